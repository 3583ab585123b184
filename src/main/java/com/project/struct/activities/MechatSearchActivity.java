/*
 * Hosts MechatSearchFragment in the activity_nomal layout, copying seven string extras from the
 * intent into its arguments, and attaches a BrandFilterPresenter that is detached on destroy. The
 * extra read as searchNameDes is kept in searchDesc and passed on under its original key. mchtId
 * and repStatus are copied without being stored in fields.
 */
package com.project.struct.activities;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.MechatSearchFragment;
import com.project.struct.presenter.BrandFilterPresenter;
import com.wangyi.jufeng.R;

public class MechatSearchActivity extends BaseActivity {
    BrandFilterPresenter presenter;
    /**
     * These fields keep the intent values for the activity's life, though only setUpContent reads
     * them.
     */
    private String brandId;
    private String classId;
    private String productTypeId;
    private String searchName;
    private String searchDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void setUpContent() {
        super.setUpContent();
        brandId = getIntent().getStringExtra("brandId");
        classId = getIntent().getStringExtra("classId");
        productTypeId = getIntent().getStringExtra("productTypeId");
        searchName = getIntent().getStringExtra("searchName");
        searchDesc = getIntent().getStringExtra("searchNameDes");
        String mchtId = getIntent().getStringExtra("mchtId");
        String repStatus = getIntent().getStringExtra("repStatus");
        MechatSearchFragment searchFragment = new MechatSearchFragment();
        Bundle b = new Bundle();
        b.putString("brandId", brandId);
        b.putString("mchtId", mchtId);
        b.putString("classId", classId);
        b.putString("productTypeId", productTypeId);
        b.putString("searchName", searchName);
        b.putString("searchNameDes", searchDesc);
        b.putString("repStatus", repStatus);
        searchFragment.setArguments(b);
        // The presenter is built after the arguments are set and before the fragment is added.
        presenter = new BrandFilterPresenter(searchFragment);
        addFragment(searchFragment);
    }

    @Override
    public void onBackPressed() {
        // finish follows the superclass call, which may already have finished the activity.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached only once the activity is destroyed.
        presenter.detachView();
    }
}

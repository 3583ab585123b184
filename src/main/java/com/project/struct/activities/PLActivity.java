/*
 * Copies four string extras of its launching intent (tabTitle, adCatalog, categoryId,
 * productTypeId) unchanged into one PLFragment's arguments and adds that fragment to the
 * activity_nomal layout. An extra that is missing from the intent is stored as null.
 */
package com.project.struct.activities;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.PLFragment;
import com.wangyi.jufeng.R;

/**
 * 分类商品列表页面：hosts PLFragment with the extras categoryId / productTypeId, tabTitle, adCatalog.
 */
public class PLActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        PLFragment fragment = new PLFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabTitle", getIntent().getStringExtra("tabTitle"));
        bundle.putString("adCatalog", getIntent().getStringExtra("adCatalog"));
        bundle.putString("categoryId", getIntent().getStringExtra("categoryId"));
        bundle.putString("productTypeId", getIntent().getStringExtra("productTypeId"));
        // The arguments are set before addFragment, so the fragment has them by the time it is
        // attached.
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}

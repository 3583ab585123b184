/*
 * Builds the argument bundle for ShopMallListFragment from the intent and adds the fragment in
 * initViews.
 */
package com.project.struct.activities;

import android.os.Bundle;
import android.text.TextUtils;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.ShopMallListFragment;
import com.wangyi.jufeng.R;

/**
 * Search result page opened from the home search: hosts ShopMallListFragment in the shared
 * activity_nomal layout, searching for the "searchKey" extra. The fragment finishes this page on
 * its back button.
 */
public class ShopMallListActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        String searchKey = getIntent().getStringExtra("searchKey");
        ShopMallListFragment fragment = new ShopMallListFragment();
        Bundle bundle = new Bundle();
        // fromtype and isLoadSearchName are fixed here; only searchName varies with the caller.
        bundle.putString("fromtype", "101");
        bundle.putBoolean("isLoadSearchName", true);
        // A missing or empty searchKey becomes "", so the fragment always gets a non-null
        // searchName.
        bundle.putString("searchName", TextUtils.isEmpty(searchKey) ? "" : searchKey);
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}

/*
 * Creates ShoppingcartFragment, passes it the nothome flag from the intent, and adds it to the
 * shared activity_nomal layout.
 */
package com.project.struct.activities;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.ShoppingcartFragment;
import com.wangyi.jufeng.R;

/**
 * 购物车页面（不在首页 tab 中时）：hosts ShoppingcartFragment; extra nothome is handed on.
 */
public class ShoppingcarActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        ShoppingcartFragment fragment = new ShoppingcartFragment();
        Bundle bundle = new Bundle();
        // Defaults to true when the caller sets no extra, so a plain start of this page counts as
        // not the home tab.
        bundle.putBoolean("nothome", getIntent().getBooleanExtra("nothome", true));
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}

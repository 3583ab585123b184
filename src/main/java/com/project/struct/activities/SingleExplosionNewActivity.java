/*
 * Hosts one SingleExplosionNewFragment, added during initView, inside the shared activity_nomal
 * layout, with no logic of its own.
 */
package com.project.struct.activities;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.SingleExplosionNewFragment;
import com.wangyi.jufeng.R;

/**
 * 单品爆款
 */
public class SingleExplosionNewActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        addFragment(new SingleExplosionNewFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}

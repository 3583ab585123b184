/*
 * Hosts a single IntegralMallFragment, added during initView into the same normal layout used by
 * other single-fragment screens.
 */
package com.project.struct.activities;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.IntegralMallFragment;
import com.wangyi.jufeng.R;

/**
 * 积分商城
 */
public class IntegralMallActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void initView() {
        super.initView();
        IntegralMallFragment fragment =new IntegralMallFragment();
        addFragment(fragment);
    }

}

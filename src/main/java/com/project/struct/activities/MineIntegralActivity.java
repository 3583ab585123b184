/*
 * Hosts an IntegralFragment in the activity_nomal layout, adding it when the view is initialised.
 */
package com.project.struct.activities;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.IntegralFragment;
import com.wangyi.jufeng.R;

public class MineIntegralActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        addFragment(new IntegralFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}

/*
 * Hosts a RemindSaleFragment in the shared activity_nomal layout, adding it after the base class
 * has run its own initData.
 */
package com.project.struct.activities;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.RemindSaleFragment;
import com.wangyi.jufeng.R;

public class RemindSaleActivity extends BaseActivity {
    @Override
    protected void initData() {
        super.initData();
        addFragment(new RemindSaleFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;

    }
}

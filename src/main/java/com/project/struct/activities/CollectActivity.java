/*
 * Shows a RemindSaleFragment in the shared plain layout; pressing back runs the base back handling
 * and then finishes the activity.
 */
package com.project.struct.activities;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.RemindSaleFragment;
import com.wangyi.jufeng.R;

public class CollectActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void initContent() {
        super.initContent();
        addFragment(new RemindSaleFragment());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

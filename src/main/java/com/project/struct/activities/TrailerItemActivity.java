/*
 * Hosts a TrailerItemNewFragment, hands it the activityName and activityId intent extras as
 * fragment arguments, and closes itself on back.
 */
package com.project.struct.activities;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.TrailerItemNewFragment;
import com.wangyi.jufeng.R;

public class TrailerItemActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        // A missing extra reads as null and is passed on as null in the bundle.
        String mActivityName = getIntent().getStringExtra("activityName");
        String mActivityId = getIntent().getStringExtra("activityId");
        TrailerItemNewFragment fragment = new TrailerItemNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activityName", mActivityName);
        bundle.putString("activityId", mActivityId);
        fragment.setArguments(bundle);
        addFragment(fragment);

    }

    @Override
    public void onBackPressed() {
        // finish() runs after the default back handling, whatever that did, so one back press
        // closes this screen.
        super.onBackPressed();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }


}

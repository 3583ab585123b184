/*
 * Hosts a TrailerItemNewFragment with only the activityId intent extra as its argument; unlike
 * TrailerItemActivity, it passes no activityName.
 */
package com.project.struct.activities;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.TrailerItemNewFragment;
import com.wangyi.jufeng.R;

public class TrailerItemNewActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        // A missing extra gives null, which is stored as null in the fragment's bundle.
        String mActivityId = getIntent().getStringExtra("activityId");
        TrailerItemNewFragment fragment = new TrailerItemNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activityId", mActivityId);
        fragment.setArguments(bundle);
        addFragment(fragment);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }


}

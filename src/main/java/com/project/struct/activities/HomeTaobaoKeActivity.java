/*
 * Shows a single fragment as soon as the activity is created and closes the activity once back
 * navigation leaves the fragment back stack empty.
 */
package com.project.struct.activities;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.HomeTaobaoKeFragment;
import com.wangyi.jufeng.R;

public class HomeTaobaoKeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeTaobaoKeFragment fragment = new HomeTaobaoKeFragment();
        addFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super handles back, finish closes the activity whenever no back stack entries
        // remain.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            this.finish();
        }
    }
}

/*
 * Hosts SelectAddressFragment, passing it the "addressId" and "sourceAddressId" extras from the
 * starting intent as fragment arguments under the same keys; absent extras become null arguments.
 * Unlike the sibling screens, it installs its fragment with replaceFragment.
 */
package com.project.struct.activities;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.SelectAddressFragment;
import com.wangyi.jufeng.R;

public class SelectAddressActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }


    @Override
    protected void initData() {
        super.initData();
        String addressId = getIntent().getStringExtra("addressId");
        String sourceAddressId = getIntent().getStringExtra("sourceAddressId");

        SelectAddressFragment selectAddressFragment = new SelectAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("addressId", addressId);
        bundle.putString("sourceAddressId", sourceAddressId);

        selectAddressFragment.setArguments(bundle);
        replaceFragment(selectAddressFragment);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish() after the default back handling closes the activity even when that
        // handling only popped a fragment back-stack entry.
        finish();
    }

}

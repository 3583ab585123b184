/*
 * Hosts SeckillFragmentNew in activity_nomal and forwards the intent's "isSpop" string extra into
 * the fragment's arguments under the same key. A missing extra is forwarded as null.
 */
package com.project.struct.activities;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.SeckillFragmentNew;
import com.wangyi.jufeng.R;

public class SeckillActivity extends BaseActivity {
    @Override
    protected void initData() {
        super.initData();
        String isSpop = getIntent().getStringExtra("isSpop");
        SeckillFragmentNew seckillFragment = new SeckillFragmentNew();
        Bundle bundle1 = new Bundle();
        bundle1.putString("isSpop",isSpop);
        seckillFragment.setArguments(bundle1);
        addFragment(seckillFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }
}

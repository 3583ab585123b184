/*
 * Forwards a notification click. With an n_extras string it opens JupshReceiveActivity for a
 * result, and once that returns it opens MainActivity and closes; without one, MainActivity opens
 * at once.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.project.struct.activities.base.BaseActivity;
import com.wangyi.jufeng.R;

/**
 * Entry point for OPPO notification clicks: the channel hands the push's extras as intent extras;
 * n_extras goes on to JupshReceiveActivity, otherwise the app opens at MainActivity.
 */
public class OppoReceiveActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_jupsh_receive;
    }

    @Override
    protected void initView() {
        super.initView();
        String notifyExtra = getIntent().getStringExtra("n_extras");
        if (TextUtils.isEmpty(notifyExtra)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        Intent intent = new Intent(getActivity(), JupshReceiveActivity.class);
        // The payload is passed on under the key cn.jpush.android.EXTRA.
        intent.putExtra("cn.jpush.android.EXTRA", notifyExtra);
        startActivityForResult(intent, 20121);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request and result code, so MainActivity always opens when the forwarded
        // screen closes.
        startActivity(new Intent(getActivity(), MainActivity.class));
        finish();
    }
}

/*
 * Success screen for opening live-streaming permission. It sets only the title bar, and on back
 * press it reports RESULT_OK with a "type" extra of "openliving" so that a waiting caller can
 * close too.
 */
package com.project.struct.activities.living.openuppremission;

import android.content.Intent;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

/**
 * 开通直播权限成功页面
 */
public class LivingOpenUpPermissionsSuccess extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.live_playing_openuppermission_success;
    }

    @Override
    protected void initView() {
        EaseCommonTitleBar mTitleBar = findViewById(R.id.mEaseCommonTitleBar);
        initTitleBar(mTitleBar, "开通主播", true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity. If it were
        // set afterwards, the caller would not receive it.
        Intent intent = new Intent();
        intent.putExtra("type", "openliving");
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}

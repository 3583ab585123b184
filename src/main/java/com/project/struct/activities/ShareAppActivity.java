/*
 * Reads the share link from the session once in initViews, shows it, and on a tap of txtShare
 * sends it as plain text through the system chooser. The link is kept in shareUrl, so the tap
 * shares exactly the text that is shown.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.manager.SessionManager;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * 分享App, from the mine tab: shows the app's share link and hands it to the system share sheet.
 */
public class ShareAppActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.txtShareUrl)
    TextView txtShareUrl;
    @BindView(R.id.txtShare)
    TextView txtShare;

    /**
     * Set once in initViews; it may be null or empty when the session holds no link, which share()
     * checks.
     */
    private String shareUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_app;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mNavbar.setMiddleTitle("分享App");
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });
        shareUrl = SessionManager.getInstance().getShareAppUrl2();
        txtShareUrl.setText(shareUrl);
    }

    @OnClick(R.id.txtShare)
    public void share() {
        // A null or empty link gives only a toast and no intent, so the chooser never opens with
        // no text.
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtils.showShort("暂无分享链接");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        // createChooser shows the app picker every time instead of going to a remembered default
        // app.
        startActivity(Intent.createChooser(intent, "分享到"));
    }
}

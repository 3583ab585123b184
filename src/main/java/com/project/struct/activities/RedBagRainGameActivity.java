/*
 * Runs a timed falling-coupon game and settles its score with the server. onCreate builds a
 * GiftRainOverlay before the base class setup runs. initWindow reads the rain info, record id and
 * rain type from the intent, and beginRain then restarts the overlay with a GameRainListener. The
 * listener's callbacks move onto the UI thread, where they update the shared collectedCount and
 * remainingSeconds fields and their labels, and lock the back key while the rain runs. When the
 * rain stops, settleGame posts the score and shows a win or lose dialog. The share button on
 * either dialog leads through a share sheet to shareResult, which logs the share and then either
 * shares to a platform or opens the image-building screen.
 */
package com.project.struct.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.common.entities.ShareEntity;
import com.components.views.dialog.ShareDialog;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CouponRainInfoModel;
import com.project.struct.models.CouponRainLogShareResponse;
import com.project.struct.models.CouponRainSettleResponse;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.CouponRainLogShareRequest;
import com.project.struct.network.models.requests.CouponRainSettleRequest;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.StatusBarUtil;
import com.project.struct.views.giftrain.GiftRainOverlay;
import com.project.struct.views.widget.dialog.CouponRainSettlementDialog;
import com.project.struct.views.widget.dialog.CouponRainSettleDialog;
import com.wangyi.jufeng.R;

import share.callback.base.EntityCallback;

import share.ShareHelper;

import java.util.HashMap;

/**
 * 掉落优惠券的游戏界面
 */
public class RedBagRainGameActivity extends BaseActivity {
    @BindView(R.id.rl_redbagrain_left)
    RelativeLayout rlRedbagrainLeft;
    @BindView(R.id.rl_redbagrain_center)
    RelativeLayout rlRedbagrainCenter;
    @BindView(R.id.tv_redbagrain_num)
    TextView tvRedbagrainNum;
    @BindView(R.id.iv_redbagrain_tag)
    ImageView ivRedbagrainTag;
    @BindView(R.id.tv_redbagrain_time)
    TextView tvRedbagrainTime;
    /**
     * Score shown in tvRedbagrainNum and sent as the settlement score. Bonus catches add one, and
     * normal catches take one away but never go below zero.
     */
    int collectedCount = 0;
    /**
     * Seconds left on the timer label; seeded in initWindow and decremented once per countdown
     * tick, never below zero.
     */
    int remainingSeconds;
    private CouponRainInfoModel rainInfo;
    private CouponRainSettleDialog loseDialog;
    private CouponRainSettlementDialog winDialog;
    private CouponRainSettleResponse settleResponse;
    private String recordId;
    private String rainType;

    GiftRainOverlay gameView;
    /**
     * Set true by the overlay's prepare callback and cleared when the rain stops; while it is
     * true, onKeyDown swallows back presses.
     */
    boolean backLocked = false;

    /**
     * Static nested listener holding the activity and the run's record id explicitly. Every
     * callback except onCountdownStart posts its work with runOnUiThread, so the field and view
     * updates happen on the UI thread.
     */
    static class GameRainListener implements GiftRainOverlay.GiftRainCallback {
        final RedBagRainGameActivity activity;
        final String recordId;

        GameRainListener(RedBagRainGameActivity activity, String recordId) {
            this.activity = activity;
            this.recordId = recordId;
        }

        @Override
        public void onCountdownStart() {

        }

        @Override
        public void onPrepare() {
            activity.runOnUiThread(this::lockBack);
        }

        @Override
        public void onCountdownTick(int what) {
            activity.runOnUiThread(this::decreaseTime);
        }

        @Override
        public void onNormalCatch() {
            activity.runOnUiThread(this::decreaseCount);
        }

        @Override
        public void onBonusCatch() {
            activity.runOnUiThread(this::increaseCount);
        }

        @Override
        public void onRainStopped() {
            // Uses the record id captured when this run started, not the activity's field.
            activity.runOnUiThread(() -> this.endGame(recordId));
        }

        private void lockBack() {
            activity.backLocked = true;
        }

        private void increaseCount() {
            ++activity.collectedCount;
            activity.tvRedbagrainNum.setText(String.valueOf(activity.collectedCount));
        }

        private void decreaseCount() {
            // Clamps at zero, so a normal catch with a score of 0 leaves it at 0 and only
            // refreshes the label.
            if (activity.collectedCount > 0)
                --activity.collectedCount;
            activity.tvRedbagrainNum.setText(String.valueOf(activity.collectedCount));
        }

        private void decreaseTime() {
            if (activity.remainingSeconds > 0) {
                --activity.remainingSeconds;
            }
            activity.tvRedbagrainTime.setText(String.valueOf(activity.remainingSeconds));
        }

        private void endGame(String recordId) {
            activity.backLocked = false;
            // The score travels as its decimal text, e.g. 7 catches becomes "7".
            activity.settleGame(recordId, String.valueOf(activity.collectedCount));
        }
    }

    /**
     * 结算游戏
     */
    final void settleGame(String recordId, String score) {
        // The progress dialog is dismissed in both the success and the failure callback.
        showProgressDialog();
        // The login info is dereferenced directly, so a logged-in session is a precondition.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        CouponRainSettleRequest couponRainSettleRequest = new CouponRainSettleRequest(recordId, memberId, score);
        addSubscription(new NetworkApi().couponRainSettle(couponRainSettleRequest, new UploadListener<CouponRainSettleResponse>() {
            @Override
            public void onUploadSuccess(CouponRainSettleResponse commonResponse, String message, String statusCode, String activation) {
                // Kept so that shareResult can put the share picture, QR code path and share text
                // into the image-screen intent.
                settleResponse = commonResponse;
                dismissProgressDialog();
                // A response with at least one coupon shows the win dialog; an empty coupon list
                // shows the lose dialog.
                if (commonResponse != null) {
                    if (commonResponse.getCouponList().size() > 0) {
                        showWinDialog(commonResponse);
                    } else {
                        //没有抽到优惠券
                        showLoseDialog(commonResponse);
                    }
                } else {
                    // A null response also shows the lose dialog, which receives null.
                    showLoseDialog(commonResponse);
                }
                // Once settled, the score and timer panels are hidden and only the result dialog
                // remains.
                rlRedbagrainLeft.setVisibility(View.GONE);
                rlRedbagrainCenter.setVisibility(View.GONE);
            }

            @Override
            public void onUploadFailed(String message, String statusCode, boolean activation) {
                dismissProgressDialog();
                // A failed settlement closes the game screen without showing any dialog.
                finish();
            }

            @Override
            public void onUploadProgress(long bytesWritten, long totalSize) {
                ProgressReporter.report(this, bytesWritten, totalSize);
            }
        }));
    }

    /**
     * 已分享
     */
    private void shareResult(String isXcxShareType, ShareEntity shareEntity) {
        showProgressDialog();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // rainInfo is set here because initWindow finishes the screen, before starting any game,
        // when the extra is missing.
        CouponRainLogShareRequest couponRainLogShareRequest = new CouponRainLogShareRequest(rainInfo.getId(), memberId);
        addSubscription(new NetworkApi().couponRainLogShare(couponRainLogShareRequest, new UploadListener<CouponRainLogShareResponse>() {
            @Override
            public void onUploadSuccess(CouponRainLogShareResponse commonResponse, String message, String statusCode, String activation) {
                dismissProgressDialog();
                // The session's guide flag is set only when the server says the game may be played
                // again.
                if (commonResponse != null && commonResponse.isGameAgainAble()) {
                    SessionManager.getInstance().setGuideShown(true);
                }
                // "1" comes from showShareDialog for every share type except the custom one. A
                // complete, an error and a cancel result all close whichever result dialog is
                // open.
                if ("1".equals(isXcxShareType)) {
                    //分享
                    ShareHelper.shareByPlatform(getActivity(), shareEntity, new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            if (winDialog != null && winDialog.isShowing()) {
                                winDialog.dismiss();
                            }
                            if (loseDialog != null && loseDialog.isShowing()) {
                                loseDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            if (winDialog != null && winDialog.isShowing()) {
                                winDialog.dismiss();
                            }
                            if (loseDialog != null && loseDialog.isShowing()) {
                                loseDialog.dismiss();
                            }
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            if (winDialog != null && winDialog.isShowing()) {
                                winDialog.dismiss();
                            }
                            if (loseDialog != null && loseDialog.isShowing()) {
                                loseDialog.dismiss();
                            }
                        }
                    });
                } else if ("2".equals(isXcxShareType)) {
                    // 生成图片
                    boolean permissions = PermissionUtils.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, "需要设置手机权限", "需要获取读取手机文件权限，请到设置中设置应用权限。");

                    // If requestPermissions returns false, nothing more happens and the result
                    // dialogs stay open.
                    if (!permissions) {
                        return;
                    }
                    //打开生成图片的界面
                    Intent intent = new Intent(getActivity(), ShareLoadBitmapActivity.class);
                    intent.putExtra("fromType", ShareLoadBitmapActivity.FROM_TYPE_RED_PACKET);
                    // Without a settlement response the intent carries only fromType.
                    if (settleResponse != null) {
                        intent.putExtra("redpacketPic", settleResponse.getWxSharePic());
                        intent.putExtra("qrcodePath", settleResponse.getShareCodeUrl());
                        intent.putExtra("redpacketContent", settleResponse.getWxShareContent());
                    }
                    startActivity(intent);
                    if (winDialog != null && winDialog.isShowing()) {
                        winDialog.dismiss();
                    }
                    if (loseDialog != null && loseDialog.isShowing()) {
                        loseDialog.dismiss();
                    }
                }
            }

            @Override
            public void onUploadFailed(String message, String statusCode, boolean activation) {
                dismissProgressDialog();
            }

            @Override
            public void onUploadProgress(long bytesWritten, long totalSize) {
                ProgressReporter.report(this, bytesWritten, totalSize);
            }
        }));
    }

    private void startGame(String rainType, int seconds, double bombPercent, String recordId) {
        // A new listener is created for each start, so the record id is tied to that run.
        this.gameView.start(rainType, seconds, bombPercent, new GameRainListener(this, recordId));
    }

    public void beginRain(int duration, double bombPercent, String rainType, String recordId) {
        // Stops any running rain first, then posts the new start on the decor view 500 ms later,
        // so the two runs do not overlap.
        this.gameView.stop();
        getWindow().getDecorView().postDelayed(() -> startGame(rainType, duration, bombPercent, recordId), 500);
    }

    /**
     * 中奖弹框中的分享按钮
     */
    private void onWinShareClick(CouponRainSettleResponse settleResponse, View view) {
        // The win and lose share buttons both open the same share sheet, built from the settlement
        // response.
        showShareDialog(settleResponse);
    }

    /**
     * 没中奖弹框中的分享按钮
     */
    private void onLoseShareClick(CouponRainSettleResponse settleResponse, View view) {
        showShareDialog(settleResponse);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Only on API levels above KITKAT: drops the translucent status flag and lays content out
        // behind the status bar. From LOLLIPOP on, the bar itself is also made transparent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //取消半透明状态栏
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置系统UI元素
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //android 5.0以后
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            //沉浸式状态栏
            StatusBarUtil.setTranslucentStatusBar(getActivity(), false, false);
        }
        // Dark status bar mode is applied on every API level.
        StatusBarUtil.setStatusBarDarkMode(true, this, true);


        Intent intent = getIntent();
        if (intent != null) {
            rainInfo = (CouponRainInfoModel) intent.getSerializableExtra("CouponRainInfoModel");
            recordId = intent.getStringExtra("recordId");
            rainType = intent.getStringExtra("rainType");
        }
        // Without rain info the screen finishes before any view or game setup.
        if (rainInfo == null) {
            finish();
            return;
        }
        // "S" selects the stocking tag icon; any other value, including null, gets the red packet
        // icon.
        if ("S".equals(rainType)) {
            ivRedbagrainTag.setImageResource(R.drawable.img_red_packet_type_christmas_stockings_1);
        } else {
            ivRedbagrainTag.setImageResource(R.drawable.ico_red_packet);
        }
        // The field starts one above the label. For example, with 10 game seconds the field is 11
        // and the label reads "10"; the first tick sets the field to 10, so the label still reads
        // "10", and the count then runs down to 0.
        remainingSeconds = rainInfo.getGameSeconds() + 1;
        tvRedbagrainTime.setText(String.valueOf(rainInfo.getGameSeconds()));
        beginRain(
                rainInfo.getGameSeconds(),
                rainInfo.getBombPercent(),
                rainType,
                recordId
        );
    }

    /**
     * 中奖结算弹窗
     */
    private void showWinDialog(CouponRainSettleResponse settleResponse) {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        // Created once and reused, so a later call still shows the dialog built with the first
        // response. Only the share listener is given the new one.
        if (winDialog == null) {
            winDialog = new CouponRainSettlementDialog(getActivity(), settleResponse);
        }
        winDialog.show();
        // The listener is replaced on each call, after show().
        winDialog.setShareListener((v) -> {
            onWinShareClick(settleResponse, v);
        });
    }

    /**
     * 失败结算弹窗
     */
    private void showLoseDialog(CouponRainSettleResponse settleResponse) {
        if (isFinishing()) {
            return;
        }
        if (loseDialog == null) {
            // Same reuse as the win dialog: built once with the first response it receives.
            loseDialog = new CouponRainSettleDialog(getActivity(), settleResponse);
        }
        loseDialog.show();
        loseDialog.setShareListener((v) -> {
            onLoseShareClick(settleResponse, v);
        });
    }

    /**
     * 分享弹窗
     */
    private void showShareDialog(CouponRainSettleResponse settleResponse) {
        if (isFinishing()) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setPlatformVisibility(true, false, false, false, true, false);
        shareDialog.setTitle("分享到");
        shareDialog.setSaveLocalPicText("生成图片");
        // xcxShareType goes through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException here.
        shareDialog.setShareData("给力，拼手速抢百万元红包雨，先抢再说~", settleResponse.getWxShareContent(), settleResponse.getShareCodeUrl(), settleResponse.getWxSharePic(), settleResponse.getOriginalId(), settleResponse.getWxPath(), Integer.parseInt(settleResponse.getXcxShareType()), "");
        shareDialog.setShareCallback(new EntityCallback<ShareEntity>() {
            @Override
            public void onResult(ShareEntity shareEntity) {
                // The custom build type maps to "2", the image path in shareResult; every other
                // type maps to "1".
                if (shareEntity.getShareType() == ShareDialog.customBuildType) {
                    shareResult("2", shareEntity);
                } else {
                    shareResult("1", shareEntity);
                }
            }
        });
        shareDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The overlay is created before super.onCreate, so gameView is non-null before any
        // base-class setup runs.
        this.gameView = new GiftRainOverlay(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.gameView != null) {
            // Stops the rain when the screen is destroyed; the null check covers a screen
            // destroyed without an overlay.
            this.gameView.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed either way; returning true keeps the system from handling it, and
            // the screen closes only when the back key is not locked.
            if (!backLocked) {
                finish();
            }
            return true;
        }
        // 其他按键正常执行
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_redbagrain_game;
    }

}

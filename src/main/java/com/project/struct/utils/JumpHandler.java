/*
 * Routes navigation requests to the matching screen. The requests come from push messages,
 * deep-link URIs and numeric jump codes. Each target is reached either by starting an activity
 * with an Intent that carries ids as extras, or by adding or replacing a fragment in the host
 * activity. openPage dispatches on a string target type, handleUri on the pageName query
 * parameter, and jumpByType and jumpByModel on an integer code. Every dispatcher except handleUri
 * stores its host in a shared field; the area lookup failure callbacks, the coupon callback,
 * refreshFragments and showSvipDialog read that field later. Coupon claims go through
 * receiveCoupon, and the source tag set by setFromSource changes both the request and how the
 * result is shown.
 */
package com.project.struct.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.network.ServerAddress;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.AliTaokeWebViewProxyActivity;
import com.project.struct.activities.BreakCodePrefenceSecondLevelActivity;
import com.project.struct.activities.BreakCodePreferentialActivity;
import com.project.struct.activities.CategoryAdManageParentActivity;
import com.project.struct.activities.CategoryAdManageSecondClassActivity;
import com.project.struct.activities.ComplainQARActivity;
import com.project.struct.activities.CouponActivity;
import com.project.struct.activities.CouponRedemptionCentre.CouponRedemptionCentreActivity;
import com.project.struct.activities.DailyActivity;
import com.project.struct.activities.EntrepreneurshipOfCollegeStudentsActivity;
import com.project.struct.activities.FlashActivity;
import com.project.struct.activities.HomeTaobaoKeActivity;
import com.project.struct.activities.HomeTaobaoListActivity;
import com.project.struct.activities.IntegralMallActivity;
import com.project.struct.activities.JupshReceiveActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.NewBrandGroupActivity;
import com.project.struct.activities.NewBrandGroupSecondLevelActivity;
import com.project.struct.activities.NewUserSeckillActivity;
import com.project.struct.activities.NewUserShareActivity;
import com.project.struct.activities.OrderDetailActivity;
import com.project.struct.activities.PLActivity;
import com.project.struct.activities.PerlityGoodsActivity;
import com.project.struct.activities.PerlityGoodsSecondClassActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.SeckillActivity;
import com.project.struct.activities.SingleExplosionNewActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.TrailerItemNewActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.activities.WebViewErrorActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.faultCodeClear.FaultCode2ClearanceActivity;
import com.project.struct.activities.hotSellingList.HotSellingListActivity;
import com.project.struct.activities.living.LivingHomeActivity;
import com.project.struct.activities.living.player.LivingPlayerActivity;
import com.project.struct.activities.memberShareProfit.GoodRecommendationActivity;
import com.project.struct.activities.memberShareProfit.NewStarActivity;
import com.project.struct.activities.videoarea.VideAreaActivity;
import com.project.struct.activities.videoarea.VideoPlayActivity;
import com.project.struct.fragments.IntegralMallFragment;
import com.project.struct.fragments.PLFragment;
import com.project.struct.fragments.SeckillFragmentNew;
import com.project.struct.fragments.SingleExplosionNewFragment;
import com.project.struct.fragments.StatuDetailFragment;
import com.project.struct.fragments.TrailerItemNewFragment;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.fragments.faultCodeClear.FaultCode2ClearanceFragment;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.CacheUtils;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.FlashIntenModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.GetPlaceResponseModel;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.views.widget.dialog.CouponListDialog;
import com.project.struct.views.widget.dialog.MessageDialog;

import java.util.List;

/**
 * An instance holds mutable state: the host activity, the receiver activity and the source tag.
 * Callbacks that read these fields when a response arrives therefore act on whatever the most
 * recent call stored, not on the state at the time of the request.
 */
public class JumpHandler {

    /**
     * Source tag, starting as an empty string. Only a few values change behaviour.
     * "from_home_custom_dialog" adds "7" to the claim request and shows the returned coupon list.
     * "from_coupon_center" and "from_home_express_news" select the direct claim path in
     * jumpByModel code 11.
     */
    private String fromSource = "";

    /**
     * Host of the latest openPage, jumpByType or jumpByModel call; it stays null until one of them
     * runs. refreshFragments and showSvipDialog use it without a null check, so they only work
     * after a jump call has set it. couponCallback checks it before starting MainActivity.
     */
    private BaseActivity activity;

    /**
     * Set only by handleUri. Besides receiving the final setPendingFinish there, it gates the
     * upgrade-required toast in jumpByType's default case: that toast appears only if this
     * instance has already handled a Uri.
     */
    private JupshReceiveActivity receiverActivity;

    /**
     * Keeps the splash model whose values are forwarded to MainActivity when a branch leaves the
     * splash screen. A null model is allowed; the forwarding branches then start MainActivity
     * without those extras.
     */
    public JumpHandler(FlashIntenModel flashModel) {
        this.flashModel = flashModel;
    }

    /**
     * Builds a handler with no splash model, so flashModel stays null until assigned directly and
     * the forwarding branches add no splash extras.
     */
    public JumpHandler() {
    }

    /**
     * Public and nullable, and read only when building MainActivity intents.
     * isDownLoadFlashPicture is copied whenever the model exists, while systemBootPage is added
     * only when getResponse() is non-null.
     */
    public FlashIntenModel flashModel;

    /**
     * Listener for the claim sent by receiveCoupon. It reads the activity and fromSource fields
     * when the response arrives, not when the request was sent. A jump call made in between
     * therefore changes where it navigates and whether the coupon list dialog appears.
     */
    TextResultListener couponCallback = new TextResultListener<ReceiveCouponResponse>() {
        // Path that delivers no ReceiveCouponResponse. It shows no toast. From the splash screen
        // it still moves on to MainActivity with the splash extras; from any other host it does
        // nothing.
        @Override
        public void onTextChanged(String code, String detail) {
            if (activity != null && activity instanceof FlashActivity) {
                Intent mainIntent = new Intent(activity, MainActivity.class);

                if (flashModel != null) {
                    mainIntent.putExtra("isDownLoadFlashPicture", flashModel.isDownLoadFlashPicture());
                    if (flashModel.getResponse() != null) {
                        mainIntent.putExtra("systemBootPage", flashModel.getResponse());
                    }
                }
                // The splash host is not finished here. The splash activity stays in the back
                // stack behind MainActivity.
                activity.startActivity(mainIntent);
            }
        }

        // Shows the success text only when both isMark and isCanReceive are true; any other
        // combination shows the server's getContent() text. For example, mark true with canReceive
        // false shows the content text.
        @Override
        public void onResult(ReceiveCouponResponse result) {
            if (result.isMark() && result.isCanReceive()) {
                ToastUtils.showShort("优惠券领取成功");
            } else {
                ToastUtils.showShort(result.getContent());
            }
            // The splash hand-off runs after the toast, whether the claim succeeded or not.
            if (activity != null && activity instanceof FlashActivity) {
                Intent mainIntent = new Intent(activity, MainActivity.class);

                if (flashModel != null) {
                    mainIntent.putExtra("isDownLoadFlashPicture", flashModel.isDownLoadFlashPicture());
                    if (flashModel.getResponse() != null) {
                        mainIntent.putExtra("systemBootPage", flashModel.getResponse());
                    }
                }
                activity.startActivity(mainIntent);
            }

            //有对话框直接弹出对话框
            if ("from_home_custom_dialog".equals(fromSource)) {
                if (result.getCouponList() != null && result.getCouponList().size() > 0) {
                    CouponListDialog couponListDialog = new CouponListDialog(activity, "2", result.getCouponList(), true);
                    couponListDialog.show();
                }
            }
        }
    };

    /**
     * Wraps couponCallback in a subscriber built by ResponseSubscriber.buildSimpleSubscriber and
     * sends the claim through RequestApi. The result is handled asynchronously in couponCallback.
     * The first two request arguments are fixed ("0" and empty); only the fourth depends on
     * fromSource.
     */
    private void receiveCoupon(String couponId, BaseActivity activity) {
        ResponseSubscriber<ReceiveCouponResponse> subscriber = new ResponseSubscriber<>();
        rx.Subscriber httpResultSubscriber = subscriber.buildSimpleSubscriber(couponCallback);
        // The fourth argument is "7" only when fromSource equals the home custom dialog tag; for
        // every other tag, including the initial empty one, it is an empty string.
        RequestApi.addReceiveCoupon("0", "", couponId, "from_home_custom_dialog".equals(fromSource) ? "7" : "", httpResultSubscriber);
    }

    //成为SVIP才能领取的优惠券弹窗
    private void showSvipDialog() {
        // Uses the shared activity field, so it must run after a jump call has set it. The
        // positive button starts SuperVIPActivity and then dismisses the dialog. No negative
        // handler is attached here.
        final MessageDialog dialog = new MessageDialog(activity);
        dialog.show();
        dialog.setContent("成为SVIP才能领取此优惠券哦");
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SuperVIPActivity.class);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Calls logLastFragment on every BaseStateFragment held by the host's support fragment manager
     * and skips other fragment types. Callers run it just before leaving for another screen. The
     * activity field must already be set.
     */
    public void refreshFragments() {
        List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
        // Guards against a null fragment list; an empty list simply runs the loop zero times.
        if (fragmentList != null) {
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment = fragmentList.get(i);
                if (fragment instanceof BaseStateFragment) {
                    BaseStateFragment baseStateFragment = (BaseStateFragment) fragment;
                    baseStateFragment.logLastFragment();
                }
            }
        }
    }

    /**
     * Dispatches a push message by its string targetType. Most branches start one activity and
     * then finish the host. Types 2, 4 and 102, 103, 105 and 106 add a fragment to the host
     * instead. Types 3 and 104 start an activity but keep the host open. Type 1 resolves an
     * activity area over the network before navigating. Any other non-empty type falls back to
     * MainActivity.
     */
    public void openPage(BaseActivity activity, String targetType, final String pushMsgId, final String pushActivityId, final String pushTitle, final String pushUrl) {
        // Stored before branching, so the type 1 callbacks use this host.
        this.activity = activity;
        Intent intent;
        // A missing targetType means a product push when pushMsgId is present: pushMsgId becomes
        // the product's propValId and pushActivityId its activityAreaId. If pushMsgId is also
        // empty, the app restarts at MainActivity.
        if (TextUtils.isEmpty(targetType)) {
            if (!TextUtils.isEmpty(pushMsgId)) {
                intent = new Intent(this.activity, ProductDetailActivity.class);
                intent.putExtra("propValId", pushMsgId);
                intent.putExtra("activityAreaId", pushActivityId);
                this.activity.startActivity(intent);
            } else {
                intent = new Intent(this.activity, MainActivity.class);
                // NEW_TASK combined with CLEAR_TASK discards the existing task, so MainActivity
                // becomes the only activity. finish() then ends the host explicitly as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        } else if (targetType.equals("1")) {
            // Asynchronous area lookup for pushActivityId; the host stays open until a callback
            // finishes it. A failed lookup and an empty area URL both restart MainActivity in a
            // cleared task.
            RequestApi.getPlace(pushActivityId, new SubmitListener<GetPlaceResponseModel>() {
                @Override
                public void onCancelled(String code, String detail) {
                    Intent mainIntent = new Intent(JumpHandler.this.activity, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    JumpHandler.this.activity.startActivity(mainIntent);
                    JumpHandler.this.activity.finish();
                }

                @Override
                public void onSubmit(GetPlaceResponseModel data, String code, String detail, String content) {
                    // The member id is appended with no separator, so the area URL must already
                    // end where the id belongs. For example, an area URL ending in "memberId="
                    // with member id "123" becomes "...memberId=123".
                    if (data.getAreaUrl() != null && !data.getAreaUrl().isEmpty()) {
                        String loginMemberId = SessionManager.getInstance().getMemberId8();
                        Intent activityIntent = new Intent(JumpHandler.this.activity, WebActivity.class);
                        // Concatenating with an empty string turns a null pushActivityId into the
                        // text "null" rather than a null extra.
                        activityIntent.putExtra("activityAreaId", "" + pushActivityId);
                        activityIntent.putExtra("show_share", "1");
                        activityIntent.putExtra("ActionbarTitle", "");
                        activityIntent.putExtra("URL", data.getAreaUrl() + loginMemberId);
                        JumpHandler.this.activity.startActivity(activityIntent);
                        JumpHandler.this.activity.finish();
                    } else {
                        Intent mainIntent = new Intent(JumpHandler.this.activity, MainActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        JumpHandler.this.activity.startActivity(mainIntent);
                        JumpHandler.this.activity.finish();
                    }
                }
            });
        } else if (targetType.equals("2")) {
            // Type 2 shows the trailer fragment inside the host, with pushTitle as activityName
            // and pushMsgId as activityId. The host is not finished.
            TrailerItemNewFragment trailerFragment = new TrailerItemNewFragment();
            Bundle trailerBundle = new Bundle();
            trailerBundle.putString("activityName", pushTitle);
            trailerBundle.putString("activityId", pushMsgId);
            trailerFragment.setArguments(trailerBundle);
            this.activity.addFragment(trailerFragment);
        } else if (targetType.equals("3")) {
            intent = new Intent(this.activity, CouponActivity.class);
            this.activity.startActivity(intent);
        } else if (targetType.equals("4")) {
            StatuDetailFragment fragment = new StatuDetailFragment();
            Bundle bundle = new Bundle();
            // Type 4 adds the status detail fragment to the host. The bundle key used here must
            // match the one StatuDetailFragment reads.
            bundle.putString("erviceOrderId", pushMsgId);
            fragment.setArguments(bundle);
            this.activity.addFragment(fragment);
        } else if (targetType.equals("5")) {
            LogUtils.logDebug("StatuDetailFragment", "callback_appealOrderId  " + pushMsgId);
            intent = new Intent(this.activity, ComplainQARActivity.class);
            // pushMsgId must be a decimal integer string. "42" becomes 42, while null or "abc"
            // makes Integer.valueOf throw NumberFormatException before any navigation happens.
            intent.putExtra("appealOrderId", Integer.valueOf(pushMsgId));
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (targetType.equals("6")) {
            intent = new Intent(this.activity, OrderDetailActivity.class);
            // Type 6 opens order detail with a fixed statu of "3" and pushMsgId as subOrderId.
            intent.putExtra("statu", "3");
            intent.putExtra("subOrderId", pushMsgId);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (targetType.equals("7")) {
            String memberId = SessionManager.getInstance().getMemberId8();
            intent = new Intent(this.activity, WebActivity.class);
            intent.putExtra("ActionbarTitle", "");
            String url;
            // indexOf returns -1 when there is no '?'. Because the test is > 0, a '?' at index 0
            // also counts as absent. With member id M, "page?a=1" becomes
            // "page?a=1&memberId=M&sys=android", and "page" becomes "page?sys=android&memberId=M".
            if (pushUrl.indexOf("?") > 0) {
                url = pushUrl + "&memberId=" + memberId + "&sys=android";
            } else {
                url = pushUrl + "?sys=android&memberId=" + memberId;
            }
            intent.putExtra("URL", url);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (targetType.equals("8")) {
            // Types 8, 9 and 10 pass pushMsgId under the id key each target reads, and all three
            // finish the host.
            intent = new Intent(this.activity, PerlityGoodsActivity.class);
            intent.putExtra("productType1Id", pushMsgId);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (targetType.equals("9")) {
            intent = new Intent(this.activity, DailyActivity.class);
            // daily_type is fixed at 2 here, matching the value jumpByType and jumpByModel send to
            // DailyActivity.
            intent.putExtra("daily_type", 2);
            intent.putExtra("productType1Id", pushMsgId);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (targetType.equals("10")) {
            intent = new Intent(this.activity, NewBrandGroupActivity.class);
            intent.putExtra("brandTeamTypeId", pushMsgId);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (targetType.equals("101")) {
            intent = new Intent(this.activity, NewUserShareActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (targetType.equals("102")) {
            // Types 102, 103, 105 and 106 add a fresh fragment with no arguments and leave the
            // host open. Type 104, in the middle of this range, starts an activity instead.
            this.activity.addFragment(new SingleExplosionNewFragment());
        } else if (targetType.equals("103")) {
            this.activity.addFragment(new SeckillFragmentNew());
        } else if (targetType.equals("104")) {
            intent = new Intent(this.activity, NewUserSeckillActivity.class);
            this.activity.startActivity(intent);
        } else if (targetType.equals("105")) {
            this.activity.addFragment(new IntegralMallFragment());
        } else if (targetType.equals("106")) {
            this.activity.addFragment(new FaultCode2ClearanceFragment());
        } else if (targetType.equals("107")) {
            String memberId = SessionManager.getInstance().getMemberId8();
            intent = new Intent(this.activity, WebActivity.class);
            intent.putExtra("ActionbarTitle", "");
            // Builds the same URL as type 7 in ternary form. Both branches produce identical URLs
            // for the same pushUrl and member id.
            intent.putExtra("URL", pushUrl.indexOf("?") > 0 ? pushUrl + "&memberId=" + memberId + "&sys=android" : pushUrl + "?sys=android&memberId=" + memberId);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (targetType.equals("113")) {
            // Type 113 opens the live home only when pushUrl is exactly "1". Any other value just
            // finishes the host.
            if (pushUrl.equals("1")) {
                intent = new Intent(this.activity, LivingHomeActivity.class);
                this.activity.startActivity(intent);
            }
            this.activity.finish();
        } else if (targetType.equals("114")) {
            // Type 114 opens a specific live scene when pushMsgId is given and the live home
            // otherwise. The host is finished in both cases.
            if (TextUtils.isEmpty(pushMsgId)) {
                intent = new Intent(this.activity, LivingHomeActivity.class);
                this.activity.startActivity(intent);
            } else {
                intent = new Intent(this.activity, LivingPlayerActivity.class);
                intent.putExtra("liveSceneId", pushMsgId);
                this.activity.startActivity(intent);
            }
            this.activity.finish();
        } else {
            // Unknown types start MainActivity without clearing the task, unlike the empty-type
            // fallback, but still finish the host.
            intent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }

    /**
     * 处理推送和地址栏跳转
     */
    public void handleUri(JupshReceiveActivity jupshActivity, Uri uri) {
        // A null uri returns before receiverActivity is stored. A later jumpByType default case
        // therefore still sees whatever receiver an earlier call left, or null.
        if (uri == null) {
            return;
        }
        this.receiverActivity = jupshActivity;
        // pageName selects the target, and every other parameter is read inside its own branch. A
        // parameter missing from the link reaches the extra or bundle as null.
        String pageName_key = uri.getQueryParameter("pageName");
        // An empty or missing pageName opens nothing. The receiver is told login handling is
        // finished, and the method returns before setPendingFinish.
        if (TextUtils.isEmpty(pageName_key)) {
            jupshActivity.handleLoginFinish(true);
            return;
        } else if ("productDetailPage".equals(pageName_key)) {
            String productId_key = uri.getQueryParameter("productId");
            String areaId_key = uri.getQueryParameter("activityAreaId");
            String activityId_key = uri.getQueryParameter("activityId");
            String productType_key = uri.getQueryParameter("productType");
            // The four link parameters are passed to ProductDetailActivity under propValId,
            // productType, activityAreaId and activityId. productId is renamed to propValId, the
            // key every product jump in this class uses.
            Intent productIntent = new Intent(jupshActivity, ProductDetailActivity.class);
            productIntent.putExtra("propValId", productId_key);
            productIntent.putExtra("productType", productType_key);
            productIntent.putExtra("activityAreaId", areaId_key);
            productIntent.putExtra("activityId", activityId_key);
            jupshActivity.startActivity(productIntent);
        } else if (pageName_key.equals("newuserSharePage")) {
            jupshActivity.startActivity(new Intent(jupshActivity, NewUserShareActivity.class));
        } else if (pageName_key.equals("areaPage")) {
            // The cache is cleared before the lookup starts, so it is cleared even when the lookup
            // later fails.
            CacheUtils.clearAllCache(receiverActivity);
            final String areaId_key = uri.getQueryParameter("activityAreaId");
            // Unlike the other branches, this one finishes the receiver inside the callbacks.
            // Success starts the area web page or, if the area URL is empty, MainActivity in a
            // cleared task; failure also restarts MainActivity. The pending-finish mark at the end
            // is still set immediately.
            RequestApi.getPlace(areaId_key, new SubmitListener<GetPlaceResponseModel>() {
                @Override
                public void onCancelled(String code, String detail) {
                    Intent mainIntent = new Intent(receiverActivity, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    receiverActivity.startActivity(mainIntent);
                    receiverActivity.finish();
                }

                @Override
                public void onSubmit(GetPlaceResponseModel data, String code, String detail, String content) {
                    if (data.getAreaUrl() != null && !data.getAreaUrl().isEmpty()) {
                        String loginMemberId = SessionManager.getInstance().getMemberId8();
                        Intent activityIntent = new Intent(receiverActivity, WebActivity.class);
                        activityIntent.putExtra("activityAreaId", "" + areaId_key);
                        activityIntent.putExtra("show_share", "1");
                        activityIntent.putExtra("ActionbarTitle", "");
                        activityIntent.putExtra("URL", data.getAreaUrl() + loginMemberId);
                        receiverActivity.startActivity(activityIntent);
                    } else {
                        Intent mainIntent = new Intent(receiverActivity, MainActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        receiverActivity.startActivity(mainIntent);
                    }
                    receiverActivity.finish();
                }
            });
        } else if (pageName_key.equals("activityPage")) {
            String activityId_key = uri.getQueryParameter("activityId");

            // activityPage and the later fragment pages replace the receiver's current fragment
            // rather than starting an activity. The receiver stays open and is marked by
            // setPendingFinish at the end.
            TrailerItemNewFragment activityFragment = new TrailerItemNewFragment();
            Bundle activityBundle = new Bundle();
            activityBundle.putString("activityId", activityId_key);
            activityFragment.setArguments(activityBundle);
            jupshActivity.replaceFragment(activityFragment);

        } else if (pageName_key.equals("catalogPage")) {
            String tabTitle_key = uri.getQueryParameter("tabTitle");
            String adCatalog_key = uri.getQueryParameter("adCatalog");
            // The productTypeId query parameter is stored under the bundle key "categoryId", so
            // PLFragment finds it under that name.
            String categoryId_key = uri.getQueryParameter("productTypeId");

            PLFragment plFragment = new PLFragment();
            Bundle plBundle = new Bundle();
            plBundle.putString("tabTitle", tabTitle_key);
            plBundle.putString("adCatalog", adCatalog_key);
            plBundle.putString("categoryId", categoryId_key);
            plFragment.setArguments(plBundle);
            jupshActivity.replaceFragment(plFragment);

        } else if (pageName_key.equals("newUserSeckillPage")) {
            // Goes through receiverActivity rather than jupshActivity; after the assignment above,
            // both refer to the same object.
            Intent newSeckillIntent = new Intent(receiverActivity, NewUserSeckillActivity.class);
            receiverActivity.startActivity(newSeckillIntent);
        } else if (pageName_key.equals("seckillPage")) {
            SeckillFragmentNew seckillFragment = new SeckillFragmentNew();
            jupshActivity.replaceFragment(seckillFragment);

        } else if (pageName_key.equals("singleExlosionPage")) {
            SingleExplosionNewFragment singleExplosionFragment = new SingleExplosionNewFragment();
            jupshActivity.replaceFragment(singleExplosionFragment);

        } else if (pageName_key.equals("integralMallPage")) {
            IntegralMallFragment integralFragment = new IntegralMallFragment();
            jupshActivity.replaceFragment(integralFragment);
        } else if (pageName_key.equals("faultCodePage")) {
            FaultCode2ClearanceFragment faultClearanceFragment = new FaultCode2ClearanceFragment();
            jupshActivity.replaceFragment(faultClearanceFragment);
        } else if (pageName_key.equals("shoppingMall")) {
            // The query key is lowercase "mchtid", while the extra key is "mchtId", so links must
            // use the lowercase form. This branch also finishes the receiver at once, before the
            // pending-finish mark.
            String pageUrl_key = uri.getQueryParameter("mchtid");
            Intent shopIntent = new Intent(jupshActivity, MechatActivity.class);
            shopIntent.putExtra("mchtId", pageUrl_key);
            jupshActivity.startActivity(shopIntent);
            jupshActivity.finish();
        } else if (pageName_key.equals("H5Page")) {
            String pageTitle_key = uri.getQueryParameter("webTitle");
            String pageUrl_key = uri.getQueryParameter("webUrl");
            String memberIdx = SessionManager.getInstance().getMemberId8();
            // Only URLs accepted by ServerAddress.isAppUrl are opened. Others open nothing, yet
            // the method still reaches setPendingFinish. The member id is appended directly to
            // webUrl with no separator.
            if (ServerAddress.isAppUrl(pageUrl_key)) {
                Intent webIntent = new Intent(receiverActivity, WebActivity.class);
                webIntent.putExtra("ActionbarTitle", pageTitle_key);
                webIntent.putExtra("URL", pageUrl_key + memberIdx);
                receiverActivity.startActivity(webIntent);
            }
        } else {
            // Unknown page names show the upgrade-required toast, end login handling and return
            // before setPendingFinish, as the empty case does.
            ToastUtils.showShort("对不起，操作此功能需要升级版本");
            jupshActivity.handleLoginFinish(true);
            return;
        }
        // Every handled page name reaches this line, including areaPage, whose callbacks also
        // finish the receiver on their own.
        if (receiverActivity != null) {
            receiverActivity.setPendingFinish(true);
        }
    }

    /**
     * Dispatches a numeric code with id as the only payload. Code 1 is asynchronous; the other
     * codes start at most one activity synchronously. The host is finished only on the splash
     * screen, by code 5 or by a failed code 1 lookup.
     */
    public void jumpByType(final BaseActivity activity, int jump_type, final String id) {
        this.activity = activity;
        Intent intent;
        switch (jump_type) {
            case 1:
                // onSubmit navigates from the activity parameter captured at call time, while
                // onCancelled reads the shared field. A later jump call on this instance therefore
                // changes only the failure path's host.
                RequestApi.getPlace(id, new SubmitListener<GetPlaceResponseModel>() {
                    @Override
                    public void onSubmit(final GetPlaceResponseModel data, String code, String detail, String content) {
                        // A null or empty area URL opens WebViewErrorActivity and stops; no web
                        // page is started.
                        if (TextUtils.isEmpty(data.getAreaUrl())) {
                            Intent intent = new Intent(activity, WebViewErrorActivity.class);
                            activity.startActivity(intent);
                            return;
                        }
                        String loginMemberId = SessionManager.getInstance().getMemberId8();

                        Intent activityIntent = new Intent(activity, WebActivity.class);
                        activityIntent.putExtra("activityAreaId", "" + id);
                        activityIntent.putExtra("show_share", "1");
                        activityIntent.putExtra("ActionbarTitle", "");
                        activityIntent.putExtra("URL", data.getAreaUrl() + loginMemberId);
                        activity.startActivity(activityIntent);
                    }

                    @Override
                    public void onCancelled(String code, String detail) {
                        // Failures are ignored except on the splash screen. There the user is
                        // forwarded to MainActivity with the splash extras, and the splash screen
                        // is finished.
                        if (activity instanceof FlashActivity) {
                            Intent mainIntent = new Intent(JumpHandler.this.activity, MainActivity.class);

                            if (flashModel != null) {
                                mainIntent.putExtra("isDownLoadFlashPicture", flashModel.isDownLoadFlashPicture());
                                if (flashModel.getResponse() != null) {
                                    mainIntent.putExtra("systemBootPage", flashModel.getResponse());
                                }
                            }
                            JumpHandler.this.activity.startActivity(mainIntent);
                            JumpHandler.this.activity.finish();
                        }
                    }
                });

                break;
            case 2:
                // Code 2 sends only activityId; unlike openPage type 2, no activity name is
                // passed.
                intent = new Intent(this.activity, TrailerItemNewActivity.class);
                intent.putExtra("activityId", id);
                this.activity.startActivity(intent);
                break;
            case 3:
                // Code 3 sends only propValId. The activity and area id extras are absent, whereas
                // jumpByModel code 3 sends them as empty strings.
                intent = new Intent(this.activity, ProductDetailActivity.class);
                intent.putExtra("propValId", id);
                this.activity.startActivity(intent);
                break;
            case 4:
                // An id containing either marketplace keyword opens in
                // AliTaokeWebViewProxyActivity with page type "5" and open type "3". Any other id,
                // including null, opens as a plain URL in WebActivity.
                if (id != null && (id.contains("taobao") || id.contains("tmall"))) {
                    //淘宝或者天猫链接
                    intent = new Intent(this.activity, AliTaokeWebViewProxyActivity.class);
                    intent.putExtra("taobaoke_page_type", "5");
                    intent.putExtra("taobaoke_url", id);
                    intent.putExtra("taobaoke_open_type", "3");
                    this.activity.startActivity(intent);
                } else {
                    intent = new Intent(this.activity, WebActivity.class);
                    intent.putExtra("ActionbarTitle", "");
                    intent.putExtra("URL", id);
                    this.activity.startActivity(intent);
                }

                break;
            case 5:
                // Code 5 only leaves the splash screen, finishing it. From any other host it does
                // nothing.
                if (activity instanceof FlashActivity) {
                    Intent mainIntent = new Intent(this.activity, MainActivity.class);
                    if (flashModel != null) {
                        mainIntent.putExtra("isDownLoadFlashPicture", flashModel.isDownLoadFlashPicture());
                        if (flashModel.getResponse() != null) {
                            mainIntent.putExtra("systemBootPage", flashModel.getResponse());
                        }
                    }
                    this.activity.startActivity(mainIntent);
                    this.activity.finish();
                }
                break;
            case 6:
                // Code 6 picks a fixed screen by id. equals is called on id, so id must be
                // non-null here. An id with no branch does nothing.
                if (id.equals("1")) {
                    intent = new Intent(this.activity, NewUserShareActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("2")) {
                    intent = new Intent(this.activity, SingleExplosionNewActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("3")) {
                    intent = new Intent(this.activity, SeckillActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("4")) {
                    intent = new Intent(this.activity, NewUserSeckillActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("5")) {
                    intent = new Intent(this.activity, IntegralMallActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("6")) {
                    intent = new Intent(this.activity, FaultCode2ClearanceActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("7")) {

                } else if (id.equals("8")) {

                } else if (id.equals("9")) {

                } else if (id.equals("10")) {
                    // Ids 10, 11 and 12 start their screens without the id extras that openPage
                    // types 8 to 10 attach.
                    intent = new Intent(this.activity, PerlityGoodsActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("11")) {
                    intent = new Intent(this.activity, DailyActivity.class);
                    intent.putExtra("daily_type", 2);
                    this.activity.startActivity(intent);
                } else if (id.equals("12")) {
                    intent = new Intent(this.activity, NewBrandGroupActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("13")) {
                    intent = new Intent(this.activity, GoodRecommendationActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("14")) {
                    // NewStarActivity needs a logged-in member whose login-info type is not "4".
                    // Otherwise LoginNewActivity opens.
                    String memberIdx = SessionManager.getInstance().getLoginInfo().getMemberId();
                    String userType = SessionManager.getInstance().getLoginInfo().getType();
                    if (!TextUtils.isEmpty(memberIdx) && !"4".equals(userType)) {
                        intent = new Intent(this.activity, NewStarActivity.class);
                        this.activity.startActivity(intent);
                    } else {
                        // resultLogin is set to true on every login redirect in this class.
                        intent = new Intent(this.activity, LoginNewActivity.class);
                        intent.putExtra("resultLogin", true);
                        this.activity.startActivity(intent);
                    }
                } else if (id.equals("15")) {
                    // From the splash screen, this starts MainActivity with a tab extra set to "1"
                    // plus the splash extras, without finishing the splash screen. From other
                    // hosts it calls refreshFragments and then starts a separate activity.
                    if (activity instanceof FlashActivity) {
                        Intent mainIntent = new Intent(this.activity, MainActivity.class);
                        mainIntent.putExtra("gotoTaobaoYouxuan", "1");
                        if (flashModel != null) {
                            mainIntent.putExtra("isDownLoadFlashPicture", flashModel.isDownLoadFlashPicture());
                            if (flashModel.getResponse() != null) {
                                mainIntent.putExtra("systemBootPage", flashModel.getResponse());
                            }
                        }
                        this.activity.startActivity(mainIntent);
                    } else {
                        refreshFragments();
                        this.activity.startActivity(new Intent(this.activity, HomeTaobaoKeActivity.class));
                    }

                } else if (id.equals("16")) {
                    // Ids 16, 17, 19, 20 and 21 all open CategoryAdManageParentActivity. They
                    // differ only in category_manager_type: "4", "5", "7", "8" and "9"
                    // respectively.
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "4");
                    this.activity.startActivity(intent);
                } else if (id.equals("17")) {
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "5");
                    this.activity.startActivity(intent);
                } else if (id.equals("18")) {
                    intent = new Intent(this.activity, BreakCodePreferentialActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("19")) {
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "7");
                    this.activity.startActivity(intent);
                } else if (id.equals("20")) {
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "8");
                    this.activity.startActivity(intent);
                } else if (id.equals("21")) {
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "9");
                    this.activity.startActivity(intent);
                } else if (id.equals("22")) {
                    intent = new Intent(this.activity, EntrepreneurshipOfCollegeStudentsActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("23")) {
                    String loginMemberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                    String userType = SessionManager.getInstance().getLoginInfo().getType();
                    if (!TextUtils.isEmpty(loginMemberId) && !"4".equals(userType)) {
                        intent = new Intent(this.activity, SuperVIPActivity.class);
                        // Uses the same login gate as id 14, but starts SuperVIPActivity from
                        // getCurrentActivity() rather than from the host.
                        this.activity.getCurrentActivity().startActivity(intent);
                    } else {
                        intent = new Intent(this.activity, LoginNewActivity.class);
                        intent.putExtra("resultLogin", true);
                        this.activity.startActivity(intent);
                    }
                } else if (id.equals("24")) {
                }
                break;
            case 7:
                intent = new Intent(this.activity, WebActivity.class);
                intent.putExtra("ActionbarTitle", "");
                intent.putExtra("URL", id);
                this.activity.startActivity(intent);
                break;
            case 8:
                // Code 8 passes id as searchName. Code 12 reuses the same screen in channel mode
                // with type "1".
                intent = new Intent(this.activity, HomeTaobaoListActivity.class);
                intent.putExtra("searchName", id);
                this.activity.startActivity(intent);
                break;
            case 9:
                intent = new Intent(this.activity, NewBrandGroupActivity.class);
                intent.putExtra("brandTeamTypeId", id);
                this.activity.startActivity(intent);
                break;
            case 10:
                // Code 10 starts MechatActivity with id as mchtId, the same extra handleUri fills
                // from the mchtid query parameter.
                intent = new Intent(this.activity, MechatActivity.class);
                intent.putExtra("mchtId", id);
                this.activity.startActivity(intent);
                break;
            case 11:
                // Starts PLActivity with productTypeId. jumpByModel code 6 instead puts the same
                // key into a PLFragment inside the host.
                intent = new Intent(this.activity, PLActivity.class);
                intent.putExtra("productTypeId", id);
                this.activity.startActivity(intent);
                break;
            case 12:
                intent = new Intent(this.activity, HomeTaobaoListActivity.class);
                // A null or empty id is sent as an empty channelId, so the extra is always a
                // non-null string.
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra("channelId", id);
                } else {
                    intent.putExtra("channelId", "");
                }
                intent.putExtra("type", "1");
                this.activity.startActivity(intent);
                break;
            case 13:
                intent = new Intent(this.activity, NewBrandGroupSecondLevelActivity.class);
                intent.putExtra("productType2Ids", id);
                this.activity.startActivity(intent);
                break;
            case 14:
                // From 14 through 27, even codes pass id as a product type id and odd codes pass
                // it as a brand id. For example, 16 and 17 both use category_manager_type "4": 16
                // sends category_manager_productType2Id and 17 sends category_manager_brandId.
                intent = new Intent(this.activity, PerlityGoodsSecondClassActivity.class);
                intent.putExtra("pelitygoos_productTypeid", id);
                this.activity.startActivity(intent);
                break;
            case 15:
                intent = new Intent(this.activity, PerlityGoodsSecondClassActivity.class);
                intent.putExtra("pelitygoos_brandid", id);
                this.activity.startActivity(intent);
                break;
            case 16:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "4");
                intent.putExtra("category_manager_productType2Id", id);
                this.activity.startActivity(intent);
                break;
            case 17:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "4");
                intent.putExtra("category_manager_brandId", id);
                this.activity.startActivity(intent);
                break;
            case 18:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "5");
                intent.putExtra("category_manager_productType2Id", id);
                this.activity.startActivity(intent);
                break;
            case 19:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "5");
                intent.putExtra("category_manager_brandId", id);
                this.activity.startActivity(intent);
                break;
            case 20:
                intent = new Intent(this.activity, BreakCodePrefenceSecondLevelActivity.class);
                intent.putExtra("productType2Id", id);
                this.activity.startActivity(intent);
                break;
            case 21:
                intent = new Intent(this.activity, BreakCodePrefenceSecondLevelActivity.class);
                intent.putExtra("brandId", id);
                this.activity.startActivity(intent);
                break;
            case 22:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "7");
                intent.putExtra("category_manager_productType2Id", id);
                this.activity.startActivity(intent);
                break;
            case 23:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "7");
                intent.putExtra("category_manager_brandId", id);
                this.activity.startActivity(intent);
                break;
            case 24:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "8");
                intent.putExtra("category_manager_productType2Id", id);
                this.activity.startActivity(intent);
                break;
            case 25:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "8");
                intent.putExtra("category_manager_brandId", id);
                this.activity.startActivity(intent);
                break;
            case 26:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "9");
                intent.putExtra("category_manager_productType2Id", id);
                this.activity.startActivity(intent);
                break;
            case 27:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "9");
                intent.putExtra("category_manager_brandId", id);
                this.activity.startActivity(intent);
                break;
            case 28:
                // Code 28 refreshes fragment state only when the host is not the splash screen. It
                // then starts MainActivity with the shop-mall flag and id as jumpCatalog. The
                // splash extras are added whenever flashModel exists, whatever the host, and the
                // host is not finished.
                if (!(activity instanceof FlashActivity)) {
                    refreshFragments();
                }
                Intent mainIntent = new Intent(this.activity, MainActivity.class);
                mainIntent.putExtra("gotoJumpShopmall", "1");
                mainIntent.putExtra("jumpCatalog", id);
                if (flashModel != null) {
                    mainIntent.putExtra("isDownLoadFlashPicture", flashModel.isDownLoadFlashPicture());
                    if (flashModel.getResponse() != null) {
                        mainIntent.putExtra("systemBootPage", flashModel.getResponse());
                    }
                }
                this.activity.startActivity(mainIntent);
                break;
            case 29:
                // A claim requires a member id and a user type other than "4" or "3". This check
                // reads SessionManager.getUserType(), not the login-info type that code 6 uses.
                if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())
                        || "4".equals(SessionManager.getInstance().getUserType())
                        || "3".equals(SessionManager.getInstance().getUserType())) {
                    intent = new Intent(this.activity, LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    this.activity.startActivity(intent);
                    return;
                }
                // On the splash screen, when CommonUtils2.isNavBarOn returns false, no claim is
                // sent. The user goes straight to MainActivity, and the splash screen is not
                // finished.
                if (activity instanceof FlashActivity && !CommonUtils2.isNavBarOn(activity)) {
                    Intent mainIntent1 = new Intent(this.activity, MainActivity.class);
                    if (flashModel != null) {
                        mainIntent1.putExtra("isDownLoadFlashPicture", flashModel.isDownLoadFlashPicture());
                        if (flashModel.getResponse() != null) {
                            mainIntent1.putExtra("systemBootPage", flashModel.getResponse());
                        }
                    }
                    this.activity.startActivity(mainIntent1);
                    return;
                }

                // A non-empty id names the coupon to claim; the outcome arrives later in
                // couponCallback.
                if (!TextUtils.isEmpty(id)) {
                    receiveCoupon(id, this.activity);

                } else if (activity instanceof FlashActivity && !CommonUtils2.isNavBarOn(activity)) {
                    Intent mainIntent1 = new Intent(this.activity, MainActivity.class);
                    if (flashModel != null) {
                        mainIntent1.putExtra("isDownLoadFlashPicture", flashModel.isDownLoadFlashPicture());
                        if (flashModel.getResponse() != null) {
                            mainIntent1.putExtra("systemBootPage", flashModel.getResponse());
                        }
                    }
                    this.activity.startActivity(mainIntent1);
                }
                break;
            default:
                // The upgrade toast appears only when an earlier handleUri call stored a receiver.
                // Otherwise an unknown code does nothing.
                if (receiverActivity != null) {
                    ToastUtils.showShort("对不起，操作此功能需要升级版本");
                }
                break;
        }
    }

    /**
     * Must be called before the jump that depends on it. The tag persists across later calls until
     * replaced, and the coupon callback reads it when the response arrives.
     */
    public void setFromSource(String source) {
        this.fromSource = source;
    }

    /**
     * 根据跳转类型和模块数据进行跳转
     */
    public void jumpByModel(final BaseActivity activity, int jump_type, final String id, String productId, ModuleMapListModel model) {
        // Differs from jumpByType in several ways. Codes are numbered differently, and many
        // screens read productId instead of id. Fragment targets replace the host's fragment.
        // model supplies the coupon rules for code 11 and must then be non-null. Any code without
        // a case shows the upgrade toast.
        this.activity = activity;
        Intent intent;
        switch (jump_type) {
            case 1:
                // Same area lookup as jumpByType code 1, except that a failed lookup does nothing
                // on any host.
                RequestApi.getPlace(id, new SubmitListener<GetPlaceResponseModel>() {
                    @Override
                    public void onSubmit(final GetPlaceResponseModel data, String code, String detail, String content) {
                        if (TextUtils.isEmpty(data.getAreaUrl())) {
                            Intent intent = new Intent(activity, WebViewErrorActivity.class);
                            activity.startActivity(intent);
                            return;
                        }
                        String loginMemberId = SessionManager.getInstance().getMemberId8();

                        Intent activityIntent = new Intent(activity, WebActivity.class);
                        activityIntent.putExtra("activityAreaId", "" + id);
                        activityIntent.putExtra("show_share", "1");
                        activityIntent.putExtra("ActionbarTitle", "");
                        activityIntent.putExtra("URL", data.getAreaUrl() + loginMemberId);
                        activity.startActivity(activityIntent);
                    }

                    @Override
                    public void onCancelled(String code, String detail) {

                    }
                });
                break;
            case 2:
                TrailerItemNewFragment trailerFragment = new TrailerItemNewFragment();
                Bundle trailerBundle = new Bundle();
                trailerBundle.putString("activityId", id);
                trailerFragment.setArguments(trailerBundle);
                // Code 2 replaces the host's fragment with the trailer, whereas jumpByType code 2
                // starts TrailerItemNewActivity.
                this.activity.replaceFragment(trailerFragment);
                break;
            case 3:
                intent = new Intent(this.activity, ProductDetailActivity.class);
                intent.putExtra("propValId", id);
                // The activity and area ids are sent explicitly as empty strings, so the product
                // screen receives empty values rather than missing extras.
                intent.putExtra("activityId", "");
                intent.putExtra("activityAreaId", "");
                this.activity.startActivity(intent);
                break;
            case 4:
                // Same routing as jumpByType code 4, but keyed on productId; id is not used.
                if (productId != null && (productId.contains("taobao") || productId.contains("tmall"))) {
                    //淘宝或者天猫连接
                    intent = new Intent(this.activity, AliTaokeWebViewProxyActivity.class);
                    intent.putExtra("taobaoke_page_type", "5");
                    intent.putExtra("taobaoke_url", productId);
                    intent.putExtra("taobaoke_open_type", "3");
                    this.activity.startActivity(intent);
                } else {
                    intent = new Intent(this.activity, WebActivity.class);
                    intent.putExtra("ActionbarTitle", "");
                    intent.putExtra("URL", productId);
                    this.activity.startActivity(intent);
                }
                break;
            case 5:
                // Sub-ids differ from jumpByType code 6. NewStarActivity is "13" here but "14"
                // there, and SuperVIPActivity is "22" here but "23" there. Ids 2, 3, 5 and 6
                // replace the host's fragment rather than starting activities. An id that matches
                // no branch shows the upgrade toast.
                if (id.equals("1")) {
                    intent = new Intent(this.activity, NewUserShareActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("2")) {
                    SingleExplosionNewFragment singleFragment = new SingleExplosionNewFragment();
                    this.activity.replaceFragment(singleFragment);


                } else if (id.equals("3")) {
                    SeckillFragmentNew seckillNewFragment = new SeckillFragmentNew();
                    this.activity.replaceFragment(seckillNewFragment);

                } else if (id.equals("4")) {
                    intent = new Intent(this.activity, NewUserSeckillActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("5")) {
                    IntegralMallFragment integralFragment = new IntegralMallFragment();
                    this.activity.replaceFragment(integralFragment);

                } else if (id.equals("6")) {
                    FaultCode2ClearanceFragment faultCode2ClearanceFragment = new FaultCode2ClearanceFragment();
                    this.activity.replaceFragment(faultCode2ClearanceFragment);

                } else if (id.equals("7")) {

                } else if (id.equals("8")) {

                } else if (id.equals("9")) {

                } else if (id.equals("10")) {
                    intent = new Intent(this.activity, PerlityGoodsActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("11")) {
                    intent = new Intent(this.activity, DailyActivity.class);
                    intent.putExtra("daily_type", 2);
                    this.activity.startActivity(intent);
                } else if (id.equals("12")) {
                    intent = new Intent(this.activity, NewBrandGroupActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("13")) {
                    String memberIdx = SessionManager.getInstance().getLoginInfo().getMemberId();
                    String userType = SessionManager.getInstance().getLoginInfo().getType();
                    if (!TextUtils.isEmpty(memberIdx) && !"4".equals(userType)) {
                        intent = new Intent(this.activity, NewStarActivity.class);
                        this.activity.startActivity(intent);
                    } else {
                        intent = new Intent(this.activity, LoginNewActivity.class);
                        intent.putExtra("resultLogin", true);
                        this.activity.startActivity(intent);
                    }
                } else if (id.equals("14")) {
                    // Refreshes fragment state on any host before starting the activity; this
                    // sub-id has no splash-screen branch here.
                    refreshFragments();
                    this.activity.startActivity(new Intent(this.activity, HomeTaobaoKeActivity.class));
                } else if (id.equals("15")) {
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "4");
                    this.activity.startActivity(intent);
                } else if (id.equals("16")) {
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "5");
                    this.activity.startActivity(intent);
                } else if (id.equals("17")) {
                    intent = new Intent(this.activity, BreakCodePreferentialActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("18")) {
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "7");
                    this.activity.startActivity(intent);
                } else if (id.equals("19")) {
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "8");
                    this.activity.startActivity(intent);
                } else if (id.equals("20")) {
                    intent = new Intent(this.activity, CategoryAdManageParentActivity.class);
                    intent.putExtra("category_manager_type", "9");
                    this.activity.startActivity(intent);
                } else if (id.equals("21")) {
                    intent = new Intent(this.activity, EntrepreneurshipOfCollegeStudentsActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("22")) {
                    String loginMemberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                    String userType = SessionManager.getInstance().getLoginInfo().getType();
                    if (!TextUtils.isEmpty(loginMemberId) && !"4".equals(userType)) {
                        intent = new Intent(this.activity, SuperVIPActivity.class);
                        this.activity.getCurrentActivity().startActivity(intent);
                    } else {
                        intent = new Intent(this.activity, LoginNewActivity.class);
                        intent.putExtra("resultLogin", true);
                        this.activity.startActivity(intent);
                    }
                } else if (id.equals("23")) {
                    // Ids 23, 24, 26, 27 and 29 open screens that jumpByType code 6 has no entry
                    // for.
                    intent = new Intent(this.activity, CouponRedemptionCentreActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("24")) {
                    intent = new Intent(this.activity, VideAreaActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("25")) {
                } else if (id.equals("26")) {
                    intent = new Intent(this.activity, CouponActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("27")) {
                    //热销榜单
                    intent = new Intent(this.activity, HotSellingListActivity.class);
                    this.activity.startActivity(intent);
                } else if (id.equals("28")) {
                } else if (id.equals("29")) {
                    intent = new Intent(this.activity, LivingHomeActivity.class);
                    this.activity.startActivity(intent);
                } else {
                    ToastUtils.showShort("对不起，操作此功能需要升级版本");
                }

                break;
            case 6:
                // Code 6 shows the category list inside the host, with id under productTypeId,
                // while handleUri uses the categoryId key for the same fragment.
                PLFragment plFragment = new PLFragment();
                Bundle plBundle = new Bundle();
                plBundle.putString("productTypeId", id);
                plFragment.setArguments(plBundle);
                this.activity.replaceFragment(plFragment);
                break;
            case 9:
                // Code 9 opens productId as the URL; id is not used.
                intent = new Intent(this.activity, WebActivity.class);
                intent.putExtra("ActionbarTitle", "");
                intent.putExtra("URL", productId);
                this.activity.startActivity(intent);
                break;
            case 11:
                // Claims tagged from the coupon center or the home news skip the message-type
                // filter below. They need only a logged-in member and, when id is present, the
                // SVIP check. An empty id does nothing.
                if ("from_coupon_center".equals(fromSource) ||
                        "from_home_express_news".equals(fromSource)) {

                    if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())) {
                        intent = new Intent(this.activity, LoginNewActivity.class);
                        intent.putExtra("resultLogin", true);
                        this.activity.startActivity(intent);
                        return;
                    }

                    if (!TextUtils.isEmpty(id)) {
                        UserInfoResponse userInfo = SessionManager.getInstance().getUserInfo();
                        // A rec type of "4" means the coupon requires SVIP. A user whose SVIP flag
                        // is not "1" gets the SVIP dialog, and no claim is sent.
                        if (model.getRecType().equals("4") && !userInfo.getIsSvip().equals("1")) {
                            showSvipDialog();
                            return;
                        }
                        // The claim uses fromSource as it stands. These two tags send an empty
                        // fourth argument and never trigger the coupon list dialog.
                        receiveCoupon(id, this.activity);
                    }
                    return;
                }

                // For other sources, the message type decides. Empty, "1", "2", or "3" with
                // isCountDown true claim nothing. For example, msgType "3" with isCountDown false,
                // or msgType "4", goes on to the login check.
                if (TextUtils.isEmpty(model.getMsgType()) ||
                        "1".equals(model.getMsgType()) ||
                        "2".equals(model.getMsgType()) ||
                        ("3".equals(model.getMsgType()) && model.isCountDown())) {
                    //这些消息类型不领取优惠券
                    return;
                } else if (TextUtils.isEmpty(SessionManager.getInstance().getLoginInfo().getMemberId())) {
                    intent = new Intent(this.activity, LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    this.activity.startActivity(intent);
                    return;
                }

                if (!TextUtils.isEmpty(id)) {
                    UserInfoResponse userInfo = SessionManager.getInstance().getUserInfo();
                    // Same SVIP gate, written literal-first: a null rec type never opens the
                    // dialog, and a null SVIP flag counts as non-SVIP.
                    if ("4".equals(model.getRecType()) && !"1".equals(userInfo.getIsSvip())) {
                        showSvipDialog();
                        return;
                    }
                    receiveCoupon(id, this.activity);
                }
                break;
            case 12:
                // Matches jumpByType code 28, but always refreshes fragment state and sends no
                // splash extras.
                refreshFragments();
                Intent mainIntent3 = new Intent(this.activity, MainActivity.class);
                mainIntent3.putExtra("gotoJumpShopmall", "1");
                mainIntent3.putExtra("jumpCatalog", id);
                this.activity.startActivity(mainIntent3);
                break;
            case 13:
                intent = new Intent(this.activity, MechatActivity.class);
                intent.putExtra("mchtId", id);
                this.activity.startActivity(intent);
                break;
            case 14:
                intent = new Intent(this.activity, HomeTaobaoListActivity.class);
                intent.putExtra("searchName", id);
                this.activity.startActivity(intent);
                break;
            case 15:
                intent = new Intent(this.activity, NewBrandGroupActivity.class);
                intent.putExtra("brandTeamTypeId", id);
                this.activity.startActivity(intent);
                break;
            case 16:
                // From 16 through 31, every code except 17 sends productId rather than id.
                intent = new Intent(this.activity, NewBrandGroupSecondLevelActivity.class);
                intent.putExtra("productType2Ids", productId);
                this.activity.startActivity(intent);
                break;
            case 17:
                intent = new Intent(this.activity, HomeTaobaoListActivity.class);
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra("channelId", id);
                } else {
                    intent.putExtra("channelId", "");
                }
                intent.putExtra("type", "1");
                this.activity.startActivity(intent);
                break;
            case 18:
                intent = new Intent(this.activity, PerlityGoodsSecondClassActivity.class);
                // Codes 18 through 31 mirror jumpByType codes 14 through 27 with productId as the
                // payload. Even codes send a product type id, odd codes a brand id.
                intent.putExtra("pelitygoos_productTypeid", productId);
                this.activity.startActivity(intent);
                break;
            case 19:
                intent = new Intent(this.activity, PerlityGoodsSecondClassActivity.class);
                intent.putExtra("pelitygoos_brandid", productId);
                this.activity.startActivity(intent);
                break;
            case 20:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "4");
                intent.putExtra("category_manager_productType2Id", productId);
                this.activity.startActivity(intent);
                break;
            case 21:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "4");
                intent.putExtra("category_manager_brandId", productId);
                this.activity.startActivity(intent);
                break;
            case 22:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "5");
                intent.putExtra("category_manager_productType2Id", productId);
                this.activity.startActivity(intent);
                break;
            case 23:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "5");
                intent.putExtra("category_manager_brandId", productId);
                this.activity.startActivity(intent);
                break;
            case 24:
                intent = new Intent(this.activity, BreakCodePrefenceSecondLevelActivity.class);
                intent.putExtra("productType2Id", productId);
                this.activity.startActivity(intent);
                break;
            case 25:
                intent = new Intent(this.activity, BreakCodePrefenceSecondLevelActivity.class);
                intent.putExtra("brandId", productId);
                this.activity.startActivity(intent);
                break;
            case 26:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "7");
                intent.putExtra("category_manager_productType2Id", productId);
                this.activity.startActivity(intent);
                break;
            case 27:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "7");
                intent.putExtra("category_manager_brandId", productId);
                this.activity.startActivity(intent);
                break;
            case 28:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "8");
                intent.putExtra("category_manager_productType2Id", productId);
                this.activity.startActivity(intent);
                break;
            case 29:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "8");
                intent.putExtra("category_manager_brandId", productId);
                this.activity.startActivity(intent);
                break;
            case 30:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "9");
                intent.putExtra("category_manager_productType2Id", productId);
                this.activity.startActivity(intent);
                break;
            case 31:
                intent = new Intent(this.activity, CategoryAdManageSecondClassActivity.class);
                intent.putExtra("category_manager_type", "9");
                intent.putExtra("category_manager_brandId", productId);
                this.activity.startActivity(intent);
                break;
            case 32:
                intent = new Intent(this.activity, VideoPlayActivity.class);
                // Code 32 opens a single video with id as video_id.
                intent.putExtra("video_id", id);
                this.activity.startActivity(intent);
                break;
            case 35:
                //优惠券
                intent = new Intent(this.activity, CouponActivity.class);
                this.activity.startActivity(intent);
                break;
            default:
                // Codes with no case, such as 7, 8, 10, 33 and 34, end here with the
                // upgrade-required toast.
                ToastUtils.showShort("对不起，操作此功能需要升级版本");
                break;
        }
    }
}

/*
 * Builds the customer-service menu: help center, online service chat, feedback and a service
 * hotline. initViews first titles the items and sets up the back button in setupViews, then
 * loadData fetches the member's user info, which is kept in userInfo and saved in SessionManager.
 * Taps on the bound items arrive in clickmethod, which opens a web page, the chat list or the
 * feedback screen, or prepares the hotline call dialog. sobotInfoCallback reads userInfo to choose
 * between a storage permission request and a call dialog, so it depends on the user info request
 * having succeeded first.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.customservice.ChatListActivity;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.PermissionHelper;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.SobotinfoResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.ItemIconTextIconMine;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.wangyi.jufeng.R;

public class MyCenterCustomerServiceActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.itemIconTextIcon9)
    ItemIconTextIconMine itemIconTextIconMineServer;
    @BindView(R.id.itemIconHelp)
    ItemIconTextIconMine itemIconHelp;
    @BindView(R.id.itemIconTextIcon6)
    ItemIconTextIconMine itemIconTextIconFeedBack;
    @BindView(R.id.itemIconTextIcon10)
    ItemIconTextIconMine itemIconTextIconServiceHotline;

    /**
     * Null until the user info request returns; sobotInfoCallback dereferences it.
     */
    private UserInfoResponse userInfo;
    /**
     * Holds the dialog built by sobotInfoCallback so its positive button can dismiss it; the
     * hotline dialog in clickmethod uses its own local variable instead.
     */
    private CallAlertDialog serviceDialog;

    private void requestUserInfo() {
        RequestApi.getUserInfo(new ResponseSubscriber<UserInfoResponse>().buildSimpleSubscriber(userInfoCallback));
    }

    TextResultListener userInfoCallback = new TextResultListener<UserInfoResponse>() {

        // On this path only a debug log is written; userInfo and the saved session data keep their
        // previous values.
        @Override
        public void onTextChanged(String s, String s1) {
            LogUtils.logDebug("fialed", "fialed");
            return;
        }

        @Override
        public void onResult(UserInfoResponse userInfoResponse) {
            // A later response replaces the earlier one both here and in SessionManager.
            userInfo = userInfoResponse;
            SessionManager.getInstance().saveUserInfo(userInfoResponse);
            return;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycenter_customer_service;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupViews();
        loadData();
    }

    @OnClick({R.id.itemIconHelp, R.id.itemIconTextIcon9,
            R.id.itemIconTextIcon6, R.id.itemIconTextIcon10})
    public void clickmethod(View view) {
        switch (view.getId()) {
            case R.id.itemIconHelp:
                // The page URL is the help center URL with the member id appended directly; no
                // separator is added here.
                String url = SessionManager.getInstance().getHelpCenterUrl2();
                String memberId = SessionManager.getInstance().getMemberId8();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("ActionbarTitle", "");
                intent.putExtra("URL", url + memberId);
                startActivity(intent);
                break;
            case R.id.itemIconTextIcon9:
                ChatListActivity.startWithMechatId("0");
                break;
            case R.id.itemIconTextIcon6:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.itemIconTextIcon10: //客服热线
                // This case does not open the dialog itself: it replaces the item's click
                // listener, so the first tap only installs the handler, and each later tap shows
                // the dialog directly without going back through clickmethod.
                itemIconTextIconServiceHotline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This local dialog shadows the serviceDialog field, which stays
                        // untouched; the positive listener below dismisses this local one.
                        CallAlertDialog serviceDialog = new CallAlertDialog(getActivity(), true);
                        serviceDialog.show();
                        serviceDialog.setTitleText("是否拨打");
                        serviceDialog.setPositiveText("拨打");
                        serviceDialog.setCancelColor(R.color.color_333333);
                        serviceDialog.setPositiveColor(R.color.color_333333);
                        // A null hotline number or work time is shown as empty text, but the call
                        // below passes the stored number as it is.
                        serviceDialog.setMessageText(SessionManager.getInstance()
                                .getCustomerServiceMobile2() == null ? "" : SessionManager
                                .getInstance().getCustomerServiceMobile2()
                        );
                        serviceDialog.setSubtitle(SessionManager.getInstance()
                                .getCustomerServiceWorkTime2() != null ? SessionManager
                                .getInstance().getCustomerServiceWorkTime2() : ""
                        );
                        serviceDialog.setOnPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonUtils.callPhone(getActivity(), SessionManager.getInstance()
                                        .getCustomerServiceMobile2()
                                );
                                serviceDialog.dismiss();
                            }
                        });
                    }
                });
                break;
        }
    }

    public void loadData() {
        requestUserInfo();
    }

    /**
     * Each item gets its title and a 15 dp left width, converted to pixels for the current screen
     * density.
     */
    public void setupViews() {
        initNavBar(mNavbar);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                finish();
            }
        });

        itemIconTextIconMineServer.setTitle(getString(R.string.tab_mine_server));
        itemIconTextIconMineServer.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 15.0F));
        itemIconTextIconServiceHotline.setTitle(getString(R.string.tab_mine_server_phone));
        itemIconTextIconServiceHotline.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 15.0F));
        itemIconHelp.setTitle(getString(R.string.tab_mine_help));
        itemIconHelp.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 15.0F));
        itemIconTextIconFeedBack.setTitle(getString(R.string.tab_mine_feedback));
        itemIconTextIconFeedBack.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 15.0F));
    }


    /**
     * Handles a response carrying the online-service account data; its error path dismisses the
     * progress dialog and shows the message text as a short toast.
     */
    TextResultListener sobotInfoCallback = new TextResultListener<SobotinfoResponse>() {

        @Override
        public void onTextChanged(String s, String s1) {
            dismissProgressDialog();
            ToastUtils.showShort(s1);
        }

        @Override
        public void onResult(final SobotinfoResponse model) {
            dismissProgressDialog();
            // A soft type of "2" hands both the user info and this response to PermissionHelper,
            // and any other value falls back to a call dialog for the platform hotline; userInfo
            // must already be set, or this line throws.
            if (userInfo.getCustomerServiceSoftType().equals("2")) {
                PermissionHelper.requestStoragePermission(getActivity(), userInfo, model, false);
            } else {
                serviceDialog = new CallAlertDialog(getActivity(), true);
                serviceDialog.show();
                serviceDialog.setTitleText("商家未开通客服，请联系平台热线");
                serviceDialog.setTitleStyle(0);
                Drawable titleDrawable = getResources().getDrawable(R.drawable.ic_danger_tip);
                // The drawable gets its minimum width and height as bounds before it is placed
                // beside the title, since a drawable with no bounds has zero size.
                titleDrawable.setBounds(0, 0, titleDrawable.getMinimumWidth(), titleDrawable.getMinimumHeight());
                serviceDialog.setTitleDrawables(titleDrawable, null, null, null, getResources().getDimensionPixelOffset(R.dimen.dp_10));
                serviceDialog.setTitleSize(16);

                serviceDialog.setPositiveText("拨打");
                serviceDialog.setCancelColor(R.color.color_333333);
                serviceDialog.setPositiveColor(R.color.color_333333);

                serviceDialog.setMessageText(SessionManager.getInstance().getCustomerServiceMobile2() == null ? "" : SessionManager.getInstance().getCustomerServiceMobile2());
                serviceDialog.setSubtitle(SessionManager.getInstance().getCustomerServiceWorkTime2() != null ? SessionManager.getInstance().getCustomerServiceWorkTime2() : "");
                // Dismisses the field's dialog, which is the one just built unless a later
                // response has replaced it.
                serviceDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.callPhone(getActivity(), SessionManager.getInstance().getCustomerServiceMobile2());
                        serviceDialog.dismiss();
                    }
                });
            }
            return;
        }
    };
}

/*
 * Shows the shopping menu of the member center: collections, footprints, addresses, coupons and
 * points. initViews titles the five items and wires the back button, then requests the member's
 * user info. When the info arrives, the coupon count and points are written as right-hand text on
 * their items and the profile is saved in SessionManager. Taps reach clickmethod, which pushes a
 * fragment for four of the items through addFragment and starts CouponActivity for coupons.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.fragments.AddressManageFragment;
import com.project.struct.fragments.FootprintFragment;
import com.project.struct.fragments.IntegralFragment;
import com.project.struct.fragments.RemindSaleFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.ItemIconTextIconMine;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class MyCenterGoShoppingActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.itemIconTextIcon1)
    ItemIconTextIconMine itemIconTextIconCollect;
    @BindView(R.id.itemIconTextIcon2)
    ItemIconTextIconMine itemIconTextIconFoot;
    @BindView(R.id.itemIconTextIcon3)
    ItemIconTextIconMine itemIconTextIconAddress;
    @BindView(R.id.itemIconTextIcon4)
    ItemIconTextIconMine itemIconTextIconCoupon;
    @BindView(R.id.itemIconTextIcon5)
    ItemIconTextIconMine itemIconTextIconIntegral;

    /**
     * Set from the latest user info response; until it arrives, the coupon and points items carry
     * no right-hand text from this screen.
     */
    private UserInfoResponse userInfo;

    private void requestUserInfo() {
        RequestApi.getUserInfo(new ResponseSubscriber<UserInfoResponse>().buildSimpleSubscriber(userInfoCallback));
    }

    TextResultListener userInfoCallback = new TextResultListener<UserInfoResponse>() {

        // Only a debug log is written here, so the coupon and points items keep whatever text they
        // had.
        @Override
        public void onTextChanged(String s, String s1) {
            LogUtils.logDebug("fialed", "fialed");
            return;
        }


        @Override
        public void onResult(UserInfoResponse userInfoResponse) {
            userInfo = userInfoResponse;
            // These are the only fields of the response this screen shows; they are set, using the
            // values as returned, before the session save.
            itemIconTextIconCoupon.setRightText(userInfo.getMemberCounponNum());
            itemIconTextIconIntegral.setRightText(userInfo.getMemberintegral());
            SessionManager.getInstance().saveUserInfo(userInfoResponse);
            return;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycenter_go_shopping;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // setupViews runs before the request so the navigation bar and titles are in place before
        // the asynchronous response writes to the same items.
        setupViews();
        loadData();
    }

    @OnClick({R.id.itemIconTextIcon1, R.id.itemIconTextIcon2,
            R.id.itemIconTextIcon3, R.id.itemIconTextIcon4,
            R.id.itemIconTextIcon5})
    public void clickmethod(View view) {
        // Four items push a fragment through addFragment on this activity; the coupon item alone
        // starts a separate activity.
        switch (view.getId()) {
            case R.id.itemIconTextIcon1:
                addFragment(new RemindSaleFragment());
                break;
            case R.id.itemIconTextIcon2:
                addFragment(new FootprintFragment());
                break;
            case R.id.itemIconTextIcon3:
                addFragment(new AddressManageFragment());
                break;
            case R.id.itemIconTextIcon4:
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.itemIconTextIcon5:
                addFragment(new IntegralFragment());
                break;

        }
    }

    public void loadData() {
        requestUserInfo();
    }

    /**
     * The back icon finishes the activity; each item gets its title and a 15 dp left width
     * converted to pixels.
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

        itemIconTextIconCollect.setTitle(getString(R.string.tab_mine_collect));
        itemIconTextIconCollect.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 15.0F));
        itemIconTextIconFoot.setTitle(getString(R.string.tab_mine_footprints));
        itemIconTextIconFoot.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 15.0F));
        itemIconTextIconAddress.setTitle(getString(R.string.tab_mine_address));
        itemIconTextIconAddress.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 15.0F));
        itemIconTextIconCoupon.setTitle(getString(R.string.tab_mine_coupon));
        itemIconTextIconCoupon.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 15.0F));
        itemIconTextIconIntegral.setTitle(getString(R.string.tab_mine_integral));
        itemIconTextIconIntegral.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 15.0F));
    }
}

/*
 * Builds the top user-info header of the "mine" page. It inflates a layout holding a
 * MineUserMsgView and four shortcut entries, binds them, starts the svip animation and installs a
 * listener whose handlers send header taps to the login, message, settings, phone-binding or super
 * VIP pages. bindData stores the item that the svip handler reads and copies every display field
 * of that item onto the user view. The four shortcuts reach clickmethod through the binding class.
 * Login checks read the SessionManager singleton at tap time, not the bound item.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.CouponActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MessageActivity;
import com.project.struct.activities.PersonalSettingActivity;
import com.project.struct.activities.SuperVIPActivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.MemberDynamicListener;
import com.project.struct.fragments.FootprintFragment;
import com.project.struct.fragments.IntegralFragment;
import com.project.struct.fragments.RemindSaleFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MineTopTitleItemData;
import com.project.struct.views.widget.MineUserMsgView;
import com.project.struct.views.widget.NavBarMine;
import com.wangyi.jufeng.R;

/**
 * description: 我的页面 顶部用户信息视图
 *
 */

public class MineTitileTopViewHold extends LinearLayout {

    /**
     * Bound by the generated binding class from the inflated layout; it stays null until initView()
     * has run.
     */
    @BindView(R.id.mMineUserMsgView)
    MineUserMsgView mMineUserMsgView;
    /**
     * Used to start every activity this view opens. The bind-phone handler casts it to
     * BaseActivity without checking, and the shortcut fragments are only shown when it is one, so
     * the view should be built with a BaseActivity.
     */
    Context context;
    /**
     * The last item passed to bindData; it stays null until then, so svip taps before the first
     * bind are ignored.
     */
    MineTopTitleItemData topItem;
    /**
     * Set on each bindData call and may be null; only the resource-ad handler reads it.
     */
    MemberDynamicListener callback;

    public MineTitileTopViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MineTitileTopViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // inflate with this as root attaches the layout and returns this view, so the bind call
        // that follows fills the annotated field and the @OnClick shortcuts on this object. It has
        // to run before mMineUserMsgView is used below.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_top_titile_item, this);
        ButterKnife.bind(v);

        mMineUserMsgView.startSvipAnimation();
        mMineUserMsgView.setOnLoginRegistClickListener(new NavBarMine.NavBarMineListener() {
            @Override
            public void onSvipClick(View view) {
                if (topItem == null) {
                    return;
                }
                // Svip members always open the super VIP page. Non-members open it only when the
                // trial flag is exactly "1"; a null or any other flag opens nothing.
                if (topItem.isSvip()) {
                    Intent intent = new Intent(context, SuperVIPActivity.class);
                    context.startActivity(intent);
                } else {
                    if ("1".equals(MineTitileTopViewHold.this.topItem.getIsTrailSvip())) {
                        Intent intent = new Intent(context, SuperVIPActivity.class);
                        context.startActivity(intent);
                    }
                }

            }

            @Override
            public void onResourceAdClick(View view) {
                super.onResourceAdClick(view);
                // The ad tap is forwarded only when bindData supplied a listener.
                if (callback != null) {
                    callback.onResourceAdShown(view);
                }
            }

            @Override
            public void onLoginClick(View view) {
                super.onLoginClick(view);
                Intent intent = new Intent(context, LoginNewActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onMessageClick(View view) {
                super.onMessageClick(view);
                String memberId = SessionManager.getInstance().getMemberId8();
                String identifier = SessionManager.getInstance().getUserType();
                boolean isBingForMobile = SessionManager.getInstance().getLoginInfo().isBingMobile();

                // TextUtils.isEmpty treats both null and "" as logged out, which leads to the
                // login page instead of messages.
                if (TextUtils.isEmpty(memberId)) {
                    Intent intent = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MessageActivity.class);
                    context.startActivity(intent);
                }

            }

            @Override
            public void onBindPhoneClick(View view) {
                super.onBindPhoneClick(view);
                Intent intent = new Intent(context, BindPhoneActivity.class);
                // Started for a result with request code 20171, so the outcome comes back to the
                // hosting activity's onActivityResult with the "visitor" extra set to true.
                intent.putExtra("visitor", true);
                ((BaseActivity) context).startActivityForResult(intent, 20171);
            }

            @Override
            public void onUserInfoClick(View view) {
                super.onUserInfoClick(view);
                String memberId = SessionManager.getInstance().getMemberId8();
                String identifier = SessionManager.getInstance().getUserType();
                // Logged-out users go to login. Logged-in users open personal settings unless
                // their user type is "3", in which case the tap does nothing.
                if (TextUtils.isEmpty(memberId)) {
                    Intent intent = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent);
                } else {
                    if (!identifier.equals("3")) {
                        Intent intent = new Intent(context, PersonalSettingActivity.class);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onOpenSvipClick(View view) {
                super.onOpenSvipClick(view);
                // This check reads the member id from the login info rather than getMemberId8, and
                // it also sends user type "4" to login. For example, a non-empty id with type "4"
                // opens login, and the same id with type "2" opens the super VIP page.
                String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
                String userType = SessionManager.getInstance().getLoginInfo().getType();
                if (TextUtils.isEmpty(memberId) || "4".equals(userType)) {
                    Intent intent = new Intent(context, LoginNewActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, SuperVIPActivity.class);
                    context.startActivity(intent);
                }
            }

        });
    }

    /**
     * Every text field is set on each call, with "" when the item's value is empty, so rebinding
     * with missing data clears text left from an earlier item. The two fields guarded by -1 are
     * the exception and keep their previous values.
     */
    public void bindData(final MineTopTitleItemData item, final int position, MemberDynamicListener callback) {
        this.topItem = item;
        this.callback = callback;
        if (item.isShowSvip()) {
            mMineUserMsgView.setSvipVisibility(true);
        } else {
            mMineUserMsgView.setSvipVisibility(false);
        }
        if (item.isUserLogin()) {
            mMineUserMsgView.setLoginState(true);
        } else {
            mMineUserMsgView.setLoginState(false);
        }
        // A resource of -1 means the current no-data background is left unchanged.
        if (item.getBackgroundNodataResource() != -1) {
            mMineUserMsgView.setBackgroundNodata(item.getBackgroundNodataResource());
        }

        if (TextUtils.isEmpty(item.getSvipContent())) {
            mMineUserMsgView.setSvipContent("");
        } else {
            mMineUserMsgView.setSvipContent(item.getSvipContent());
        }

        // The svip state drives the trial flag shown, the background (a drawable for members,
        // plain white otherwise) and the name colour. The colour is passed as a resource id.
        if (item.isSvip()) {
            mMineUserMsgView.updateVipState(true, item.getIsTrailSvip());
            mMineUserMsgView.setBackground(getResources().getDrawable(R.drawable.ico_mine_top_svip_bg));
            mMineUserMsgView.setUserNameTextColor(R.color.color_ffffd8aa);
        } else {
            mMineUserMsgView.updateVipState(false, item.getIsTrailSvip());
            mMineUserMsgView.setBackgroundColor(getResources().getColor(R.color.white));
            mMineUserMsgView.setUserNameTextColor(R.color.color_333333);
        }

        // A colour of -1 leaves the invite-code colour from the previous bind in place.
        if (item.getInviteCodeColor() != -1) {
            mMineUserMsgView.setInviteCodeColor(item.getInviteCodeColor());
        }
        if (TextUtils.isEmpty(item.getInviteCode())) {
            mMineUserMsgView.setInviteCode("");
        } else {
            mMineUserMsgView.setInviteCode(item.getInviteCode());
        }

        if (TextUtils.isEmpty(item.getUserName())) {
            mMineUserMsgView.setUserName("");
        } else {
            mMineUserMsgView.setUserName(item.getUserName());
        }
        // Unlike the text fields, the background pic is passed on without an empty check.
        mMineUserMsgView.loadTopPic(item.getBackgroundHasdataPic(), R.drawable.icon_default);

        if (!TextUtils.isEmpty(item.getGrade())) {
            mMineUserMsgView.setGrade(item.getGrade());
        } else {
            mMineUserMsgView.setGrade("");
        }

        if (!TextUtils.isEmpty(item.getTrailTip())) {
            mMineUserMsgView.getTv_trailTip().setText(item.getTrailTip());
        } else {
            mMineUserMsgView.getTv_trailTip().setText("");
        }

    }

    /**
     * Reached only through the click listeners the binding class attaches to these four ids. The
     * coupon entry always starts an activity; the other three replace the fragment on the host and
     * do nothing when the context is not a BaseActivity.
     */
    @OnClick({R.id.ictetc_accumulate_points, R.id.ictetc_coupon, R.id.ictetc_collection, R.id.ictetc_footprint})
    public void clickmethod(View view) {
        switch (view.getId()) {
            case R.id.ictetc_accumulate_points:
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).replaceFragment(new IntegralFragment());
                }
                break;
            case R.id.ictetc_coupon:
                Intent coupon = new Intent(context, CouponActivity.class);
                context.startActivity(coupon);
                break;
            case R.id.ictetc_collection:
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).replaceFragment(new RemindSaleFragment());
                }
                break;
            case R.id.ictetc_footprint:
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).replaceFragment(new FootprintFragment());
                }
                break;
            default:
                break;
        }
    }
}

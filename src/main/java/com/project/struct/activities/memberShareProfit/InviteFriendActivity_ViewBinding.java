/*
 * Connects InviteFriendActivity's fields to views found under the given root. Clicks on the save,
 * share and copy views go through debouncing listeners to clickmethod. Any field must be used only
 * after the constructor has run. unbind undoes the binding exactly once, nulling the activity's
 * fields and clearing the three listeners, and it throws if it is called again.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.tencent.smtt.sdk.WebView;
import com.wangyi.jufeng.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
    private InviteFriendActivity target;

    private View viewImgInviteSave;
    private View viewImgInviteShare;
    private View viewTvCopyInvitecode;

    /**
     * Each lookup fails, naming the quoted field, if its view is missing or has the wrong type, so
     * the layout must contain all seven ids.
     */
    public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
        this.target = target;

        View view;
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        target.ivZxing = Utils.findRequiredViewAsType(source, R.id.iv_zxing, "field 'ivZxing'", ImageView.class);
        // Each clickable view is looked up once, cast for its field and kept here so unbind can
        // reach it.
        view = Utils.findRequiredView(source, R.id.img_invite_save, "field 'img_invite_save' and method 'clickmethod'");
        target.img_invite_save = Utils.castView(view, R.id.img_invite_save, "field 'img_invite_save'", ImageView.class);
        viewImgInviteSave = view;
        // DebouncingOnClickListener drops clicks that arrive too close together before they reach
        // clickmethod.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickmethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_invite_share, "field 'img_invite_share' and method 'clickmethod'");
        target.img_invite_share = Utils.castView(view, R.id.img_invite_share, "field 'img_invite_share'", ImageView.class);
        viewImgInviteShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickmethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_invitecode, "field 'tv_copy_invitecode' and method 'clickmethod'");
        target.tv_copy_invitecode = Utils.castView(view, R.id.tv_copy_invitecode, "field 'tv_copy_invitecode'", TextView.class);
        viewTvCopyInvitecode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickmethod(p0);
            }
        });
        target.wbDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wbDetail'", WebView.class);
    }

    @Override
    public void unbind() {
        InviteFriendActivity target = this.target;
        // The target reference doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavbar = null;
        target.tvInviteCode = null;
        target.ivZxing = null;
        target.img_invite_save = null;
        target.img_invite_share = null;
        target.tv_copy_invitecode = null;
        target.wbDetail = null;

        // The listeners are cleared so the views no longer call back into the released activity.
        viewImgInviteSave.setOnClickListener(null);
        viewImgInviteSave = null;
        viewImgInviteShare.setOnClickListener(null);
        viewImgInviteShare = null;
        viewTvCopyInvitecode.setOnClickListener(null);
        viewTvCopyInvitecode = null;
    }
}

/*
 * Fills the seven view fields of a ShareWechatMiniView from its layout by resource id, checking
 * each view's class, and sets all seven back to null in unbind.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShareWechatMiniView_ViewBinding implements Unbinder {
    private ShareWechatMiniView target;

    /**
     * Any missing id or wrong view class throws during construction, so the layout must declare
     * all seven ids with these types.
     */
    public ShareWechatMiniView_ViewBinding(ShareWechatMiniView target, View view) {
        this.target = target;
        target.ivVideoCover = Utils.findRequiredViewAsType(view, R.id.ivVideoCover, "field 'ivVideoCover'", ImageView.class);
        target.rlroot = Utils.findRequiredViewAsType(view, R.id.rlroot, "field 'rlroot'", RelativeLayout.class);
        target.ivVideoCoverPlay = Utils.findRequiredViewAsType(view, R.id.ivVideoCoverPlay, "field 'ivVideoCoverPlay'", ImageView.class);
        target.ivMechatLogo = Utils.findRequiredViewAsType(view, R.id.ivMechatLogo, "field 'ivMechatLogo'", ImageView.class);
        target.tvMechatName = Utils.findRequiredViewAsType(view, R.id.tvMechatName, "field 'tvMechatName'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.tvZan = Utils.findRequiredViewAsType(view, R.id.tvZan, "field 'tvZan'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareWechatMiniView target = this.target;
        // Unbind works once; calling it again throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view's own references to its child views.
        target.ivVideoCover = null;
        target.rlroot = null;
        target.ivVideoCoverPlay = null;
        target.ivMechatLogo = null;
        target.tvMechatName = null;
        target.tvMsg = null;
        target.tvZan = null;
    }
}

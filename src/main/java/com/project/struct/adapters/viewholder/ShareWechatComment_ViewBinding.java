/*
 * Fills four view fields of a ShareWechatComment from a given view by resource id, and clears them
 * in unbind so the target stops holding those views.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShareWechatComment_ViewBinding implements Unbinder {
    private ShareWechatComment target;

    /**
     * Each lookup throws if its id is absent from view or the found view has another class; the
     * quoted field name goes into that error message.
     */
    public ShareWechatComment_ViewBinding(ShareWechatComment target, View view) {
        this.target = target;
        target.ivVideoCover = Utils.findRequiredViewAsType(view, R.id.ivVideoCover, "field 'ivVideoCover'", ImageView.class);
        target.ivShareQrcode = Utils.findRequiredViewAsType(view, R.id.ivShareQrcode, "field 'ivShareQrcode'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(view, R.id.tvShopName, "field 'tvShopName'", TextView.class);
        target.tvShopDes = Utils.findRequiredViewAsType(view, R.id.tvShopDes, "field 'tvShopDes'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareWechatComment target = this.target;
        // A second unbind call throws here, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVideoCover = null;
        target.ivShareQrcode = null;
        target.tvShopName = null;
        target.tvShopDes = null;
    }
}

/*
 * Fills the eight view fields of NewStarItemViewHold from its inflated layout and clears them on
 * unbind. Six are checked against ImageView, TextView or RelativeLayout and throw if the layout
 * holds another type or lacks the id. unbind throws if the bindings were already cleared.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NewStarItemViewHold_ViewBinding implements Unbinder {
    private NewStarItemViewHold target;

    public NewStarItemViewHold_ViewBinding(NewStarItemViewHold target, View source) {
        this.target = target;
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.tvItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tvItemStatus'", TextView.class);
        target.tvRightItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_right_item_status, "field 'tvRightItemStatus'", TextView.class);
        target.tvRightItemStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_right_item_status_hint, "field 'tvRightItemStatusHint'", TextView.class);
        // These two fields are plain View, so any view kind in the layout is accepted and only a
        // missing id throws.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewStarItemViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw before any field is touched.
        this.target = null;

        target.ivIcon = null;
        target.tvItemName = null;
        target.tvItemStatus = null;
        target.tvRightItemStatus = null;
        target.tvRightItemStatusHint = null;
        target.line = null;
        target.line2 = null;
        target.root = null;
    }
}

/*
 * Connects the seven view fields of DailyGoodsViewHold to the views found under a source view, and
 * clears them on unbind. The tvMidPrice field is looked up as a MiddleLineTextView, so the layout
 * must declare that type for that id.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class DailyGoodsViewHold_ViewBinding implements Unbinder {
    private DailyGoodsViewHold target;

    public DailyGoodsViewHold_ViewBinding(DailyGoodsViewHold target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or has the wrong type, and the message names the
        // quoted field.
        target.ivPordct = Utils.findRequiredViewAsType(source, R.id.ivPordct, "field 'ivPordct'", ImageView.class);

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        target.tvProductDec = Utils.findRequiredViewAsType(source, R.id.tvProductDec, "field 'tvProductDec'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvMidPrice = Utils.findRequiredViewAsType(source, R.id.tvMidPrice, "field 'tvMidPrice'", MiddleLineTextView.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", LinearLayout.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);

    }

    @Override
    public void unbind() {
        DailyGoodsViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before the fields are released makes a repeated unbind fail at
        // the check above instead of touching the view again.
        this.target = null;

        target.ivPordct = null;
        target.tvProductName = null;

        target.tvProductDec = null;
        target.tvPrice = null;
        target.tvMidPrice = null;
        target.llGoods = null;
        target.tvGoodsNum = null;
    }
}

/*
 * Wires a NavBarSeckill to the views in its layout. Each required id is looked up under source and
 * stored in the toolbar's fields. Debounced click listeners forward taps on the left icon and the
 * right text to the toolbar's handlers. unbind clears those fields and listeners once and throws
 * if it is called again.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NavBarSeckill_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which relies on that to reject a second call.
     */
    private NavBarSeckill target;

    private View viewMenuLeft;

    private View viewMenuRightTxt;

    public NavBarSeckill_ViewBinding(final NavBarSeckill target, View source) {
        this.target = target;

        View view;
        // A missing id throws, and the message names the field and the method that required it.
        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onLeftMenuClick'");
        target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
        viewMenuLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLeftMenuClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMenuRightTxt, "field 'ivMenuRightTxt' and method 'onRightMenuClick'");
        // The right-hand element is checked against TextView, matching the field's type.
        target.ivMenuRightTxt = Utils.castView(view, R.id.ivMenuRightTxt, "field 'ivMenuRightTxt'", TextView.class);
        viewMenuRightTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightMenuClick(clicked);
            }
        });
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        // Checked as an ImageView to match the field's type, so a layout with a TextView at
        // tv_title fails here.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", ImageView.class);
        target.topHold = Utils.findRequiredViewAsType(source, R.id.topHold, "field 'topHold'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NavBarSeckill target = this.target;
        // A repeated unbind fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenuLeft = null;
        target.ivMenuRightTxt = null;
        target.root = null;
        target.mTitleTextView = null;
        target.topHold = null;

        // Detaching the listeners releases the anonymous listeners' references to the toolbar.
        viewMenuLeft.setOnClickListener(null);
        viewMenuLeft = null;
        viewMenuRightTxt.setOnClickListener(null);
        viewMenuRightTxt = null;

    }
}

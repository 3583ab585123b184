/*
 * Wires a PreferentialDialogCouponHold to its inflated views: the constructor looks up each
 * required view by id, stores it in the holder's fields and attaches the two click handlers, and
 * unbind reverses all of it. The two clickable views are also kept here so unbind can detach their
 * listeners.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.FolderTextView;
import com.wangyi.jufeng.R;

public class PreferentialDialogCouponHold_ViewBinding implements Unbinder {
    private PreferentialDialogCouponHold target;

    private View viewUserIntent;
    private View viewIvarrow;

    /**
     * The required lookups fail at bind time if an id is missing or its view has the wrong class,
     * naming the field in the message, so a layout change shows up at once instead of as a null
     * field later.
     */
    public PreferentialDialogCouponHold_ViewBinding(final PreferentialDialogCouponHold target, View source) {
        this.target = target;

        View view;
        target.couponTypename = Utils.findRequiredViewAsType(source, R.id.couponTypename, "field 'couponTypename'", TextView.class);
        target.couponMoney = Utils.findRequiredViewAsType(source, R.id.couponMoney, "field 'couponMoney'", TextView.class);
        target.preferentialInfo = Utils.findRequiredViewAsType(source, R.id.preferentialInfo, "field 'preferentialInfo'", TextView.class);
        target.timeDescrip = Utils.findRequiredViewAsType(source, R.id.timeDescrip, "field 'timeDescrip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userIntent, "field 'userIntent' and method 'intentClick'");
        target.userIntent = Utils.castView(view, R.id.userIntent, "field 'userIntent'", TextView.class);
        viewUserIntent = view;
        // The debouncing listener drops clicks that arrive before its pending reset runs, so a
        // quick double tap calls the holder's handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.intentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivarrow, "field 'ivarrow' and method 'ivarrowClick'");
        target.ivarrow = Utils.castView(view, R.id.ivarrow, "field 'ivarrow'", ImageView.class);
        viewIvarrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivarrowClick();
            }
        });
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.foldertv = Utils.findRequiredViewAsType(source, R.id.foldertv, "field 'foldertv'", FolderTextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind throws instead of clearing twice; the
        // listeners are removed at the end so the views stop holding references to the holder.
        PreferentialDialogCouponHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponTypename = null;
        target.couponMoney = null;
        target.preferentialInfo = null;
        target.timeDescrip = null;
        target.userIntent = null;
        target.ivarrow = null;
        target.llTitle = null;
        target.tvTitle = null;
        target.tvDescribe = null;
        target.foldertv = null;

        viewUserIntent.setOnClickListener(null);
        viewUserIntent = null;
        viewIvarrow.setOnClickListener(null);
        viewIvarrow = null;
    }
}

/*
 * Binds the six view fields of a PayBottomView from a source view and routes clicks on the
 * select-all row to target.selectAll(). unbind undoes both. Every lookup is required, so a missing
 * id or a view of the wrong class throws during construction. The row view is also kept in
 * relaSelectAllView so that unbind can remove its listener after the target's fields are cleared.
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

public class PayBottomView_ViewBinding implements Unbinder {
    private PayBottomView target;

    private View relaSelectAllView;

    public PayBottomView_ViewBinding(final PayBottomView target, View source) {
        this.target = target;

        target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'txtTotalMoney'", TextView.class);
        target.btnJiesuan = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'btnJiesuan'", TextView.class);
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
        target.txtDesFreight = Utils.findRequiredViewAsType(source, R.id.txtDesFreight, "field 'txtDesFreight'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.relaSelectAll, "field 'relaSelectAll' and method 'selectAll'");
        target.relaSelectAll = Utils.castView(view, R.id.relaSelectAll, "field 'relaSelectAll'", RelativeLayout.class);
        // This uncast handle is what unbind uses to remove the click listener, independent of the
        // target field it nulls.
        relaSelectAllView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap toggles
        // select-all once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectAll();
            }
        });

        target.chechBoxItem = Utils.findRequiredViewAsType(source, R.id.chechBoxItem, "field 'chechBoxItem'", ImageView.class);
    }

    @Override
    public void unbind() {
        PayBottomView target = this.target;
        // unbind works only once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTotalMoney = null;
        target.btnJiesuan = null;
        target.txtLeft = null;
        target.txtDesFreight = null;
        target.relaSelectAll = null;
        target.chechBoxItem = null;

        // Removing the listener stops later clicks from reaching a PayBottomView whose view fields
        // are now null.
        relaSelectAllView.setOnClickListener(null);
        relaSelectAllView = null;
    }
}

/*
 * Connects EditRefundActivity's annotated fields and click methods to views found under a given
 * root view, and undoes that wiring in unbind. The constructor looks up each view, assigns it to
 * the activity, then attaches debouncing click listeners that call dismisRecycView, clickTextView
 * and commitBtn. The three clickable views are kept in fields so unbind can detach their
 * listeners.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class EditRefundActivity_ViewBinding implements Unbinder {
    private EditRefundActivity target;

    private View textView163;
    private View txtClickTextView;
    private View textView167;

    /**
     * Each lookup uses ButterKnife's required-view helpers, which fail when an id is absent rather
     * than leaving a field null. The description string names the field or method for that error.
     */
    public EditRefundActivity_ViewBinding(final EditRefundActivity target, View source) {
        this.target = target;

        View view;
        target.edtBes = Utils.findRequiredViewAsType(source, R.id.edtBes, "field 'edtBes'", EditText.class);
        target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btnPhone, "field 'btnPhone'", EditText.class);
        target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.editRefund = Utils.findRequiredViewAsType(source, R.id.editRefund, "field 'editRefund'", RelativeLayout.class);
        target.mExpressRecyclerView = Utils.findRequiredViewAsType(source, R.id.mExpressRecyclerView, "field 'mExpressRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.textView163, "method 'dismisRecycView'");
        textView163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismisRecycView();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtClickTextView, "method 'clickTextView'");
        txtClickTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTextView();
            }
        });
        view = Utils.findRequiredView(source, R.id.textView167, "method 'commitBtn'");
        textView167 = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap on the
        // submit view reaches commitBtn only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commitBtn();
            }
        });
    }

    @Override
    public void unbind() {
        EditRefundActivity target = this.target;
        // A second call throws, because target is cleared by the first call. After a successful
        // call, the activity's view fields are null again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtBes = null;
        target.btnPhone = null;
        target.mNavbar = null;
        target.mRecyclerView = null;
        target.editRefund = null;
        target.mExpressRecyclerView = null;

        textView163.setOnClickListener(null);
        textView163 = null;
        txtClickTextView.setOnClickListener(null);
        txtClickTextView = null;
        textView167.setOnClickListener(null);
        textView167 = null;
    }
}

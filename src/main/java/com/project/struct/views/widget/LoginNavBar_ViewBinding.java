/*
 * ButterKnife binding for LoginNavBar. The constructor looks up the left icon, right text and
 * title views in source and stores them in the toolbar's fields. It wires the two clickable views
 * to the toolbar's package-private click methods through debouncing listeners. unbind reverses
 * this once, nulling the fields and detaching the listeners; a second call throws.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class LoginNavBar_ViewBinding implements Unbinder {
    private LoginNavBar target;

    /**
     * Kept apart from the target's fields so unbind can still detach the listeners after those
     * fields are nulled.
     */
    private View viewIvMenuLeft;
    private View viewTvMenuRightTxt;

    public LoginNavBar_ViewBinding(final LoginNavBar target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onLeftMenuClick'");
        target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
        viewIvMenuLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenuRightTxt, "field 'tvMenuRightTxt' and method 'onRightMenuClick'");
        target.tvMenuRightTxt = Utils.castView(view, R.id.tvMenuRightTxt, "field 'tvMenuRightTxt'", TextView.class);
        viewTvMenuRightTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightMenuClick(v);
            }
        });
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginNavBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenuLeft = null;
        target.tvMenuRightTxt = null;
        target.mTitleTextView = null;

        viewIvMenuLeft.setOnClickListener(null);
        viewIvMenuLeft = null;
        viewTvMenuRightTxt.setOnClickListener(null);
        viewTvMenuRightTxt = null;
    }
}

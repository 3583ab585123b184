package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NavBarPresell_ViewBinding implements Unbinder {
    private NavBarPresell target;

    private View ivMenuLeftView;

    private View ivMenuRightView;

    public NavBarPresell_ViewBinding(final NavBarPresell target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onLeftMenuClick'");
        target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
        ivMenuLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftMenuClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMenuRight, "field 'ivMenuRight' and method 'onRightMenuClick'");
        target.ivMenuRight = Utils.castView(view, R.id.ivMenuRight, "field 'ivMenuRight'", ImageView.class);
        ivMenuRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightMenuClick(p0);
            }
        });
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NavBarPresell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenuLeft = null;
        target.ivMenuRight = null;
        target.root = null;
        target.mTitleTextView = null;

        ivMenuLeftView.setOnClickListener(null);
        ivMenuLeftView = null;
        ivMenuRightView.setOnClickListener(null);
        ivMenuRightView = null;
    }
}

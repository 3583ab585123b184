package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NavBarMessage_ViewBinding implements Unbinder {
    private NavBarMessage target;

    private View ivMenuLeftView;

    private View ivMenuRightView;

    private View ivMenuRightSecondView;

    public NavBarMessage_ViewBinding(final NavBarMessage target, View source) {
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
        view = Utils.findRequiredView(source, R.id.ivMenuRightSecond, "field 'ivMenuRightSecond' and method 'onRightSecondMenuCLick'");
        target.ivMenuRightSecond = Utils.castView(view, R.id.ivMenuRightSecond, "field 'ivMenuRightSecond'", ImageView.class);
        ivMenuRightSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightSecondMenuCLick(p0);
            }
        });
        target.txtUnreadMsg = Utils.findRequiredViewAsType(source, R.id.txtUnreadMsg, "field 'txtUnreadMsg'", TextView.class);
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NavBarMessage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenuLeft = null;
        target.ivMenuRight = null;
        target.ivMenuRightSecond = null;
        target.txtUnreadMsg = null;
        target.root = null;
        target.mTitleTextView = null;

        ivMenuLeftView.setOnClickListener(null);
        ivMenuLeftView = null;
        ivMenuRightView.setOnClickListener(null);
        ivMenuRightView = null;
        ivMenuRightSecondView.setOnClickListener(null);
        ivMenuRightSecondView = null;
    }
}

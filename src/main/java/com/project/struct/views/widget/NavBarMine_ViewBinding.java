package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NavBarMine_ViewBinding implements Unbinder {
    private NavBarMine target;

    private View ivMenuLeftView;

    private View ivMenuRightView;

    private View ivMenuRightSecondView;

    public NavBarMine_ViewBinding(final NavBarMine target, View source) {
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
        target.txtUnreadMsg = Utils.findRequiredViewAsType(source, R.id.txtUnreadMsg, "field 'txtUnreadMsg'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivMenuRightSecond, "method 'onRightSecondMenuCLick'");
        ivMenuRightSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightSecondMenuCLick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NavBarMine target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenuLeft = null;
        target.ivMenuRight = null;
        target.txtUnreadMsg = null;
        target.root = null;

        ivMenuLeftView.setOnClickListener(null);
        ivMenuLeftView = null;
        ivMenuRightView.setOnClickListener(null);
        ivMenuRightView = null;
        ivMenuRightSecondView.setOnClickListener(null);
        ivMenuRightSecondView = null;
    }
}

package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

/**
 * Butter Knife binder for NavBar: the constructor resolves the views and click handlers, and
 * unbind() clears them; a second unbind() throws.
 */
public class NavBar_ViewBinding implements Unbinder {
    private NavBar target;

    private View leftMenuView;

    private View rightMenuView;

    private View rightSecondMenuView;

    /**
     * Bind and unbind logic:
     * 绑定和解绑逻辑:
     * 1. The method {@link #NavBar_ViewBinding(NavBar, View)} does the binding.
     * 1. {@link #NavBar_ViewBinding(NavBar, View)}方法完成绑定.
     * 2. The unbind are written in one method {@link #unbind()}.
     * 2. 解绑逻辑实现在{@link #unbind()}方法.
     * 3. Set the field with null.
     * 3. 在{@link #unbind()}方法中，字段都设为null.
     * 4. Set the listener with null.
     * 4. 在{@link #unbind()}方法中，以null值设置所有监听器.
     */
    public NavBar_ViewBinding(final NavBar target, View source) {
        this.target = target;

        View view;
        // 1. Get the view and cast it / Link R.id field and the view object.
        // 1. 获取view变量并转换 / 连接R.id字段和view对象.
        // "R.id.ivMenuLeft" is the R.id.
        // "target.ivMenuLeft" is the target field name.
        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onLeftMenuClick'");
        // The required-view lookup throws if the id is missing from the layout, and the cast
        // throws if the view is not an ImageView.
        target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);

        // 2. Set the listener.
        // 2. 设置监听器.
        // "target.onLeftMenuClick" is the method name.
        leftMenuView = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLeftMenuClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivMenuRight, "field 'ivMenuRight' and method 'onRightMenuClick'");
        target.ivMenuRight = Utils.castView(view, R.id.ivMenuRight, "field 'ivMenuRight'", ImageView.class);
        rightMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightMenuClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivMenuRightSecond, "field 'ivMenuRightSecond' and method 'onRightSecondMenuCLick'");
        target.ivMenuRightSecond = Utils.castView(view, R.id.ivMenuRightSecond, "field 'ivMenuRightSecond'", ImageView.class);
        rightSecondMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The misspelled method name must match the method on NavBar exactly.
                target.onRightSecondMenuCLick(clicked);
            }
        });

        // 3. Get the view and cast it / Link R.id field and the view object.
        // 3. 获取view变量并转换 / 连接R.id字段和view对象.
        target.topHold = Utils.findRequiredViewAsType(source, R.id.topHold, "field 'topHold'", RelativeLayout.class);
        // The root view is bound as a plain View with no cast, so any view type is accepted.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);

    }

    @Override
    public void unbind() {
        NavBar target = this.target;
        // unbind() works only once; this.target is set to null first, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Unbind all views.
        // 解除所有view的绑定.
        target.ivMenuLeft = null;
        target.ivMenuRight = null;
        target.ivMenuRightSecond = null;
        target.topHold = null;
        target.root = null;
        target.mTitleTextView = null;

        // Cancel all listener binding.
        // 取消所有listener的绑定.
        leftMenuView.setOnClickListener(null);
        leftMenuView = null;

        rightMenuView.setOnClickListener(null);
        rightMenuView = null;

        rightSecondMenuView.setOnClickListener(null);
        rightSecondMenuView = null;
    }
}

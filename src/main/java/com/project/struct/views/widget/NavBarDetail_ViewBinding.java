/*
 * Binds NavBarDetail's two menu images, subtitle and title. The left and right images are wired to
 * the target's click handlers. Those two views are also kept privately, so unbind can detach their
 * listeners after it has nulled the target's fields. A second unbind throws.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NavBarDetail_ViewBinding implements Unbinder {
    private NavBarDetail target;

    private View ivMenuLeftView;
    private View ivMenuRightView;

    public NavBarDetail_ViewBinding(final NavBarDetail target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onLeftMenuClick'");
        target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
        ivMenuLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftMenuClick(v);
            }
        });
        // The field ivMenuRight is read from the id imgRight, and its clicks go to
        // onRightMenuClick.
        view = Utils.findRequiredView(source, R.id.imgRight, "field 'ivMenuRight' and method 'onRightMenuClick'");
        target.ivMenuRight = Utils.castView(view, R.id.imgRight, "field 'ivMenuRight'", ImageView.class);
        ivMenuRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightMenuClick(v);
            }
        });
        // subTitle comes from the id textView17 and is only looked up and cast; it gets no
        // listener.
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'subTitle'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NavBarDetail target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenuLeft = null;
        target.ivMenuRight = null;
        target.subTitle = null;
        target.mTitleTextView = null;

        // The privately kept views are used here because the target's fields were already set to
        // null above.
        ivMenuLeftView.setOnClickListener(null);
        ivMenuLeftView = null;
        ivMenuRightView.setOnClickListener(null);
        ivMenuRightView = null;
    }
}

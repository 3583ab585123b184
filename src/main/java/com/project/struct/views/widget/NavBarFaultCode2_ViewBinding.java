/*
 * Binds NavBarFaultCode2's six views and three click handlers. Taps on the left icon go to
 * onLeftMenuClick, taps on the right text to onRightMenuClick, and taps on the right image to
 * onRightClick. The clickable views are kept privately so unbind can detach their listeners after
 * nulling the target's fields. A second unbind throws.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bun.miitmdid.R;

public class NavBarFaultCode2_ViewBinding implements Unbinder {
    private NavBarFaultCode2 target;

    private View ivMenuLeftView;
    private View ivMenuRightTxtView;
    private View imgMenuRightView;

    public NavBarFaultCode2_ViewBinding(final NavBarFaultCode2 target, View source) {
        this.target = target;

        View view;
        // top is resolved through the imported R class, while every other id is qualified with the
        // app's R class; both must point into the same inflated layout.
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        // The description string appears in the exception thrown when the view is missing, and it
        // names the handler that depends on this view.
        view = Utils.findRequiredView(source, com.wangyi.jufeng.R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onLeftMenuClick'");
        target.ivMenuLeft = Utils.castView(view, com.wangyi.jufeng.R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
        ivMenuLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftMenuClick(v);
            }
        });
        // The right text is bound as a TextView and gets its own handler, separate from the right
        // image.
        view = Utils.findRequiredView(source, com.wangyi.jufeng.R.id.ivMenuRightTxt, "field 'ivMenuRightTxt' and method 'onRightMenuClick'");
        target.ivMenuRightTxt = Utils.castView(view, com.wangyi.jufeng.R.id.ivMenuRightTxt, "field 'ivMenuRightTxt'", TextView.class);
        ivMenuRightTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.wangyi.jufeng.R.id.imgMenuRight, "field 'imgMenuRight' and method 'onRightClick'");
        target.imgMenuRight = Utils.castView(view, com.wangyi.jufeng.R.id.imgMenuRight, "field 'imgMenuRight'", ImageView.class);
        imgMenuRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick(v);
            }
        });
        // root is bound as a plain View with no cast, which is why setTopBackGround can use any
        // view type here.
        target.root = Utils.findRequiredView(source, com.wangyi.jufeng.R.id.root, "field 'root'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, com.wangyi.jufeng.R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NavBarFaultCode2 target = this.target;
        // target is nulled before the fields are cleared, so a repeated call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top = null;
        target.ivMenuLeft = null;
        target.ivMenuRightTxt = null;
        target.imgMenuRight = null;
        target.root = null;
        target.mTitleTextView = null;

        // These use the stored views, because the target's fields were nulled above.
        ivMenuLeftView.setOnClickListener(null);
        ivMenuLeftView = null;
        ivMenuRightTxtView.setOnClickListener(null);
        ivMenuRightTxtView = null;
        imgMenuRightView.setOnClickListener(null);
        imgMenuRightView = null;
    }
}

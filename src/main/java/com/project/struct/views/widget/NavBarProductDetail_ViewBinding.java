/*
 * Connects a NavBarProductDetail to the views inside its inflated layout. The constructor looks up
 * each required id under source, stores a type-checked reference in the toolbar's package-visible
 * fields, and attaches debounced click listeners that call the toolbar's handlers. unbind reverses
 * this exactly once by clearing the fields and detaching the listeners; a second call throws.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class NavBarProductDetail_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null state to detect a repeated
     * call.
     */
    private NavBarProductDetail target;

    /**
     * The three clickable views are held here so unbind can still remove their listeners after the
     * target's own fields have been nulled.
     */
    private View viewMenuLeft;

    private View viewMenuRight;

    private View viewRightCollect;

    public NavBarProductDetail_ViewBinding(final NavBarProductDetail target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source. The description string names
        // the field and the method that needed it, for that error message.
        view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onLeftMenuClick'");
        // castView throws with the same description if the found view is not an ImageView.
        target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
        viewMenuLeft = view;
        // DebouncingOnClickListener shares one enabled flag across all debounced views. After a
        // click it ignores further clicks until a posted re-enable runs, so a fast double tap
        // calls onLeftMenuClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLeftMenuClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgRight, "field 'ivMenuRight' and method 'onRightMenuClick'");
        target.ivMenuRight = Utils.castView(view, R.id.imgRight, "field 'ivMenuRight'", ImageView.class);
        viewMenuRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightMenuClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgRightTwo, "field 'ivRightCollect' and method 'onRightCollectClick'");
        target.ivRightCollect = Utils.castView(view, R.id.imgRightTwo, "field 'ivRightCollect'", ImageView.class);
        viewRightCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightCollectClick(clicked);
            }
        });
        // Views without a click handler need only a lookup and a type check, done in one call.
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'subTitle'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.viewHold = Utils.findRequiredView(source, R.id.viewHold, "field 'viewHold'");
    }

    @Override
    public void unbind() {
        NavBarProductDetail target = this.target;
        // A repeated unbind fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMenuLeft = null;
        target.ivMenuRight = null;
        target.ivRightCollect = null;
        target.subTitle = null;
        target.mTitleTextView = null;
        target.viewHold = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // no longer keep the toolbar reachable through them.
        viewMenuLeft.setOnClickListener(null);
        viewMenuLeft = null;
        viewMenuRight.setOnClickListener(null);
        viewMenuRight = null;
        viewRightCollect.setOnClickListener(null);
        viewRightCollect = null;

    }
}

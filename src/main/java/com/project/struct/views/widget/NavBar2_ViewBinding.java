/*
 * Binds a NavBar2's title, containers and menu views from a source view tree and releases them
 * again. Three views get debounced click listeners forwarding to the target's left-menu,
 * right-text and right-image handlers, and those views are also saved here so unbind can detach
 * them. unbind nulls target first, so calling it twice throws IllegalStateException.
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

public class NavBar2_ViewBinding implements Unbinder {
  private NavBar2 target;

  private View viewIvMenuLeft;

  private View viewIvMenuRightTxt;

  private View viewImgMenuRight;

  public NavBar2_ViewBinding(final NavBar2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the type does not match; the quoted
    // text is used in that error.
    view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onLeftMenuClick'");
    target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
    viewIvMenuLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftMenuClick(v);
      }
    });
    // topHold, root and mTitleTextView get no listener, so they are only written to the target and
    // not kept in this class.
    target.topHold = Utils.findRequiredViewAsType(source, R.id.topHold, "field 'topHold'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMenuRightTxt, "field 'ivMenuRightTxt' and method 'onRightMenuClick'");
    target.ivMenuRightTxt = Utils.castView(view, R.id.ivMenuRightTxt, "field 'ivMenuRightTxt'", TextView.class);
    viewIvMenuRightTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMenuRight, "field 'imgMenuRight' and method 'onRightClick'");
    target.imgMenuRight = Utils.castView(view, R.id.imgMenuRight, "field 'imgMenuRight'", ImageView.class);
    viewImgMenuRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick(v);
      }
    });
    // root is bound as a plain View, so no type cast is checked for it.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NavBar2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuLeft = null;
    target.topHold = null;
    target.ivMenuRightTxt = null;
    target.imgMenuRight = null;
    target.root = null;
    target.mTitleTextView = null;

    // Listeners are cleared through the saved views because the target's fields were nulled just
    // above.
    viewIvMenuLeft.setOnClickListener(null);
    viewIvMenuLeft = null;
    viewIvMenuRightTxt.setOnClickListener(null);
    viewIvMenuRightTxt = null;
    viewImgMenuRight.setOnClickListener(null);
    viewImgMenuRight = null;
  }
}

/*
 * Connects the customer-service screen's navigation bar and four menu items to the activity's
 * fields. Each of the four items gets a debouncing click listener that forwards the tapped view to
 * clickmethod, which tells them apart by view id. Every clickable view is also kept in its own
 * field, so unbind can detach the listeners after it has cleared the activity's references. unbind
 * works once and throws on a second call.
 */
package com.project.struct.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.ItemIconTextIconMine;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class MyCenterCustomerServiceActivity_ViewBinding implements Unbinder {
  private MyCenterCustomerServiceActivity target;

  /**
   * One reference per clickable item, each read only by unbind to remove its listener.
   */
  private View mineServerView;

  private View helpView;

  private View feedBackView;

  private View serviceHotlineView;

  public MyCenterCustomerServiceActivity_ViewBinding(final MyCenterCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // Looked up as a required view, so the layout must contain this id; the description string
    // names the field and method when it is missing.
    view = Utils.findRequiredView(source, R.id.itemIconTextIcon9, "field 'itemIconTextIconMineServer' and method 'clickmethod'");
    target.itemIconTextIconMineServer = Utils.castView(view, R.id.itemIconTextIcon9, "field 'itemIconTextIconMineServer'", ItemIconTextIconMine.class);
    mineServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemIconHelp, "field 'itemIconHelp' and method 'clickmethod'");
    target.itemIconHelp = Utils.castView(view, R.id.itemIconHelp, "field 'itemIconHelp'", ItemIconTextIconMine.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemIconTextIcon6, "field 'itemIconTextIconFeedBack' and method 'clickmethod'");
    target.itemIconTextIconFeedBack = Utils.castView(view, R.id.itemIconTextIcon6, "field 'itemIconTextIconFeedBack'", ItemIconTextIconMine.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemIconTextIcon10, "field 'itemIconTextIconServiceHotline' and method 'clickmethod'");
    target.itemIconTextIconServiceHotline = Utils.castView(view, R.id.itemIconTextIcon10, "field 'itemIconTextIconServiceHotline'", ItemIconTextIconMine.class);
    serviceHotlineView = view;
    // The activity may later replace this listener with its own hotline handler; unbind still
    // clears whichever listener is set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCenterCustomerServiceActivity target = this.target;
    // Copying target into a local first lets the fields be cleared after this.target is nulled,
    // which marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.itemIconTextIconMineServer = null;
    target.itemIconHelp = null;
    target.itemIconTextIconFeedBack = null;
    target.itemIconTextIconServiceHotline = null;

    mineServerView.setOnClickListener(null);
    mineServerView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    serviceHotlineView.setOnClickListener(null);
    serviceHotlineView = null;
  }
}

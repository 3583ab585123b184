/*
 * Connects AboutusActivity's bound view fields and its clickLogo handler to the views under a
 * given root view. The constructor finds each required view by id, casts it to the field's type
 * and wraps the logo's click in a DebouncingOnClickListener that calls clickLogo. unbind reverses
 * this: it clears every field, removes the logo listener and drops the target, and it may only be
 * called once.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.ItemIconTextIcon;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class AboutusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as a sign the bindings were
   * already cleared.
   */
  private AboutusActivity target;

  /**
   * Kept so that unbind can remove the click listener placed on the logo.
   */
  private View logoView;

  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout and the fields must stay in step.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    target.itemIconTextIcon1 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon1, "field 'itemIconTextIcon1'", ItemIconTextIcon.class);
    target.itemIconTextIcon2 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon2, "field 'itemIconTextIcon2'", ItemIconTextIcon.class);
    target.itemIconTextIcon5 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon5, "field 'itemIconTextIcon5'", ItemIconTextIcon.class);
    target.itemIconTextIcon6 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon6, "field 'itemIconTextIcon6'", ItemIconTextIcon.class);
    target.itemIconTextIcon7 = Utils.findRequiredViewAsType(source, R.id.itemIconTextIcon7, "field 'itemIconTextIcon7'", ItemIconTextIcon.class);
    target.tv_ipselect = Utils.findRequiredViewAsType(source, R.id.tv_ipselect, "field 'tv_ipselect'", TextView.class);
    target.edt_ipaddress = Utils.findRequiredViewAsType(source, R.id.edt_ipaddress, "field 'edt_ipaddress'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    // The logo view is looked up once and serves both the logoImage field and the clickLogo
    // listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'logoImage' and method 'clickLogo'");
    target.logoImage = Utils.castView(view, R.id.imageView, "field 'logoImage'", ImageView.class);
    logoView = view;
    // The debouncing wrapper ignores clicks that arrive in very quick succession, so rapid taps
    // may not all reach clickLogo or raise clickCount.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogo();
      }
    });
    target.tvDevelop = Utils.findRequiredViewAsType(source, R.id.tv_develop, "field 'tvDevelop'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutusActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.tvVersionName = null;
    target.itemIconTextIcon1 = null;
    target.itemIconTextIcon2 = null;
    target.itemIconTextIcon5 = null;
    target.itemIconTextIcon6 = null;
    target.itemIconTextIcon7 = null;
    target.tv_ipselect = null;
    target.edt_ipaddress = null;
    target.mRecyclerView = null;
    target.logoImage = null;
    target.tvDevelop = null;

    logoView.setOnClickListener(null);
    logoView = null;
  }
}

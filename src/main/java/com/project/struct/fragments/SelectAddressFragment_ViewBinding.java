/*
 * Connects SelectAddressFragment to its layout after the base class has bound its own views. It
 * looks up the five views by id, failing if any is missing, and routes clicks on errorAddAr and
 * addRela to setErrorPage and setAddRela. The two clickable views are kept so unbind can detach
 * their listeners after clearing the fragment's fields, and the base bindings are released last.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.fragments.base.BasePullRecyclerFragment_ViewBinding;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class SelectAddressFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private SelectAddressFragment target;

  private View viewErrorAddAr;

  private View viewAddRela;

  public SelectAddressFragment_ViewBinding(final SelectAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and castView fetch and type-check the view in two steps, so the same view
    // can also get the click listener and be kept for unbind.
    target.errorAddAr = Utils.castView(view = Utils.findRequiredView(source, R.id.errorAddAr, "field 'errorAddAr' and method 'setErrorPage'"), R.id.errorAddAr, "field 'errorAddAr'", TextView.class);
    viewErrorAddAr = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls setErrorPage
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setErrorPage();
      }
    });
    target.errorPage = Utils.findRequiredViewAsType(source, R.id.errorPage, "field 'errorPage'", RelativeLayout.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.addRela = Utils.castView(view = Utils.findRequiredView(source, R.id.addRela, "field 'addRela' and method 'setAddRela'"), R.id.addRela, "field 'addRela'", RelativeLayout.class);
    viewAddRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAddRela();
      }
    });
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAddressFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorAddAr = null;
    target.errorPage = null;
    target.mNavbar = null;
    target.addRela = null;
    target.tvAddAddress = null;

    viewErrorAddAr.setOnClickListener(null);
    viewErrorAddAr = null;
    viewAddRela.setOnClickListener(null);
    viewAddRela = null;

    super.unbind();
  }
}

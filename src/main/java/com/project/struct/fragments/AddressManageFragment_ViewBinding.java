/*
 * Binds AddressManageFragment's add link, error page, nav bar, add header and refresh button,
 * after the BasePullRecyclerFragment binding has bound its own fields. The two clickable views get
 * debounced listeners that call setErrorPage and addAddress. unbind clears the fragment fields and
 * detaches those listeners before unbinding the parent, and throws if it is run twice.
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

public class AddressManageFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private AddressManageFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the matching fragment fields are nulled
   * separately.
   */
  private View errorAddArView;
  private View addRelaView;

  public AddressManageFragment_ViewBinding(final AddressManageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view serves as a field and as a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.errorAddAr, "field 'errorAddAr' and method 'setErrorPage'");
    target.errorAddAr = Utils.castView(view, R.id.errorAddAr, "field 'errorAddAr'", TextView.class);
    errorAddArView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setErrorPage();
      }
    });
    target.errorPage = Utils.findRequiredViewAsType(source, R.id.errorPage, "field 'errorPage'", RelativeLayout.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    view = Utils.findRequiredView(source, R.id.addRela, "field 'addRela' and method 'addAddress'");
    target.addRela = Utils.castView(view, R.id.addRela, "field 'addRela'", RelativeLayout.class);
    addRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    target.txtGoshopping = Utils.findRequiredViewAsType(source, R.id.txtGoshopping, "field 'txtGoshopping'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorAddAr = null;
    target.errorPage = null;
    target.mNavbar = null;
    target.addRela = null;
    target.txtGoshopping = null;

    // Listeners are detached after the fields are nulled; the parent binding is cleared last.
    errorAddArView.setOnClickListener(null);
    errorAddArView = null;
    addRelaView.setOnClickListener(null);
    addRelaView = null;

    super.unbind();
  }
}

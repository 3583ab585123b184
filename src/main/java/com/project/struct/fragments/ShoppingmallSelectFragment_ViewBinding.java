/*
 * Binds the shopping-mall filter fragment's views with ButterKnife: the constructor looks up each
 * required view by id in the source view and writes it into the fragment's fields. It also hooks
 * five clickable views to the fragment's single methodClick handler. The binding keeps those five
 * views so that unbind can detach their listeners, null every field it set and drop the fragment.
 * Construction has to come first and unbind may run only once, since a second call throws.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShoppingmallSelectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null afterwards marks the bindings as
   * cleared, so a repeated unbind fails fast.
   */
  private ShoppingmallSelectFragment target;

  /**
   * Held only so unbind can reach this view again to remove its click listener.
   */
  private View relaTotalCategoryTitleView;

  private View relaBrandTitleView;

  private View txtResetView;

  private View txtSubmitView;

  private View txtLeftTranslucentView;

  /**
   * The source must contain every listed id with a matching view type, because ButterKnife's
   * required lookups throw when a view is missing or has another type. That makes a layout
   * mismatch fail here, at bind time.
   */
  public ShoppingmallSelectFragment_ViewBinding(final ShoppingmallSelectFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used to build the error message when the lookup fails; it
    // does not affect the lookup.
    target.relaPriceBetween = Utils.findRequiredViewAsType(source, R.id.relaPriceBetween, "field 'relaPriceBetween'", RelativeLayout.class);
    target.edtLowPrice = Utils.findRequiredViewAsType(source, R.id.edtLowPrice, "field 'edtLowPrice'", EditText.class);
    target.edtHighPrice = Utils.findRequiredViewAsType(source, R.id.edtHighPrice, "field 'edtHighPrice'", EditText.class);
    target.txtPriceBetweenTitle = Utils.findRequiredViewAsType(source, R.id.txtPriceBetweenTitle, "field 'txtPriceBetweenTitle'", TextView.class);
    target.relaTotalCategory = Utils.findRequiredViewAsType(source, R.id.relaTotalCategory, "field 'relaTotalCategory'", RelativeLayout.class);
    target.txtTotalCatoryDes = Utils.findRequiredViewAsType(source, R.id.txtTotalCatoryDes, "field 'txtTotalCatoryDes'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.textView227 = Utils.findRequiredViewAsType(source, R.id.textView227, "field 'textView227'", TextView.class);
    target.recyCatory = Utils.findRequiredViewAsType(source, R.id.recyCatory, "field 'recyCatory'", RecyclerView.class);
    target.relaBrand = Utils.findRequiredViewAsType(source, R.id.relaBrand, "field 'relaBrand'", RelativeLayout.class);
    target.txtBrandDes = Utils.findRequiredViewAsType(source, R.id.txtBrandDes, "field 'txtBrandDes'", TextView.class);
    target.imgBrandArrow = Utils.findRequiredViewAsType(source, R.id.imgBrandArrow, "field 'imgBrandArrow'", ImageView.class);
    target.recyBrand = Utils.findRequiredViewAsType(source, R.id.recyBrand, "field 'recyBrand'", RecyclerView.class);
    target.textView228 = Utils.findRequiredViewAsType(source, R.id.textView228, "field 'textView228'", TextView.class);
    target.relaSex = Utils.findRequiredViewAsType(source, R.id.relaSex, "field 'relaSex'", RelativeLayout.class);
    target.textView229 = Utils.findRequiredViewAsType(source, R.id.textView229, "field 'textView229'", TextView.class);
    target.recySex = Utils.findRequiredViewAsType(source, R.id.recySex, "field 'recySex'", RecyclerView.class);
    target.txtSexDes = Utils.findRequiredViewAsType(source, R.id.txtSexDes, "field 'txtSexDes'", TextView.class);
    target.relaPeople = Utils.findRequiredViewAsType(source, R.id.relaPeople, "field 'relaPeople'", RelativeLayout.class);
    target.textView230 = Utils.findRequiredViewAsType(source, R.id.textView230, "field 'textView230'", TextView.class);
    target.recyPeople = Utils.findRequiredViewAsType(source, R.id.recyPeople, "field 'recyPeople'", RecyclerView.class);
    target.txtPeopleDes = Utils.findRequiredViewAsType(source, R.id.txtPeopleDes, "field 'txtPeopleDes'", TextView.class);
    target.relaSenson = Utils.findRequiredViewAsType(source, R.id.relaSenson, "field 'relaSenson'", RelativeLayout.class);
    target.textView231 = Utils.findRequiredViewAsType(source, R.id.textView231, "field 'textView231'", TextView.class);
    target.recySenson = Utils.findRequiredViewAsType(source, R.id.recySenson, "field 'recySenson'", RecyclerView.class);
    target.txtSensonDes = Utils.findRequiredViewAsType(source, R.id.txtSensonDes, "field 'txtSensonDes'", TextView.class);
    // Click targets are fetched as plain View, because only setOnClickListener is needed and no
    // field of the fragment receives them.
    view = Utils.findRequiredView(source, R.id.relaTotalCategoryTitle, "method 'methodClick'");
    relaTotalCategoryTitleView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled. This keeps a quick double tap from running methodClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five click views call the same method, so methodClick must tell them apart, for
        // example by v.getId(). A new clickable id needs its own branch there.
        target.methodClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relaBrandTitle, "method 'methodClick'");
    relaBrandTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.methodClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtReset, "method 'methodClick'");
    txtResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.methodClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSubmit, "method 'methodClick'");
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.methodClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLeftTranslucent, "method 'methodClick'");
    txtLeftTranslucentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.methodClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing. If a call throws partway, or
    // unbind is called again, the null check still blocks a second pass.
    ShoppingmallSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding the old view tree after unbinding, and
    // it makes later access fail visibly instead of reaching detached views.
    target.relaPriceBetween = null;
    target.edtLowPrice = null;
    target.edtHighPrice = null;
    target.txtPriceBetweenTitle = null;
    target.relaTotalCategory = null;
    target.txtTotalCatoryDes = null;
    target.imgArrow = null;
    target.textView227 = null;
    target.recyCatory = null;
    target.relaBrand = null;
    target.txtBrandDes = null;
    target.imgBrandArrow = null;
    target.recyBrand = null;
    target.textView228 = null;
    target.relaSex = null;
    target.textView229 = null;
    target.recySex = null;
    target.txtSexDes = null;
    target.relaPeople = null;
    target.textView230 = null;
    target.recyPeople = null;
    target.txtPeopleDes = null;
    target.relaSenson = null;
    target.textView231 = null;
    target.recySenson = null;
    target.txtSensonDes = null;

    // Each anonymous listener captures the fragment. Removing it breaks the view-to-fragment
    // reference before the stored view is dropped.
    relaTotalCategoryTitleView.setOnClickListener(null);
    relaTotalCategoryTitleView = null;
    relaBrandTitleView.setOnClickListener(null);
    relaBrandTitleView = null;
    txtResetView.setOnClickListener(null);
    txtResetView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    txtLeftTranslucentView.setOnClickListener(null);
    txtLeftTranslucentView = null;
  }
}

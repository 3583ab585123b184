/*
 * Binds a NarBarMechatSearchResult's widgets from a source view tree and releases them again. The
 * constructor looks up each required view by id, stores it in the target's fields and attaches
 * debounced click listeners that forward to the target's handler methods. Each view that gets a
 * listener is also kept in a private field, so that unbind can later detach its listener. unbind
 * may run once after construction; a second call throws IllegalStateException because target is
 * nulled on the first.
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

public class NarBarMechatSearchResult_ViewBinding implements Unbinder {
  private NarBarMechatSearchResult target;

  /**
   * Views holding click listeners are kept here because the target's own fields are nulled in
   * unbind before the listeners are removed.
   */
  private View viewIvMenuLeft;

  private View viewTxtCancleSearch;

  private View viewIvSearch;

  private View viewImgCancle;

  /**
   * relaSearch has no field on the target, so this is its only reference and the only way unbind
   * can reach its listener.
   */
  private View viewRelaSearch;

  public NarBarMechatSearchResult_ViewBinding(final NarBarMechatSearchResult target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.rlShopping = Utils.findRequiredViewAsType(source, R.id.rl_shopping, "field 'rlShopping'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMenuLeft, "field 'ivMenuLeft' and method 'onMenuClick'");
    target.ivMenuLeft = Utils.castView(view, R.id.ivMenuLeft, "field 'ivMenuLeft'", ImageView.class);
    viewIvMenuLeft = view;
    // Repeated clicks in quick succession reach onMenuClick once; the anonymous listener captures
    // target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancleSearch, "field 'txtCancleSearch' and method 'onCancleSearch'");
    target.txtCancleSearch = Utils.castView(view, R.id.txtCancleSearch, "field 'txtCancleSearch'", TextView.class);
    viewTxtCancleSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancleSearch(v);
      }
    });
    // The id imageView34 is stored in the field ivSearch, so the id and field names differ here.
    view = Utils.findRequiredView(source, R.id.imageView34, "field 'ivSearch' and method 'searchClick'");
    target.ivSearch = Utils.castView(view, R.id.imageView34, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_cancle, "field 'imgCancle' and method 'onSearchWordClear'");
    target.imgCancle = Utils.castView(view, R.id.img_cancle, "field 'imgCancle'", ImageView.class);
    viewImgCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchWordClear(v);
      }
    });
    target.relaMessage = Utils.findRequiredViewAsType(source, R.id.rela_message, "field 'relaMessage'", RelativeLayout.class);
    // Bound for its click method only, so nothing is cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.relaSearch, "method 'onLeftMenuClick'");
    viewRelaSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftMenuClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NarBarMechatSearchResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above instead of clearing
    // views twice.
    this.target = null;

    target.rlShopping = null;
    target.ivMenuLeft = null;
    target.txtCancleSearch = null;
    target.ivSearch = null;
    target.tvMessage = null;
    target.tvSearchHint = null;
    target.imgCancle = null;
    target.relaMessage = null;

    // Removing each listener stops the views from keeping the target reachable through the
    // captured reference after unbinding.
    viewIvMenuLeft.setOnClickListener(null);
    viewIvMenuLeft = null;
    viewTxtCancleSearch.setOnClickListener(null);
    viewTxtCancleSearch = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewImgCancle.setOnClickListener(null);
    viewImgCancle = null;
    viewRelaSearch.setOnClickListener(null);
    viewRelaSearch = null;
  }
}

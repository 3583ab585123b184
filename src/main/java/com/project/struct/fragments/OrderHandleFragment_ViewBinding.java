/*
 * Connects OrderHandleFragment's fields and tap handlers to the views of an inflated layout. The
 * constructor resolves each id under source, casts the view to the field's declared type and
 * assigns it. The ten tappable views are also kept in private fields and given debouncing
 * listeners: nine call clickListener and the copy entry calls toCopy. unbind() reverses all of it
 * exactly once, nulling the fragment's fields and detaching every listener it installed.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for OrderHandleFragment: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class OrderHandleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; non-null from construction until unbind(), and its nullness is how
   * unbind detects a repeated call.
   */
  private OrderHandleFragment target;

  /**
   * Each view field below holds a view that received a listener, kept only so unbind() can detach
   * that listener later.
   */
  private View viewTvCancleApply;

  private View viewTvEditApply;

  private View viewTvEditLogist;

  private View viewTvComplaints;

  private View viewTvIntervene;

  private View viewTvInterveneDetial;

  private View viewTvReplayApply;

  private View viewTvChangeLogist;

  private View viewTxtDetail;

  private View viewTvLogisticsCopy;

  /**
   * Runs once per inflated view tree. source must be the root containing every id below, because
   * each lookup is required and throws IllegalStateException naming the field when the id is
   * absent or the view has the wrong type.
   */
  public OrderHandleFragment_ViewBinding(final OrderHandleFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable lookup stores its view here, then copies it into the
    // matching private field before the next lookup overwrites it.
    View view;
    // The quoted string is only the description placed in the exception message if this lookup
    // fails.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.tv_Logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_Logistics_company, "field 'tv_Logistics_company'", TextView.class);
    target.tv_Logistics_order = Utils.findRequiredViewAsType(source, R.id.tv_Logistics_order, "field 'tv_Logistics_order'", TextView.class);
    target.ll_Logistics = Utils.findRequiredViewAsType(source, R.id.ll_Logistics, "field 'll_Logistics'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    // Layout id and field name differ here: the view with id textView168 fills tv_order_statu, so
    // renaming either side must keep this pairing.
    target.tv_order_statu = Utils.findRequiredViewAsType(source, R.id.textView168, "field 'tv_order_statu'", TextView.class);
    target.textView170 = Utils.findRequiredViewAsType(source, R.id.textView170, "field 'textView170'", TextView.class);
    target.textView172 = Utils.findRequiredViewAsType(source, R.id.textView172, "field 'textView172'", TextView.class);
    target.textView174 = Utils.findRequiredViewAsType(source, R.id.textView174, "field 'textView174'", TextView.class);
    target.textView176 = Utils.findRequiredViewAsType(source, R.id.textView176, "field 'textView176'", TextView.class);
    target.textView178 = Utils.findRequiredViewAsType(source, R.id.textView178, "field 'textView178'", TextView.class);
    target.textView180 = Utils.findRequiredViewAsType(source, R.id.textView180, "field 'textView180'", TextView.class);
    target.textView182 = Utils.findRequiredViewAsType(source, R.id.textView182, "field 'textView182'", TextView.class);
    target.textView183 = Utils.findRequiredViewAsType(source, R.id.textView183, "field 'textView183'", TextView.class);
    // textView184 is the one EditText in this group; if the layout declares it as a plain
    // TextView, the cast fails at bind time.
    target.textView184 = Utils.findRequiredViewAsType(source, R.id.textView184, "field 'textView184'", EditText.class);
    target.textView185 = Utils.findRequiredViewAsType(source, R.id.textView185, "field 'textView185'", TextView.class);
    target.textView187 = Utils.findRequiredViewAsType(source, R.id.textView187, "field 'textView187'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // Clickable views use a two-step lookup: findRequiredView fetches the raw view and castView
    // converts it for the field. The same view object is then kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_cancle_apply, "field 'tv_cancle_apply' and method 'clickListener'");
    target.tv_cancle_apply = Utils.castView(view, R.id.tv_cancle_apply, "field 'tv_cancle_apply'", TextView.class);
    viewTvCancleApply = view;
    // The anonymous listener captures target, so while it is attached it keeps the fragment
    // reachable from this view. Butter Knife's debouncing base ignores a tap that comes before the
    // previous tap's re-enable has run on the main thread, and that gate is shared by all its
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through; since nine views share clickListener, that argument
        // is how the fragment tells them apart.
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_apply, "field 'tv_edit_apply' and method 'clickListener'");
    target.tv_edit_apply = Utils.castView(view, R.id.tv_edit_apply, "field 'tv_edit_apply'", TextView.class);
    viewTvEditApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_logist, "field 'tv_edit_logist' and method 'clickListener'");
    target.tv_edit_logist = Utils.castView(view, R.id.tv_edit_logist, "field 'tv_edit_logist'", TextView.class);
    viewTvEditLogist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // These two views are bound without listeners, so taps on them never reach the fragment
    // through this class.
    target.tv_refund_other = Utils.findRequiredViewAsType(source, R.id.tv_refund_other, "field 'tv_refund_other'", TextView.class);
    target.tv_other_centent = Utils.findRequiredViewAsType(source, R.id.tv_other_centent, "field 'tv_other_centent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complaints, "field 'tv_complaints' and method 'clickListener'");
    target.tv_complaints = Utils.castView(view, R.id.tv_complaints, "field 'tv_complaints'", TextView.class);
    viewTvComplaints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intervene, "field 'tv_intervene' and method 'clickListener'");
    target.tv_intervene = Utils.castView(view, R.id.tv_intervene, "field 'tv_intervene'", TextView.class);
    viewTvIntervene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intervene_detial, "field 'tv_intervene_detial' and method 'clickListener'");
    target.tv_intervene_detial = Utils.castView(view, R.id.tv_intervene_detial, "field 'tv_intervene_detial'", TextView.class);
    viewTvInterveneDetial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replay_apply, "field 'tv_replay_apply' and method 'clickListener'");
    target.tv_replay_apply = Utils.castView(view, R.id.tv_replay_apply, "field 'tv_replay_apply'", TextView.class);
    viewTvReplayApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_logist, "field 'tv_change_logist' and method 'clickListener'");
    target.tv_change_logist = Utils.castView(view, R.id.tv_change_logist, "field 'tv_change_logist'", TextView.class);
    viewTvChangeLogist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDetail, "field 'txtDetail' and method 'clickListener'");
    target.txtDetail = Utils.castView(view, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    viewTxtDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.lineButton = Utils.findRequiredViewAsType(source, R.id.lineButton, "field 'lineButton'", LinearLayout.class);
    target.relaDetail = Utils.findRequiredViewAsType(source, R.id.relaDetail, "field 'relaDetail'", RelativeLayout.class);
    target.relaMiddle = Utils.findRequiredViewAsType(source, R.id.relaMiddle, "field 'relaMiddle'", RelativeLayout.class);
    // The copy entry is bound for its click only: no fragment field receives it, and its handler
    // toCopy takes no view argument.
    view = Utils.findRequiredView(source, R.id.tv_Logistics_copy, "method 'toCopy'");
    viewTvLogisticsCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCopy();
      }
    });
  }

  /**
   * Runs at most once. It clears target before touching any field, so a second call fails
   * immediately. It then releases the views and listeners so the fragment no longer references the
   * layout and the layout no longer references the fragment.
   */
  @Override
  public void unbind() {
    OrderHandleFragment target = this.target;
    // A null target means unbind() already ran; a repeat call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old views be collected independently of the fragment.
    target.mNavbar = null;
    target.tv_Logistics_company = null;
    target.tv_Logistics_order = null;
    target.ll_Logistics = null;
    target.button = null;
    target.tv_order_statu = null;
    target.textView170 = null;
    target.textView172 = null;
    target.textView174 = null;
    target.textView176 = null;
    target.textView178 = null;
    target.textView180 = null;
    target.textView182 = null;
    target.textView183 = null;
    target.textView184 = null;
    target.textView185 = null;
    target.textView187 = null;
    target.tvPhone = null;
    target.tvRemark = null;
    target.tv_cancle_apply = null;
    target.tv_edit_apply = null;
    target.tv_edit_logist = null;
    target.tv_refund_other = null;
    target.tv_other_centent = null;
    target.tv_complaints = null;
    target.tv_intervene = null;
    target.tv_intervene_detial = null;
    target.tv_replay_apply = null;
    target.tv_change_logist = null;
    target.txtDetail = null;
    target.lineButton = null;
    target.relaDetail = null;
    target.relaMiddle = null;

    // Detaching each stored listener removes the captured target reference from the view tree;
    // each view field is nulled right after, so this object holds nothing either.
    viewTvCancleApply.setOnClickListener(null);
    viewTvCancleApply = null;
    viewTvEditApply.setOnClickListener(null);
    viewTvEditApply = null;
    viewTvEditLogist.setOnClickListener(null);
    viewTvEditLogist = null;
    viewTvComplaints.setOnClickListener(null);
    viewTvComplaints = null;
    viewTvIntervene.setOnClickListener(null);
    viewTvIntervene = null;
    viewTvInterveneDetial.setOnClickListener(null);
    viewTvInterveneDetial = null;
    viewTvReplayApply.setOnClickListener(null);
    viewTvReplayApply = null;
    viewTvChangeLogist.setOnClickListener(null);
    viewTvChangeLogist = null;
    viewTxtDetail.setOnClickListener(null);
    viewTxtDetail = null;
    // The copy entry's listener is cleared too, though the fragment has no field for that view.
    viewTvLogisticsCopy.setOnClickListener(null);
    viewTvLogisticsCopy = null;
  }
}

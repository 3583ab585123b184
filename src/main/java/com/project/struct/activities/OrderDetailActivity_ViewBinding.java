/*
 * Binds an OrderDetailActivity to the views under a given root view. The constructor does all the
 * work at once: it fills the activity's fields and attaches a click listener to twelve views.
 * Every one of those listeners calls the same onClickCopy method and passes it the clicked view,
 * so that method must tell the twelve views apart itself. unbind() clears the fields first and
 * then the listeners, and it can run only once. Some fields use layout ids whose names differ from
 * the field names, so a renamed id must still point to the same field.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for OrderDetailActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, so a second call to unbind() sees null and
   * throws instead of clearing everything twice.
   */
  private OrderDetailActivity target;

  /**
   * The view* fields keep each clickable view so that unbind() can remove its listener. Two of
   * these views, button and txtContactCustomer, have no field on the activity, so these fields are
   * the only way to reach them.
   */
  private View viewTextView134;

  private View viewTxtLogistics;

  private View viewTxtCancleOrder;

  private View viewTextView133;

  private View viewTxtshopView;

  private View viewTxtSureGetgoods;

  private View viewTxtComment;

  private View viewTxtCommentLook;

  private View viewRelaAddress;

  private View viewTvEditAddress;

  private View viewButton;

  private View viewTxtContactCustomer;

  /**
   * source is the root view that every id is looked up in. Each required lookup throws if the id
   * is missing or the view is not of the named class. The quoted description in the message names
   * the field, the method, or both.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // A scratch variable that is reused for each clickable view between its lookup, its cast and
    // its listener setup.
    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The field and id names differ here: productCode is filled from textView116 and productStatu
    // from textView115.
    target.productCode = Utils.findRequiredViewAsType(source, R.id.textView116, "field 'productCode'", TextView.class);
    target.productStatu = Utils.findRequiredViewAsType(source, R.id.textView115, "field 'productStatu'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    // Each clickable view follows the same pattern: look it up once, cast it into the field, keep
    // it in a view* field for unbind(), and then attach the listener.
    view = Utils.findRequiredView(source, R.id.textView134, "field 'txtDelete' and method 'onClickCopy'");
    target.txtDelete = Utils.castView(view, R.id.textView134, "field 'txtDelete'", TextView.class);
    viewTextView134 = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on any of its listeners
    // until the main thread has handled the first one. A fast double tap, even on two different
    // views here, therefore reaches onClickCopy only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked. All twelve handlers have this same body, so onClickCopy
        // must branch on that view.
        target.onClickCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLogistics, "field 'txtLogistics' and method 'onClickCopy'");
    target.txtLogistics = Utils.castView(view, R.id.txtLogistics, "field 'txtLogistics'", TextView.class);
    viewTxtLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancleOrder, "field 'txtCancleOrder' and method 'onClickCopy'");
    target.txtCancleOrder = Utils.castView(view, R.id.txtCancleOrder, "field 'txtCancleOrder'", TextView.class);
    viewTxtCancleOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    target.tvAllert = Utils.findRequiredViewAsType(source, R.id.tvAllert, "field 'tvAllert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView133, "field 'textView133' and method 'onClickCopy'");
    target.textView133 = Utils.castView(view, R.id.textView133, "field 'textView133'", TextView.class);
    viewTextView133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    // More fields whose ids differ from their names: txtMessage comes from textView117, txtTime
    // from textView118 and, further down, txtDeliveredTime from textView128.
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.textView117, "field 'txtMessage'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.textView118, "field 'txtTime'", TextView.class);
    target.textView120 = Utils.findRequiredViewAsType(source, R.id.textView120, "field 'textView120'", TextView.class);
    target.textView122 = Utils.findRequiredViewAsType(source, R.id.textView122, "field 'textView122'", TextView.class);
    target.textView124 = Utils.findRequiredViewAsType(source, R.id.textView124, "field 'textView124'", TextView.class);
    target.textView132 = Utils.findRequiredViewAsType(source, R.id.textView132, "field 'textView132'", TextView.class);
    target.textView130 = Utils.findRequiredViewAsType(source, R.id.textView130, "field 'textView130'", TextView.class);
    target.txtDeliveredTime = Utils.findRequiredViewAsType(source, R.id.textView128, "field 'txtDeliveredTime'", TextView.class);
    target.txtCompleteDate = Utils.findRequiredViewAsType(source, R.id.txtCompleteDate, "field 'txtCompleteDate'", TextView.class);
    target.txtCancleDate = Utils.findRequiredViewAsType(source, R.id.txtCancleDate, "field 'txtCancleDate'", TextView.class);
    target.txtCloseDate = Utils.findRequiredViewAsType(source, R.id.txtCloseDate, "field 'txtCloseDate'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtshopView, "field 'txtshopView' and method 'onClickCopy'");
    target.txtshopView = Utils.castView(view, R.id.txtshopView, "field 'txtshopView'", TextView.class);
    viewTxtshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSureGetgoods, "field 'txtSureGetgoods' and method 'onClickCopy'");
    target.txtSureGetgoods = Utils.castView(view, R.id.txtSureGetgoods, "field 'txtSureGetgoods'", TextView.class);
    viewTxtSureGetgoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtComment, "field 'txtComment' and method 'onClickCopy'");
    target.txtComment = Utils.castView(view, R.id.txtComment, "field 'txtComment'", TextView.class);
    viewTxtComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCommentLook, "field 'txtCommentLook' and method 'onClickCopy'");
    target.txtCommentLook = Utils.castView(view, R.id.txtCommentLook, "field 'txtCommentLook'", TextView.class);
    viewTxtCommentLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relaAddress, "field 'relaAddress' and method 'onClickCopy'");
    target.relaAddress = Utils.castView(view, R.id.relaAddress, "field 'relaAddress'", RelativeLayout.class);
    viewRelaAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditAddress, "field 'tvEditAddress' and method 'onClickCopy'");
    target.tvEditAddress = Utils.castView(view, R.id.tvEditAddress, "field 'tvEditAddress'", TextView.class);
    viewTvEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    target.relaClose = Utils.findRequiredViewAsType(source, R.id.relaClose, "field 'relaClose'", RelativeLayout.class);
    target.relaCancle = Utils.findRequiredViewAsType(source, R.id.relaCancle, "field 'relaCancle'", RelativeLayout.class);
    target.relaComplete = Utils.findRequiredViewAsType(source, R.id.relaComplete, "field 'relaComplete'", RelativeLayout.class);
    target.relaReceiveDate = Utils.findRequiredViewAsType(source, R.id.relaReceiveDate, "field 'relaReceiveDate'", RelativeLayout.class);
    target.relaDelivered = Utils.findRequiredViewAsType(source, R.id.relaDelivered, "field 'relaDelivered'", RelativeLayout.class);
    target.relaPaydate = Utils.findRequiredViewAsType(source, R.id.relaPaydate, "field 'relaPaydate'", RelativeLayout.class);
    target.relaIntegral = Utils.findRequiredViewAsType(source, R.id.relaIntegral, "field 'relaIntegral'", RelativeLayout.class);
    target.txtIntegral = Utils.findRequiredViewAsType(source, R.id.txtIntegral, "field 'txtIntegral'", TextView.class);
    target.txtReceiveDate = Utils.findRequiredViewAsType(source, R.id.txtReceiveDate, "field 'txtReceiveDate'", TextView.class);
    target.relaCreatDtae = Utils.findRequiredViewAsType(source, R.id.relaCreatDtae, "field 'relaCreatDtae'", RelativeLayout.class);
    // Despite its text-style prefix, txtRemind is cast to ImageView, so the activity's field must
    // be of a type that accepts an ImageView.
    target.txtRemind = Utils.findRequiredViewAsType(source, R.id.txtRemind, "field 'txtRemind'", ImageView.class);
    // txtAlertContent is filled from textView151.
    target.txtAlertContent = Utils.findRequiredViewAsType(source, R.id.textView151, "field 'txtAlertContent'", TextView.class);
    target.relaAlert = Utils.findRequiredViewAsType(source, R.id.relaAlert, "field 'relaAlert'", RelativeLayout.class);
    // Only a click handler is bound here and no field is set, so viewButton is the only reference
    // that is kept to this view.
    view = Utils.findRequiredView(source, R.id.button, "method 'onClickCopy'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtContactCustomer, "method 'onClickCopy'");
    viewTxtContactCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy(p0);
      }
    });
  }

  /**
   * Reads target and sets it to null before doing any clearing, so a repeated call throws
   * IllegalStateException. It then nulls every field the constructor filled and afterwards removes
   * the listeners, whose anonymous classes hold the activity. Once this has run, the activity's
   * view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.mRecyclerView = null;
    target.productCode = null;
    target.productStatu = null;
    target.txtName = null;
    target.txtDelete = null;
    target.txtLogistics = null;
    target.txtCancleOrder = null;
    target.tvAllert = null;
    target.textView133 = null;
    target.txtMessage = null;
    target.txtTime = null;
    target.textView120 = null;
    target.textView122 = null;
    target.textView124 = null;
    target.textView132 = null;
    target.textView130 = null;
    target.txtDeliveredTime = null;
    target.txtCompleteDate = null;
    target.txtCancleDate = null;
    target.txtCloseDate = null;
    target.txtRemark = null;
    target.txtshopView = null;
    target.txtSureGetgoods = null;
    target.txtComment = null;
    target.txtCommentLook = null;
    target.relaAddress = null;
    target.tvEditAddress = null;
    target.relaClose = null;
    target.relaCancle = null;
    target.relaComplete = null;
    target.relaReceiveDate = null;
    target.relaDelivered = null;
    target.relaPaydate = null;
    target.relaIntegral = null;
    target.txtIntegral = null;
    target.txtReceiveDate = null;
    target.relaCreatDtae = null;
    target.txtRemind = null;
    target.txtAlertContent = null;
    target.relaAlert = null;

    // The listeners are removed through the view* fields rather than through the activity's
    // fields. Those fields are already null at this point, and two of the views never had a field.
    viewTextView134.setOnClickListener(null);
    viewTextView134 = null;
    viewTxtLogistics.setOnClickListener(null);
    viewTxtLogistics = null;
    viewTxtCancleOrder.setOnClickListener(null);
    viewTxtCancleOrder = null;
    viewTextView133.setOnClickListener(null);
    viewTextView133 = null;
    viewTxtshopView.setOnClickListener(null);
    viewTxtshopView = null;
    viewTxtSureGetgoods.setOnClickListener(null);
    viewTxtSureGetgoods = null;
    viewTxtComment.setOnClickListener(null);
    viewTxtComment = null;
    viewTxtCommentLook.setOnClickListener(null);
    viewTxtCommentLook = null;
    viewRelaAddress.setOnClickListener(null);
    viewRelaAddress = null;
    viewTvEditAddress.setOnClickListener(null);
    viewTvEditAddress = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewTxtContactCustomer.setOnClickListener(null);
    viewTxtContactCustomer = null;
  }
}

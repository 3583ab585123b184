/*
 * Binds the deposit order confirmation screen's views from a layout root into fields of the given
 * activity, and sends clicks on four of those views to its clickListener(View). The constructor
 * does every lookup at once, so a missing id or a view of the wrong type fails right there rather
 * than later. unbind() undoes the work: it nulls the activity's fields and detaches the listeners
 * held in this object's four view fields. The constructor must run first, and unbind() may run
 * only once.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.PayBottomView;
import com.wangyi.jufeng.R;

public class DepositSureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private DepositSureOrderActivity target;

  /**
   * Kept only so unbind() can remove the click listener. The activity field editLiuyan refers to
   * the same view.
   */
  private View editLiuyanView;

  private View imgSelectXieyiView;

  private View tvXieyiView;

  /**
   * tv_xieyi and img_question get no activity field, so these references are the only handle for
   * removing their listeners.
   */
  private View imgQuestionView;

  public DepositSureOrderActivity_ViewBinding(DepositSureOrderActivity target, View source) {
    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.paytypeRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_paytype, "field 'paytypeRecycle'", RecyclerView.class);
    View view;
    // The view is looked up once, and castView then checks its type, so the same instance serves
    // both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.editLiuyan, "field 'editLiuyan' and method 'clickListener'");
    target.editLiuyan = Utils.castView(view, R.id.editLiuyan, "field 'editLiuyan'", TextView.class);
    editLiuyanView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap reaches clickListener once. The clicked view is passed through so the
    // activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    target.tv_step_one = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tv_step_one'", TextView.class);
    target.tv_step_two = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tv_step_two'", TextView.class);
    target.mPayBottomView = Utils.findRequiredViewAsType(source, R.id.mPayBottomView, "field 'mPayBottomView'", PayBottomView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    // These field names differ from their layout ids (textView51, textView53, textView56,
    // textView58), so renaming either side means updating this mapping.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'tv_product_name'", TextView.class);
    target.tv_product_des = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'tv_product_des'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.textView56, "field 'tv_number'", TextView.class);
    target.tv_product_money = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'tv_product_money'", TextView.class);
    target.payTailMoneyDate = Utils.findRequiredViewAsType(source, R.id.payTailMoneyDate, "field 'payTailMoneyDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_selectXieyi, "field 'img_selectXieyi' and method 'clickListener'");
    target.img_selectXieyi = Utils.castView(view, R.id.img_selectXieyi, "field 'img_selectXieyi'", ImageView.class);
    imgSelectXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    // Click-only binding: no field is assigned, only the listener.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'clickListener'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_question, "method 'clickListener'");
    imgQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DepositSureOrderActivity target = this.target;
    // A second call throws instead of doing nothing, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.paytypeRecycle = null;
    target.editLiuyan = null;
    target.tv_step_one = null;
    target.tv_step_two = null;
    target.mPayBottomView = null;
    target.productImg = null;
    target.tv_product_name = null;
    target.tv_product_des = null;
    target.tv_number = null;
    target.tv_product_money = null;
    target.payTailMoneyDate = null;
    target.img_selectXieyi = null;

    // Listeners are removed as well as the references, so the anonymous listeners, which capture
    // target, can no longer call into the activity after unbinding.
    editLiuyanView.setOnClickListener(null);
    editLiuyanView = null;
    imgSelectXieyiView.setOnClickListener(null);
    imgSelectXieyiView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    imgQuestionView.setOnClickListener(null);
    imgQuestionView = null;
  }
}

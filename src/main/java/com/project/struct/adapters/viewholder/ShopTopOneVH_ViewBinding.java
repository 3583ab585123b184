/*
 * Looks up every bound view of the shop header row and wires the service and favourite views to
 * serviceAndCollectionClick through debouncing click listeners. The two clickable views are kept
 * in fields, so unbind can detach their listeners after clearing the target's view fields. unbind
 * may run only once: the target reference is nulled, and a repeat call throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ShopTopOneVH_ViewBinding implements Unbinder {
  private ShopTopOneVH target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View serviceView;
  private View collectionView;

  @UiThread
  public ShopTopOneVH_ViewBinding(ShopTopOneVH target, View source) {
    this.target = target;

    View view;
    target.img_shoponeitem_logo = Utils.findRequiredViewAsType(source, R.id.img_shoponeitem_logo, "field 'img_shoponeitem_logo'", ImageView.class);
    target.tv_shoponeitem_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shoponeitem_shopname, "field 'tv_shoponeitem_shopname'", TextView.class);
    // One lookup serves both the field and the click handler. The same view is cast into the field
    // and stored for later unbinding.
    view = Utils.findRequiredView(source, R.id.tv_shoponeitem_service, "field 'tv_shoponeitem_service' and method 'serviceAndCollectionClick'");
    target.tv_shoponeitem_service = Utils.castView(view, R.id.tv_shoponeitem_service, "field 'tv_shoponeitem_service'", TextView.class);
    serviceView = view;
    // The debouncing listener ignores a second tap that arrives before clicks are re-enabled, so a
    // rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceAndCollectionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoponeitem_collection, "field 'tv_shoponeitem_collection' and method 'serviceAndCollectionClick'");
    target.tv_shoponeitem_collection = Utils.castView(view, R.id.tv_shoponeitem_collection, "field 'tv_shoponeitem_collection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceAndCollectionClick(p0);
      }
    });
    target.rv_shoponeitem_coupon = Utils.findRequiredViewAsType(source, R.id.rv_shoponeitem_coupon, "field 'rv_shoponeitem_coupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTopOneVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_shoponeitem_logo = null;
    target.tv_shoponeitem_shopname = null;
    target.tv_shoponeitem_service = null;
    target.tv_shoponeitem_collection = null;
    target.rv_shoponeitem_coupon = null;

    // Listeners are detached through the saved views, because the target's fields were already set
    // to null above.
    serviceView.setOnClickListener(null);
    serviceView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}

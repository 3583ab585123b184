/*
 * Connects a FriendHomeViewHold to its inflated layout. The constructor looks up each view by id,
 * assigns it to the target's field, and routes taps on eight ids to target.clickmethod through
 * debouncing listeners. unbind reverses this once: it nulls the fields and detaches every
 * listener.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class FriendHomeViewHold_ViewBinding implements Unbinder {
  private FriendHomeViewHold target;

  /**
   * Each tappable view is kept here so unbind can remove its listener; ll_top has no field on the
   * target, so this is its only reference.
   */
  private View tvForwardView;

  private View tvDetailView;

  private View llForwardView;

  private View llLikeView;

  private View ivDownView;

  private View tvGotoShopView;

  private View tvLookAllView;

  private View llTopView;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type.
   * The quoted description is used only in that error message. Lookups run in field order, and any
   * tappable view gets its listener right after its field is set.
   */
  public FriendHomeViewHold_ViewBinding(final FriendHomeViewHold target, View source) {
    this.target = target;

    View view;
    target.topCiclePic = Utils.findRequiredViewAsType(source, R.id.topCiclePic, "field 'topCiclePic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forward, "field 'tvForward' and method 'clickmethod'");
    target.tvForward = Utils.castView(view, R.id.tv_forward, "field 'tvForward'", TextView.class);
    tvForwardView = view;
    // The debouncing listener drops further taps on any debounced view until the main thread runs
    // the re-enable it posts. A quick double tap therefore calls clickmethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickmethod(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'clickmethod'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickmethod(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_forward, "field 'llForward' and method 'clickmethod'");
    target.llForward = Utils.castView(view, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    llForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickmethod(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'clickmethod'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickmethod(clicked);
      }
    });
    target.ivForward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'ivForward'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvForwardNum = Utils.findRequiredViewAsType(source, R.id.tv_forward_num, "field 'tvForwardNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'clickmethod'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickmethod(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gotoshop, "field 'tvGotoShop' and method 'clickmethod'");
    target.tvGotoShop = Utils.castView(view, R.id.tv_gotoshop, "field 'tvGotoShop'", TextView.class);
    tvGotoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickmethod(clicked);
      }
    });
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll' and method 'clickmethod'");
    target.tvLookAll = Utils.castView(view, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    tvLookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickmethod(clicked);
      }
    });
    // ll_top is only a tap target, so it gets a listener but no field assignment on the target.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'clickmethod'");
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickmethod(clicked);
      }
    });
  }

  /**
   * target is cleared first, so a second call hits the null check and throws instead of running
   * twice.
   */
  @Override
  public void unbind() {
    FriendHomeViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is why FriendHomeViewHold's posted Runnable checks tvDetail and tvLookAll
    // for null.
    target.topCiclePic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvForward = null;
    target.tvDetail = null;
    target.recyclerView = null;
    target.llForward = null;
    target.llLike = null;
    target.ivForward = null;
    target.ivLike = null;
    target.tvForwardNum = null;
    target.tvLikeNum = null;
    target.ivDown = null;
    target.tvGotoShop = null;
    target.tvReadNum = null;
    target.tvLookAll = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference, so
    // the views no longer reach the card.
    tvForwardView.setOnClickListener(null);
    tvForwardView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    llForwardView.setOnClickListener(null);
    llForwardView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    tvGotoShopView.setOnClickListener(null);
    tvGotoShopView = null;
    tvLookAllView.setOnClickListener(null);
    tvLookAllView = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
  }
}

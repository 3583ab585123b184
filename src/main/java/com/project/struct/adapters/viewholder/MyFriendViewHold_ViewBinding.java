/*
 * Connects MyFriendViewHold to its inflated layout through ButterKnife. The constructor assigns
 * seven view fields and attaches debounced click listeners to two views. Both listeners forward to
 * clickmethod. unbind() clears the fields, detaches the listeners, and drops the stored view
 * references.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MyFriendViewHold_ViewBinding implements Unbinder {
  private MyFriendViewHold target;

  /**
   * Views that carry click listeners are kept here, so unbind can remove the listeners even after
   * the target's fields are nulled.
   */
  private View moreView;

  private View moreViewRl_left;

  public MyFriendViewHold_ViewBinding(MyFriendViewHold target, View source) {
    this.target = target;

    View view;
    target.topCiclePic = Utils.findRequiredViewAsType(source, R.id.topCiclePic, "field 'topCiclePic'", ImageView.class);
    // iv_more is both a bound field and a click source. It is fetched once and then cast, so the
    // same view gets both roles.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'clickmethod'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself. A
    // quick double tap therefore reaches clickmethod only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvfriendRelationship = Utils.findRequiredViewAsType(source, R.id.tvfriendRelationship, "field 'tvfriendRelationship'", TextView.class);
    // rl_left has no field on the target. It is looked up only to attach the click handler, and it
    // must exist or construction throws.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'clickmethod'");
    moreViewRl_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFriendViewHold target = this.target;
    // A second unbind throws IllegalStateException instead of running on views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCiclePic = null;
    target.ivMore = null;
    target.tvName = null;
    target.tvCity = null;
    target.tvPayNum = null;
    target.ivGender = null;
    target.tvfriendRelationship = null;

    // Removing the listeners breaks the link from each view back to the target through the
    // anonymous handlers.
    moreView.setOnClickListener(null);
    moreView = null;
    moreViewRl_left.setOnClickListener(null);
    moreViewRl_left = null;
  }
}

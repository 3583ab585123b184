/*
 * Assigns every @BindView field of VideoPlayViewHold by looking up its id in the source view and
 * casting it to the field's declared type, and unbind sets the same fields back to null.
 * ButterKnife.bind in the view's initView creates it, so the fields are filled before the view's
 * own code uses them.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.video.VideoPlayJzvdStd;
import com.project.struct.views.widget.JustifyTextView;
import com.wangyi.jufeng.R;

public class VideoPlayViewHold_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the bindings as cleared.
   */
  private VideoPlayViewHold target;

  /**
   * Each lookup is a required one: ButterKnife's findRequiredViewAsType throws if the id is absent
   * from the inflated layout or the view has a different type. The string argument only names the
   * field in that error message.
   */
  public VideoPlayViewHold_ViewBinding(VideoPlayViewHold target, View source) {
    this.target = target;

    target.mVideoPlayJzvdStd = Utils.findRequiredViewAsType(source, R.id.mVideoPlayJzvdStd, "field 'mVideoPlayJzvdStd'", VideoPlayJzvdStd.class);
    target.rlProductReconmmend = Utils.findRequiredViewAsType(source, R.id.rlProductReconmmend, "field 'rlProductReconmmend'", RelativeLayout.class);
    target.ivProductXJ = Utils.findRequiredViewAsType(source, R.id.ivProductXJ, "field 'ivProductXJ'", ImageView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductMoney = Utils.findRequiredViewAsType(source, R.id.tvProductMoney, "field 'tvProductMoney'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
    target.parentVideo = Utils.findRequiredViewAsType(source, R.id.parentVideo, "field 'parentVideo'", RelativeLayout.class);
    target.llMechatMessage = Utils.findRequiredViewAsType(source, R.id.llMechatMessage, "field 'llMechatMessage'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rlShare, "field 'rlShare'", RelativeLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
    target.rlPointzan = Utils.findRequiredViewAsType(source, R.id.rlPointzan, "field 'rlPointzan'", RelativeLayout.class);
    target.tvMechatName = Utils.findRequiredViewAsType(source, R.id.tvMechatName, "field 'tvMechatName'", TextView.class);
    target.tv_jindian = Utils.findRequiredViewAsType(source, R.id.tv_jindian, "field 'tv_jindian'", TextView.class);
    target.tvMechatDes = Utils.findRequiredViewAsType(source, R.id.tvMechatDes, "field 'tvMechatDes'", JustifyTextView.class);
    target.tvOpenText = Utils.findRequiredViewAsType(source, R.id.tvOpenText, "field 'tvOpenText'", TextView.class);
    target.tvMechatDesCopy = Utils.findRequiredViewAsType(source, R.id.tvMechatDesCopy, "field 'tvMechatDesCopy'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tvProductCount, "field 'tvProductCount'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tvMessageCount, "field 'tvMessageCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.ivGoodzan = Utils.findRequiredViewAsType(source, R.id.ivGoodzan, "field 'ivGoodzan'", ImageView.class);
    target.tvConcern = Utils.findRequiredViewAsType(source, R.id.tvConcern, "field 'tvConcern'", TextView.class);
    target.ivAttation = Utils.findRequiredViewAsType(source, R.id.ivAttation, "field 'ivAttation'", ImageView.class);
    target.rlAction = Utils.findRequiredViewAsType(source, R.id.rlAction, "field 'rlAction'", RelativeLayout.class);
    target.rlProductList = Utils.findRequiredViewAsType(source, R.id.rlProductList, "field 'rlProductList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayViewHold target = this.target;
    // unbind may run only once; a second call fails here because the target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its reference to the view even though the
    // view object itself stays alive.
    this.target = null;

    // Releasing each view reference lets the inflated hierarchy be collected while the
    // VideoPlayViewHold object lives on; any later use of these fields in the view would see null.
    target.mVideoPlayJzvdStd = null;
    target.rlProductReconmmend = null;
    target.ivProductXJ = null;
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvProductMoney = null;
    target.ivShop = null;
    target.parentVideo = null;
    target.llMechatMessage = null;
    target.llBottom = null;
    target.rlShare = null;
    target.rlComment = null;
    target.rlPointzan = null;
    target.tvMechatName = null;
    target.tv_jindian = null;
    target.tvMechatDes = null;
    target.tvOpenText = null;
    target.tvMechatDesCopy = null;
    target.ivLogo = null;
    target.tvProductCount = null;
    target.tvMessageCount = null;
    target.tvLikeCount = null;
    target.ivGoodzan = null;
    target.tvConcern = null;
    target.ivAttation = null;
    target.rlAction = null;
    target.rlProductList = null;
  }
}

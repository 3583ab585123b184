/*
 * Connects a comment-list item holder to the views of its inflated layout using ButterKnife. The
 * constructor looks up eleven views by id and assigns each one to a field on the target. unbind()
 * clears those same fields, so the holder no longer keeps references to the views. The holder must
 * expose these fields with at least package access, because the assignments are made from this
 * class.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;

public class MyCommentSizeViewHold_ViewBinding implements Unbinder {
  /**
   * Holds the view holder while it is bound. unbind() sets this to null, and that null is how a
   * second unbind is detected.
   */
  private MyCommentSizeViewHold target;

  /**
   * findRequiredViewAsType throws an IllegalStateException if an id is missing from source or
   * names a view of a different type. The quoted text is used only to name the field in that
   * error. Every field is therefore non-null once construction succeeds.
   */
  public MyCommentSizeViewHold_ViewBinding(MyCommentSizeViewHold target, View source) {
    this.target = target;

    target.myImageView = Utils.findRequiredViewAsType(source, R.id.myImageView, "field 'myImageView'", ImageView.class);
    target.rb_seller_rate = Utils.findRequiredViewAsType(source, R.id.rb_seller_rate, "field 'rb_seller_rate'", ScaleRatingBar.class);
    target.tv_mycomment_content = Utils.findRequiredViewAsType(source, R.id.tv_mycomment_content, "field 'tv_mycomment_content'", TextView.class);
    target.rv_mycomment_comment = Utils.findRequiredViewAsType(source, R.id.rv_mycomment_comment, "field 'rv_mycomment_comment'", RecyclerView.class);
    target.tv_mycomment_info = Utils.findRequiredViewAsType(source, R.id.tv_mycomment_info, "field 'tv_mycomment_info'", TextView.class);
    target.tv_mycomment_review = Utils.findRequiredViewAsType(source, R.id.tv_mycomment_review, "field 'tv_mycomment_review'", TextView.class);
    target.tv_mycomment_reviewcontent = Utils.findRequiredViewAsType(source, R.id.tv_mycomment_reviewcontent, "field 'tv_mycomment_reviewcontent'", TextView.class);
    target.rv_mycomment_review = Utils.findRequiredViewAsType(source, R.id.rv_mycomment_review, "field 'rv_mycomment_review'", RecyclerView.class);
    target.ll_mycomment_buttomview = Utils.findRequiredViewAsType(source, R.id.ll_mycomment_buttomview, "field 'll_mycomment_buttomview'", LinearLayout.class);
    target.relaShopmalComment = Utils.findRequiredViewAsType(source, R.id.relaShopmalComment, "field 'relaShopmalComment'", RelativeLayout.class);
    target.txtShopmalCommentComment = Utils.findRequiredViewAsType(source, R.id.txtShopmalCommentComment, "field 'txtShopmalCommentComment'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and this.target is cleared before the fields are reset. A
    // second call then fails fast at the null check instead of silently doing nothing.
    MyCommentSizeViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myImageView = null;
    target.rb_seller_rate = null;
    target.tv_mycomment_content = null;
    target.rv_mycomment_comment = null;
    target.tv_mycomment_info = null;
    target.tv_mycomment_review = null;
    target.tv_mycomment_reviewcontent = null;
    target.rv_mycomment_review = null;
    target.ll_mycomment_buttomview = null;
    target.relaShopmalComment = null;
    target.txtShopmalCommentComment = null;
  }
}

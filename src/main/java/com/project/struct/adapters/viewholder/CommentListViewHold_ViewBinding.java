/*
 * Wires CommentListViewHold's thirteen annotated fields to views in its layout and releases them
 * on unbind. All lookups happen in the constructor, before bindData can use any field. unbind
 * nulls the same thirteen fields and may run only once per binding instance.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;

public class CommentListViewHold_ViewBinding implements Unbinder {
  private CommentListViewHold target;

  @UiThread
  public CommentListViewHold_ViewBinding(CommentListViewHold target, View source) {
    // The target is kept only so unbind can later clear the same object's fields.
    this.target = target;

    // Every lookup is required: a layout lacking any of these ids, or holding a view of another
    // type under one, makes ButterKnife throw with the quoted field name.
    target.myImageView = Utils.findRequiredViewAsType(source, R.id.myImageView, "field 'myImageView'", ImageView.class);
    target.tv_commentlist_title = Utils.findRequiredViewAsType(source, R.id.tv_commentlist_title, "field 'tv_commentlist_title'", TextView.class);
    target.tv_commentlist_content = Utils.findRequiredViewAsType(source, R.id.tv_commentlist_content, "field 'tv_commentlist_content'", TextView.class);
    target.rv_commentlist_comment = Utils.findRequiredViewAsType(source, R.id.rv_commentlist_comment, "field 'rv_commentlist_comment'", RecyclerView.class);
    target.ll_commentlist_buttomview = Utils.findRequiredViewAsType(source, R.id.ll_commentlist_buttomview, "field 'll_commentlist_buttomview'", LinearLayout.class);
    target.tv_commentlist_review = Utils.findRequiredViewAsType(source, R.id.tv_commentlist_review, "field 'tv_commentlist_review'", TextView.class);
    target.tv_commentlist_reviewcontent = Utils.findRequiredViewAsType(source, R.id.tv_commentlist_reviewcontent, "field 'tv_commentlist_reviewcontent'", TextView.class);
    target.tv_commentlist_info = Utils.findRequiredViewAsType(source, R.id.tv_commentlist_info, "field 'tv_commentlist_info'", TextView.class);
    target.rv_commentlist_review = Utils.findRequiredViewAsType(source, R.id.rv_commentlist_review, "field 'rv_commentlist_review'", RecyclerView.class);
    // The rating bar's field name differs from its id, rb_seller_rate. The quoted text is the
    // field name, used only in the error message.
    target.mScaleRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_seller_rate, "field 'mScaleRatingBar'", ScaleRatingBar.class);
    target.relaShopmalComment = Utils.findRequiredViewAsType(source, R.id.relaShopmalComment, "field 'relaShopmalComment'", RelativeLayout.class);
    target.txtShopmalCommentComment = Utils.findRequiredViewAsType(source, R.id.txtShopmalCommentComment, "field 'txtShopmalCommentComment'", TextView.class);
    // img_svip is bound last, but order doesn't matter here because each lookup is independent.
    target.img_svip = Utils.findRequiredViewAsType(source, R.id.img_svip, "field 'img_svip'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentListViewHold target = this.target;
    // target is read and then nulled before any field is touched, so a second unbind throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even while the CommentListViewHold object stays alive.
    // bindData must not run after this, since every field it uses is now null.
    target.myImageView = null;
    target.tv_commentlist_title = null;
    target.tv_commentlist_content = null;
    target.rv_commentlist_comment = null;
    target.ll_commentlist_buttomview = null;
    target.tv_commentlist_review = null;
    target.tv_commentlist_reviewcontent = null;
    target.tv_commentlist_info = null;
    target.rv_commentlist_review = null;
    target.mScaleRatingBar = null;
    target.relaShopmalComment = null;
    target.txtShopmalCommentComment = null;
    target.img_svip = null;
  }
}

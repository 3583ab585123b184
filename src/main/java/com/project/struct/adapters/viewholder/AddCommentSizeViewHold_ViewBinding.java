/*
 * Looks up each @BindView field of AddCommentSizeViewHold by its resource id in the source view
 * and assigns it, cast to the field's declared widget type; unbind sets the same five fields back
 * to null. findRequiredViewAsType fails when a view is missing or of another type, naming the
 * field in its message.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;
import com.willy.ratingbar.ScaleRatingBar;

public class AddCommentSizeViewHold_ViewBinding implements Unbinder {
  private AddCommentSizeViewHold target;

  public AddCommentSizeViewHold_ViewBinding(AddCommentSizeViewHold target, View source) {
    this.target = target;

    target.edt_addcommentitem_describe = Utils.findRequiredViewAsType(source, R.id.edt_addcommentitem_describe, "field 'edt_addcommentitem_describe'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.myImageView = Utils.findRequiredViewAsType(source, R.id.myImageView, "field 'myImageView'", ImageView.class);
    target.myTextView = Utils.findRequiredViewAsType(source, R.id.myTextView, "field 'myTextView'", TextView.class);
    target.rb_seller_rate = Utils.findRequiredViewAsType(source, R.id.rb_seller_rate, "field 'rb_seller_rate'", ScaleRatingBar.class);
  }

  @Override
  public void unbind() {
    AddCommentSizeViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a second unbind finds null and throws
    // IllegalStateException instead of running again.
    this.target = null;

    target.edt_addcommentitem_describe = null;
    target.mRecyclerView = null;
    target.myImageView = null;
    target.myTextView = null;
    target.rb_seller_rate = null;
  }
}

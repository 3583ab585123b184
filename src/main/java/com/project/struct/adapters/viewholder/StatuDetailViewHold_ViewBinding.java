/*
 * Connects the six view fields of StatuDetailViewHold to views found by id under source, and
 * clears them in unbind. textView144 is looked up as an EditText, so the layout must declare that
 * view as one, and mRecyclerView must be the androidx RecyclerView. After unbind clears the
 * target, any further call throws IllegalStateException.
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

public class StatuDetailViewHold_ViewBinding implements Unbinder {
  private StatuDetailViewHold target;

  public StatuDetailViewHold_ViewBinding(StatuDetailViewHold target, View source) {
    this.target = target;

    target.imageView37 = Utils.findRequiredViewAsType(source, R.id.imageView37, "field 'imageView37'", ImageView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.topText, "field 'topText'", TextView.class);
    target.orderStatu = Utils.findRequiredViewAsType(source, R.id.orderStatu, "field 'orderStatu'", TextView.class);
    target.textView144 = Utils.findRequiredViewAsType(source, R.id.textView144, "field 'textView144'", EditText.class);
    target.textView145 = Utils.findRequiredViewAsType(source, R.id.textView145, "field 'textView145'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatuDetailViewHold target = this.target;
    // The check runs before the target is cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView37 = null;
    target.topText = null;
    target.orderStatu = null;
    target.textView144 = null;
    target.textView145 = null;
    target.mRecyclerView = null;
  }
}

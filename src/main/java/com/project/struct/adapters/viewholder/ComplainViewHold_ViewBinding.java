/*
 * Assigns a ComplainViewHold's seven view fields from the children of source and sets them back to
 * null on unbind. The constructor does every lookup at once, so a missing or wrongly typed child
 * fails while the row is being built rather than on first use. unbind works once; a second call
 * throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ComplainViewHold_ViewBinding implements Unbinder {
  private ComplainViewHold target;

  public ComplainViewHold_ViewBinding(ComplainViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string only names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.myCicleImageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.textView195, "field 'txtName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.textView196, "field 'txtContent'", TextView.class);
    // bottom is resolved through a different R class from the other ids, matching the id used in
    // its @BindView annotation.
    target.bottom = Utils.findRequiredViewAsType(source, com.bun.miitmdid.R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.imgRecycleView = Utils.findRequiredViewAsType(source, R.id.imgRecycleView, "field 'imgRecycleView'", RecyclerView.class);
    target.textView198 = Utils.findRequiredViewAsType(source, R.id.textView198, "field 'textView198'", TextView.class);
    target.textView197 = Utils.findRequiredViewAsType(source, R.id.textView197, "field 'textView197'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainViewHold target = this.target;
    // Because this.target is set to null before the fields are cleared, a repeated unbind reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;
    target.txtContent = null;
    target.bottom = null;
    target.imgRecycleView = null;
    target.textView198 = null;
    target.textView197 = null;
  }
}

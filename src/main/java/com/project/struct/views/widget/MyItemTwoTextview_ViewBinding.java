/*
 * ButterKnife binder that looks up the four child views of MyItemTwoTextview by id and writes them
 * into its package-private fields, then clears them again on unbind.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class MyItemTwoTextview_ViewBinding implements Unbinder {
  private MyItemTwoTextview target;

  public MyItemTwoTextview_ViewBinding(MyItemTwoTextview target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view has another type, so construction fails at once.
    target.leftText = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'leftText'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'editText'", EditText.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageRight'", ImageView.class);
    target.relaItem = Utils.findRequiredViewAsType(source, R.id.relaItem, "field 'relaItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyItemTwoTextview target = this.target;
    // unbind works only once; the target reference is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftText = null;
    target.editText = null;
    target.imageRight = null;
    target.relaItem = null;
  }
}

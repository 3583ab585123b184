/*
 * Assigns the three child views of a NewUserSeckillListViewhold by id in the constructor and
 * clears them in unbind. unbind may be called only once per binding.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.MiddleLineTextView;
import com.wangyi.jufeng.R;

public class NewUserSeckillListViewhold_ViewBinding implements Unbinder {
  private NewUserSeckillListViewhold target;

  /**
   * The tvProductMoney field is read from the textView211 id, and middleLineTextView from
   * middleLineTextView2. Each lookup throws, naming the field, if the view is absent or of the
   * wrong class.
   */
  public NewUserSeckillListViewhold_ViewBinding(NewUserSeckillListViewhold target, View source) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductMoney = Utils.findRequiredViewAsType(source, R.id.textView211, "field 'tvProductMoney'", TextView.class);
    target.middleLineTextView = Utils.findRequiredViewAsType(source, R.id.middleLineTextView2, "field 'middleLineTextView'", MiddleLineTextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw IllegalStateException instead of clearing
    // the fields again.
    NewUserSeckillListViewhold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductMoney = null;
    target.middleLineTextView = null;
  }
}

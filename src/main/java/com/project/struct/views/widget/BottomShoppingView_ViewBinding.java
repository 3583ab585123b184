/*
 * Connects the @BindView fields of BottomShoppingView to the views of its inflated layout. The
 * constructor looks up each id in source and assigns the matching field on target. unbind sets
 * every field and the stored target to null so the views can be released. The object can be
 * unbound only once; a second unbind throws IllegalStateException.
 */
package com.project.struct.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class BottomShoppingView_ViewBinding implements Unbinder {
  private BottomShoppingView target;

  public BottomShoppingView_ViewBinding(BottomShoppingView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast; the quoted
    // field name is only used in that error message.
    target.itemServer = Utils.findRequiredViewAsType(source, R.id.itemServer, "field 'itemServer'", RelativeLayout.class);
    target.itemShopcar = Utils.findRequiredViewAsType(source, R.id.itemShopcar, "field 'itemShopcar'", RelativeLayout.class);
    target.addShopcar = Utils.findRequiredViewAsType(source, R.id.addShopcar, "field 'addShopcar'", TextView.class);
    target.severCount = Utils.findRequiredViewAsType(source, R.id.severCount, "field 'severCount'", TextView.class);
    target.shopingCount = Utils.findRequiredViewAsType(source, R.id.shopingCount, "field 'shopingCount'", TextView.class);
    target.tvAddShoppingCar = Utils.findRequiredViewAsType(source, R.id.tvAddShoppingCar, "field 'tvAddShoppingCar'", TextView.class);
    target.itemShop = Utils.findRequiredViewAsType(source, R.id.itemShop, "field 'itemShop'", RelativeLayout.class);
    target.itemCollect = Utils.findRequiredViewAsType(source, R.id.itemCollect, "field 'itemCollect'", RelativeLayout.class);
    target.imageCollect = Utils.findRequiredViewAsType(source, R.id.imageCollect, "field 'imageCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.line_right_btn = Utils.findRequiredViewAsType(source, R.id.line_right_btn, "field 'line_right_btn'", LinearLayout.class);
    target.rela_trail = Utils.findRequiredViewAsType(source, R.id.rela_trail, "field 'rela_trail'", RelativeLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    // Field names and ids differ here: tv_endTime is bound to textView233 and tv_trail_money to
    // textView112, so the layout must keep those ids.
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.textView233, "field 'tv_endTime'", TextView.class);
    target.tv_btndes = Utils.findRequiredViewAsType(source, R.id.tv_btndes, "field 'tv_btndes'", TextView.class);
    target.tv_trail_money = Utils.findRequiredViewAsType(source, R.id.textView112, "field 'tv_trail_money'", TextView.class);
    target.tv_cart_bottom_top_clues = Utils.findRequiredViewAsType(source, R.id.tv_cart_bottom_top_clues, "field 'tv_cart_bottom_top_clues'", TextView.class);
    // v_foreground is declared as a plain View, so only the presence of the id is checked, not its
    // type.
    target.v_foreground = Utils.findRequiredView(source, R.id.v_foreground, "field 'v_foreground'");
  }

  @Override
  public void unbind() {
    BottomShoppingView target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemServer = null;
    target.itemShopcar = null;
    target.addShopcar = null;
    target.severCount = null;
    target.shopingCount = null;
    target.tvAddShoppingCar = null;
    target.itemShop = null;
    target.itemCollect = null;
    target.imageCollect = null;
    target.tvCollect = null;
    target.line_right_btn = null;
    target.rela_trail = null;
    target.rlRight = null;
    target.tv_endTime = null;
    target.tv_btndes = null;
    target.tv_trail_money = null;
    target.tv_cart_bottom_top_clues = null;
    target.v_foreground = null;
  }
}

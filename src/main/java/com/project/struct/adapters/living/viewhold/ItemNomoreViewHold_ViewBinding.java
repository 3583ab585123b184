/*
 * Binds and releases ItemNomoreViewHold's single rlNoMore field. The constructor looks up
 * rl_no_more under source and throws if it is missing or not a RelativeLayout. unbind nulls the
 * field and throws if it is called a second time.
 */
package com.project.struct.adapters.living.viewhold;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ItemNomoreViewHold_ViewBinding implements Unbinder {
  private ItemNomoreViewHold target;

  public ItemNomoreViewHold_ViewBinding(ItemNomoreViewHold target, View source) {
    this.target = target;

    target.rlNoMore = Utils.findRequiredViewAsType(source, R.id.rl_no_more, "field 'rlNoMore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemNomoreViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoMore = null;
  }
}

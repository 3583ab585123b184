/*
 * Binds ServerExplianViewHold's two text views by id and nulls them on unbind. A missing or
 * mistyped id throws an exception when the binding is built.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class ServerExplianViewHold_ViewBinding implements Unbinder {
  private ServerExplianViewHold target;

  public ServerExplianViewHold_ViewBinding(ServerExplianViewHold target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_values = Utils.findRequiredViewAsType(source, R.id.tv_values, "field 'tv_values'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerExplianViewHold target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_values = null;
  }
}

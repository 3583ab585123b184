/*
 * Looks up mTabLayoutStatic by id in the inflated layout and assigns it to the target, and it
 * throws when the view is missing. unbind clears the field, and a second call throws.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.HomeTaobaokeSlidingTabLayout;
import com.wangyi.jufeng.R;

public class MineDyanmicTableViewHold_ViewBinding implements Unbinder {
  private MineDyanmicTableViewHold target;

  public MineDyanmicTableViewHold_ViewBinding(MineDyanmicTableViewHold target, View source) {
    this.target = target;

    target.mTabLayoutStatic = Utils.findRequiredViewAsType(source, R.id.mTabLayoutStatic, "field 'mTabLayoutStatic'", HomeTaobaokeSlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    MineDyanmicTableViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as spent, which is what the check above relies on.
    this.target = null;

    target.mTabLayoutStatic = null;
  }
}

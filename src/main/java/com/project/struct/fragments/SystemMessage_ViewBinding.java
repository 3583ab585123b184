/*
 * Binds the views of a SystemMessage screen onto the target's fields through ButterKnife, on top
 * of the bindings its parent class sets up, and releases them again on unbind.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.project.struct.fragments.base.BasePullRecyclerFragment_ViewBinding;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

public class SystemMessage_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private SystemMessage target;

  public SystemMessage_ViewBinding(SystemMessage target, View source) {
    // The parent binding runs first, so the base class's own fields are set before the ones below.
    super(target, source);

    this.target = target;

    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", PullRecyclerView.class);
    // Field names and ids differ here: imgEmpty and txtEmpty are looked up under the imageView50
    // and textView191 ids. Each required lookup throws if its view is missing from the layout.
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'imgEmpty'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'txtEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvRefBtn = Utils.findRequiredViewAsType(source, R.id.tv_ref_btn, "field 'tvRefBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw instead of running
    // twice. The parent's fields are cleared last, after this class's own.
    this.target = null;

    target.mNavbar = null;
    target.pull_recycler_view = null;
    target.imgEmpty = null;
    target.txtEmpty = null;
    target.llEmpty = null;
    target.tvRefBtn = null;

    super.unbind();
  }
}

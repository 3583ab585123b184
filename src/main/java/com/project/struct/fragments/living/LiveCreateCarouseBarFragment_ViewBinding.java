/*
 * Binds the four views that LiveCreateCarouseBarFragment uses, looking each one up by id and
 * expected type in the given source view, and unbind clears them again. A view that is missing or
 * of the wrong type makes findRequiredViewAsType throw, with the field name in the message.
 */
package com.project.struct.fragments.living;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

public class LiveCreateCarouseBarFragment_ViewBinding implements Unbinder {
  private LiveCreateCarouseBarFragment target;

  public LiveCreateCarouseBarFragment_ViewBinding(LiveCreateCarouseBarFragment target,
      View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'commonTitleBar'", EaseCommonTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.etDescription1 = Utils.findRequiredViewAsType(source, R.id.et_description1, "field 'etDescription1'", EditText.class);
  }

  @Override
  public void unbind() {
    LiveCreateCarouseBarFragment target = this.target;
    // Unbind may run only once: the first call drops target, so any later call throws
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.etName = null;
    target.tvCommit = null;
    target.etDescription1 = null;
  }
}

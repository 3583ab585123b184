/*
 * Copies the title bar, name field, commit button and three description fields of a
 * LiveCreateAnchorInfoFragment from its inflated layout into the fragment's fields, and nulls them
 * again on unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which throws with the
 * quoted field name when an id is missing or the view has another type.
 */
package com.project.struct.fragments.living;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

public class LiveCreateAnchorInfoFragment_ViewBinding implements Unbinder {
  private LiveCreateAnchorInfoFragment target;

  public LiveCreateAnchorInfoFragment_ViewBinding(LiveCreateAnchorInfoFragment target,
      View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'commonTitleBar'", EaseCommonTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.etDescription1 = Utils.findRequiredViewAsType(source, R.id.et_description1, "field 'etDescription1'", EditText.class);
    target.etDescription2 = Utils.findRequiredViewAsType(source, R.id.et_description2, "field 'etDescription2'", EditText.class);
    target.etDescription3 = Utils.findRequiredViewAsType(source, R.id.et_description3, "field 'etDescription3'", EditText.class);
  }

  @Override
  public void unbind() {
    LiveCreateAnchorInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above instead of
    // running twice.
    this.target = null;

    target.commonTitleBar = null;
    target.etName = null;
    target.tvCommit = null;
    target.etDescription1 = null;
    target.etDescription2 = null;
    target.etDescription3 = null;
  }
}

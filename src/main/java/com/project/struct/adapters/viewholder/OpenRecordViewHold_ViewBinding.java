/*
 * Binds the four text views of an OpenRecordViewHold by id in the constructor and releases them in
 * unbind. unbind throws IllegalStateException if the binding was already cleared.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class OpenRecordViewHold_ViewBinding implements Unbinder {
  private OpenRecordViewHold target;

  /**
   * Each field reads a snake_case id, e.g. tvSigningDate from tv_signing_date and tvOpenRuleDetail
   * from tv_open_rule_detail. A missing view or a view of the wrong class makes the lookup throw
   * with the field named in the message.
   */
  public OpenRecordViewHold_ViewBinding(OpenRecordViewHold target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSigningDate = Utils.findRequiredViewAsType(source, R.id.tv_signing_date, "field 'tvSigningDate'", TextView.class);
    target.tvOpenRuleDetail = Utils.findRequiredViewAsType(source, R.id.tv_open_rule_detail, "field 'tvOpenRuleDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenRecordViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvSigningDate = null;
    target.tvOpenRuleDetail = null;
  }
}

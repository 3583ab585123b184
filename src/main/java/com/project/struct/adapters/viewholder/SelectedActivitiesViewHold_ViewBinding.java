/*
 * Binds the seven annotated child views of SelectedActivitiesViewHold by id and clears them on
 * unbind. Any id absent from the inflated layout makes the constructor throw before bindData can
 * run.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangyi.jufeng.R;

public class SelectedActivitiesViewHold_ViewBinding implements Unbinder {
  private SelectedActivitiesViewHold target;

  public SelectedActivitiesViewHold_ViewBinding(SelectedActivitiesViewHold target, View source) {
    this.target = target;

    // viewTop is looked up without a type check because the field is a plain View, so any view
    // class may carry this id.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvActivitiesTitle = Utils.findRequiredViewAsType(source, R.id.tv_activities_title, "field 'tvActivitiesTitle'", TextView.class);
    target.imgActivities = Utils.findRequiredViewAsType(source, R.id.img_activities, "field 'imgActivities'", ImageView.class);
    target.tvActivitiesDec = Utils.findRequiredViewAsType(source, R.id.tv_activities_dec, "field 'tvActivitiesDec'", TextView.class);
    // llSelectedactivities is the view that gets the click listener in bindData, so the whole card
    // depends on this id being in the layout.
    target.llSelectedactivities = Utils.findRequiredViewAsType(source, R.id.ll_selectedactivities, "field 'llSelectedactivities'", LinearLayout.class);
    target.llActivitiesContent = Utils.findRequiredViewAsType(source, R.id.ll_activities_content, "field 'llActivitiesContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectedActivitiesViewHold target = this.target;
    // unbind may run only once; target is cleared before the fields are nulled, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvTime = null;
    target.tvActivitiesTitle = null;
    target.imgActivities = null;
    target.tvActivitiesDec = null;
    target.llSelectedactivities = null;
    target.llActivitiesContent = null;
  }
}

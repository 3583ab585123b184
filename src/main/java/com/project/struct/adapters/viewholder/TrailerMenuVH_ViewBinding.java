/*
 * Wires a TrailerMenuVH to the views of its layout: the constructor looks up each required view by
 * id in source, casts it to the field's type and stores it on the target, and hooks a click on
 * relaShaixuanTxt2 to target.cancleShaixuan2. unbind reverses this by clearing every bound field
 * and the click listener, and it may be called only once.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.TrailerMenuView;
import com.wangyi.jufeng.R;

public class TrailerMenuVH_ViewBinding implements Unbinder {
  private TrailerMenuVH target;

  /**
   * Kept separately so that unbind can remove the click listener after the target's own field has
   * been cleared.
   */
  private View viewRelaShaixuanTxt2;

  public TrailerMenuVH_ViewBinding(final TrailerMenuVH target, View source) {
    this.target = target;

    View view;
    target.mTrailerMenuView = Utils.findRequiredViewAsType(source, R.id.mTrailerMenuView, "field 'mTrailerMenuView'", TrailerMenuView.class);
    // Found as a plain View first because the same view both fills a field and receives the click
    // listener; a missing id makes ButterKnife throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.relaShaixuanTxt2, "field 'relaShaixuanTxt2' and method 'cancleShaixuan2'");
    target.relaShaixuanTxt2 = Utils.castView(view, R.id.relaShaixuanTxt2, "field 'relaShaixuanTxt2'", RelativeLayout.class);
    viewRelaShaixuanTxt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancleShaixuan2();
      }
    });
    target.txtShaixuan2 = Utils.findRequiredViewAsType(source, R.id.textView982, "field 'txtShaixuan2'", TextView.class);
    target.timeCount = Utils.findRequiredViewAsType(source, R.id.textView80, "field 'timeCount'", TextView.class);
    target.tvTimeDes = Utils.findRequiredViewAsType(source, R.id.textView79, "field 'tvTimeDes'", TextView.class);
    target.rela_counttime = Utils.findRequiredViewAsType(source, R.id.rela_counttime, "field 'rela_counttime'", RelativeLayout.class);
    target.textViewEnd = Utils.findRequiredViewAsType(source, R.id.textView81, "field 'textViewEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    TrailerMenuVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrailerMenuView = null;
    target.relaShaixuanTxt2 = null;
    target.txtShaixuan2 = null;
    target.timeCount = null;
    target.tvTimeDes = null;
    target.rela_counttime = null;
    target.textViewEnd = null;

    viewRelaShaixuanTxt2.setOnClickListener(null);
    viewRelaShaixuanTxt2 = null;
  }
}

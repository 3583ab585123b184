/*
 * Connects InterventionDetailActivity to its layout. The constructor looks up each view by id
 * under the given root, casts it and stores it in the matching field of the activity. For the
 * three bottom buttons it also attaches click listeners that call toMoreContent, toChangeInfo and
 * toCancleIntervention, and it keeps those views in its own fields. unbind clears every field and
 * the held target and works only once; a second call throws IllegalStateException.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

public class InterventionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks that the bindings were already
   * cleared.
   */
  private InterventionDetailActivity target;

  /**
   * The three clickable views are kept here because unbind must remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View viewMoreContent;

  private View viewChangeInfo;

  private View viewRevoke;

  /**
   * Must run on the UI thread. Every lookup is required: the Utils helpers throw when an id is
   * missing from source or the view has the wrong type. The quoted text names the field in that
   * error.
   */
  @UiThread
  public InterventionDetailActivity_ViewBinding(final InterventionDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for the three views that need both a field and a click listener.
    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar2, "field 'mNavbar'", NavBar2.class);
    target.tv_interventiondetail_line1 = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_line1, "field 'tv_interventiondetail_line1'", TextView.class);
    target.tv_interventiondetail_line2 = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_line2, "field 'tv_interventiondetail_line2'", TextView.class);
    target.img_interventiondetail_point2 = Utils.findRequiredViewAsType(source, R.id.img_interventiondetail_point2, "field 'img_interventiondetail_point2'", ImageView.class);
    target.img_interventiondetail_point3 = Utils.findRequiredViewAsType(source, R.id.img_interventiondetail_point3, "field 'img_interventiondetail_point3'", ImageView.class);
    target.tv_interventiondetail_text2 = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_text2, "field 'tv_interventiondetail_text2'", TextView.class);
    target.tv_interventiondetail_text3 = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_text3, "field 'tv_interventiondetail_text3'", TextView.class);
    target.tv_interventiondetail_remind = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_remind, "field 'tv_interventiondetail_remind'", TextView.class);
    target.ll_interventiondetail_feedback = Utils.findRequiredViewAsType(source, R.id.ll_interventiondetail_feedback, "field 'll_interventiondetail_feedback'", LinearLayout.class);
    target.tv_interventiondetail_feedback = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_feedback, "field 'tv_interventiondetail_feedback'", TextView.class);
    target.tv_interventiondetail_reson = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_reson, "field 'tv_interventiondetail_reson'", TextView.class);
    target.tv_interventiondetail_contacts = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_contacts, "field 'tv_interventiondetail_contacts'", TextView.class);
    target.tv_interventiondetail_phone = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_phone, "field 'tv_interventiondetail_phone'", TextView.class);
    target.tv_interventiondetail_liuyan = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_liuyan, "field 'tv_interventiondetail_liuyan'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Each clickable view is found once as a plain View and then cast for the field, and that same
    // instance receives the listener. The description names both the field and the method so an
    // error points at both.
    view = Utils.findRequiredView(source, R.id.tv_interventiondetail_morecontent, "field 'tv_interventiondetail_morecontent' and method 'toMoreContent'");
    target.tv_interventiondetail_morecontent = Utils.castView(view, R.id.tv_interventiondetail_morecontent, "field 'tv_interventiondetail_morecontent'", TextView.class);
    viewMoreContent = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap calls toMoreContent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoreContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interventiondetail_info, "field 'tv_interventiondetail_info' and method 'toChangeInfo'");
    target.tv_interventiondetail_info = Utils.castView(view, R.id.tv_interventiondetail_info, "field 'tv_interventiondetail_info'", TextView.class);
    viewChangeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChangeInfo();
      }
    });
    // Revoke follows the same pattern; its listener calls toCancleIntervention, which reads the
    // activity's loaded order.
    view = Utils.findRequiredView(source, R.id.tv_interventiondetail_revoke, "field 'tv_interventiondetail_revoke' and method 'toCancleIntervention'");
    target.tv_interventiondetail_revoke = Utils.castView(view, R.id.tv_interventiondetail_revoke, "field 'tv_interventiondetail_revoke'", TextView.class);
    viewRevoke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCancleIntervention();
      }
    });
    // The progress and cancel blocks are plain lookups with no listeners attached.
    target.ll_intervetion_progress = Utils.findRequiredViewAsType(source, R.id.ll_intervetion_progress, "field 'll_intervetion_progress'", LinearLayout.class);
    target.ll_interventiondetail_cancle = Utils.findRequiredViewAsType(source, R.id.ll_interventiondetail_cancle, "field 'll_interventiondetail_cancle'", LinearLayout.class);
    target.tv_interventiondetail_cancle = Utils.findRequiredViewAsType(source, R.id.tv_interventiondetail_cancle, "field 'tv_interventiondetail_cancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled so the fields below can still be cleared.
    InterventionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's fields stop pointing at the layout.
    target.mNavbar = null;
    target.tv_interventiondetail_line1 = null;
    target.tv_interventiondetail_line2 = null;
    target.img_interventiondetail_point2 = null;
    target.img_interventiondetail_point3 = null;
    target.tv_interventiondetail_text2 = null;
    target.tv_interventiondetail_text3 = null;
    target.tv_interventiondetail_remind = null;
    target.ll_interventiondetail_feedback = null;
    target.tv_interventiondetail_feedback = null;
    target.tv_interventiondetail_reson = null;
    target.tv_interventiondetail_contacts = null;
    target.tv_interventiondetail_phone = null;
    target.tv_interventiondetail_liuyan = null;
    target.mRecyclerView = null;
    target.tv_interventiondetail_morecontent = null;
    target.tv_interventiondetail_info = null;
    target.tv_interventiondetail_revoke = null;
    target.ll_intervetion_progress = null;
    target.ll_interventiondetail_cancle = null;
    target.tv_interventiondetail_cancle = null;

    // Each listener captures target, so it is removed from the saved views; a view that outlived
    // the activity would otherwise still reach it.
    viewMoreContent.setOnClickListener(null);
    viewMoreContent = null;
    viewChangeInfo.setOnClickListener(null);
    viewChangeInfo = null;
    viewRevoke.setOnClickListener(null);
    viewRevoke = null;
  }
}

/*
 * Wires FeedbackActivity's views into its @BindView fields. Clicks on the submit button, phone
 * field and complaint-hotline item go to commitFeed, editPhone and callComplaintPhone. The
 * constructor runs once on the inflated layout; unbind then clears the fields and listeners and
 * may be called only once.
 */
package com.project.struct.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.FeedbackItem;
import com.project.struct.views.widget.ItemIconTextIcon;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Description:界面绑定
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private FeedbackActivity target;

  /**
   * The three views given click listeners, kept so unbind can detach them.
   */
  private View commitFeedView;
  private View edtPhoneView;
  private View complaintHotlineView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from the layout or has a different view
    // class, so binding fails at once for a mismatched layout.
    target.feedbackItem1 = Utils.findRequiredViewAsType(source, R.id.feedbackItem1, "field 'feedbackItem1'", FeedbackItem.class);
    target.feedbackItem2 = Utils.findRequiredViewAsType(source, R.id.feedbackItem2, "field 'feedbackItem2'", FeedbackItem.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    view = Utils.findRequiredView(source, R.id.commitFeed, "field 'commitFeed' and method 'commitFeed'");
    target.commitFeed = Utils.castView(view, R.id.commitFeed, "field 'commitFeed'", TextView.class);
    commitFeedView = view;
    // Debouncing drops rapid repeat taps, so a double tap on submit calls commitFeed once and
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitFeed();
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edtPhone, "field 'edtPhone' and method 'editPhone'");
    target.edtPhone = Utils.castView(view, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    edtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhone();
      }
    });
    // The hotline item is bound by its underscored id and field name, and its stored view is named
    // complaintHotlineView.
    view = Utils.findRequiredView(source, R.id.itemIcon_complaint_hotline, "field 'itemIcon_complaint_hotline' and method 'callComplaintPhone'");
    target.itemIcon_complaint_hotline = Utils.castView(view, R.id.itemIcon_complaint_hotline, "field 'itemIcon_complaint_hotline'", ItemIconTextIcon.class);
    complaintHotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callComplaintPhone();
      }
    });
    target.tvGuideLanguage = Utils.findRequiredViewAsType(source, R.id.tv_guide_language, "field 'tvGuideLanguage'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before anything else makes a second unbind throw rather than clear the fields
    // again.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackItem1 = null;
    target.feedbackItem2 = null;
    target.mNavbar = null;
    target.commitFeed = null;
    target.edtContent = null;
    target.mRecyclerView = null;
    target.edtPhone = null;
    target.itemIcon_complaint_hotline = null;
    target.tvGuideLanguage = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so these views
    // no longer keep it reachable.
    commitFeedView.setOnClickListener(null);
    commitFeedView = null;
    edtPhoneView.setOnClickListener(null);
    edtPhoneView = null;
    complaintHotlineView.setOnClickListener(null);
    complaintHotlineView = null;
  }
}

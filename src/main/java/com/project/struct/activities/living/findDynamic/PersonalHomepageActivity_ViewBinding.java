/*
 * Connects the profile layout to PersonalHomepageActivity: each view is looked up by id in source
 * and cast to its field type, and the follow text view gets a listener that forwards taps to
 * onAttentionClick.
 */
package com.project.struct.activities.living.findDynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for PersonalHomepageActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class PersonalHomepageActivity_ViewBinding implements Unbinder {
  private PersonalHomepageActivity target;

  /**
   * Kept only so that unbind can remove the listener installed on it, because the target's own
   * field is already null by then.
   */
  private View viewTxtAttention;

  public PersonalHomepageActivity_ViewBinding(final PersonalHomepageActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.txtNick = Utils.findRequiredViewAsType(source, R.id.txtNick, "field 'txtNick'", TextView.class);
    target.txtSignature = Utils.findRequiredViewAsType(source, R.id.txtSignature, "field 'txtSignature'", TextView.class);
    target.txtAttentionCount = Utils.findRequiredViewAsType(source, R.id.txtAttentionCount, "field 'txtAttentionCount'", TextView.class);
    target.txtFansCount = Utils.findRequiredViewAsType(source, R.id.txtFansCount, "field 'txtFansCount'", TextView.class);
    // The description string only appears in the exception raised when the id is absent, and it
    // names both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.txtAttention, "field 'txtAttention' and method 'onAttentionClick'");
    target.txtAttention = Utils.castView(view, R.id.txtAttention, "field 'txtAttention'", TextView.class);
    viewTxtAttention = view;
    // The debouncing listener ignores further clicks until its re-enable has run on the main
    // thread, so a fast double tap calls onAttentionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttentionClick();
      }
    });
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PersonalHomepageActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.imgAvatar = null;
    target.txtNick = null;
    target.txtSignature = null;
    target.txtAttentionCount = null;
    target.txtFansCount = null;
    target.txtAttention = null;
    target.mTab = null;
    target.mPager = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds the activity.
    viewTxtAttention.setOnClickListener(null);
    viewTxtAttention = null;
  }
}

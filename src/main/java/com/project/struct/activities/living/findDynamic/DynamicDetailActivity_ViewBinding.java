/*
 * Binds DynamicDetailActivity's nine views by id and routes clicks on the avatar and the send text
 * to openHomepage and sendComment; unbind nulls the fields, then removes those two listeners.
 */
package com.project.struct.activities.living.findDynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

/**
 * Butter Knife binding for DynamicDetailActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View viewImgAvatar;

  private View viewTxtSend;

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    // One lookup serves both the field and the listener, so the cast view and the clicked view are
    // the same object.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'openHomepage'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    viewImgAvatar = view;
    // Debouncing ignores further clicks until the main thread re-enables it after the current one,
    // so near-simultaneous taps call openHomepage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHomepage();
      }
    });
    target.txtNick = Utils.findRequiredViewAsType(source, R.id.txtNick, "field 'txtNick'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.txtCounts = Utils.findRequiredViewAsType(source, R.id.txtCounts, "field 'txtCounts'", TextView.class);
    target.txtComments = Utils.findRequiredViewAsType(source, R.id.txtComments, "field 'txtComments'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'sendComment'");
    target.txtSend = Utils.castView(view, R.id.txtSend, "field 'txtSend'", TextView.class);
    viewTxtSend = view;
    // Same guard for sending, so taps landing together start one comment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.imgAvatar = null;
    target.txtNick = null;
    target.txtContent = null;
    target.imgPic = null;
    target.txtCounts = null;
    target.txtComments = null;
    target.edtComment = null;
    target.txtSend = null;

    // Removing the listeners drops their hold on the target activity.
    viewImgAvatar.setOnClickListener(null);
    viewImgAvatar = null;
    viewTxtSend.setOnClickListener(null);
    viewTxtSend = null;
  }
}

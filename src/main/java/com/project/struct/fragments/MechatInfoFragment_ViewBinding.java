/*
 * Connects MechatInfoFragment's annotated fields to views found under a root view and routes taps
 * on four of those views to its clickListener. The constructor fills every field and keeps each
 * clickable view in a field of its own. unbind reverses this by nulling the fragment's fields and
 * removing those listeners. Lookups use Butter Knife's required-view helpers, so a layout lacking
 * any of these ids fails at bind time instead of leaving a null field. unbind may run once per
 * instance; a second call throws.
 */
package com.project.struct.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.views.widget.NavBar;
import com.wangyi.jufeng.R;

public class MechatInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private MechatInfoFragment target;

  /**
   * These clickable views are kept only so that unbind can detach their listeners.
   */
  private View saveMechatView;
  private View businessCertificateView;
  private View serverView;
  private View mechatLicenceView;

  /**
   * source is the root view the ids are searched under. Each clickable view gets its own
   * DebouncingOnClickListener, which forwards the clicked view to clickListener, and clickListener
   * then switches on the view's id.
   */
  public MechatInfoFragment_ViewBinding(final MechatInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tv_openmechat_time = Utils.findRequiredViewAsType(source, R.id.tv_openmechat_time, "field 'tv_openmechat_time'", TextView.class);
    target.tv_mechat_address = Utils.findRequiredViewAsType(source, R.id.tv_mechat_address, "field 'tv_mechat_address'", TextView.class);
    target.tv_mechat_companyname = Utils.findRequiredViewAsType(source, R.id.tv_mechat_companyname, "field 'tv_mechat_companyname'", TextView.class);
    target.rlMechtName = Utils.findRequiredViewAsType(source, R.id.rlMechtName, "field 'rlMechtName'", RelativeLayout.class);
    target.tv_info_servername = Utils.findRequiredViewAsType(source, R.id.tv_info_servername, "field 'tv_info_servername'", TextView.class);
    target.tv_logist = Utils.findRequiredViewAsType(source, R.id.tv_logist, "field 'tv_logist'", TextView.class);
    target.pb_logist = Utils.findRequiredViewAsType(source, R.id.pb_logist, "field 'pb_logist'", ProgressBar.class);
    target.tv_sever = Utils.findRequiredViewAsType(source, R.id.tv_sever, "field 'tv_sever'", TextView.class);
    target.pb_sever = Utils.findRequiredViewAsType(source, R.id.pb_sever, "field 'pb_sever'", ProgressBar.class);
    target.tv_miaoshupf = Utils.findRequiredViewAsType(source, R.id.tv_miaoshupf, "field 'tv_miaoshupf'", TextView.class);
    target.pb_miaoshu = Utils.findRequiredViewAsType(source, R.id.pb_miaoshu, "field 'pb_miaoshu'", ProgressBar.class);
    target.tv_mechat_product_commit = Utils.findRequiredViewAsType(source, R.id.tv_mechat_product_commit, "field 'tv_mechat_product_commit'", TextView.class);
    // findRequiredView followed by castView lets one view serve both the field and the click
    // binding. The description string names both, for the error message.
    view = Utils.findRequiredView(source, R.id.tv_savemechat, "field 'tv_savemechat' and method 'clickListener'");
    target.tv_savemechat = Utils.castView(view, R.id.tv_savemechat, "field 'tv_savemechat'", TextView.class);
    saveMechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener(clicked);
      }
    });
    target.tv_mechat_name = Utils.findRequiredViewAsType(source, R.id.tv_mechat_name, "field 'tv_mechat_name'", TextView.class);
    target.imglogo = Utils.findRequiredViewAsType(source, R.id.imglogo, "field 'imglogo'", ImageView.class);
    target.tv_mechat_type = Utils.findRequiredViewAsType(source, R.id.tv_mechat_type, "field 'tv_mechat_type'", TextView.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar.class);
    view = Utils.findRequiredView(source, R.id.relaBusinessCertificate, "field 'relaBusinessCertificate' and method 'clickListener'");
    target.relaBusinessCertificate = Utils.castView(view, R.id.relaBusinessCertificate, "field 'relaBusinessCertificate'", RelativeLayout.class);
    businessCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener(clicked);
      }
    });
    // rela_server and relaMechatLicence have no field in the fragment, so only their listener is
    // bound, and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rela_server, "method 'clickListener'");
    serverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relaMechatLicence, "method 'clickListener'");
    mechatLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener(clicked);
      }
    });
  }

  /**
   * target is nulled before the fields are cleared, so a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MechatInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_openmechat_time = null;
    target.tv_mechat_address = null;
    target.tv_mechat_companyname = null;
    target.rlMechtName = null;
    target.tv_info_servername = null;
    target.tv_logist = null;
    target.pb_logist = null;
    target.tv_sever = null;
    target.pb_sever = null;
    target.tv_miaoshupf = null;
    target.pb_miaoshu = null;
    target.tv_mechat_product_commit = null;
    target.tv_savemechat = null;
    target.tv_mechat_name = null;
    target.imglogo = null;
    target.tv_mechat_type = null;
    target.mNavbar = null;
    target.relaBusinessCertificate = null;

    // Removing the listeners drops the anonymous DebouncingOnClickListeners that capture the
    // fragment, so these views stop referring to it.
    saveMechatView.setOnClickListener(null);
    saveMechatView = null;
    businessCertificateView.setOnClickListener(null);
    businessCertificateView = null;
    serverView.setOnClickListener(null);
    serverView = null;
    mechatLicenceView.setOnClickListener(null);
    mechatLicenceView = null;
  }
}

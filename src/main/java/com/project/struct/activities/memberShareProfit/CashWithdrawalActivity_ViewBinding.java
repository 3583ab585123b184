/*
 * Binds eleven views of CashWithdrawalActivity. Four text views (bank name, opening bank, commit
 * and address) all route taps to the single clickmethod, passing the tapped view. The activity
 * therefore tells them apart by the view it receives. unbind clears the target's fields first and
 * then removes the listeners through references saved here.
 */
package com.project.struct.activities.memberShareProfit;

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
 * Butter Knife binding for CashWithdrawalActivity: the constructor fills its view fields and click handlers,
 * and unbind() reverses both. A required view missing from the layout throws at bind time.
 */
public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  private CashWithdrawalActivity target;

  /**
   * One saved view per click target; unbind needs these because the matching fields on the target
   * are nulled before the listeners are removed.
   */
  private View viewTvBankName;

  private View viewTvOpenBank;

  private View viewTvCommit;

  private View viewTvAddress;

  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one step; a missing id or a view of
    // the wrong type throws at bind time, naming the quoted field.
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbar, "field 'mNavbar'", NavBar2.class);
    target.topCiclePic = Utils.findRequiredViewAsType(source, R.id.topCiclePic, "field 'topCiclePic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.edtcash = Utils.findRequiredViewAsType(source, R.id.edtcash, "field 'edtcash'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // The layout id edtbankCard differs in case from the field edtBankCard; the mapping is made
    // explicitly here, so renaming either side must keep this line in step.
    target.edtBankCard = Utils.findRequiredViewAsType(source, R.id.edtbankCard, "field 'edtBankCard'", EditText.class);
    // For a view that is both a field and a click target, the view is found once, cast into the
    // field and stored in viewTvBankName; the same three steps repeat for each clickable view
    // below.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'clickmethod'");
    target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    viewTvBankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, which is what lets one clickmethod serve all four targets.
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpenBank, "field 'tvOpenBank' and method 'clickmethod'");
    target.tvOpenBank = Utils.castView(view, R.id.tvOpenBank, "field 'tvOpenBank'", TextView.class);
    viewTvOpenBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'clickmethod'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'clickmethod'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashWithdrawalActivity target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavbar = null;
    target.topCiclePic = null;
    target.tvName = null;
    target.tvMoney = null;
    target.edtcash = null;
    target.edtName = null;
    target.edtBankCard = null;
    target.tvBankName = null;
    target.tvOpenBank = null;
    target.tvCommit = null;
    target.tvAddress = null;

    // Listeners are removed through the saved references because the target's fields are already
    // null at this point.
    viewTvBankName.setOnClickListener(null);
    viewTvBankName = null;
    viewTvOpenBank.setOnClickListener(null);
    viewTvOpenBank = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
  }
}

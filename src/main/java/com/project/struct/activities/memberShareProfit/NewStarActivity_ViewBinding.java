/*
 * Connects NewStarActivity to its layout. The constructor looks up each required view in source by
 * id, checks that it has the field's type and assigns it. It also gives the three shortcut tiles a
 * debouncing click listener that forwards to clickmethod. unbind reverses this by nulling the
 * activity's fields and removing the listeners; it works once, and a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.project.struct.activities.memberShareProfit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.views.widget.ItemMineIcTeIc;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.nestedoverscroll.NestedOverScrollView;
import com.wangyi.jufeng.R;

public class NewStarActivity_ViewBinding implements Unbinder {
  private NewStarActivity target;

  /**
   * The tile views are kept here so unbind can still remove their listeners after the activity's
   * own fields have been nulled.
   */
  private View cashWithdrawalView;
  private View promoteOrderView;
  private View myFriendView;

  public NewStarActivity_ViewBinding(final NewStarActivity target, View source) {
    this.target = target;
    View view;
    target.nestedOverScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'nestedOverScrollView'", NestedOverScrollView.class);
    target.mNavbar = Utils.findRequiredViewAsType(source, R.id.mNavbarStatus, "field 'mNavbar'", NavBar2.class);
    // findRequiredView fails with a message naming the field and method if the id is missing from
    // the layout, and castView then checks that the view is an ItemMineIcTeIc.
    view = Utils.findRequiredView(source, R.id.ictetc_cash_withdrawal, "field 'itemIconTextCashWithDrawal' and method 'clickmethod'");
    target.itemIconTextCashWithDrawal = Utils.castView(view, R.id.ictetc_cash_withdrawal, "field 'itemIconTextCashWithDrawal'", ItemMineIcTeIc.class);
    this.cashWithdrawalView = view;
    // The debouncing listener filters out rapid repeat taps before passing the view to
    // clickmethod, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ictetc_promote_order, "field 'itemIconTextPromoteOrder' and method 'clickmethod'");
    target.itemIconTextPromoteOrder = Utils.castView(view, R.id.ictetc_promote_order, "field 'itemIconTextPromoteOrder'", ItemMineIcTeIc.class);
    this.promoteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ictetc_my_friend, "field 'itemIconTextMyFriend' and method 'clickmethod'");
    target.itemIconTextMyFriend = Utils.castView(view, R.id.ictetc_my_friend, "field 'itemIconTextMyFriend'", ItemMineIcTeIc.class);
    this.myFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickmethod(v);
      }
    });
    target.recycleviewTask = Utils.findRequiredViewAsType(source, R.id.recycleview_task, "field 'recycleviewTask'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.mEmptyViewhold = Utils.findRequiredViewAsType(source, R.id.mEmptyViewhold, "field 'mEmptyViewhold'", EmptyViewHold.class);
  }

  @Override
  public void unbind() {
    NewStarActivity target = this.target;
    // target is cleared just below, so this check makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.nestedOverScrollView = null;
    target.mNavbar = null;
    target.itemIconTextCashWithDrawal = null;
    target.itemIconTextPromoteOrder = null;
    target.itemIconTextMyFriend = null;
    target.recycleviewTask = null;
    target.tvMoney = null;
    target.mEmptyViewhold = null;
    // Removing the listeners stops any later tap from reaching the activity after its fields are
    // null.
    this.cashWithdrawalView.setOnClickListener(null);
    this.cashWithdrawalView = null;
    this.promoteOrderView.setOnClickListener(null);
    this.promoteOrderView = null;
    this.myFriendView.setOnClickListener(null);
    this.myFriendView = null;
  }
}

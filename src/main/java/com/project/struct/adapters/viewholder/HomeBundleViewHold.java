/*
 * Hosts a MyRollPagerView inside a LinearLayout that inflates its layout into itself and binds the
 * pager by id in each constructor; other code reaches the pager through the getter and setter.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.views.widget.MyRollPagerView;
import com.wangyi.jufeng.R;

public class HomeBundleViewHold extends LinearLayout {

  @BindView(R.id.roll_view_pager)
  MyRollPagerView rollPagerView;

  public HomeBundleViewHold(Context context) {
    super(context);
    initViews();
  }

  public HomeBundleViewHold(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    final View root = inflater.inflate(R.layout.adapter_viewhold_home_bundle, this);
    // inflate with this as its parent returns this, so binding root binds the holder itself.
    ButterKnife.bind(root);
  }

  public MyRollPagerView getRollPagerView() {
    return rollPagerView;
  }

  public void setRollPagerView(MyRollPagerView rollPagerView) {
    this.rollPagerView = rollPagerView;
  }
}

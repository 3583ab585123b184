/*
 * Renders one coupon row: a LinearLayout that inflates its layout into itself, binds its views
 * through ButterKnife, and lets bindCoupon fill them from a NewUserCoupon. The preferential type
 * decides whether the row shows a money amount with its unit or a discount value with its marker.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.NewUserCoupon;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class HomeCustomCouponViewHold extends LinearLayout {
  @BindView(R.id.relaLeft) RelativeLayout relaLeft;
  @BindView(R.id.textView188) TextView textView188;
  @BindView(R.id.textView190) TextView textView190;
  @BindView(R.id.txtMiddle) TextView txtMiddle;
  @BindView(R.id.imageView49) ImageView imageView49;
  @BindView(R.id.txtTime) TextView txtTime;
  @BindView(R.id.textView202) TextView txtCount;
  @BindView(R.id.textView171) TextView txtUnit;
  @BindView(R.id.textView173) TextView txtDiscount;

  public HomeCustomCouponViewHold(Context context) {
    super(context);
    initViews();
  }

  public HomeCustomCouponViewHold(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    final View root = inflater.inflate(R.layout.adapter_coupon_home_custom_dialog_list, this);
    ButterKnife.bind(root);
  }

  /**
   * item must be non-null, because its getters are called without a check.
   */
  public void bindCoupon(NewUserCoupon item, String contacts) {
    // Type "1" shows the money amount with txtUnit, and "2" shows the discount with txtDiscount;
    // any other value leaves the amount and both markers as they were.
    if ("1".equals(item.getPreferentialType())) {
      textView188.setText(CommonUtils.formatDecimal(item.getMoney(), 2));
      txtUnit.setVisibility(View.VISIBLE);
      txtDiscount.setVisibility(View.GONE);
    } else if ("2".equals(item.getPreferentialType())) {
      textView188.setText(CommonUtils.formatDecimal(item.getDiscount(), 2));
      txtUnit.setVisibility(View.GONE);
      txtDiscount.setVisibility(View.VISIBLE);
    }
    textView190.setText(item.getName());
    // With a minimum of 100 and a cap of 20 the text reads 满100元可用(抵扣上限20元); an empty or null cap
    // drops the bracketed part.
    String conditionText = "满" + item.getMinimum() + "元可用";
    if (!TextUtils.isEmpty(item.getMaxDiscountMoney())) {
      conditionText += "(抵扣上限" + item.getMaxDiscountMoney() + "元)";
    }
    txtMiddle.setText(conditionText);
    txtTime.setText(item.getExpiryBeginDate() + " - " + item.getExpiryEndDate());
    // The badge image is hidden and the count is cleared on every bind.
    imageView49.setVisibility(View.GONE);
    txtCount.setText("");
  }
}

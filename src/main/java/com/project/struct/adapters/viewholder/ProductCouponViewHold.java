/*
 * Shows one selectable coupon row made of a check icon and a label. bindData first asks
 * computeCouponStatus whether the coupon can be used or is taken by another product, judged
 * against the whole coupon list and the default coupon id. It then picks the label suffix, text
 * color and icon from that status. Both constructors inflate the layout and bind the two fields,
 * so they are set before bindData can run.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.MechatCouponStatuModel;
import com.project.struct.models.ProductCouponModel;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.List;

/**
 * 商品优惠券View
 **/
public class ProductCouponViewHold extends LinearLayout{
    @BindView(R.id.img_select)
    ImageView iCouponSelect;
    @BindView(R.id.tv_coupon_name)
    TextView tCouponNmae;

    public ProductCouponViewHold(Context context) {
        super(context);
        bindViews();
    }

    public ProductCouponViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    /**
     * 计算优惠券状态 是否可用
     * @param couponList 优惠券列表
     * @param couponModel 当前优惠券
     * @param useCouponId 默认优惠券ID
     * @return 优惠券状态
     */
    private MechatCouponStatuModel computeCouponStatus (List<ProductCouponModel> couponList , ProductCouponModel couponModel , String useCouponId){
        // Starts from a fresh status model. If couponList is empty, no setter runs and the caller
        // gets whatever the new model holds by default.
        MechatCouponStatuModel statuModel = new MechatCouponStatuModel();
        // Every list entry is scanned with no break, so when several entries share the coupon's
        // id, the last one decides the status.
        for (ProductCouponModel coupon : couponList){
            // A coupon with an empty id stands for using no coupon. It is usable and never marked
            // as used elsewhere, whatever the list holds.
            if (TextUtils.isEmpty(couponModel.getId())){
                statuModel.setCanUse(true);
                //不使用优惠券的优惠券状态 是否其他商品使用 默认为 否
                statuModel.setOtherUse(false);
            } else {
                // Only the list entry with the same id as couponModel affects the result; the
                // others are skipped. coupon.getId() must be non-null here.
                if (coupon.getId().equals(couponModel.getId())){
                    if (couponModel.isCanUse()){
                        //该优惠券选中可用 不影响其他优惠券
                        if (couponModel.isSelect()){
                            statuModel.setCanUse(true);
                            statuModel.setOtherUse(false);
                        } else {
                            //优惠券未选中 可用 不影响其他商品使用优惠券
                            if (couponModel.getId().equals(useCouponId)){
                                statuModel.setCanUse(true);
                                statuModel.setOtherUse(false);
                            } else {
                                //存在该优惠券已被选中并且不可用 则该优惠券为其他商品已使用
                                boolean isOtherUse = coupon.isSelect() ? (!coupon.isCanUse() ? true : false) : false;
                                // isOtherUse is true only when the matching list entry is selected
                                // but not usable. Example: couponModel has id "A" and is not
                                // selected, the default id is "B", and list entry "A" is selected
                                // with canUse false; isOtherUse is then true and the row reads as
                                // used by another product. The result is also written back into
                                // couponModel, so later reads of its canUse flag see false.
                                couponModel.setCanUse(!isOtherUse);
                                statuModel.setCanUse(!isOtherUse);
                                statuModel.setOtherUse(isOtherUse);
                            }
                        }
                    } else {
                        //该优惠券不可用
                        boolean isOtherUse = coupon.isSelect() ? (!coupon.isCanUse() ? true : false) : false;
                        // A coupon already marked unusable stays unusable. The list entry only
                        // decides whether it is shown as used by another product or simply as
                        // unavailable.
                        statuModel.setCanUse(false);
                        if (isOtherUse){
                            statuModel.setOtherUse(true);
                        } else {
                            statuModel.setOtherUse(false);
                        }
                    }
                }
            }
        }
        return statuModel;
    }

    private void bindViews() {
        // Passing this as root attaches the layout to this view, and inflate then returns this
        // view, so the bind below fills this object's fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_product_coupon, this);
        ButterKnife.bind(view);
    }

    /**
     * 绑定数据
     * @param couponModel 优惠券 实体
     * @param couponList 优惠券列表
     * @param useCouponId 默认优惠券ID
     */
    public void bindData(ProductCouponModel couponModel , List<ProductCouponModel> couponList , String useCouponId) {
        //获取优惠券状态
        MechatCouponStatuModel statuModel = computeCouponStatus (couponList , couponModel , useCouponId);
        // An empty id means the no-coupon option, whose own description is shown instead of an
        // amount.
        if(TextUtils.isEmpty(couponModel.getId())){
            tCouponNmae.setText(couponModel.getCouponDescrip());
        } else {
            // Usable wins over other-use. When neither flag is set, the label gets the unavailable
            // suffix.
            if (statuModel.isCanUse()){
                tCouponNmae.setText(CommonUtils.formatDouble(couponModel.getMoney(), 2) + "元商品券");
            } else if (statuModel.isOtherUse()){
                tCouponNmae.setText(CommonUtils.formatDouble(couponModel.getMoney(), 2) + "元商品券（其他商品已减）");
            } else {
                tCouponNmae.setText(CommonUtils.formatDouble(couponModel.getMoney(), 2) + "元商品券（不可用）");
            }
        }
        // Only usable coupons get dark text and an icon that follows isSelect. All others get grey
        // text and the disabled icon whatever their selection.
        if (statuModel.isCanUse()){
            tCouponNmae.setTextColor(getResources().getColor(R.color.color_333333));
            if (couponModel.isSelect()){
                iCouponSelect.setImageResource(R.mipmap.ic_check_round);
            } else {
                iCouponSelect.setImageResource(R.drawable.ic_unselected_roundnew);
            }
        } else {
            tCouponNmae.setTextColor(getResources().getColor(R.color.color_999999));
            iCouponSelect.setImageResource(R.drawable.icon_product_coupon_unableselect);
        }
    }
}

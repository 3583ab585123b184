/*
 * Holds coupon amounts for a set of chosen products and works out how much coupon money can
 * actually be deducted. The setters load the products' share of the total and the usable brand and
 * platform coupon amounts, then getCouponMoney combines them according to canSuperpose. The
 * counts, the special-business flag and the coupon id are carried alongside but do not enter that
 * calculation.
 */
package com.project.struct.models;

public class MYPlatformCouponsList {
    private boolean canSuperpose;
    private boolean hasSpecialBusiness;
    private String platCouponId;
    private int canCuseCoupon = 0;
    private double canUserAdcatoryCounponMoney = 0;//可使用的品牌优惠券
    private double canUserPlatCouponMoney = 0;//可使用的平台优惠券
    private double productDevideMoney = 0;//商品分摊到总价的金额价格
    private int selectProductQuility = 0;//选择的商品数量
    private int unUserCouponQuility = 0;//不可用的商品数量


    public int getCanCuseCoupon() {
        return canCuseCoupon;
    }

    public double getCanUserAdcatoryCounponMoney() {
        return canUserAdcatoryCounponMoney;
    }

    public double getCanUserPlatCouponMoney() {
        return canUserPlatCouponMoney;
    }

    /**
     * 获取最大优惠金额
     * @return 应该抵用的金额
     */
    public double getCouponMoney() {
        // Stays 0 when no branch qualifies, for example when the chosen coupon equals or exceeds
        // the product amount.
        double money = 0;
        if (canSuperpose) {//优惠券可以叠加使用
            //商品的总金额-品牌优惠券金额大于平台优惠券可用金额 可以抵用平台优惠券+品牌优惠券  否则  品牌优惠券的金额小于商品的总金额，才可以抵用品牌优惠券金额
            if ((productDevideMoney - canUserAdcatoryCounponMoney) > canUserPlatCouponMoney) {
                money = canUserAdcatoryCounponMoney + canUserPlatCouponMoney;
            } else if (productDevideMoney > canUserAdcatoryCounponMoney) {
                money = canUserAdcatoryCounponMoney;
            }
        } else {//优惠券不可叠加使用，要使用最大额的优惠券
            // Non-stacking case picks the larger coupon, ties going to platform; only that one is
            // tested against the product amount, so brand 20, platform 30, product 25 gives 0
            // because the smaller brand coupon is not tried as a fallback.
            if (canUserAdcatoryCounponMoney > canUserPlatCouponMoney) { //可用的品牌大于平台的时候才要
                if (productDevideMoney > canUserAdcatoryCounponMoney)
                    money = canUserAdcatoryCounponMoney;
            } else {
                if (productDevideMoney > canUserPlatCouponMoney)
                    money = canUserPlatCouponMoney;
            }
        }
        return money;
    }

    public String getPlatCouponId() {
        return platCouponId;
    }

    public double getProductDevideMoney() {
        return productDevideMoney;
    }

    public int getSelectProductQuility() {
        return selectProductQuility;
    }

    public int getUnUserCouponQuility() {
        return unUserCouponQuility;
    }

    public boolean isCanSuperpose() {
        return canSuperpose;
    }

    public boolean isHasSpecialBusiness() {
        return hasSpecialBusiness;
    }

    public void setCanCuseCoupon(int canCuseCoupon) {
        this.canCuseCoupon = canCuseCoupon;
    }

    public void setCanSuperpose(boolean canSuperpose) {
        this.canSuperpose = canSuperpose;
    }

    public void setCanUserAdcatoryCounponMoney(double canUserAdcatoryCounponMoney) {
        this.canUserAdcatoryCounponMoney = canUserAdcatoryCounponMoney;
    }

    public void setCanUserPlatCouponMoney(double canUserPlatCouponMoney) {
        this.canUserPlatCouponMoney = canUserPlatCouponMoney;
    }

    public void setHasSpecialBusiness(boolean hasSpecialBusiness) {
        this.hasSpecialBusiness = hasSpecialBusiness;
    }

    public void setPlatCouponId(String platCouponId) {
        this.platCouponId = platCouponId;
    }

    public void setProductDevideMoney(double productDevideMoney) {
        this.productDevideMoney = productDevideMoney;
    }

    public void setSelectProductQuility(int selectProductQuility) {
        this.selectProductQuility = selectProductQuility;
    }

    public void setUnUserCouponQuility(int unUserCouponQuility) {
        this.unUserCouponQuility = unUserCouponQuility;
    }
}

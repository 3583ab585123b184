package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.MyApplication;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ActivityAreaList;
import com.project.struct.models.AllowanceInfoModel;
import com.project.struct.models.BindSvipModel;
import com.project.struct.models.CouponsModel;
import com.project.struct.models.FullCutsModel;
import com.project.struct.models.FullDiscountsModel;
import com.project.struct.models.FullGivesModel;
import com.project.struct.models.GoodsOrderInfo;
import com.project.struct.models.MYPlatformCouponsList;
import com.project.struct.models.MemberCouponsModel;
import com.project.struct.models.MyCouponsModel;
import com.project.struct.models.OrderGoodsItem;
import com.project.struct.models.OutCouponModel;
import com.project.struct.models.PlatformCouponsList;
import com.project.struct.models.ProductCouponModel;
import com.project.struct.models.ProductListModel;
import com.project.struct.models.ProductTypeModel;
import com.project.struct.models.ShoppincarActivity;
import com.project.struct.models.TotalMoneyModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ArithmeticUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Instances act both as the data and as the calculator. Most recompute methods take a
 * ShoppingCarResponse argument, but resertCountChange, resertMechatProductCouponList and
 * selectProductCoupon read this object's own activityAreaList. The balance fields allowanceBalance
 * and computeWanceBalance always belong to this object. A different response passed in therefore
 * has its areas mixed with this object's balance state and coupon re-selection.
 */
public class ShoppingCarResponse {
    /**
     * Starts true. selectItemCheck sets it back to true on the response it is given, then sets it
     * false when the cart row being toggled fails the stock test (stock above 0 and at least the
     * cart quantity).
     */
    private boolean hasstock = true;
    private List<ActivityAreaList> activityAreaList;
    /**
     * Sorted in place by getPlatFormCoupon, which also rewrites each entry's canUser, select and
     * couponMoney. getLastCouponMoney later sums the entries left both usable and selected.
     */
    private List<PlatformCouponsList> memberPlatformCoupons;//会员平台券

    /**
     * Server time as a decimal integer string. canBuy, canuserAllowance and timeCanUseCoupon
     * divide it and the window bounds by 1000 before comparing, so windows are checked in whole
     * units of a thousand. A value that Long.valueOf cannot parse makes those checks throw
     * NumberFormatException. When it is empty, canBuy and canuserAllowance return false and
     * timeCanUseCoupon treats it as 0.
     */
    private String currentTime;
    /**
     * Never null by default. getInitData replaces it with a fresh BindSvipModel on the response it
     * rebuilds, which drops any earlier binding state.
     */
    private BindSvipModel bindSvipModel = new BindSvipModel();

    /**
     * Read only by the type 5 (balance) branches. It is the ceiling that computeWanceBalance is
     * measured against: the balance left for an area is this value minus computeWanceBalance.
     */
    private double allowanceBalance; // 账户佣金余额

    /**
     * Running total of balance already deducted by areas handled earlier in the same pass.
     * setLastAndCouponMoneyNomal adds each area's deduction, and getCouponDesforMoneyNomal reads
     * it right after for the same area. For this reason every public recompute method sets it to 0
     * before walking the areas. Without that reset, a second pass would still count the first
     * pass's deductions and find less balance than the account holds.
     */
    private double computeWanceBalance = 0; // 计算的历史佣金余额

    /**
     * Lower bound for the SVIP saving: getSvipCouponMoney returns 0 whenever the summed saving of
     * the checked products is below this value.
     */
    private double minimumDiffForSvipTipShow; //展示svip会员价tipview 最小的差价


    public void setCustomAdPageUrl(String customAdPageUrl) {
        this.customAdPageUrl = customAdPageUrl;
    }

    /**
     * May be null; getCustomAdPageUrl maps null or empty to an empty string, so readers of the
     * getter never see null.
     */
    private String customAdPageUrl;


    public List<ActivityAreaList> getActivityAreaList() {
        return activityAreaList;
    }

    public void setActivityAreaList(List<ActivityAreaList> activityAreaList) {
        this.activityAreaList = activityAreaList;
    }

    public boolean isHasstock() {
        return hasstock;
    }

    public void setHasstock(boolean hasstock) {
        this.hasstock = hasstock;
    }

    public List<PlatformCouponsList> getMemberPlatformCoupons() {
        return memberPlatformCoupons;
    }

    public void setMemberPlatformCoupons(List<PlatformCouponsList> memberPlatformCoupons) {
        this.memberPlatformCoupons = memberPlatformCoupons;
    }

    /**
     * Stores both lists as given, with no copy and no null check. The recompute methods iterate
     * activityAreaList and getPlatFormCoupon iterates memberPlatformCoupons, so both must be
     * non-null before those calls.
     */
    public ShoppingCarResponse(List<ActivityAreaList> activityAreaList, List<PlatformCouponsList> memberPlatformCoupons) {
        this.activityAreaList = activityAreaList;
        this.memberPlatformCoupons = memberPlatformCoupons;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Activity-window test used for deposit products. The window is half-open: start included, end
     * excluded, with all three values divided by 1000 first. Example: current 1500, begin 1000,
     * end 2000 become 1, 1 and 2; since 1 >= 1 and 1 < 2, it returns true. Current 2999 becomes 2
     * and fails 2 < 2. An empty currentTime returns false, and a begin or end that does not parse
     * throws NumberFormatException.
     */
    private boolean canBuy(String beginTime, String endTime) {
        if (TextUtils.isEmpty(currentTime)) {
            return false;
        }
        long currentTimeL = Long.valueOf(currentTime) / 1000;
        long beginTimeL = Long.valueOf(beginTime) / 1000;
        long endTimeL = Long.valueOf(endTime) / 1000;
        if (currentTimeL < endTimeL && currentTimeL >= beginTimeL) {
            return true;
        }
        return false;
    }

    /**
     * Same half-open window test as canBuy, but the bounds arrive as long values from
     * AllowanceInfoModel, so only currentTime is parsed. It decides whether a type 5 balance
     * deduction is taken at all, and which balance figure the allowance row shows.
     */
    private boolean canuserAllowance(long beginTime, long endTime) {
        if (TextUtils.isEmpty(currentTime)) {
            return false;
        }
        long currentTimeL = Long.valueOf(currentTime) / 1000;
        long beginTimeL = beginTime / 1000;
        long endTimeL = endTime / 1000;
        if (currentTimeL < endTimeL && currentTimeL >= beginTimeL) {
            return true;
        }
        return false;
    }

    //0不使用优惠，1满减，2满件减金额，3满送，4满折，5余额抵用
    private String getCouponDes(ActivityAreaList list, double totalmoney) {
        // Produces the next-tier hint shown in the area header, meaning the tier the area has not
        // reached yet. An empty preferential type means the area has no promotion and yields an
        // empty hint without reaching getCouponDesNomal, which would otherwise call equals on it.
        if (TextUtils.isEmpty(list.getPreferentialType()))
            return "";
        return getCouponDesNomal(list, totalmoney);
    }

    /**
     * Returns an empty hint for type 0, for unknown types, when the area total is 0, and when
     * every tier is already reached. Types 2 to 5 describe only the first rule object of their
     * list. Those lists are tested only with size(), so they must be non-null. Type 1 reads
     * getCoupons, not the member coupons that the money calculation uses.
     */
    public String getCouponDesNomal(ActivityAreaList list, double totalmoney) {
        String coupondes = "";
        if (list.getPreferentialType().equals("0")) {//0不使用优惠
            return coupondes;
        } else if (list.getPreferentialType().equals("1")) {//1满减
            List<CouponsModel> couponsModels = list.getCoupons();
            // Sorts the list from getCoupons in place, smallest money first, so the scan stops at
            // the cheapest coupon whose minimum is still above the total. Example: coupons with
            // minimum 100 / money 10 and minimum 200 / money 30, with total 150, give the 200 / 30
            // label. With total 250, neither minimum is above it and the hint stays empty.
            Collections.sort(couponsModels, new CouponComparatorValues());
            for (CouponsModel couponsModel : couponsModels) {
                if (couponsModel.getMinimum() > totalmoney) {
                    // A zero total skips every coupon, so an area with nothing selected shows no
                    // hint rather than the lowest threshold.
                    if (totalmoney == 0) {
                        continue;
                    }

                    coupondes = "满" + CommonUtils.formatDouble(couponsModel.getMinimum(), 2) + "减" + CommonUtils.formatDouble(couponsModel.getMoney(), 2) + "优惠";
                    break;
                }
            }

        } else if (list.getPreferentialType().equals("2")) {//2满件减金额
            List<FullCutsModel> fullCutsModels = list.getFullCuts();
            // Only the first full-cut model's rule is described. getcutDes parses all of its tiers
            // and picks the nearest one above the total.
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {
                    coupondes = getcutDes(fullCutsModels.get(0).getRule(), totalmoney);
                }

            }
        } else if (list.getPreferentialType().equals("3")) {//3满送
            List<FullGivesModel> fullCutsModels = list.getFullGives();
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {
                    FullGivesModel fullGivesModel = fullCutsModels.get(0);
                    String minimum = fullGivesModel.getMinimum();
                    // Only type 1 gifts, which carry a money minimum, get a hint, and only while
                    // the total is still below that minimum. Sum flag 1 switches to the
                    // per-multiple wording, and each flag equal to 1 appends its kind of gift
                    // (coupon, points, product) in that order.
                    if (fullGivesModel.getType().equals("1")) {
                        if (!TextUtils.isEmpty(minimum)) {
                            // Double.valueOf throws NumberFormatException if the minimum text is
                            // not a number.
                            if (totalmoney < Double.valueOf(minimum)) {
                                if (fullGivesModel.getSumFlag().equals("1")) {
                                    coupondes = "每满" + CommonUtils.formatDecimal(minimum, 2) + "元赠送";
                                } else {
                                    coupondes = "满" + CommonUtils.formatDecimal(minimum, 2) + "元赠送";
                                }
                                if (fullGivesModel.getCouponFlag().equals("1")) {
                                    coupondes += "优惠券";
                                }
                                if (fullGivesModel.getIntegralFlag().equals("1")) {
                                    coupondes += "积分";
                                }
                                if (fullGivesModel.getProductFlag().equals("1")) {
                                    coupondes += "商品";
                                }
                            }
                        }
                    }

                }

            }
        } else if (list.getPreferentialType().equals("4")) {//4满折
            // Discount tiers count items, not money, so the area's select count goes to
            // getfullDiscountsDes. The total only decides whether a hint is shown at all.
            List<FullDiscountsModel> fullCutsModels = list.getFullDiscounts();
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {
                    FullDiscountsModel fullDiscountsModel = fullCutsModels.get(0);
                    coupondes = getfullDiscountsDes(fullDiscountsModel.getRule(), fullDiscountsModel, list.getSelectCount());
                }

            }
        } else if (list.getPreferentialType().equals("5")) {//5 余额抵用金
            List<AllowanceInfoModel> fullCutsModels = list.getAllowanceInfos();
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {
                    String str = fullCutsModels.get(0).getRule();
                    String minimum;
                    String cut;
                    // The rule is split only at its first comma: the minimum is the text before it
                    // and the cut is everything after it. A rule with no comma, or one that starts
                    // with a comma, gives no hint.
                    int i = str.indexOf(",");
                    if (i >= 1) {
                        minimum = str.substring(0, i).trim();
                        cut = str.substring(i + 1).trim();
                        coupondes = "满" + CommonUtils.formatDecimal(minimum, 2) + "减" + CommonUtils.formatDecimal(cut, 2) + "优惠";
                    }
                }

            }
        }
        return coupondes;
    }

    /**
     * Parses a rule of "threshold,cut" pairs separated by "|" into OutCouponModel tiers, then
     * returns the label of the lowest threshold still above the total. Pairs without a comma, or
     * starting with one, are dropped, and a non-numeric part throws NumberFormatException.
     * Example: "100,10|200,25" with total 150 sorts to 100 then 200 and returns the 200 / 25
     * label. With total 250, nothing is above the total and the result is empty.
     */
    private String getcutDes(String str, double totolMoney) {
        if (TextUtils.isEmpty(str))
            return "";
        String coupondes = "";
        // String.split takes a regular expression, so the pipe must be escaped. An unescaped "|"
        // is an empty alternation and would split between every character.
        String[] strs = str.split("\\|");
        List<OutCouponModel> outCouponModels = new ArrayList<>();
        for (String sunStr : strs) {
            String minimum;
            String cut;
            int i = sunStr.indexOf(",");
            if (i >= 1) {
                minimum = sunStr.substring(0, i).trim();
                cut = sunStr.substring(i + 1).trim();
                outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));
            }
        }
        // Ascending by threshold, so the first tier found above the total is the nearest one the
        // customer can still reach.
        Collections.sort(outCouponModels, new OutCouponModelComparatorValues());
        for (OutCouponModel outCouponModel : outCouponModels) {
            if (outCouponModel.getTotolMoney() > totolMoney) {
                if (totolMoney == 0) {
                    continue;
                }

                coupondes = "满" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "减" + CommonUtils.formatDouble(outCouponModel.getCouponMoney(), 2);
                break;
            }
        }
        return coupondes;
    }

    /**
     * Same tier parsing as getcutDes, but thresholds are compared with the selected item count.
     * The wording follows the discount model's type: types 1 and 2 show the value as an item count
     * or a money amount, and types 3 and 4 show it multiplied by 10 (0.8 becomes 8). Returns the
     * first tier whose count is still above selectcount, or empty when all are reached or the type
     * is not 1 to 4. Example: "2,0.9|3,0.8" with type 3 and 2 items selected returns the 3-item
     * tier.
     */
    private String getfullDiscountsDes(String str, FullDiscountsModel fullDiscountsModel, int selectcount) {
        if (TextUtils.isEmpty(str))
            return "";
        String coupondes = "";
        String[] strs = str.split("\\|");
        List<OutCouponModel> outCouponModels = new ArrayList<>();
        for (String sunStr : strs) {
            String minimum;
            String cut;
            int i = sunStr.indexOf(",");
            if (i >= 1) {
                minimum = sunStr.substring(0, i).trim();
                cut = sunStr.substring(i + 1).trim();
                outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));
            }
        }
        Collections.sort(outCouponModels, new OutCouponModelComparatorValues());
        for (OutCouponModel outCouponModel : outCouponModels) {
            // The type is re-read for each tier, but it belongs to the same model, so the same
            // branch is taken for every tier. The first tier above the count ends the loop with
            // break.
            if (fullDiscountsModel.getType().equals("1")) {//满几件
                if (outCouponModel.getTotolMoney() > selectcount) {
                    coupondes = "满" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "件减" + CommonUtils.formatDouble(outCouponModel.getCouponMoney(), 2) + "件";
                    break;
                }
            } else if (fullDiscountsModel.getType().equals("2")) {// 几件多少元
                if (outCouponModel.getTotolMoney() > selectcount) {
                    coupondes = CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "件" + CommonUtils.formatDouble(outCouponModel.getCouponMoney(), 2) + "元";
                    break;
                }
            } else if (fullDiscountsModel.getType().equals("3")) {// 满几件打几折
                if (outCouponModel.getTotolMoney() > selectcount) {
                    coupondes = CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "件" + CommonUtils.formatDouble(outCouponModel.getCouponMoney() * 10, 2) + "折";
                    break;
                }
            } else if (fullDiscountsModel.getType().equals("4")) {// 第n件打几折
                if (outCouponModel.getTotolMoney() > selectcount) {
                    coupondes = "第" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "件" + CommonUtils.formatDouble(outCouponModel.getCouponMoney() * 10, 2) + "折";
                    break;
                }
            }

        }

        return coupondes;
    }

    /**
     * Appends the rows that describe the discount already earned. Activity type 101 takes the
     * merchant path, which weighs member coupons against the full-cut rule. Other areas need a
     * preferential type and follow it alone. Callers run this after setLastAndCouponMoney, so the
     * area's couponMoney and the shared computeWanceBalance already reflect this area.
     */
    private void getCouponDesforMoney(ActivityAreaList list, double totalMoney, List<Object> objects) {
        if (list.getActivityType().equals("101")) {
            getCouponDesforMoneyNomalMechat(list, totalMoney, objects);
        } else {
            if (TextUtils.isEmpty(list.getPreferentialType()))
                return;
            getCouponDesforMoneyNomal(list, totalMoney, objects);
        }

    }

    /**
     * Adds at most one MyCouponsModel row with the reached-tier label. For type 5 it also adds an
     * AllowanceInfoModel row with the balance figures, coupon row first. Unlike getCouponDesNomal,
     * it looks for the tier already met (threshold at or below the total), and type 1 reads the
     * member coupons that setLastAndCouponMoneyNomal applies.
     */
    void getCouponDesforMoneyNomal(ActivityAreaList list, double totalmoney, List<Object> objects) {
        String coupondes = "";
        // Created up front so the type 5 branch can fill it. It is appended only when that branch
        // sets showBalance, which needs at least one selected item.
        AllowanceInfoModel allowanceInfoModel = new AllowanceInfoModel();
        if (list.getPreferentialType().equals("0")) {//0不使用优惠

        } else if (list.getPreferentialType().equals("1")) {//1满减
            List<MemberCouponsModel> couponsModels = list.getMemberCoupons();
            // ComparatorValues puts the largest money first, so the first coupon whose minimum is
            // met is the largest reduction reachable. Example: 200 / 30 and 100 / 10 with total
            // 150 skip the first and label 100 / 10, which matches the coupon the money
            // calculation applies.
            Collections.sort(couponsModels, new ComparatorValues());
            for (MemberCouponsModel couponsModel : couponsModels) {
                if (couponsModel.getMinimum() <= totalmoney) {
                    if (totalmoney == 0) {
                        continue;
                    }

                    coupondes = "已享满" + CommonUtils.formatDouble(couponsModel.getMinimum(), 2) + "减" + CommonUtils.formatDouble(couponsModel.getMoney(), 2) + "优惠";
                    break;

                }
            }

        } else if (list.getPreferentialType().equals("2")) {//2满件减金额
            List<FullCutsModel> fullCutsModels = list.getFullCuts();
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {
                    FullCutsModel fullCutsModel = fullCutsModels.get(0);
                    // The sum flag is passed so the label can use the per-multiple wording for
                    // repeating cuts. The tiers themselves are parsed inside getcutOutDes.
                    coupondes = getcutOutDes(fullCutsModel.getRule(), totalmoney, fullCutsModel.getSumFlag());
                }
            }

        } else if (list.getPreferentialType().equals("3")) {//3满送
            List<FullGivesModel> fullCutsModels = list.getFullGives();
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {
                    FullGivesModel fullGivesModel = fullCutsModels.get(0);
                    String minimum = fullGivesModel.getMinimum();
                    // Type 1 gifts need the total to reach the minimum. The coupon names, the
                    // points figure and the bracketed product name are appended in that order for
                    // each flag equal to 1.
                    if (fullGivesModel.getType().equals("1")) {
                        if (!TextUtils.isEmpty(minimum)) {
                            if (totalmoney >= Double.valueOf(minimum)) {
                                if (fullGivesModel.getSumFlag().equals("1")) {
                                    coupondes = "已享每满" + CommonUtils.formatDecimal(minimum, 2) + "元赠送";
                                } else {
                                    coupondes = "已享满" + CommonUtils.formatDecimal(minimum, 2) + "元赠送";
                                }

                                if (fullGivesModel.getCouponFlag().equals("1")) {
                                    coupondes += fullGivesModel.getCouponNameGroup();
                                }
                                if (fullGivesModel.getIntegralFlag().equals("1")) {
                                    coupondes += fullGivesModel.getIntegral() + "积分";
                                }
                                if (fullGivesModel.getProductFlag().equals("1")) {
                                    coupondes += "[" + fullGivesModel.getProductName() + "]";
                                }
                            }
                        }

                    } else {
                        // Other gift types have no minimum. Each flag assigns the whole label
                        // instead of appending, so when several flags are 1 the product text
                        // replaces the points text, which replaces the coupon text.
                        if (fullGivesModel.getCouponFlag().equals("1")) {
                            coupondes = "已享买即赠" + fullGivesModel.getCouponNameGroup();
                        }
                        if (fullGivesModel.getIntegralFlag().equals("1")) {
                            coupondes = "已享买即赠" + fullGivesModel.getIntegral() + "积分";
                        }
                        if (fullGivesModel.getProductFlag().equals("1")) {
                            coupondes = "已享买即赠[" + fullGivesModel.getProductName() + "]";
                        }
                    }
                }
            }
        } else if (list.getPreferentialType().equals("4")) {//4满折
            List<FullDiscountsModel> fullCutsModels = list.getFullDiscounts();
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {
                    FullDiscountsModel fullDiscountsModel = fullCutsModels.get(0);
                    coupondes = getfullDiscountsOutDes(fullDiscountsModel.getRule(), fullDiscountsModel, list.getSelectCount());
                }
            }

        } else if (list.getPreferentialType().equals("5")) {//5 余额抵用金
            // Balance deduction: the label comes from the AllowanceInfoModel row rather than from
            // coupondes, which stays empty in this branch, so no MyCouponsModel row is added for
            // type 5.
            List<AllowanceInfoModel> fullCutsModels = list.getAllowanceInfos();
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {
                    AllowanceInfoModel allowanceInfoModel1 = fullCutsModels.get(0);
                    String str = allowanceInfoModel1.getRule();
                    // An empty rule ends the method at once. Nothing is added, not even the
                    // allowance row.
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    String[] strs = str.split("\\|");
                    List<OutCouponModel> outCouponModels = new ArrayList<>();
                    for (String sstr : strs) {
                        String minimum;
                        String cut;
                        int i = sstr.indexOf(",");
                        if (i >= 1) {
                            minimum = sstr.substring(0, i).trim();
                            cut = sstr.substring(i + 1).trim();
                            outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));
                        }
                    }
                    // Descending by threshold, so the get(0) below is the highest tier.
                    Collections.sort(outCouponModels, new OutCouponModelComparatorValuesdown());
                    // only the highest threshold rule is checked
                    if (outCouponModels.size() > 0) {
                        OutCouponModel outCouponModel = outCouponModels.get(0);
                        // The usage window and tip are copied whether or not the deduction
                        // applies, so the row can show them in either case.
                        allowanceInfoModel.setUsageBeginTime(allowanceInfoModel1.getUsageBeginTime());
                        allowanceInfoModel.setUsageEndTime(allowanceInfoModel1.getUsageEndTime());
                        allowanceInfoModel.setUseTip(allowanceInfoModel1.getUseTip());
                        // The row appears only when items are selected. By this point
                        // setLastAndCouponMoneyNomal has already added this area's deduction to
                        // computeWanceBalance, which the figures below rely on.
                        if (list.getSelectCount() > 0) {
                            if (outCouponModel.getTotolMoney() <= totalmoney) {
                                if (canuserAllowance(allowanceInfoModel1.getUsageBeginTime(), allowanceInfoModel1.getUsageEndTime())) {
                                    // Subtracting this area's own deduction leaves what earlier
                                    // areas used, so the last-balance figure is the balance that
                                    // was available before this area. Example: balance 50, earlier
                                    // areas 10, this area 15 gives computeWanceBalance 25. Then 25
                                    // - 15 = 10, 50 - 10 = 40 is shown as available, and 15 as
                                    // this area's deduction.
                                    double canusecomputeWanceBalance = ArithmeticUtils.subtract2(computeWanceBalance, list.getCouponMoney());
                                    allowanceInfoModel.setCanuserLastBalanceMoney(ArithmeticUtils.subtract2(allowanceBalance, canusecomputeWanceBalance));
                                    allowanceInfoModel.setBalanceCouponMeney(list.getCouponMoney());
                                } else {
                                    // Outside the usage window no deduction was taken for this
                                    // area, so the figure is the balance minus everything used so
                                    // far in the pass.
                                    allowanceInfoModel.setCanuserLastBalanceMoney(ArithmeticUtils.subtract2(allowanceBalance, computeWanceBalance));
                                }
                            } else {
                                // When the highest tier is not reached, the figure is again the
                                // balance minus computeWanceBalance, and no deduction amount is
                                // set on the row.
                                allowanceInfoModel.setCanuserLastBalanceMoney(ArithmeticUtils.subtract2(allowanceBalance, computeWanceBalance));
                            }
                            allowanceInfoModel.setShowBalance(true);
                        }
                    }
                }
            }

        }
        if (!TextUtils.isEmpty(coupondes)) {
            MyCouponsModel myCouponsModel = new MyCouponsModel();
            // The last argument is the row type. It is left empty for non-merchant areas, while
            // the merchant path passes 1 for a coupon or 2 for a full cut.
            myCouponsModel.setCouponData(list.getActivityAreaId(), list.getActivityAreaName(), list.getPreferentialType(), coupondes, list.getActivityType(), "");
            objects.add(myCouponsModel);

        }
        if (allowanceInfoModel.isShowBalance()) {
            objects.add(allowanceInfoModel);
        }


    }

    /**
     * Reached-tier counterpart of getcutDes: tiers are sorted down and the first threshold at or
     * below the total wins, so the highest tier met is described. Sum flag 1 only changes the
     * wording; the amount shown is the single cut, not the multiplied one. Example:
     * "100,10|200,25" with total 250 gives the 200 / 25 label, and total 50 gives an empty result.
     */
    private String getcutOutDes(String str, double totolMoney, String sumflag) {
        if (TextUtils.isEmpty(str))
            return "";
        String coupondes = "";
        String minimum;
        String cut;
        String[] strs = str.split("\\|");
        List<OutCouponModel> outCouponModels = new ArrayList<>();
        for (String sstr : strs) {
            int i = sstr.indexOf(",");
            if (i >= 1) {
                minimum = sstr.substring(0, i).trim();
                cut = sstr.substring(i + 1).trim();
                outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));

            }
        }
        Collections.sort(outCouponModels, new OutCouponModelComparatorValuesdown());
        for (OutCouponModel outCouponModel : outCouponModels) {
            if (outCouponModel.getTotolMoney() <= totolMoney) {
                // With a zero total, only thresholds of 0 or below could match. They are skipped
                // so that an empty selection shows no label.
                if (totolMoney == 0) {
                    continue;
                }

                if (sumflag.equals("1")) {
                    coupondes = "已享每满" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "减" + CommonUtils.formatDouble(outCouponModel.getCouponMoney(), 2) + "优惠";
                } else {
                    coupondes = "已享满" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "减" + CommonUtils.formatDouble(outCouponModel.getCouponMoney(), 2) + "优惠";
                }

                break;
            }
        }

        return coupondes;
    }

    /**
     * Reached-tier counterpart of getfullDiscountsDes: thresholds are item counts sorted down, and
     * the first one at or below selectcount is labelled with the same per-type wording, values
     * times 10 for types 3 and 4. Example: "2,0.9|3,0.8" with type 3 and 4 items selected returns
     * the 3-item tier. With 1 item selected it returns empty.
     */
    private String getfullDiscountsOutDes(String str, FullDiscountsModel fullDiscountsModel, int selectcount) {
        if (TextUtils.isEmpty(str))
            return "";
        String coupondes = "";
        String[] strs = str.split("\\|");
        List<OutCouponModel> outCouponModels = new ArrayList<>();
        for (String sunStr : strs) {
            String minimum;
            String cut;
            int i = sunStr.indexOf(",");
            if (i >= 1) {
                minimum = sunStr.substring(0, i).trim();
                cut = sunStr.substring(i + 1).trim();
                outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));
            }
        }
        Collections.sort(outCouponModels, new OutCouponModelComparatorValuesdown());
        for (OutCouponModel outCouponModel : outCouponModels) {
            if (fullDiscountsModel.getType().equals("1")) {//满几件
                if (outCouponModel.getTotolMoney() <= selectcount) {
                    coupondes = "已享满" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "件免" + CommonUtils.formatDouble(outCouponModel.getCouponMoney(), 2) + "件优惠";
                    break;
                }
            } else if (fullDiscountsModel.getType().equals("2")) {// 几件多少元
                if (outCouponModel.getTotolMoney() <= selectcount) {
                    coupondes = "已享满" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "件" + CommonUtils.formatDouble(outCouponModel.getCouponMoney(), 2) + "元优惠";
                    break;
                }
            } else if (fullDiscountsModel.getType().equals("3")) {// 满几件打几折
                if (outCouponModel.getTotolMoney() <= selectcount) {
                    coupondes = "已享满" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "件" + CommonUtils.formatDouble(outCouponModel.getCouponMoney() * 10, 2) + "折优惠";
                    break;
                }
            } else if (fullDiscountsModel.getType().equals("4")) {// 第n件打几折
                if (outCouponModel.getTotolMoney() <= selectcount) {
                    coupondes = "已享第" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "件" + CommonUtils.formatDouble(outCouponModel.getCouponMoney() * 10, 2) + "折优惠";
                    break;
                }
            }

        }


        return coupondes;
    }

    /**
     * Merchant-area label (activity type 101). It works out the saving of the best member coupon
     * and the saving of the full-cut rule separately, then keeps the label of the larger one. The
     * row type records the winner: 1 for a coupon, 2 for the full cut. The same comparison, larger
     * saving wins and ties go to the full cut, decides the money in setLastAndCouponMoneyMecht.
     */
    void getCouponDesforMoneyNomalMechat(ActivityAreaList list, double totalmoney, List<Object> objects) {
        String coupondes = "";
        int selectCount = list.getSelectCount();
        // Best coupon saving seen so far. A coupon replaces it when its saving is at least as
        // large, so among equal savings the later coupon in money-descending order supplies the
        // label.
        double peisongmondy = 0;
        List<MemberCouponsModel> couponsModels = list.getMemberCoupons();
        if (couponsModels != null && couponsModels.size() > 0) {
            Collections.sort(couponsModels, new ComparatorValues());
            for (MemberCouponsModel couponsModel : couponsModels) {
                // Type 1 is a fixed reduction that needs its minimum to be met. Its saving is its
                // money.
                if (couponsModel.getPreferentialType().equals("1")) {//1满减

                    if (couponsModel.getMinimum() <= totalmoney) {
                        if (totalmoney == 0) {
                            continue;
                        }

                        if (peisongmondy <= couponsModel.getMoney()) {
                            coupondes = "已享 满" + CommonUtils.formatDouble(couponsModel.getMinimum(), 2) + "减" + CommonUtils.formatDouble(couponsModel.getMoney(), 2) + "元优惠";
                            peisongmondy = couponsModel.getMoney();
                        }
                    }

                } else if (couponsModel.getPreferentialType().equals("2")) {//折扣
                    // Type 2 is a rate discount. Its saving is (1 - discount) times the total,
                    // capped by maxDiscountMoney when that is above 0. Condition 1 has no
                    // threshold, 2 needs the money minimum, and 3 needs minicount selected items.
                    // Example: discount 0.85 on 200 saves 30; with a cap of 20 it saves 20, and
                    // the label shows 8.5.
                    if (couponsModel.getConditionType().equals("1")) {
                        double mondy = (1 - couponsModel.getDiscount()) * totalmoney;
                        if (couponsModel.getMaxDiscountMoney() > 0 && mondy >= couponsModel.getMaxDiscountMoney()) {
                            mondy = couponsModel.getMaxDiscountMoney();
                        }
                        if (peisongmondy <= mondy) {
                            coupondes = "已享 " + CommonUtils.formatDouble(couponsModel.getDiscount() * 10, 2) + "折优惠";
                            peisongmondy = mondy;
                        }
                    } else if (couponsModel.getConditionType().equals("2")) {
                        double mondy = 0;
                        if (totalmoney >= couponsModel.getMinimum()) {
                            mondy = (1 - couponsModel.getDiscount()) * totalmoney;
                            if (couponsModel.getMaxDiscountMoney() > 0 && mondy > couponsModel.getMaxDiscountMoney()) {
                                mondy = couponsModel.getMaxDiscountMoney();
                            }
                        }
                        if (peisongmondy <= mondy) {
                            coupondes = "已享 " + CommonUtils.formatDouble(couponsModel.getDiscount() * 10, 2) + "折优惠";
                            peisongmondy = mondy;
                        }
                    } else if (couponsModel.getConditionType().equals("3")) {
                        double mondy = 0;
                        if (selectCount >= couponsModel.getMinicount()) {
                            mondy = (1 - couponsModel.getDiscount()) * totalmoney;
                            if (couponsModel.getMaxDiscountMoney() > 0 && mondy > couponsModel.getMaxDiscountMoney()) {
                                mondy = couponsModel.getMaxDiscountMoney();
                            }
                        }
                        if (peisongmondy <= mondy) {
                            coupondes = "已享 " + CommonUtils.formatDouble(couponsModel.getDiscount() * 10, 2) + "折优惠";
                            peisongmondy = mondy;
                        }
                    }
                }
            }
        }


        // The full-cut saving and its label are kept apart from the coupon ones so the two can be
        // compared at the end.
        String couponmanjian = "";
        double manjianmoney = 0;
        List<FullCutsModel> fullCutsModels = list.getFullCuts();
        if (fullCutsModels != null && fullCutsModels.size() > 0) {
            if (totalmoney != 0) {
                FullCutsModel fullCutsModel = fullCutsModels.get(0);
                String str = fullCutsModel.getRule();
                if (!TextUtils.isEmpty(str)) {
                    String[] strs = str.split("\\|");
                    List<OutCouponModel> outCouponModels = new ArrayList<>();
                    for (String sstr : strs) {
                        String minimum;
                        String cut;
                        int i = sstr.indexOf(",");
                        if (i >= 1) {
                            minimum = sstr.substring(0, i).trim();
                            cut = sstr.substring(i + 1).trim();
                            outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));
                        }
                    }
                    // Descending thresholds: the first one the total reaches is used. With sum
                    // flag 1, the cut repeats once per whole threshold contained in the total.
                    // Example: threshold 100, cut 10 and total 250 give a multiplier of 2 and a
                    // saving of 20. Otherwise the single cut is the saving.
                    Collections.sort(outCouponModels, new OutCouponModelComparatorValuesdown());
                    for (OutCouponModel outCouponModel : outCouponModels) {
                        if (outCouponModel.getTotolMoney() <= totalmoney) {
                            if (fullCutsModel.getSumFlag().equals("1")) {
                                int beishu = (int) (totalmoney / outCouponModel.getTotolMoney());
                                manjianmoney = (outCouponModel.getCouponMoney() * beishu);
                                couponmanjian = "已享 每满" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "减" + CommonUtils.formatDouble(outCouponModel.getCouponMoney(), 2) + "元优惠";
                            } else {
                                couponmanjian = "已享 满" + CommonUtils.formatDouble(outCouponModel.getTotolMoney(), 2) + "减" + CommonUtils.formatDouble(outCouponModel.getCouponMoney(), 2) + "元优惠";
                                manjianmoney = outCouponModel.getCouponMoney();
                            }

                            break;
                        }
                    }
                }
            }

        }

        String type;
        // The coupon wins only when its saving is strictly greater. On a tie the full-cut label
        // replaces it and the type becomes 2. When neither applies, both savings are 0, the empty
        // full-cut label is taken, and no row is added.
        if (peisongmondy > manjianmoney) {
            type = "1";
        } else {
            coupondes = couponmanjian;
            type = "2";
        }

        if (!TextUtils.isEmpty(coupondes)) {

            MyCouponsModel myCouponsModel = new MyCouponsModel();

            myCouponsModel.setCouponData(list.getActivityAreaId(), list.getActivityAreaName(), list.getPreferentialType(), coupondes, list.getActivityType(), type);

            objects.add(myCouponsModel);

        }
    }


    /**
     * Writes the area's couponMoney and lastMoney (total minus discount) from its totalMoney and
     * selectCount, so callers set those first. Merchant areas go to setLastAndCouponMoneyMecht.
     * Other areas with no preferential type return before anything is reset and keep their
     * previous couponMoney and lastMoney.
     */
    private void setLastAndCouponMoney(ActivityAreaList selectActivityAreaList) {

        if (selectActivityAreaList.getActivityType().equals("101")) {
            setLastAndCouponMoneyMecht(selectActivityAreaList);
        } else {
            if (TextUtils.isEmpty(selectActivityAreaList.getPreferentialType()))
                return;
            setLastAndCouponMoneyNomal(selectActivityAreaList);
        }
    }

    /**
     * Applies the area's single promotion type. Both outputs are reset first, so any branch that
     * finds no qualifying tier leaves couponMoney 0 and lastMoney equal to the total. Type 3
     * (gifts) never changes money. Type 5 draws on the account balance and updates the shared
     * computeWanceBalance.
     */
    void setLastAndCouponMoneyNomal(ActivityAreaList selectActivityAreaList) {
        double totalmoney = selectActivityAreaList.getTotalMoney();
        selectActivityAreaList.setLastMoney(totalmoney);
        selectActivityAreaList.setCouponMoney(0);
        if (selectActivityAreaList.getPreferentialType().equals("0")) {//0不使用优惠

        } else if (selectActivityAreaList.getPreferentialType().equals("1")) {//1满减
            List<MemberCouponsModel> couponsModels = selectActivityAreaList.getMemberCoupons();
            // Largest reduction first, so the first coupon whose minimum is met is applied and its
            // id is recorded as the area's coupon. Example: total 150 with 200 / 30 and 100 / 10
            // applies 10, giving lastMoney 140.
            Collections.sort(couponsModels, new ComparatorValues());
            for (MemberCouponsModel couponsModel : couponsModels) {
                if (couponsModel.getMinimum() <= totalmoney) {
                    if (totalmoney == 0) {
                        continue;
                    }

                    selectActivityAreaList.setCouponMoney(couponsModel.getMoney());

                    selectActivityAreaList.setLastMoney(ArithmeticUtils.subtract2(totalmoney, couponsModel.getMoney()));
                    selectActivityAreaList.setCouponId(couponsModel.getMemberCouponId() + "");
                    break;
                }
            }


        } else if (selectActivityAreaList.getPreferentialType().equals("2")) {//2满件减金额
            List<FullCutsModel> fullCutsModels = selectActivityAreaList.getFullCuts();
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {
                    FullCutsModel fullCutsModel = fullCutsModels.get(0);
                    String str = fullCutsModel.getRule();
                    // An empty rule means no cut, so the reset values are written again and the
                    // method returns.
                    if (TextUtils.isEmpty(str)) {
                        selectActivityAreaList.setCouponMoney(0);
                        selectActivityAreaList.setLastMoney(totalmoney);
                        return;
                    }
                    String[] strs = str.split("\\|");
                    List<OutCouponModel> outCouponModels = new ArrayList<>();
                    for (String sstr : strs) {
                        String minimum;
                        String cut;
                        int i = sstr.indexOf(",");
                        if (i >= 1) {
                            minimum = sstr.substring(0, i).trim();
                            cut = sstr.substring(i + 1).trim();
                            outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));
                        }
                    }
                    // Descending thresholds, so the highest tier the total reaches is applied and
                    // the loop ends there.
                    Collections.sort(outCouponModels, new OutCouponModelComparatorValuesdown());
                    for (OutCouponModel outCouponModel : outCouponModels) {
                        if (outCouponModel.getTotolMoney() <= totalmoney) {


                            String fasndFlag = fullCutsModel.getSumFlag();
                            // Ladder flag 1 applies the tier's cut once. Otherwise sum flag 1
                            // repeats the cut once per whole threshold in the total. Example:
                            // total 350 with only the tier 100 / 30: ladder, or no sum flag, gives
                            // 30; sum flag gives 3 × 30 = 90, so lastMoney is 260.
                            if (fullCutsModel.getLadderFlag().equals("1")) {
                                selectActivityAreaList.setCouponMoney(outCouponModel.getCouponMoney());
                                selectActivityAreaList.setLastMoney(ArithmeticUtils.subtract2(totalmoney, outCouponModel.getCouponMoney()));
                            } else {
                                if (fasndFlag.equals("1")) {
                                    int beishu = (int) (totalmoney / outCouponModel.getTotolMoney());
                                    double manjianmoney = outCouponModel.getCouponMoney() * beishu;
                                    selectActivityAreaList.setCouponMoney(manjianmoney);
                                    selectActivityAreaList.setLastMoney(ArithmeticUtils.subtract2(totalmoney, manjianmoney));
                                } else {
                                    selectActivityAreaList.setCouponMoney(outCouponModel.getCouponMoney());
                                    selectActivityAreaList.setLastMoney(ArithmeticUtils.subtract2(totalmoney, outCouponModel.getCouponMoney()));
                                }
                            }

                            break;
                        }
                    }
                }

            }
        } else if (selectActivityAreaList.getPreferentialType().equals("3")) {//3满送
        } else if (selectActivityAreaList.getPreferentialType().equals("4")) {//4满折
            List<FullDiscountsModel> fullDiscountsModels = selectActivityAreaList.getFullDiscounts();
            // Discount tiers are counted in items, so the area's select count is compared with
            // each threshold. The money total only guards against an empty selection.
            int selectCount = selectActivityAreaList.getSelectCount();
            if (fullDiscountsModels.size() > 0) {
                if (totalmoney != 0) {
                    FullDiscountsModel fullDiscountsModel = fullDiscountsModels.get(0);
                    String str = fullDiscountsModel.getRule();
                    // An empty rule returns with the reset outputs, so no discount is applied.
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    String[] strs = str.split("\\|");
                    List<OutCouponModel> outCouponModels = new ArrayList<>();
                    for (String sstr : strs) {
                        String minimum;
                        String cut;
                        int i = sstr.indexOf(",");
                        if (i >= 1) {
                            minimum = sstr.substring(0, i).trim();
                            cut = sstr.substring(i + 1).trim();
                            outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));
                        }
                    }
                    Collections.sort(outCouponModels, new OutCouponModelComparatorValuesdown());
                    // Thresholds are descending, so the highest item-count tier reached is
                    // applied. Each matching branch ends the loop with break, while a tier not
                    // reached moves on to the next lower one.
                    for (OutCouponModel outCouponModel : outCouponModels) {

                        double manjian = 0;
                        if (fullDiscountsModel.getType().equals("1")) {//满多少件
                            // Type 1: the tier value is a number of free units. Each checked
                            // product is expanded into one copy per unit so the cheapest units can
                            // be picked. The value is used as a loop bound, so 1 frees one unit
                            // and 2 frees two.
                            if (outCouponModel.getTotolMoney() <= selectCount) {
                                // Selection is read from isChecked here, with no stock or window
                                // test, so every checked row contributes its units.
                                List<ProductListModel> productListModels = new ArrayList<>();
                                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                                    if (productListModel.isChecked()) {
                                        ProductCouponModel selectProductCouponModel = new ProductCouponModel();
                                        List<ProductCouponModel> productCouponModels = productListModel.getProductCoupons();
                                        for (ProductCouponModel couponModel : productCouponModels) {
                                            if (couponModel.isCanUse() && couponModel.isSelect()) {
                                                selectProductCouponModel = couponModel;
                                                break;
                                            }
                                        }
                                        List<ProductListModel> productListModelSuns = new ArrayList<>();
                                        // The per-unit price starts at the sale price. For deposit
                                        // products, the first min(subDepositOrderQuantity,
                                        // quantity) units have the deduct amount taken off, which
                                        // both inner branches add up to. Example: quantity 3, sub
                                        // deposit count 2, price 100, deduct 30 give unit prices
                                        // 70, 70 and 100.
                                        for (int i = 0; i < productListModel.getQuantity(); i++) {
                                            ProductListModel sunProductListModel = new ProductListModel();

                                            sunProductListModel.copyModel(productListModel);
                                            sunProductListModel.setSalePriceDeductMoney(productListModel.getSalePrice());
                                            if (sunProductListModel.getDepositProductStatus().equals("1")) {
                                                if (sunProductListModel.getSubDepositOrderQuantity() < sunProductListModel.getQuantity()) {
                                                    if (i < sunProductListModel.getSubDepositOrderQuantity()) {
                                                        sunProductListModel.setSalePriceDeductMoney(ArithmeticUtils.subtract2(sunProductListModel.getSalePrice(), sunProductListModel.getDeductAmount()));
                                                    }
                                                } else {
                                                    if (i < sunProductListModel.getQuantity()) {
                                                        sunProductListModel.setSalePriceDeductMoney(ArithmeticUtils.subtract2(sunProductListModel.getSalePrice(), sunProductListModel.getDeductAmount()));
                                                    }
                                                }
                                            }


                                            productListModelSuns.add(sunProductListModel);

                                        }
                                        // Sorted most expensive first so the product's selected
                                        // coupon comes off its dearest unit, and only when that
                                        // unit costs more than the coupon. A product with no
                                        // usable selected coupon keeps the blank model's money.
                                        Collections.sort(productListModelSuns, new ProductComparatorDownValues());
                                        if (productListModelSuns.size() > 0) {
                                            ProductListModel productListModelSel = productListModelSuns.get(0);
                                            if (productListModelSel.getSalePriceDeductMoney() > selectProductCouponModel.getMoney()) {
                                                productListModelSel.setSalePriceDeductMoney(ArithmeticUtils.subtract2(productListModelSel.getSalePriceDeductMoney(), selectProductCouponModel.getMoney()));
                                            }
                                        }
                                        productListModels.addAll(productListModelSuns);

                                        productListModelSuns.clear();

                                    }

                                }
                                // All units are sorted cheapest first, and the first couponMoney
                                // units are summed as the discount, so the cheapest units become
                                // free. Example: tier "3,1" with units 50, 30 and 20 frees the 20
                                // unit, giving couponMoney 20 and lastMoney equal to the total
                                // minus 20. get(j) needs at least that many units in the list.
                                Collections.sort(productListModels, new ProductComparatorValues());
                                double pomondy = 0;
                                for (int j = 0; j < outCouponModel.getCouponMoney(); j++) {
                                    pomondy = ArithmeticUtils.add2(pomondy, productListModels.get(j).getSalePriceDeductMoney());
                                }
                                // The discount is passed through CommonUtils.formatDouble and
                                // parsed back before it is stored, while lastMoney is computed
                                // from the unformatted sum.
                                selectActivityAreaList.setCouponMoney(Double.valueOf(CommonUtils.formatDouble(pomondy, 2)));
                                selectActivityAreaList.setLastMoney(ArithmeticUtils.subtract2(totalmoney, pomondy));
                                break;
                            }
                        } else if (fullDiscountsModel.getType().equals("2")) {//几件多少元
                            // Type 2: every full group of threshold items costs the tier value,
                            // and leftover units are paid at their own unit price.
                            if (outCouponModel.getTotolMoney() <= selectCount) {
                                List<ProductListModel> productListModels = new ArrayList<>();
                                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                                    if (productListModel.isChecked()) {
                                        ProductCouponModel selectProductCouponModel = new ProductCouponModel();
                                        List<ProductCouponModel> productCouponModels = productListModel.getProductCoupons();
                                        for (ProductCouponModel couponModel : productCouponModels) {
                                            if (couponModel.isCanUse() && couponModel.isSelect()) {
                                                selectProductCouponModel = couponModel;
                                                break;
                                            }
                                        }
                                        List<ProductListModel> productListModelSuns = new ArrayList<>();
                                        for (int i = 0; i < productListModel.getQuantity(); i++) {
                                            ProductListModel sunProductListModel = new ProductListModel();

                                            sunProductListModel.copyModel(productListModel);
                                            sunProductListModel.setSalePriceDeductMoney(productListModel.getSalePrice());

                                            if (sunProductListModel.getDepositProductStatus().equals("1")) {
                                                if (sunProductListModel.getSubDepositOrderQuantity() < sunProductListModel.getQuantity()) {
                                                    if (i < sunProductListModel.getSubDepositOrderQuantity()) {
                                                        sunProductListModel.setSalePriceDeductMoney(ArithmeticUtils.subtract2(sunProductListModel.getSalePrice(), sunProductListModel.getDeductAmount()));
                                                    }
                                                } else {
                                                    if (i < sunProductListModel.getQuantity()) {
                                                        sunProductListModel.setSalePriceDeductMoney(ArithmeticUtils.subtract2(sunProductListModel.getSalePrice(), sunProductListModel.getDeductAmount()));
                                                    }
                                                }
                                            }
                                            productListModelSuns.add(sunProductListModel);

                                        }
                                        Collections.sort(productListModelSuns, new ProductComparatorDownValues());
                                        if (productListModelSuns.size() > 0) {
                                            ProductListModel productListModelSel = productListModelSuns.get(0);
                                            if (productListModelSel.getSalePriceDeductMoney() > selectProductCouponModel.getMoney()) {
                                                productListModelSel.setSalePriceDeductMoney(ArithmeticUtils.subtract2(productListModelSel.getSalePriceDeductMoney(), selectProductCouponModel.getMoney()));
                                            }
                                        }
                                        productListModels.addAll(productListModelSuns);

                                        productListModelSuns.clear();
                                    }

                                }
                                // Sorted most expensive first, so the units covered by groups are
                                // the dearest, and the leftovers summed from index threshold ×
                                // count onward are the cheapest. Example: tier "2,100" with units
                                // 80, 70, 60, 50 and 40 (5 selected) gives count 2 and pay 200 +
                                // 40 = 240.
                                Collections.sort(productListModels, new ProductComparatorDownValues());
                                double pomondy = 0;
                                int count = (int) (selectCount / outCouponModel.getTotolMoney());

                                pomondy = (outCouponModel.getCouponMoney() * count);
                                for (int j = (int) (outCouponModel.getTotolMoney() * count); j < selectCount; j++) {
                                    pomondy += productListModels.get(j).getSalePriceDeductMoney();
                                }
                                // This branch stores the amount paid as lastMoney and the total
                                // minus that as couponMoney, the reverse order of the other
                                // branches. The meaning of each field is the same.
                                selectActivityAreaList.setLastMoney(Double.valueOf(CommonUtils.formatDouble(pomondy, 2)));
                                selectActivityAreaList.setCouponMoney(ArithmeticUtils.subtract2(totalmoney, pomondy));

                                break;
                            }
                        } else if (fullDiscountsModel.getType().equals("3")) {//满多少件
                            // Type 3: the tier value is a rate, so the discount is the total times
                            // (1 - rate), rounded through CommonUtils.formatDouble. Example: total
                            // 200 and rate 0.8 take 40 off, leaving lastMoney 160.
                            if (outCouponModel.getTotolMoney() <= selectCount) {
                                manjian = Double.valueOf(CommonUtils.formatDouble(ArithmeticUtils.multiply2(totalmoney, (ArithmeticUtils.subtract2(1, outCouponModel.getCouponMoney()))), 2));
                                selectActivityAreaList.setLastMoney(ArithmeticUtils.subtract2(totalmoney, manjian));
                                selectActivityAreaList.setCouponMoney(manjian);
                                break;
                            }
                        } else if (fullDiscountsModel.getType().equals("4")) {//第几件
                            // Type 4: only one unit is discounted, the one at position threshold
                            // in descending price order, by (1 - rate) of its unit price.
                            if (outCouponModel.getTotolMoney() <= selectCount) {
                                List<ProductListModel> productListModels = new ArrayList<>();
                                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                                    if (productListModel.isChecked()) {
                                        ProductCouponModel selectProductCouponModel = new ProductCouponModel();
                                        List<ProductCouponModel> productCouponModels = productListModel.getProductCoupons();
                                        for (ProductCouponModel couponModel : productCouponModels) {
                                            if (couponModel.isCanUse() && couponModel.isSelect()) {
                                                selectProductCouponModel = couponModel;
                                                break;
                                            }
                                        }
                                        List<ProductListModel> productListModelSuns = new ArrayList<>();
                                        for (int i = 0; i < productListModel.getQuantity(); i++) {
                                            ProductListModel sunProductListModel = new ProductListModel();

                                            sunProductListModel.copyModel(productListModel);
                                            sunProductListModel.setSalePriceDeductMoney(productListModel.getSalePrice());

                                            if (sunProductListModel.getDepositProductStatus().equals("1")) {
                                                if (sunProductListModel.getSubDepositOrderQuantity() < sunProductListModel.getQuantity()) {
                                                    if (i < sunProductListModel.getSubDepositOrderQuantity()) {
                                                        sunProductListModel.setSalePriceDeductMoney(ArithmeticUtils.subtract2(sunProductListModel.getSalePrice(), sunProductListModel.getDeductAmount()));
                                                    }
                                                } else {
                                                    if (i < sunProductListModel.getQuantity()) {
                                                        sunProductListModel.setSalePriceDeductMoney(ArithmeticUtils.subtract2(sunProductListModel.getSalePrice(), sunProductListModel.getDeductAmount()));
                                                    }
                                                }
                                            }
                                            productListModelSuns.add(sunProductListModel);

                                        }
                                        Collections.sort(productListModelSuns, new ProductComparatorDownValues());

                                        // Unlike types 1 and 2, the product coupon goes to the
                                        // first unit in descending order that costs more than the
                                        // coupon, not only to the top unit.
                                        for (ProductListModel productListModelSel : productListModelSuns) {
                                            if (productListModelSel.getSalePriceDeductMoney() > selectProductCouponModel.getMoney()) {
                                                productListModelSel.setSalePriceDeductMoney(ArithmeticUtils.subtract2(productListModelSel.getSalePriceDeductMoney(), selectProductCouponModel.getMoney()));
                                                break;
                                            }
                                        }
                                        productListModels.addAll(productListModelSuns);

                                        productListModelSuns.clear();
                                    }

                                }
                                Collections.sort(productListModels, new ProductComparatorDownValues());
                                // Index threshold - 1 picks the Nth dearest unit of the whole
                                // area. Example: tier "2,0.5" with units 100, 60 and 40 discounts
                                // the 60 unit by 30. lastMoney is clamped at 0 so a large discount
                                // cannot make it negative.
                                manjian = (Double.valueOf(CommonUtils.formatDouble(ArithmeticUtils.multiply2(productListModels.get((int) outCouponModel.getTotolMoney() - 1).getSalePriceDeductMoney(), (1 - outCouponModel.getCouponMoney())), 2)));
                                double lastmoney = ArithmeticUtils.subtract2(totalmoney, manjian);
                                selectActivityAreaList.setLastMoney(lastmoney < 0 ? 0 : lastmoney);
                                selectActivityAreaList.setCouponMoney(manjian);
                                break;
                            }
                        }

                    }
                }
            }
        } else if (selectActivityAreaList.getPreferentialType().equals("5")) {//5 余额抵用金
            // Type 5 takes the deduction from the account balance shared by all areas, so the
            // amount depends on what earlier areas in the same pass have already used.
            List<AllowanceInfoModel> fullCutsModels = selectActivityAreaList.getAllowanceInfos();
            if (fullCutsModels.size() > 0) {
                if (totalmoney != 0) {

                    AllowanceInfoModel allowanceInfoModel = fullCutsModels.get(0);
                    String str = allowanceInfoModel.getRule();
                    // An empty rule writes the reset values again and returns, so
                    // computeWanceBalance is left unchanged.
                    if (TextUtils.isEmpty(str)) {
                        selectActivityAreaList.setCouponMoney(0);
                        selectActivityAreaList.setLastMoney(totalmoney);
                        return;
                    }
                    String[] strs = str.split("\\|");
                    List<OutCouponModel> outCouponModels = new ArrayList<>();
                    for (String sstr : strs) {
                        String minimum;
                        String cut;
                        int i = sstr.indexOf(",");
                        if (i >= 1) {
                            minimum = sstr.substring(0, i).trim();
                            cut = sstr.substring(i + 1).trim();
                            outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));
                        }
                    }
                    Collections.sort(outCouponModels, new OutCouponModelComparatorValuesdown());
                    for (OutCouponModel outCouponModel : outCouponModels) {
                        if (outCouponModel.getTotolMoney() <= totalmoney) {
                            // count is how many whole thresholds fit in the total, and the
                            // deduction wanted is cut × count. If the balance left
                            // (allowanceBalance minus computeWanceBalance) is greater, the full
                            // amount is taken; otherwise all that is left is taken. Either way the
                            // amount is added to computeWanceBalance. Example: balance 30, tier
                            // 100 / 10: an area of 250 takes 20; a next area of 150 wants 10,
                            // finds 10 left, and takes it.
                            int count = (int) (totalmoney / outCouponModel.getTotolMoney());
                            double mshiyogmondy = 0;
                            if (canuserAllowance(allowanceInfoModel.getUsageBeginTime(), allowanceInfoModel.getUsageEndTime())) {
                                if (ArithmeticUtils.subtract2(allowanceBalance, computeWanceBalance) > (ArithmeticUtils.multiply2(outCouponModel.getCouponMoney(), count))) {
                                    mshiyogmondy = ArithmeticUtils.multiply2(outCouponModel.getCouponMoney(), count);
                                    computeWanceBalance = ArithmeticUtils.add2(computeWanceBalance, ArithmeticUtils.multiply2(outCouponModel.getCouponMoney(), count));
                                } else {
                                    mshiyogmondy = ArithmeticUtils.subtract2(allowanceBalance, computeWanceBalance);
                                    computeWanceBalance = ArithmeticUtils.add2(computeWanceBalance, ArithmeticUtils.subtract2(allowanceBalance, computeWanceBalance));
                                }
                                selectActivityAreaList.setCouponMoney(mshiyogmondy);
                                selectActivityAreaList.setLastMoney(ArithmeticUtils.subtract2(totalmoney, mshiyogmondy));
                            }
                            // Outside the usage window nothing is deducted, but the loop still
                            // stops at the highest tier reached, so lower tiers are never tried.
                            break;
                        }
                    }

                }
            }

        }
    }

    /**
     * Merchant-area money (activity type 101). It applies either the best member coupon or the
     * full-cut rule, whichever saves more, never both. Outputs are reset first, so a selection
     * that qualifies for neither pays the full total.
     */
    void setLastAndCouponMoneyMecht(ActivityAreaList selectActivityAreaList) {
        double totalmoney = selectActivityAreaList.getTotalMoney();
        int count = selectActivityAreaList.getSelectCount();
        selectActivityAreaList.setLastMoney(totalmoney);
        selectActivityAreaList.setCouponMoney(0);
        double pstype = 0;
        List<MemberCouponsModel> couponsModels = selectActivityAreaList.getMemberCoupons();
        if (couponsModels != null && couponsModels.size() > 0) {
            // pstype holds the best coupon saving found so far. A coupon whose saving is at least
            // the current best replaces it and records its id as the area's coupon id.
            Collections.sort(couponsModels, new ComparatorValues());
            for (MemberCouponsModel couponsModel : couponsModels) {
                if (couponsModel.getPreferentialType().equals("1")) {//1满减

                    if (couponsModel.getMinimum() <= totalmoney) {
                        if (totalmoney == 0) {
                            continue;
                        }

                        if (pstype <= couponsModel.getMoney()) {
                            pstype = couponsModel.getMoney();
                            selectActivityAreaList.setCouponId(couponsModel.getMemberCouponId() + "");
                        }
                    }

                } else if (couponsModel.getPreferentialType().equals("2")) {//折扣
                    // Condition 1 rate coupons apply to any total, capped at maxDiscountMoney when
                    // that is above 0. Example: discount 0.9 on 300 saves 30, or 25 with a cap of
                    // 25.
                    if (couponsModel.getConditionType().equals("1")) {
                        double mondy = (1 - couponsModel.getDiscount()) * totalmoney;
                        if (couponsModel.getMaxDiscountMoney() > 0 && mondy >= couponsModel.getMaxDiscountMoney()) {
                            mondy = couponsModel.getMaxDiscountMoney();
                        }
                        if (pstype <= mondy) {
                            pstype = mondy;
                            selectActivityAreaList.setCouponId(couponsModel.getMemberCouponId() + "");
                        }
                    } else if (couponsModel.getConditionType().equals("2")) {
                        double mondy = 0;
                        if (totalmoney >= couponsModel.getMinimum()) {
                            // Conditions 2 and 3 compute the saving through ArithmeticUtils and
                            // cap only when it is strictly above the cap. Condition 1 also caps at
                            // equality, which gives the same amount.
                            mondy = ArithmeticUtils.multiply2(totalmoney, ArithmeticUtils.subtract2(1, couponsModel.getDiscount()));
                            if (couponsModel.getMaxDiscountMoney() > 0 && mondy > couponsModel.getMaxDiscountMoney()) {
                                mondy = couponsModel.getMaxDiscountMoney();
                            }
                        }
                        if (pstype <= mondy) {
                            pstype = mondy;
                            selectActivityAreaList.setCouponId(couponsModel.getMemberCouponId() + "");
                        }
                    } else if (couponsModel.getConditionType().equals("3")) {
                        double mondy = 0;
                        if (count >= couponsModel.getMinicount()) {
                            mondy = ArithmeticUtils.multiply2(totalmoney, ArithmeticUtils.subtract2(1, couponsModel.getDiscount()));
                            if (couponsModel.getMaxDiscountMoney() > 0 && mondy > couponsModel.getMaxDiscountMoney()) {
                                mondy = couponsModel.getMaxDiscountMoney();
                            }
                        }
                        if (pstype <= mondy) {
                            pstype = mondy;
                            selectActivityAreaList.setCouponId(couponsModel.getMemberCouponId() + "");
                        }
                    }
                }
            }
        }

        double manjianMoney = 0;

        List<FullCutsModel> fullCutsModels = selectActivityAreaList.getFullCuts();
        // Only the first full-cut model is read. With a zero total, no tier is tried and the
        // full-cut saving stays 0.
        if (fullCutsModels != null && fullCutsModels.size() > 0) {
            FullCutsModel fullCutsModel = fullCutsModels.get(0);
            if (totalmoney != 0) {

                String str = fullCutsModel.getRule();
                if (!TextUtils.isEmpty(str)) {
                    String[] strs = str.split("\\|");
                    List<OutCouponModel> outCouponModels = new ArrayList<>();
                    for (String sstr : strs) {
                        String minimum;
                        String cut;
                        int i = sstr.indexOf(",");
                        if (i >= 1) {
                            minimum = sstr.substring(0, i).trim();
                            cut = sstr.substring(i + 1).trim();
                            outCouponModels.add(new OutCouponModel(Double.valueOf(minimum), Double.valueOf(cut)));
                        }
                    }
                    Collections.sort(outCouponModels, new OutCouponModelComparatorValuesdown());
                    for (OutCouponModel outCouponModel : outCouponModels) {
                        if (outCouponModel.getTotolMoney() <= totalmoney) {
                            String fasndFlag = fullCutsModel.getSumFlag();
                            // Ladder flag 1 applies one cut. Otherwise sum flag 1 repeats the cut
                            // per whole threshold in the total, as in setLastAndCouponMoneyNomal.
                            if (fullCutsModel.getLadderFlag().equals("1")) {
                                manjianMoney = outCouponModel.getCouponMoney();
                            } else {
                                if (fasndFlag.equals("1")) {
                                    int beishu = (int) (totalmoney / outCouponModel.getTotolMoney());
                                    manjianMoney = (ArithmeticUtils.multiply2(outCouponModel.getCouponMoney(), beishu));
                                } else {
                                    manjianMoney = outCouponModel.getCouponMoney();
                                }
                            }

                            break;
                        }
                    }
                }
            }
        }
        // The coupon wins only when it is strictly larger. A tie, or no coupon, applies the full
        // cut, which is 0 when no tier was reached. The chosen amount is passed through
        // CommonUtils.formatDouble and parsed back before it is subtracted.
        if (pstype > manjianMoney) {
            pstype = Double.valueOf(CommonUtils.formatDouble(pstype, 2));
            selectActivityAreaList.setCouponMoney(pstype);
            selectActivityAreaList.setLastMoney(ArithmeticUtils.subtract2(totalmoney, pstype));
        } else {
            manjianMoney = Double.valueOf(CommonUtils.formatDouble(manjianMoney, 2));
            selectActivityAreaList.setCouponMoney(manjianMoney);
            selectActivityAreaList.setLastMoney(ArithmeticUtils.subtract2(totalmoney, manjianMoney));

        }
    }


    /**
     * Builds the first display list for the given response with nothing selected: per area a
     * GoodsOrderInfo header with an empty promotion text, then one unchecked OrderGoodsItem per
     * product. No coupon rows or TotalMoneyModel rows are produced. Each product's default product
     * coupon is chosen here, which also rebuilds the area's coupon pool. Returns an empty list for
     * null.
     */
    public List<Object> getInitData(ShoppingCarResponse origonalList) {
        computeWanceBalance = 0;
        List<Object> listResult = new ArrayList<>();
        if (origonalList == null) {
            return listResult;
        }
        // Clears any SVIP binding state on the response being rebuilt.
        origonalList.setBindSvipModel(new BindSvipModel());
        listResult.clear();
        // Products are handled in list order, so within an area earlier products get first pick of
        // the shared product coupons.
        for (ActivityAreaList selectActivityAreaList : origonalList.getActivityAreaList()) {
            GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), "", selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl()
            ,selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
            goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
            // getAllCantBuy receives the current time string so the area can test its own window.
            goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
            listResult.add(goodsOrderInfo);
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {

                // When the session VIP status is 1, every product starts with SVIP pricing on; the
                // SVIP marking is always cleared here.
                if (SessionManager.getInstance().getVipStatus().equals("1")) {
                    productListModel.setUserSip(true);
                }
                productListModel.setSelectSvipMarking(false);
                OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                // The unit price decides which product coupons qualify, and
                // getDefaultProductCoupon picks the largest one still free in the area pool.
                double initPreMondy = getCouponPreMoney(productListModel, selectActivityAreaList);
                ProductCouponModel productCouponModel = getDefaultProductCoupon(selectActivityAreaList, productListModel.getProductCoupons(), initPreMondy);
                orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(),
                        selectActivityAreaList.getPreferentialType(), productListModel, false, selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime()
                        , selectActivityAreaList.getActivityType(), productCouponModel);
                if (productListModel.getDepositProductStatus().equals("1")) {
                    // Deposit units that can use the deduction are capped by the cart quantity:
                    // min(subDepositOrderQuantity, quantity).
                    int countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                    orderGoodsItem.setCanUserDepostiCount(countUser);
                }
                listResult.add(orderGoodsItem);
            }
        }


        return listResult;
    }

    /**
     * Chooses the default coupon for one product. Coupons whose money is below the unit price
     * qualify, coupons claimed in the area pool are excluded, and the largest remaining one is
     * selected. Returns that coupon, or a blank model when none qualifies, labelled 不使用 or 不可用
     * accordingly. When a coupon is chosen, the area pool is rebuilt from every product's current
     * selection.
     */
    private ProductCouponModel getDefaultProductCoupon(ActivityAreaList selectActivityAreaList, List<ProductCouponModel> productCouponModels, double preMondy) {
        int selectCount = 0;
        List<ProductCouponModel> allCouponModels = selectActivityAreaList.getProductCouponList();
        ProductCouponModel neeModel = new ProductCouponModel();
        for (ProductCouponModel productCouponModel : productCouponModels) {
            productCouponModel.setSelect(false);
            // Strictly greater: a coupon worth exactly the unit price does not qualify. Example:
            // unit price 100 with coupons of 20 and 100 leaves only the 20 one usable.
            if (preMondy > productCouponModel.getMoney()) {
                productCouponModel.setCanUse(true);
            } else {
                productCouponModel.setCanUse(false);
            }
        }

        // Pool entries that are selected and not usable are claimed by some product, so the
        // matching coupon of this product is made unusable.
        for (ProductCouponModel model1 : allCouponModels) {
            if (!model1.isSelect() || model1.isCanUse())
                continue;
            for (ProductCouponModel productCouponModel : productCouponModels) {
                if (productCouponModel.isCanUse() && productCouponModel.getId().equals(model1.getId())) {

                    productCouponModel.setCanUse(false);
                }
            }
        }
        // Sorted in place by money, largest first, so the first usable coupon is the biggest
        // saving.
        Collections.sort(productCouponModels, new ProductCouponComparator());
        for (ProductCouponModel productCouponModel : productCouponModels) {//有可用券得时候默认选中并不更改其他其他券

            if (productCouponModel.isCanUse()) {
                selectCount = 1;
                neeModel = productCouponModel;
                neeModel.setSelect(true);
                break;
            }

        }
        // The label goes on the returned model: 不使用 when a coupon was chosen, 不可用 on the blank
        // model when nothing qualified.
        if (selectCount == 1) {
            neeModel.setCouponDescrip("不使用");
        } else {
            neeModel.setCouponDescrip("不可用");
        }

        // Runs only when a coupon was picked. The pool is reset to free, then re-marked from each
        // product's first selected coupon that appears in it, one claim per product. The labelled
        // continue moves on to the next product after a claim.
        if (!TextUtils.isEmpty(neeModel.getId())) {
            for (ProductCouponModel model1 : allCouponModels) {
                model1.setSelect(false);
                model1.setCanUse(true);
            }
            forListfor:
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                for (ProductCouponModel productCouponModel : productListModel.getProductCoupons()) {

                    boolean isbreak = false;
                    for (ProductCouponModel model1 : allCouponModels) {
                        if (productCouponModel.isSelect() && model1.getId().equals(productCouponModel.getId())) {
                            model1.setSelect(true);
                            model1.setCanUse(false);
                            isbreak = true;
                            break;
                        }
                    }
                    if (isbreak)
                        continue forListfor;
                }

            }

        }
        return neeModel;
    }

    /**
     * Money of the first coupon in the list with its select flag set, or 0 when none is selected;
     * only the select flag is read.
     */
    private double getProductCouponMoney(List<ProductCouponModel> productCouponModels) {
        double couponMondy = 0;
        for (ProductCouponModel model1 : productCouponModels) {
            if (model1.isSelect()) {
                couponMondy = model1.getMoney();
                break;
            }
        }
        return couponMondy;
    }

    /**
     * Unit price used to decide which product coupons qualify. Deposit products count only inside
     * the activity window: the full sale price while there are fewer deposit orders than the
     * quantity, otherwise sale price minus deduct amount. Outside the window the result is 0, so
     * no coupon with positive money qualifies. Example: price 100, deduct 30,
     * subDepositOrderQuantity 2 and quantity 2 give 70; quantity 3 gives 100.
     */
    private double getCouponPreMoney(ProductListModel productListModel, ActivityAreaList selectActivityAreaList) {
        double initPreMondy = 0;
        if (productListModel.getDepositProductStatus().equals("1")) {
            if (canBuy(selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime())) {
                initPreMondy = ArithmeticUtils.add2(initPreMondy, productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSalePrice() : ArithmeticUtils.subtract2(productListModel.getSalePrice(), productListModel.getDeductAmount()));
            }
        } else {
            initPreMondy = ArithmeticUtils.add2(initPreMondy, productListModel.getSalePrice());
        }
        return initPreMondy;
    }


    /**
     * Checks or unchecks every in-stock product in every area, then rebuilds the whole list. Only
     * products with stock above 0 and at least their quantity change state or count toward totals;
     * the others keep their flag. Deposit products are checked only inside the activity window.
     */
    public List<Object> setSelectAllButton(ShoppingCarResponse currentActivityAreaList, boolean ischeck) {
        computeWanceBalance = 0;
        List<Object> listResult = new ArrayList<>();
        // Deposit deduction total for the current area. It is declared outside the loop and set
        // back to 0 at the end of each area.
        double totalmonydeductamout = 0;
        for (ActivityAreaList selectActivityAreaList : currentActivityAreaList.getActivityAreaList()) {
            selectActivityAreaList.setIsallcheck(ischeck);


            double totalmoney = 0;
            int selectCount = 0;
            double devidemoney = 0;
            String cardids = "";
            if (ischeck) {
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    // Stock test: stock must be positive and cover the cart quantity.
                    if (productListModel.getStock() > 0 && productListModel.getStock() >= productListModel.getQuantity()) {

                        if (productListModel.getDepositProductStatus().equals("1")) {
                            int countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                            productListModel.setCanUserDepostiCount(countUser);
                            if (canBuy(selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime())) {
                                productListModel.setChecked(true);
                                if (productListModel.isChecked()) {
                                    // The area total gains price × quantity minus the deduct
                                    // amount for the deposit units that can use it. Example: price
                                    // 100, quantity 3, deduct 30 and 2 usable units give 300 - 60
                                    // = 240. A selected product coupon of 20 then leaves 220 and
                                    // adds 20 to the product-coupon money.
                                    totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), countUser)));
                                    selectCount = selectCount + productListModel.getQuantity();
                                    // Cart ids of counted products are joined with commas in
                                    // product order, and the result is stored as the area's
                                    // shopCardIds.
                                    cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                                    totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getQuantity());
                                    double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                                    totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                                    devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                                }
                            }
                        } else {
                            productListModel.setChecked(true);
                            if (productListModel.isChecked()) {
                                totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                                selectCount = selectCount + productListModel.getQuantity();
                                cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                                double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                                totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                                devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                            }
                        }
                    }
                }
                selectActivityAreaList.setTotalMoney(totalmoney);
                selectActivityAreaList.setSelectCount(selectCount);
                selectActivityAreaList.setShopCardIds(cardids);
                selectActivityAreaList.setDeductMoney(totalmonydeductamout);
                selectActivityAreaList.setProductCouponMoney(devidemoney);
                // Runs after the area totals are stored. getCouponDes then reads the same total
                // for the next-tier hint in the header.
                setLastAndCouponMoney(selectActivityAreaList);
                GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                        selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
                goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
                goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
                listResult.add(goodsOrderInfo);
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                    // getSelectProductCoupon returns the product's current selection and sets its
                    // label; no coupon is reselected here.
                    ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                    orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(),
                            selectActivityAreaList.getPreferentialType(), productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(),
                            selectActivityAreaList.getActivityEndTime(), selectActivityAreaList.getActivityType(), productCouponModel);
                    listResult.add(orderGoodsItem);
                }
            } else { //全部取消选中

                // Unchecking: each in-stock product is set unchecked before its isChecked test, so
                // the sums below cover only what isChecked still reports. Out-of-stock products
                // keep their flag and are not counted.
                double initPreMondy = 1;
                double devidemondy = 0;
                double couponMondy = 0;
                String cardidsre = "";
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    if (productListModel.getDepositProductStatus().equals("1")) {
                        // initPreMondy holds the count of deposit units that can use the
                        // deduction, min(subDepositOrderQuantity, quantity). It starts at 1 and
                        // keeps the last deposit product's value between products.
                        initPreMondy = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                        productListModel.setCanUserDepostiCount(initPreMondy);
                    }
                    if (productListModel.getStock() > 0 && productListModel.getStock() >= productListModel.getQuantity()) {
                        productListModel.setChecked(false);
                        if (productListModel.isChecked()) {
                            selectCount = selectCount + productListModel.getQuantity();
                            if (productListModel.getDepositProductStatus().equals("1")) {
                                devidemondy = ArithmeticUtils.add2(devidemondy, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), initPreMondy)));

                                totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getQuantity());
                            } else {
                                devidemondy = ArithmeticUtils.add2(devidemondy, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                            }
                            cardidsre = TextUtils.isEmpty(cardidsre) ? productListModel.getShoppingCartId() + "" : cardidsre + "," + productListModel.getShoppingCartId();
                            double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                            devidemondy = ArithmeticUtils.subtract2(devidemondy, productCouponMondy);
                            couponMondy = ArithmeticUtils.add2(couponMondy, productCouponMondy);
                        }
                    }
                }
                selectActivityAreaList.setTotalMoney(devidemondy);
                selectActivityAreaList.setSelectCount(selectCount);
                selectActivityAreaList.setDeductMoney(totalmonydeductamout);
                selectActivityAreaList.setProductCouponMoney(couponMondy);
                setLastAndCouponMoney(selectActivityAreaList);
                selectActivityAreaList.setShopCardIds(cardidsre);
                GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                        selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
                goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
                goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
                listResult.add(goodsOrderInfo);
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                    ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                    orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(),
                            selectActivityAreaList.getPreferentialType(), productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(),
                            selectActivityAreaList.getActivityEndTime(), selectActivityAreaList.getActivityType(), productCouponModel);
                    listResult.add(orderGoodsItem);
                }
            }
            // Coupon and allowance rows follow the product rows of the same area, and a
            // TotalMoneyModel closes the area only when something is selected.
            getCouponDesforMoney(selectActivityAreaList, selectActivityAreaList.getTotalMoney(), listResult);
            if (selectActivityAreaList.getSelectCount() > 0) {
                ActivityAreaList list = selectActivityAreaList;
                listResult.add(new TotalMoneyModel(list.getActivityAreaId(), list.getActivityAreaName(), list.getPreferentialType(), list.getTotalMoney(), list.getCouponMoney(), list.getLastMoney(), list.getDeductMoney(), list.getProductCouponMoney()));

            }
            totalmonydeductamout = 0;

        }


        return listResult;
    }

    /**
     * Applies the check box of one area: only products in the area with the given id change their
     * checked flag. Every other area is recomputed from its existing flags, so the returned list
     * and its totals still cover the whole cart.
     */
    public List<Object> setAllcheck(ShoppingCarResponse currentActivityAreaList, String activityAreaId, boolean ischeck) {
        computeWanceBalance = 0;
        List<Object> listResult = new ArrayList<>();
        double totalmonydeductamout = 0;
        for (ActivityAreaList selectActivityAreaList : currentActivityAreaList.getActivityAreaList()) {
            int selectCount = 0;
            // Only the target area goes through the stock and window tests with the requested
            // flag.
            if (selectActivityAreaList.getActivityAreaId().equals(activityAreaId)) {

                double totalmoney = 0;
                double devidemoney = 0;
                String cardids = "";
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    if (productListModel.getStock() > 0 && productListModel.getStock() >= productListModel.getQuantity()) {

                        if (productListModel.getDepositProductStatus().equals("1")) {
                            int countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                            productListModel.setCanUserDepostiCount(countUser);
                            if (canBuy(selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime())) {
                                productListModel.setChecked(ischeck);
                                if (productListModel.isChecked()) {
                                    totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), countUser)));
                                    selectCount = selectCount + productListModel.getQuantity();
                                    cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                                    totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getQuantity());
                                    double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                                    totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                                    devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                                }
                            }
                        } else {
                            productListModel.setChecked(ischeck);
                            if (productListModel.isChecked()) {
                                totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                                selectCount = selectCount + productListModel.getQuantity();
                                cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                                double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                                totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                                devidemoney += productCouponMondy;
                            }
                        }
                    }

                }

                selectActivityAreaList.setTotalMoney(totalmoney);
                selectActivityAreaList.setSelectCount(selectCount);
                selectActivityAreaList.setShopCardIds(cardids);
                selectActivityAreaList.setDeductMoney(totalmonydeductamout);
                selectActivityAreaList.setProductCouponMoney(devidemoney);
                // The area flag is set to the requested value even when some products could not be
                // checked because of stock or the deposit window.
                selectActivityAreaList.setIsallcheck(ischeck);
                setLastAndCouponMoney(selectActivityAreaList);
                GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                        selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
                goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
                goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
                listResult.add(goodsOrderInfo);
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                    ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                    orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime(),selectActivityAreaList.getActivityType(), productCouponModel);
                    listResult.add(orderGoodsItem);
                }

            } else {

                // Other areas: totals are summed from the current checked flags of in-stock
                // products, and no flag is changed.
                double initPreMondy = 1;
                double devidemondy = 0;
                double couponMondy = 0;
                String cardidsre = "";
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    if (productListModel.getDepositProductStatus().equals("1")) {
                        initPreMondy = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                        productListModel.setCanUserDepostiCount(initPreMondy);
                    }
                    if (productListModel.getStock() > 0 && productListModel.getStock() >= productListModel.getQuantity()) {
                        if (productListModel.isChecked()) {
                            selectCount = selectCount + productListModel.getQuantity();
                            if (productListModel.getDepositProductStatus().equals("1")) {
                                devidemondy = ArithmeticUtils.add2(devidemondy, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), initPreMondy)));

                                totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getQuantity());
                            } else {
                                devidemondy = ArithmeticUtils.add2(devidemondy, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                            }

                            cardidsre = TextUtils.isEmpty(cardidsre) ? productListModel.getShoppingCartId() + "" : cardidsre + "," + productListModel.getShoppingCartId();
                            double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                            devidemondy = ArithmeticUtils.subtract2(devidemondy, productCouponMondy);
                            couponMondy = ArithmeticUtils.add2(couponMondy, productCouponMondy);
                        }
                    }
                }
                selectActivityAreaList.setTotalMoney(devidemondy);
                selectActivityAreaList.setSelectCount(selectCount);
                selectActivityAreaList.setDeductMoney(totalmonydeductamout);
                selectActivityAreaList.setProductCouponMoney(couponMondy);
                setLastAndCouponMoney(selectActivityAreaList);
                selectActivityAreaList.setShopCardIds(cardidsre);
                GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                        selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
                goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
                goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
                listResult.add(goodsOrderInfo);
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                    ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                    orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime(), selectActivityAreaList.getActivityType(),productCouponModel);
                    listResult.add(orderGoodsItem);
                }
            }
            getCouponDesforMoney(selectActivityAreaList, selectActivityAreaList.getTotalMoney(), listResult);

            if (selectActivityAreaList.getSelectCount() > 0) {
                ActivityAreaList list = selectActivityAreaList;
                listResult.add(new TotalMoneyModel(list.getActivityAreaId(), list.getActivityAreaName(), list.getPreferentialType(), list.getTotalMoney(), list.getCouponMoney(), list.getLastMoney(), list.getDeductMoney(), list.getProductCouponMoney()));

            }
            totalmonydeductamout = 0;

        }

        return listResult;
    }

    /**
     * Returns the product's first selected coupon, or a blank model, labelled 不使用 when the product
     * has at least one usable coupon it holds or could still claim, otherwise 不可用. Only coupons
     * that also appear in the area pool are considered. The label is written onto the returned
     * object, which may be the product's own coupon.
     */
    private ProductCouponModel getSelectProductCoupon(List<ProductCouponModel> productCouponModels, List<ProductCouponModel> allCouponModels) {
        ProductCouponModel neeModel = new ProductCouponModel();
        for (ProductCouponModel model : productCouponModels) {
            if (model.isSelect()) {
                neeModel = model;
                break;
            }
        }
        boolean isbreak = false;
        for (ProductCouponModel model2 : productCouponModels) {
            for (ProductCouponModel model1 : allCouponModels) {
                // Skips pairs that are not the same coupon, and coupons this product cannot use.
                if (!model1.getId().equals(model2.getId()) || !model2.isCanUse()) {
                    continue;
                }
                // A usable coupon already chosen by this product decides the label as 不使用 at once.
                if (model2.isSelect() || model2.getId().equals(neeModel.getId())) {
                    isbreak = true;
                    break;
                }
                // a coupon already taken by another product in the area is not available
                isbreak = !(model1.isSelect() && !model1.isCanUse());
                // Otherwise isbreak is true when the pool entry is free, which also ends the scan
                // with 不使用. A claimed entry leaves it false and the scan goes on.
                if (isbreak) {
                    break;
                }
            }
            if (isbreak)
                break;
        }

        // Reaching the end without a break means every usable coupon is claimed elsewhere, or none
        // is usable.
        if (isbreak) {
            neeModel.setCouponDescrip("不使用");
        } else {
            neeModel.setCouponDescrip("不可用");
        }
        return neeModel;
    }

    /**
     * Sums the lastMoney of every area as left by the last recompute, platform coupons not
     * included, and returns it through CommonUtils.formatDouble with 2 places.
     */
    public String getTatolMoney(ShoppingCarResponse currentActivityAreaList) {
        double totalmoney = 0;
        for (ActivityAreaList selectActivityAreaList : currentActivityAreaList.getActivityAreaList()) {
            totalmoney = ArithmeticUtils.add2(totalmoney, selectActivityAreaList.getLastMoney());

        }
        return CommonUtils.formatDouble(totalmoney, 2);
    }

    /**
     * Orders member coupons by money, largest first. Comparing with < and > instead of subtracting
     * avoids casting a double difference such as 0.5 to int 0, which would report unequal coupons
     * as equal.
     */
    public static final class ComparatorValues implements Comparator<MemberCouponsModel> {

        @Override
        public int compare(MemberCouponsModel o1, MemberCouponsModel o2) {
            double memid1 = o1.getMoney();
            double memid2 = o2.getMoney();
            return memid1 < memid2 ? 1 : (memid1 > memid2 ? -1 : 0);
        }
    }

    /**
     * Largest couponMoney first. getPlatFormCoupon sorts with it so that, once couponMoney is
     * recomputed, the first usable coupon is the most valuable.
     */
    public static final class PlatformCouponComparator implements Comparator<PlatformCouponsList> {

        @Override
        public int compare(PlatformCouponsList o1, PlatformCouponsList o2) {
            double memid1 = o1.getCouponMoney();
            double memid2 = o2.getCouponMoney();
            return memid1 < memid2 ? 1 : (memid1 > memid2 ? -1 : 0);
        }
    }

    /**
     * Smallest money first, used by the type 1 next-tier hint so the cheapest coupon still out of
     * reach is shown.
     */
    private class CouponComparatorValues implements Comparator<CouponsModel> {

        @Override
        public int compare(CouponsModel o1, CouponsModel o2) {
            double memid1 = o1.getMoney();
            double memid2 = o2.getMoney();
            return memid1 < memid2 ? -1 : (memid1 > memid2 ? 1 : 0);
        }
    }

    //for order of money
    private class OutCouponModelComparatorValues implements Comparator<OutCouponModel> {

        @Override
        public int compare(OutCouponModel o1, OutCouponModel o2) {
            // Ascending threshold: the hint methods want the lowest tier that is still above the
            // total or count.
            double memid1 = o1.getTotolMoney();
            double memid2 = o2.getTotolMoney();
            return memid1 < memid2 ? -1 : (memid1 > memid2 ? 1 : 0);
        }
    }

    //for order of money
    private class OutCouponModelComparatorValuesdown implements Comparator<OutCouponModel> {

        @Override
        public int compare(OutCouponModel o1, OutCouponModel o2) {
            // Descending threshold: the reached-tier and money methods want the highest tier that
            // is met to come first.
            double memid1 = o1.getTotolMoney();
            double memid2 = o2.getTotolMoney();
            return memid1 < memid2 ? 1 : (memid1 > memid2 ? -1 : 0);
        }
    }

    /**
     * Largest coupon money first, so the first usable coupon after sorting is the biggest saving
     * for a product.
     */
    private class ProductCouponComparator implements Comparator<ProductCouponModel> {

        @Override
        public int compare(ProductCouponModel o1, ProductCouponModel o2) {
            double memid1 = o1.getMoney();
            double memid2 = o2.getMoney();
            return memid1 < memid2 ? 1 : (memid1 > memid2 ? -1 : 0);
        }
    }

    /**
     * Dearest unit first, by per-unit price after deposit deduction and any product coupon taken
     * off.
     */
    private class ProductComparatorDownValues implements Comparator<ProductListModel> {

        @Override
        public int compare(ProductListModel o1, ProductListModel o2) {
            double memid1 = o1.getSalePriceDeductMoney();
            double memid2 = o2.getSalePriceDeductMoney();
            return memid1 < memid2 ? 1 : (memid1 > memid2 ? -1 : 0);
        }
    }

    /**
     * Cheapest unit first, used to pick the free units for discount type 1.
     */
    private class ProductComparatorValues implements Comparator<ProductListModel> {

        @Override
        public int compare(ProductListModel o1, ProductListModel o2) {
            double memid1 = o1.getSalePriceDeductMoney();
            double memid2 = o2.getSalePriceDeductMoney();
            return memid1 < memid2 ? -1 : (memid1 > memid2 ? 1 : 0);
        }
    }

    /**
     * Orders by devide money ascending, smallest first. This puts the largest share last in
     * initCouponDataByActivityarea, where the last product absorbs the rounding remainder.
     */
    private class DevodeMoneyDownComparator implements Comparator<ProductListModel> {

        @Override
        public int compare(ProductListModel o1, ProductListModel o2) {
            double memid1 = o1.getDevideMoney();
            double memid2 = o2.getDevideMoney();
            return memid1 < memid2 ? -1 : (memid1 > memid2 ? 1 : 0);
        }
    }

    /**
     * Toggles one cart row, identified by shopCardId, in the given area, then rebuilds the whole
     * list. The row changes only if it passes the stock test and, for deposit products, the
     * activity window; other rows in the area keep their flags. The area's all-check flag becomes
     * true only when every product is checked and counted.
     */
    public List<Object> selectItemCheck(ShoppingCarResponse currentActivityAreaList, String activityAreaId, int shopCardId, boolean ischeck) {
        computeWanceBalance = 0;
        List<Object> listResult = new ArrayList<>();
        double totalmonydeductamout = 0;
        // Reset so that only this toggle can clear it below.
        currentActivityAreaList.setHasstock(true);
        for (ActivityAreaList selectActivityAreaList : currentActivityAreaList.getActivityAreaList()) {
            if (selectActivityAreaList.getActivityAreaId().equals(activityAreaId)) {

                int selectCount = 0;
                double totalmoney = 0;
                double devidemoney = 0;
                String cardids = "";
                int chcheckcount = 0;
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    if (productListModel.getStock() > 0 && productListModel.getStock() >= productListModel.getQuantity()) {

                        if (productListModel.getDepositProductStatus().equals("1")) {
                            int countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                            productListModel.setCanUserDepostiCount(countUser);
                            if (canBuy(selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime())) {
                                // Only the row with this cart id takes the new flag. The other
                                // rows are counted with the flag they already have.
                                if (shopCardId == productListModel.getShoppingCartId()) {
                                    productListModel.setChecked(ischeck);
                                }

                                if (productListModel.isChecked()) {
                                    chcheckcount++;
                                    totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), countUser)));
                                    selectCount = selectCount + productListModel.getQuantity();
                                    cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                                    totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount(), productListModel.getQuantity());

                                    double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                                    totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                                    devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                                }
                            }
                        } else {
                            if (shopCardId == productListModel.getShoppingCartId()) {
                                productListModel.setChecked(ischeck);
                            }
                            if (productListModel.isChecked()) {
                                chcheckcount++;
                                totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                                selectCount = selectCount + productListModel.getQuantity();
                                cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                                double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                                totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                                devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                            }
                        }
                    } else {
                        // The toggled row failed the stock test, so the response reports no stock
                        // and the row keeps its old flag.
                        if (shopCardId == productListModel.getShoppingCartId()) {
                            currentActivityAreaList.setHasstock(false);
                        }
                    }
                }
                // Counted rows are checked rows that passed the stock test, and the window for
                // deposit rows, so a single out-of-stock row keeps the area from being all
                // checked.
                if (chcheckcount == selectActivityAreaList.getProductList().size()) {
                    selectActivityAreaList.setIsallcheck(true);
                } else {
                    selectActivityAreaList.setIsallcheck(false);
                }


                selectActivityAreaList.setTotalMoney(totalmoney);
                selectActivityAreaList.setSelectCount(selectCount);
                selectActivityAreaList.setDeductMoney(totalmonydeductamout);
                selectActivityAreaList.setProductCouponMoney(devidemoney);
                selectActivityAreaList.setShopCardIds(cardids);
                setLastAndCouponMoney(selectActivityAreaList);
                GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                        selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
                goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
                goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
                listResult.add(goodsOrderInfo);
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                    ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                    orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(),
                            selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(),
                            productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(),
                            selectActivityAreaList.getActivityEndTime(), selectActivityAreaList.getActivityType(), productCouponModel);
                    listResult.add(orderGoodsItem);

                }
            } else {

                // Other areas are rebuilt from their current flags, so the returned list always
                // covers the whole cart, not just the toggled area.
                double initPreMondy = 1;
                double devidemondy = 0;
                double couponMondy = 0;
                String cardidsre = "";
                int selectCount = 0;
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    if (productListModel.getDepositProductStatus().equals("1")) {
                        initPreMondy = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                        productListModel.setCanUserDepostiCount(initPreMondy);
                    }
                    if (productListModel.getStock() > 0 && productListModel.getStock() >= productListModel.getQuantity()) {
                        if (productListModel.isChecked()) {
                            selectCount += productListModel.getQuantity();
                            if (productListModel.getDepositProductStatus().equals("1")) {
                                devidemondy = ArithmeticUtils.add2(devidemondy, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), initPreMondy)));

                                totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getQuantity());
                            } else {
                                devidemondy = ArithmeticUtils.add2(devidemondy, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                            }

                            cardidsre = TextUtils.isEmpty(cardidsre) ? productListModel.getShoppingCartId() + "" : cardidsre + "," + productListModel.getShoppingCartId();

                            double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                            devidemondy = ArithmeticUtils.subtract2(devidemondy, productCouponMondy);
                            couponMondy = ArithmeticUtils.add2(couponMondy, productCouponMondy);
                        }
                    }
                }
                selectActivityAreaList.setTotalMoney(devidemondy);
                selectActivityAreaList.setSelectCount(selectCount);
                selectActivityAreaList.setShopCardIds(cardidsre);
                selectActivityAreaList.setDeductMoney(totalmonydeductamout);
                selectActivityAreaList.setProductCouponMoney(couponMondy);
                setLastAndCouponMoney(selectActivityAreaList);
                GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                        selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
                goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
                goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
                listResult.add(goodsOrderInfo);
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                    ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                    orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime(), selectActivityAreaList.getActivityType(), productCouponModel);
                    listResult.add(orderGoodsItem);
                }
            }
            getCouponDesforMoney(selectActivityAreaList, selectActivityAreaList.getTotalMoney(), listResult);
            if (selectActivityAreaList.getSelectCount() > 0) {
                ActivityAreaList list = selectActivityAreaList;
                listResult.add(new TotalMoneyModel(list.getActivityAreaId(), list.getActivityAreaName(), list.getPreferentialType(), list.getTotalMoney(), list.getCouponMoney(), list.getLastMoney(), list.getDeductMoney(), list.getProductCouponMoney()));

            }
            totalmonydeductamout = 0;

        }


        return listResult;
    }

    public void setAllowanceBalance(double allowanceBalance) {
        this.allowanceBalance = allowanceBalance;
    }

    public double getAllowanceBalance() {
        return allowanceBalance;
    }

    public BindSvipModel getBindSvipModel() {
        return bindSvipModel;
    }

    public void setBindSvipModel(BindSvipModel bindSvipModel) {
        this.bindSvipModel = bindSvipModel;
    }

    /**
     * Never returns null: null or empty becomes an empty string.
     */
    public String getCustomAdPageUrl() {
        return TextUtils.isEmpty(customAdPageUrl) ? "" : customAdPageUrl;
    }

    /**
     * Removes the cart row cartId from the given area, drops the area when it becomes empty, then
     * rebuilds every area from the products' current checked flags. Stock is not tested here,
     * unlike in the selection methods.
     */
    public List<Object> cancleShoppingcar(ShoppingCarResponse currentActivityAreaList, String activityAreaId, int cartId) {
        computeWanceBalance = 0;
        List<ActivityAreaList> activityAreaLists = currentActivityAreaList.getActivityAreaList();
        for (int i = 0; i < activityAreaLists.size(); i++) {
            ActivityAreaList list = activityAreaLists.get(i);
            if (list.getActivityAreaId().equals(activityAreaId)) {
                List<ProductListModel> productListModels = list.getProductList();
                for (int j = 0; j < productListModels.size(); j++) {
                    ProductListModel productListModel = productListModels.get(j);
                    if (productListModel.getShoppingCartId() == cartId) {
                        // The break right after remove stops the index loop, so elements shifted
                        // by the removal are never visited.
                        productListModels.remove(productListModel);
                        break;
                    }
                }
                // An area without products is removed, so no empty header is emitted for it.
                if (list.getProductList().size() == 0) {
                    activityAreaLists.remove(list);
                }
                break;
            }
        }
        List<Object> listResult = new ArrayList<>();
        for (ActivityAreaList selectActivityAreaList : activityAreaLists) {

            double totalmoney = 0;
            int selectCount = 0;
            double devidemoney = 0;
            String cardids = "";
            double totalmonydeductamout = 0;
            // Every area, including the changed one, is recomputed the same way: deposit rows
            // count only inside the activity window.
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                if (productListModel.getDepositProductStatus().equals("1")) {
                    int countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                    productListModel.setCanUserDepostiCount(countUser);
                    if (canBuy(selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime())) {

                        if (productListModel.isChecked()) {
                            selectCount = selectCount + productListModel.getQuantity();
                            totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), countUser)));
                            cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                            totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getQuantity());

                            double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                            totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                            devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                        }

                    }

                } else {
                    if (productListModel.isChecked()) {
                        selectCount += productListModel.getQuantity();
                        totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                        cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                        double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                        totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                        devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                    }
                }
            }
            selectActivityAreaList.setTotalMoney(totalmoney);
            selectActivityAreaList.setSelectCount(selectCount);
            selectActivityAreaList.setDeductMoney(totalmonydeductamout);
            selectActivityAreaList.setProductCouponMoney(devidemoney);
            selectActivityAreaList.setShopCardIds(cardids);
            setLastAndCouponMoney(selectActivityAreaList);
            GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                    selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
            goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
            goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
            listResult.add(goodsOrderInfo);
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(),
                        selectActivityAreaList.getPreferentialType(), productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(),
                        selectActivityAreaList.getActivityEndTime(), selectActivityAreaList.getActivityType(), productCouponModel);
                listResult.add(orderGoodsItem);
            }
            getCouponDesforMoney(selectActivityAreaList, selectActivityAreaList.getTotalMoney(), listResult);
            if (selectActivityAreaList.getSelectCount() > 0) {
                ActivityAreaList list = selectActivityAreaList;
                listResult.add(new TotalMoneyModel(list.getActivityAreaId(), list.getActivityAreaName(), list.getPreferentialType(), list.getTotalMoney(), list.getCouponMoney(), list.getLastMoney(), list.getDeductMoney(), list.getProductCouponMoney()));

            }
        }

        return listResult;
    }

    /**
     * Changes one row's quantity by one, then rebuilds the list: countDwon 0 decreases it and any
     * other value increases it. This method applies no lower or upper bound. The row's product
     * coupon is chosen again afterwards, because the unit price that decides coupon eligibility
     * depends on the quantity for deposit products.
     */
    public List<Object> quantityChange(ShoppingCarResponse currentActivityAreaList, String activityAreaId, int cartId, int countDwon) {
        computeWanceBalance = 0;
        List<ActivityAreaList> activityAreaLists = currentActivityAreaList.getActivityAreaList();
        List<Object> listResult = new ArrayList<>();
        double totalmonydeductamout = 0;
        for (ActivityAreaList selectActivityAreaList : activityAreaLists) {
            if (selectActivityAreaList.getActivityAreaId().equals(activityAreaId)) {

                int selectCount = 0;
                double totalmoney = 0;
                double devidemoney = 0;
                String cardids = "";
                int isAllcheck = 0;
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    if (cartId == productListModel.getShoppingCartId()) {
                        if (countDwon == 0) {
                            productListModel.setQuantity(productListModel.getQuantity() - 1);
                        } else {
                            productListModel.setQuantity(productListModel.getQuantity() + 1);
                        }
                        // resertCountChange works on this object's activityAreaList. The response
                        // passed in must therefore be this object, or share its areas, for the new
                        // coupon to show in the totals summed below.
                        resertCountChange(selectActivityAreaList.getActivityAreaId(), productListModel.getProductItemId());
                    }
                    if (productListModel.getDepositProductStatus().equals("1")) {
                        int countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                        productListModel.setCanUserDepostiCount(countUser);
                        if (canBuy(selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime())) {
                            if (productListModel.isChecked()) {
                                isAllcheck++;
                                selectCount = selectCount + productListModel.getQuantity();
                                totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), countUser)));
                                cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                                totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getQuantity());

                                double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                                totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                                devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                            }

                        }

                    } else {
                        if (productListModel.isChecked()) {
                            isAllcheck++;
                            selectCount += productListModel.getQuantity();

                            totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                            cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();

                            double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                            totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                            devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                        }
                    }

                }
                // The all-check flag counts checked rows only; this method does not apply the
                // stock test.
                if (isAllcheck == selectActivityAreaList.getProductList().size()) {
                    selectActivityAreaList.setIsallcheck(true);
                } else {
                    selectActivityAreaList.setIsallcheck(false);
                }

                selectActivityAreaList.setTotalMoney(totalmoney);
                selectActivityAreaList.setSelectCount(selectCount);
                selectActivityAreaList.setShopCardIds(cardids);
                selectActivityAreaList.setDeductMoney(totalmonydeductamout);
                selectActivityAreaList.setProductCouponMoney(devidemoney);
                setLastAndCouponMoney(selectActivityAreaList);
                GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                        selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
                goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
                goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
                listResult.add(goodsOrderInfo);
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                    ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                    orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime(), selectActivityAreaList.getActivityType(), productCouponModel);
                    listResult.add(orderGoodsItem);
                }

            } else {

                double initPreMondy = 1;
                double devidemondy = 0;
                double couponMondy = 0;
                int selectCount = 0;
                String cardidsre = "";
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    if (productListModel.getDepositProductStatus().equals("1")) {
                        initPreMondy = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                        productListModel.setCanUserDepostiCount(initPreMondy);
                    }
                    if (productListModel.isChecked()) {
                        selectCount = selectCount + productListModel.getQuantity();
                        if (productListModel.getDepositProductStatus().equals("1")) {
                            devidemondy = ArithmeticUtils.add2(devidemondy, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), initPreMondy)));
                            totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getQuantity());
                        } else {
                            devidemondy = ArithmeticUtils.add2(devidemondy, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                        }
                        cardidsre = TextUtils.isEmpty(cardidsre) ? productListModel.getShoppingCartId() + "" : cardidsre + "," + productListModel.getShoppingCartId();

                        double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                        devidemondy = ArithmeticUtils.subtract2(devidemondy, productCouponMondy);
                        couponMondy = ArithmeticUtils.add2(couponMondy, productCouponMondy);
                    }
                }
                selectActivityAreaList.setTotalMoney(devidemondy);
                selectActivityAreaList.setSelectCount(selectCount);
                selectActivityAreaList.setDeductMoney(totalmonydeductamout);
                selectActivityAreaList.setProductCouponMoney(couponMondy);
                setLastAndCouponMoney(selectActivityAreaList);
                selectActivityAreaList.setShopCardIds(cardidsre);
                GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                        selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
                goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
                goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
                listResult.add(goodsOrderInfo);
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                    ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                    orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime(), selectActivityAreaList.getActivityType(), productCouponModel);
                    listResult.add(orderGoodsItem);
                }
            }
            getCouponDesforMoney(selectActivityAreaList, selectActivityAreaList.getTotalMoney(), listResult);

            if (selectActivityAreaList.getSelectCount() > 0) {
                ActivityAreaList list = selectActivityAreaList;
                listResult.add(new TotalMoneyModel(list.getActivityAreaId(), list.getActivityAreaName(), list.getPreferentialType(), list.getTotalMoney(), list.getCouponMoney(), list.getLastMoney(), list.getDeductMoney(), list.getProductCouponMoney()));

            }
            totalmonydeductamout = 0;

        }


        return listResult;
    }

    /**
     * Re-picks the product coupon of the row with this product item id after a quantity change.
     * Only areas with a non-empty coupon pool are touched. The row's old pool claim is released,
     * its coupons are re-rated against the new unit price, and the largest usable coupon whose
     * pool entry is not selected is taken. Then the pool is rebuilt from every product's
     * selection.
     */
    private void resertCountChange(String activityAreaId, String itemId) {
        for (ActivityAreaList model : activityAreaList) {
            if (model.getActivityAreaId().equals(activityAreaId) && model.getProductCouponList().size() > 0) {
                for (ProductListModel productListModel : model.getProductList()) {
                    if (itemId.equals(productListModel.getProductItemId())) {
                        List<ProductCouponModel> selectProductCouponModels = productListModel.getProductCoupons();
                        double initPreMondy = getCouponPreMoney(productListModel, model);
                        // The claim is released before re-rating. Otherwise the product's own
                        // earlier coupon would look taken in the pool and be skipped.
                        removeProductCouponInArear(model.getProductCouponList(), productListModel);
                        for (ProductCouponModel productCouponModel : selectProductCouponModels) {
                            productCouponModel.setSelect(false);
                            if (initPreMondy > productCouponModel.getMoney()) {
                                productCouponModel.setCanUse(true);
                            } else {
                                productCouponModel.setCanUse(false);
                            }
                        }
                        Collections.sort(selectProductCouponModels, new ProductCouponComparator());
                        ProductCouponModel productCouponModel = new ProductCouponModel();
                        for (ProductCouponModel couponModel : selectProductCouponModels) {//有可用券得时候默认选中并不更改其他其他券
                            if (couponModel.isCanUse()) {
                                for (ProductCouponModel couponModel1 : model.getProductCouponList()) {
                                    // A coupon qualifies only if its pool entry is not selected.
                                    // The first such coupon in descending money order is taken,
                                    // and the outer loop stops once it has an id.
                                    if (couponModel1.getId().equals(couponModel.getId()) && !couponModel1.isSelect()) {
                                        couponModel.setSelect(true);
                                        productCouponModel = couponModel;
                                        break;
                                    }
                                }
                                if (!TextUtils.isEmpty(productCouponModel.getId())) {
                                    break;
                                }
                            }

                        }
                        // Stops at the first row with the item id; other rows sharing it are left
                        // as they were.
                        break;
                    }
                }
                // The pool is reset and re-marked from every product's first selected coupon found
                // in it, one claim per product, in the same way as in getDefaultProductCoupon.
                for (ProductCouponModel couponModel : model.getProductCouponList()) {
                    couponModel.setSelect(false);
                    couponModel.setCanUse(true);
                }
                forListfor:
                for (ProductListModel productListModel : model.getProductList()) {
                    for (ProductCouponModel productCouponModel : productListModel.getProductCoupons()) {
                        boolean isbreak = false;
                        for (ProductCouponModel model1 : model.getProductCouponList()) {
                            if (productCouponModel.isSelect() && model1.getId().equals(productCouponModel.getId())) {
                                model1.setSelect(true);
                                model1.setCanUse(false);
                                isbreak = true;
                                break;
                            }
                        }
                        if (isbreak)
                            continue forListfor;
                    }
                }
            }

        }
    }

    /**
     * Frees the product's current claim in the area pool: it finds the product's selected and
     * usable coupon and unselects the pool entry with the same id. The entry's usable flag is left
     * alone, and resertCountChange rebuilds it afterwards.
     */
    private void removeProductCouponInArear(List<ProductCouponModel> allCouponModels, ProductListModel selectProductListModel) {
        String cYouhuiJuan = "";
        for (ProductCouponModel ci : selectProductListModel.getProductCoupons()) {
            if (ci.isSelect() && ci.isCanUse()) {
                cYouhuiJuan = ci.getId();
                break;
            }
        }
        for (ProductCouponModel productCouponModel : allCouponModels) {
            if (productCouponModel.getId().equals(cYouhuiJuan)) {
                productCouponModel.setSelect(false);
                break;
            }

        }
    }

    /**
     * Called after a product coupon selection changed in one area. It rebuilds that area's pool
     * from the products' selections, then for each product keeps its selected usable coupon and
     * re-rates the others against the unit price. Finally it recomputes the whole list through
     * selectProductCoupon. It uses this object's activityAreaList and reads only the item's area
     * id.
     */
    public List<Object> resertMechatProductCouponList(OrderGoodsItem orderGoodsItem) {
        for (ActivityAreaList model : activityAreaList) {
            if (!model.getActivityAreaId().equals(orderGoodsItem.getActivityAreaId())) {
                continue;
            }
            List<ProductCouponModel> allCouponModels = model.getProductCouponList();
            for (ProductCouponModel couponModel : allCouponModels) {
                couponModel.setSelect(false);
                couponModel.setCanUse(true);
            }
            forListfor:
            for (ProductListModel productListModel : model.getProductList()) {
                for (ProductCouponModel productCouponModel : productListModel.getProductCoupons()) {
                    boolean isbreak = false;
                    for (ProductCouponModel model1 : allCouponModels) {
                        if (productCouponModel.isSelect() && model1.getId().equals(productCouponModel.getId())) {
                            model1.setSelect(true);
                            model1.setCanUse(false);
                            isbreak = true;
                            break;
                        }
                    }
                    if (isbreak)
                        continue forListfor;
                }
            }
            // Only the first area with that id is rebuilt.
            break;
        }

        for (ActivityAreaList model : activityAreaList) {
            if (!model.getActivityAreaId().equals(orderGoodsItem.getActivityAreaId()) || model.getProductCouponList().size() <= 0) {
                continue;
            }
            for (ProductListModel productListModel : model.getProductList()) {
                List<ProductCouponModel> selectProductCouponModels = productListModel.getProductCoupons();
                String cYouhuiJuan = "";
                for (ProductCouponModel ci : selectProductCouponModels) {
                    if (ci.isSelect() && ci.isCanUse()) {
                        cYouhuiJuan = ci.getId();
                        break;
                    }
                }
                double initPreMondy = getCouponPreMoney(productListModel, model);

                for (ProductCouponModel productCouponModel : selectProductCouponModels) {
                    // The held coupon stays selected and usable even if it no longer passes the
                    // price test. Every other coupon is unselected and is usable only if its money
                    // is below the unit price.
                    if (!TextUtils.isEmpty(cYouhuiJuan)) {
                        if (cYouhuiJuan.equals(productCouponModel.getId())) {
                            productCouponModel.setSelect(true);
                            productCouponModel.setCanUse(true);
                        } else {
                            productCouponModel.setSelect(false);
                            if (initPreMondy > productCouponModel.getMoney()) {
                                productCouponModel.setCanUse(true);
                            } else {
                                productCouponModel.setCanUse(false);
                            }
                        }
                    } else {
                        productCouponModel.setSelect(false);
                        if (initPreMondy > productCouponModel.getMoney()) {
                            productCouponModel.setCanUse(true);
                        } else {
                            productCouponModel.setCanUse(false);
                        }
                    }

                }

            }

        }
        return selectProductCoupon();
    }

    /**
     * Recomputes every area of this object from the products' checked flags, changing no flag, and
     * returns the full list. Deposit rows count only inside the activity window, and stock is not
     * tested.
     */
    public List<Object> selectProductCoupon() {
        computeWanceBalance = 0;
        double devidemoney = 0;
        double totalmoney = 0;
        int selectCount = 0;
        List<Object> listResult = new ArrayList<>();
        for (ActivityAreaList selectActivityAreaList : getActivityAreaList()) {
            // These counters live outside the loop and are reset here for each area.
            selectCount = 0;
            devidemoney = 0;
            totalmoney = 0;
            double totalmonydeductamout = 0;
            String cardids = "";
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                if (productListModel.getDepositProductStatus().equals("1")) {
                    int countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                    productListModel.setCanUserDepostiCount(countUser);
                    if (canBuy(selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime())) {
                        if (productListModel.isChecked()) {
                            selectCount = selectCount + productListModel.getQuantity();
                            totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), ArithmeticUtils.multiply2(productListModel.getDeductAmount(), countUser)));
                            cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                            totalmonydeductamout += productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity() ? ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getSubDepositOrderQuantity()) : ArithmeticUtils.multiply2(productListModel.getDeductAmount().doubleValue(), productListModel.getQuantity());

                            double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                            totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                            devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                        }

                    }
                } else {
                    if (productListModel.isChecked()) {
                        selectCount = selectCount + productListModel.getQuantity();
                        totalmoney = ArithmeticUtils.add2(totalmoney, ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()));
                        cardids = TextUtils.isEmpty(cardids) ? productListModel.getShoppingCartId() + "" : cardids + "," + productListModel.getShoppingCartId();
                        double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                        totalmoney = ArithmeticUtils.subtract2(totalmoney, productCouponMondy);
                        devidemoney = ArithmeticUtils.add2(devidemoney, productCouponMondy);
                    }
                }

            }

            selectActivityAreaList.setTotalMoney(totalmoney);
            selectActivityAreaList.setSelectCount(selectCount);
            selectActivityAreaList.setDeductMoney(totalmonydeductamout);
            selectActivityAreaList.setProductCouponMoney(devidemoney);
            selectActivityAreaList.setShopCardIds(cardids);
            setLastAndCouponMoney(selectActivityAreaList);
            GoodsOrderInfo goodsOrderInfo = new GoodsOrderInfo(selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), getCouponDes(selectActivityAreaList, selectActivityAreaList.getTotalMoney()), selectActivityAreaList.isallcheck(),selectActivityAreaList.getSource(),selectActivityAreaList.getAreaUrl(),
                    selectActivityAreaList.getActivityAreaType(),selectActivityAreaList.getActivityType());
            goodsOrderInfo.setAlldeduct(selectActivityAreaList.getAlldeduct());
            goodsOrderInfo.setAllCantBuy(selectActivityAreaList.getAllCantBuy(currentTime));
            listResult.add(goodsOrderInfo);
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                OrderGoodsItem orderGoodsItem = new OrderGoodsItem();
                ProductCouponModel productCouponModel = getSelectProductCoupon(productListModel.getProductCoupons(), selectActivityAreaList.getProductCouponList());
                orderGoodsItem.setOrderGoodsItem(selectActivityAreaList.getActivityId(), selectActivityAreaList.getActivityAreaId(), selectActivityAreaList.getActivityAreaName(), selectActivityAreaList.getPreferentialType(), productListModel, productListModel.isChecked(), selectActivityAreaList.getActivityBeginTime(), selectActivityAreaList.getActivityEndTime(), selectActivityAreaList.getActivityType(), productCouponModel);
                listResult.add(orderGoodsItem);
            }
            getCouponDesforMoney(selectActivityAreaList, selectActivityAreaList.getTotalMoney(), listResult);
            if (selectActivityAreaList.getSelectCount() > 0) {
                ActivityAreaList list = selectActivityAreaList;
                listResult.add(new TotalMoneyModel(list.getActivityAreaId(), list.getActivityAreaName(), list.getPreferentialType(), list.getTotalMoney(), list.getCouponMoney(), list.getLastMoney(), list.getDeductMoney(), list.getProductCouponMoney()));

            }

        }
        return listResult;
    }

    /**
     * Writes "0" into the field itself when it is empty. After that, canBuy and canuserAllowance
     * see 0 instead of returning false for an empty time.
     */
    public String getCurrentTime() {
        if (TextUtils.isEmpty(currentTime)) {
            currentTime = "0";
        }
        return currentTime;
    }

    /**
     * Removes from the given response every area with the given id that holds a product with
     * productId; the whole area is dropped, not only the product. Then it rebuilds the list with
     * getInitData, which leaves every row unchecked. Returns an empty list for null.
     */
    public List<Object> removeDeductProduct(ShoppingCarResponse responseWithOutOfStock, String activityAreaIdid, String productId) {
        List<Object> listResult = new ArrayList<>();
        if (responseWithOutOfStock == null) {
            return listResult;
        }
        listResult.clear();
        List<ActivityAreaList> activityAreaLists = responseWithOutOfStock.getActivityAreaList();
        // The iterator's own remove lets the list shrink during iteration without a
        // ConcurrentModificationException.
        Iterator<ActivityAreaList> iterator = activityAreaLists.iterator();
        while (iterator.hasNext()) {
            ActivityAreaList list = iterator.next();
            if (list.getActivityAreaId().equals(activityAreaIdid)) {
                for (ProductListModel model : list.getProductList()) {
                    if (model.getProductId().equals(productId)) {
                        iterator.remove();
                        break;
                    }
                }

            }
        }
        // getInitData also resets computeWanceBalance and reselects default product coupons, so
        // earlier selections are not kept.
        return getInitData(responseWithOutOfStock);

    }

    /**
     * Flips SVIP pricing for one non-deposit row, then recomputes through selectItemCheck with the
     * row's current checked flag. The check state stays as it was while the totals change.
     */
    public List<Object> resertUserSvipProduct(ShoppingCarResponse currentActivityAreaList, String activityAreaId, int shopCardId) {
        boolean isCk = false;
        for (ActivityAreaList selectActivityAreaList : currentActivityAreaList.getActivityAreaList()) {
            if (selectActivityAreaList.getActivityAreaId().equals(activityAreaId)) {
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    if (shopCardId == productListModel.getShoppingCartId()) {
                        if (!productListModel.getDepositProductStatus().equals("1"))
                            productListModel.setUserSip(!productListModel.isUserSip());
                        isCk = productListModel.isChecked();
                        break;
                    }
                }
            }
        }
        return selectItemCheck(currentActivityAreaList, activityAreaId, shopCardId, isCk);
    }

    /**
     * Makes the given row the only SVIP-marked row in its area: its marking is toggled and its
     * SVIP pricing follows the marking, while every other row in the area has both cleared.
     * Deposit rows are never marked. It then recomputes through selectItemCheck, keeping the row's
     * checked state.
     */
    public List<Object> selectSvipMarking(ShoppingCarResponse currentActivityAreaList, String activityAreaId, int shopCardId) {
        boolean isCk = false;
        for (ActivityAreaList selectActivityAreaList : currentActivityAreaList.getActivityAreaList()) {
            if (selectActivityAreaList.getActivityAreaId().equals(activityAreaId)) {
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {

                    if (shopCardId == productListModel.getShoppingCartId()) {
                        if (!productListModel.getDepositProductStatus().equals("1")) {
                            productListModel.setSelectSvipMarking(!productListModel.isSelectSvipMarking());
                            productListModel.setUserSip(productListModel.isSelectSvipMarking());
                        } else {
                            productListModel.setSelectSvipMarking(false);
                            productListModel.setUserSip(false);
                        }
                        isCk = productListModel.isChecked();
                    } else {
                        productListModel.setSelectSvipMarking(false);
                        productListModel.setUserSip(false);

                    }
                }
            }
        }

        return selectItemCheck(currentActivityAreaList, activityAreaId, shopCardId, isCk);
    }

    /**
     * Sums what the checked products would save at SVIP price: (original price - SVIP price) ×
     * quantity, for rows whose SVIP price is set, above 0 and below the original price. Returns 0
     * when the sum is below the response's minimumDiffForSvipTipShow. Example: original 120, SVIP
     * 100 and quantity 2 save 40; with a minimum of 50 the result is 0.
     */
    public double getSvipCouponMoney(ShoppingCarResponse shoppingCarResponse) {
        double priceDiff = 0;
        for (ActivityAreaList selectActivityAreaList : shoppingCarResponse.getActivityAreaList()) {
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                if (productListModel.isChecked()) {

                    String svipPrice = productListModel.getSvipSalePrice();
                    double salePrice = productListModel.getOriginalPrice();
                    // A non-numeric SVIP price makes Double.valueOf throw NumberFormatException.
                    if (!TextUtils.isEmpty(svipPrice) && Double.valueOf(svipPrice) > 0 && salePrice > Double.valueOf(svipPrice)) {
                        double addPriceDiff = ArithmeticUtils.multiply2(ArithmeticUtils.subtract2(salePrice, Double.valueOf(svipPrice)), productListModel.getQuantity());
                        priceDiff = ArithmeticUtils.add2(priceDiff, addPriceDiff);
                    }
                }
            }
        }
        if (shoppingCarResponse.getMinimumDiffForSvipTipShow() > priceDiff) {
            return 0;
        }
        return priceDiff;
    }

    public double getMinimumDiffForSvipTipShow() {
        return minimumDiffForSvipTipShow;
    }

    public void setMinimumDiffForSvipTipShow(double minimumDiffForSvipTipShow) {
        this.minimumDiffForSvipTipShow = minimumDiffForSvipTipShow;
    }

    /**
     * Returns false as soon as any product in any area is unchecked, out-of-stock ones included,
     * and true for an empty cart. The break leaves only the inner loop, but the flag stays false.
     */
    public boolean isSelectAll(ShoppingCarResponse currentActivityAreaList) {
        boolean isSelectAll = true;
        for (ActivityAreaList selectActivityAreaList : currentActivityAreaList.getActivityAreaList()) {
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                if (!productListModel.isChecked()) {
                    isSelectAll = false;
                    break;
                }

            }
        }
        return isSelectAll;
    }

    /**
     * Sums couponMoney of the platform coupons that are both usable and selected, as left by
     * getPlatFormCoupon. The coupon list must be non-null.
     */
    public double getLastCouponMoney(ShoppingCarResponse selectShoppingCarResponse) {
        double platformCouponsListMoney = 0;
        for (PlatformCouponsList list : selectShoppingCarResponse.getMemberPlatformCoupons()) {
            if (list.isCanUser()) {
                if (list.isSelect()) {
                    platformCouponsListMoney = ArithmeticUtils.add2(platformCouponsListMoney, list.getCouponMoney());
                }
            }
        }
        return platformCouponsListMoney;
    }

    /**
     * Counts areas with at least one counted cart id. A ShoppincarActivity is built for each such
     * area: merchant areas (type 101) put their area id in the last argument, others in the first.
     * Only the count is returned. A null coupon id becomes an empty string.
     */
    private int getSelectCount(ShoppingCarResponse response) {
        List<ShoppincarActivity> shoppincarActivities = new ArrayList<>();
        for (ActivityAreaList selectActivityAreaList : response.getActivityAreaList()) {
            if (!TextUtils.isEmpty(selectActivityAreaList.getShopCardIds())) {
                String couponId;
                if (selectActivityAreaList.getCouponId() == null) {
                    couponId = "";
                } else {
                    couponId = selectActivityAreaList.getCouponId();
                }
                shoppincarActivities.add(selectActivityAreaList.getActivityType().equals("101")
                        ? new ShoppincarActivity("", couponId, selectActivityAreaList.getShopCardIds(), selectActivityAreaList.getActivityAreaId())
                        : new ShoppincarActivity(selectActivityAreaList.getActivityAreaId(), couponId, selectActivityAreaList.getShopCardIds(), ""));
            }
        }
        return shoppincarActivities.size();
    }

    /**
     * True when any product in any area cannot be used with platform coupons. getPlatFormCoupon
     * passes it on as hasSpecialBusiness.
     */
    private boolean hasSpecialBisness(ShoppingCarResponse response) {
        boolean hasSpecial = false;
        for (ActivityAreaList selectActivityAreaList : response.getActivityAreaList()) {
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                if (!productListModel.isPlatformCouponUsable()) {
                    hasSpecial = true;
                    break;
                }
            }
        }
        return hasSpecial;
    }

    // groups the selected products by first level product type
    private List<ProductTypeModel> initActivityTypeData(List<ProductListModel> productListModels) {
        // Type ids are collected in first-seen order without duplicates, and products with an
        // empty first-level type are left out. For each type, coupon-usable products add their
        // devide money and quantity; the others add only to the unusable quantity. Example: two
        // usable rows of one type with shares 30 and 50 and quantities 1 and 2, plus an unusable
        // row of quantity 1, give total 80, quantity 3 and 1 unusable.
        List<ProductTypeModel> productTypeModels = new ArrayList<>();
        List<String> productTypes = new ArrayList<>();
        for (ProductListModel productListModel : productListModels) {
            if (!TextUtils.isEmpty(productListModel.getProductType1Id()) && !productTypes.contains(productListModel.getProductType1Id())) {
                productTypes.add(productListModel.getProductType1Id());
            }
        }
        for (String productType : productTypes) {
            double totalmoney = 0;
            int productQuility = 0;
            int unUserQuility = 0;
            for (ProductListModel productListModel : productListModels) {
                if (productType.equals(productListModel.getProductType1Id())) {
                    if (productListModel.isPlatformCouponUsable()) {
                        totalmoney += productListModel.getDevideMoney();
                        productQuility += productListModel.getQuantity();
                        continue;
                    }
                    unUserQuility += productListModel.getQuantity();
                }
            }
            ProductTypeModel productTypeModel = new ProductTypeModel();
            productTypeModel.setProductType(productType);
            productTypeModel.setTotalMoney(totalmoney);
            productTypeModel.setProductQuility(productQuility);
            productTypeModel.setUnUserQuility(unUserQuility);
            productTypeModels.add(productTypeModel);
        }
        return productTypeModels;
    }

    // spreads product coupons and the area discount over the selected products
    private List<ProductListModel> initCouponDataByActivityarea(ShoppingCarResponse response) {
        // Returns the checked products of every area, with devideMoney set to each one's share of
        // what the area pays after the area discount. The work is done on copies in a new list, so
        // sorting does not reorder the area's own list. Each area's selectCount must equal the sum
        // of its checked quantities, as the recompute methods set it, because that is how the last
        // product is recognised.
        List<ActivityAreaList> activityAreaLists = response.getActivityAreaList();
        List<ProductListModel> listResult = new ArrayList<>();
        for (ActivityAreaList selectActivityAreaList : activityAreaLists) {
            double couponMoney = selectActivityAreaList.getCouponMoney();
            double totalmoney = selectActivityAreaList.getTotalMoney();
            int selectCount = selectActivityAreaList.getSelectCount();
            List<ProductListModel> copyProductListModels = new ArrayList<>();
            for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                ProductListModel copyProductListModel = new ProductListModel();
                copyProductListModel.copyModel(productListModel);
                copyProductListModels.add(copyProductListModel);
            }
            int countWithoutLast = 0;
            double totalmoneyWithotLast = 0;
            for (ProductListModel productListModel : copyProductListModels) {
                if (productListModel.isChecked()) {
                    // A product is last when its quantity equals the items not yet counted. It
                    // takes the area total minus the rounded shares before it, so the shares add
                    // up to totalMoney exactly. When it is also the first counted product, its
                    // share is worked out directly.
                    if (selectCount - countWithoutLast == productListModel.getQuantity()) {
                        double devidemoney;
                        if (countWithoutLast == 0) {
                            double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                            if (productListModel.getDepositProductStatus().equals("1")) {
                                double countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity()
                                        ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                                devidemoney = ArithmeticUtils.subtract2(ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()),
                                        ArithmeticUtils.multiply2(productListModel.getDeductAmount(), countUser)), productCouponMondy);
                            } else {
                                devidemoney = ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), productCouponMondy);
                            }
                        } else {
                            new BigDecimal(0.0);
                            new BigDecimal(totalmoney);
                            new BigDecimal(CommonUtils.formatDouble(totalmoneyWithotLast, 2));
                            devidemoney = ArithmeticUtils.subtract2(totalmoney, totalmoneyWithotLast);
                        }
                        productListModel.setDevideMoney(devidemoney);
                    } else {
                        // Every other product gets price × quantity, minus its deposit deduction
                        // and product coupon, rounded through CommonUtils.formatDouble. A NaN
                        // result is reported through MobclickAgent.reportError but is still used.
                        double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                        double devidemoney;
                        if (productListModel.getDepositProductStatus().equals("1")) {
                            double countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity()
                                    ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                            devidemoney = ArithmeticUtils.subtract2(ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()),
                                    ArithmeticUtils.multiply2(productListModel.getDeductAmount(), countUser)), productCouponMondy);
                            if (Double.isNaN(devidemoney)) {
                                MobclickAgent.reportError(MyApplication.getInstance(),
                                        "initCouponDataByActivityarea--ProductListModel = " + CommonUtils.toJson(productListModel));
                            }
                        } else {
                            devidemoney = ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), productCouponMondy);
                            if (Double.isNaN(devidemoney)) {
                                MobclickAgent.reportError(MyApplication.getInstance(),
                                        "initCouponDataByActivityarea--ProductListModel = " + CommonUtils.toJson(productListModel));
                            }
                        }
                        String devide = CommonUtils.formatDouble(devidemoney, 2);
                        if (Double.isNaN(totalmoneyWithotLast) || Double.isNaN(Double.valueOf(devide))) {
                            MobclickAgent.reportError(MyApplication.getInstance(),
                                    "totalmoneyWithotLast = " + totalmoneyWithotLast + " and devidemoney =" + devide);
                        }
                        totalmoneyWithotLast = ArithmeticUtils.add2(totalmoneyWithotLast, Double.valueOf(devide));
                        productListModel.setDevideMoney(Double.valueOf(devide));
                        countWithoutLast += productListModel.getQuantity();
                    }
                } else {
                    productListModel.setDevideMoney(0.0);
                }
            }
            // Second pass, in ascending share order. Each product except the last loses part of
            // couponMoney in proportion to its share, rounded, and the last one (largest share)
            // takes the total minus the others' results minus couponMoney. Example: total 100,
            // area discount 10, shares 30 and 70: the 30 row loses 3 and keeps 27, and the 70 row
            // gets 100 - 27 - 10 = 63, so 27 + 63 = 90.
            Collections.sort(copyProductListModels, new DevodeMoneyDownComparator());
            double totalmoneyWithotLastCoupon = 0;
            int countWithoutLastCoupon = 0;
            for (ProductListModel productListModel : copyProductListModels) {
                if (productListModel.isChecked()) {
                    if (selectCount - countWithoutLastCoupon == productListModel.getQuantity()) {
                        double devidemoney;
                        if (countWithoutLastCoupon == 0) {
                            double productCouponMondy = getProductCouponMoney(productListModel.getProductCoupons());
                            if (productListModel.getDepositProductStatus().equals("1")) {
                                double countUser = productListModel.getSubDepositOrderQuantity() < productListModel.getQuantity()
                                        ? productListModel.getSubDepositOrderQuantity() : productListModel.getQuantity();
                                devidemoney = ArithmeticUtils.subtract2(ArithmeticUtils.subtract2(ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()),
                                        ArithmeticUtils.multiply2(productListModel.getDeductAmount(), countUser)), productCouponMondy), couponMoney);
                            } else {
                                devidemoney = ArithmeticUtils.subtract2(ArithmeticUtils.subtract2(ArithmeticUtils.multiply2(productListModel.getSalePrice(), productListModel.getQuantity()), productCouponMondy),
                                        couponMoney);
                            }
                        } else {
                            new BigDecimal(0.0);
                            new BigDecimal(totalmoney);
                            new BigDecimal(CommonUtils.formatDouble(totalmoneyWithotLastCoupon, 2));
                            new BigDecimal(CommonUtils.formatDouble(couponMoney, 2));
                            devidemoney = ArithmeticUtils.subtract2(ArithmeticUtils.subtract2(totalmoney, totalmoneyWithotLastCoupon), couponMoney);
                        }
                        productListModel.setDevideMoney(devidemoney);
                    } else {
                        double shareCouponMoney = Double.valueOf(CommonUtils.formatDouble(productListModel.getDevideMoney() * couponMoney / totalmoney, 2));
                        String devide = CommonUtils.formatDouble(productListModel.getDevideMoney() - shareCouponMoney, 2);
                        if (Double.isNaN(totalmoneyWithotLastCoupon) || Double.isNaN(Double.valueOf(devide))) {
                            MobclickAgent.reportError(MyApplication.getInstance(),
                                    "totalmoneyWithotLast = " + totalmoneyWithotLastCoupon + " and devidemoney =" + devide);
                        }
                        totalmoneyWithotLastCoupon = ArithmeticUtils.add2(totalmoneyWithotLastCoupon, Double.valueOf(devide));
                        productListModel.setDevideMoney(Double.valueOf(devide));
                        countWithoutLastCoupon += productListModel.getQuantity();
                    }
                } else {
                    productListModel.setDevideMoney(0.0);
                }
            }
            // Writes each copy's share back onto the first checked original with the same product
            // item id and collects that original. The result follows ascending share order and
            // holds only checked products.
            for (ProductListModel copyProductListModel : copyProductListModels) {
                for (ProductListModel productListModel : selectActivityAreaList.getProductList()) {
                    if (productListModel.getProductItemId().equals(copyProductListModel.getProductItemId()) && productListModel.isChecked()) {
                        productListModel.setDevideMoney(copyProductListModel.getDevideMoney());
                        listResult.add(productListModel);
                        break;
                    }
                }
            }
        }
        return listResult;
    }

    /**
     * Returns the first coupon in list order that is usable, stackable (canSuperpose 1) and
     * platform-wide (couponType 1), and whose money plus extraMoney exceeds compareMoney;
     * otherwise returns null.
     */
    private PlatformCouponsList isMaxPlatCouponBetter(double compareMoney, double extraMoney, List<PlatformCouponsList> platformCouponsLists) {
        for (PlatformCouponsList platformCouponsList : platformCouponsLists) {
            if (platformCouponsList.isCanUser() && platformCouponsList.getCanSuperpose().equals("1") && platformCouponsList.getCouponType().equals("1")
                    && platformCouponsList.getMoney() + extraMoney > compareMoney) {
                return platformCouponsList;
            }
        }
        return null;
    }

    /**
     * Sets a rate coupon's couponMoney. Platform discounts are stored in tenths, so they are
     * divided by 10 to 2 places before taking 1 minus the result, unlike member coupons, which use
     * the fraction directly. The result is capped at maxDiscountMoney when that is above 0.
     * Example: discount 8.5 on 200 becomes 0.85 and saves 30; with a cap of 20 it saves 20.
     */
    private void getCouponMoneyByPlat(double totalmoney, PlatformCouponsList platformCouponsList) {
        double couponMoney = Double.valueOf(CommonUtils.formatDouble(ArithmeticUtils.multiply2(totalmoney, ArithmeticUtils.subtract2(1, ArithmeticUtils.divide2(platformCouponsList.getDiscount(), 10, 2))), 2));
        if (platformCouponsList.getMaxDiscountMoney() > 0 && couponMoney >= platformCouponsList.getMaxDiscountMoney()) {
            platformCouponsList.setCouponMoney(platformCouponsList.getMaxDiscountMoney());
        } else {
            platformCouponsList.setCouponMoney(couponMoney);
        }
    }

    /**
     * Marks a multi-category coupon usable against the money and quantity of its own categories
     * only. Nothing is marked outside the validity window, or when either sum is 0. Type 1 is a
     * fixed reduction that needs the minimum. Type 2 is a rate coupon: condition 1 needs nothing
     * more, 2 needs a money minimum, and 3 needs a minimum item count.
     */
    private void setMutiCategoryUseAble(PlatformCouponsList platformCouponsList, double totalmoney, int productQuility) {
        if (timeCanUseCoupon(platformCouponsList.getExpiryBeginDate(), platformCouponsList.getExpiryEndDate()) && totalmoney != 0 && productQuility != 0) {
            if (platformCouponsList.getPreferentialType().equals("1")) {
                if (totalmoney >= platformCouponsList.getMinimum()) {
                    platformCouponsList.setCanUser(true);
                    platformCouponsList.setCouponMoney(platformCouponsList.getMoney());
                }
            } else if (platformCouponsList.getPreferentialType().equals("2")) {
                if (platformCouponsList.getConditionType().equals("1")) {
                    platformCouponsList.setCanUser(true);
                    getCouponMoneyByPlat(totalmoney, platformCouponsList);
                } else if (platformCouponsList.getConditionType().equals("2")) {
                    if (totalmoney >= platformCouponsList.getMinimum()) {
                        platformCouponsList.setCanUser(true);
                        getCouponMoneyByPlat(totalmoney, platformCouponsList);
                    }
                } else if (platformCouponsList.getConditionType().equals("3") && productQuility >= platformCouponsList.getMinicount()) {
                    platformCouponsList.setCanUser(true);
                    getCouponMoneyByPlat(totalmoney, platformCouponsList);
                }
            }
        }
    }

    /**
     * Unselects every coupon whose id differs from the given one and leaves the given one's flag
     * as it is.
     */
    private void setOtherCouponUnselect(PlatformCouponsList selectCoupon, List<PlatformCouponsList> platformCouponsLists) {
        for (PlatformCouponsList platformCouponsList : platformCouponsLists) {
            if (!selectCoupon.getId().equals(platformCouponsList.getId())) {
                platformCouponsList.setSelect(false);
            }
        }
    }

    /**
     * Platform-wide counterpart, measured against all coupon-usable products. Rate coupons with
     * condition 1 need a positive total, and fixed coupons rely on their minimum. A coupon that
     * fails its test keeps the unusable state set by getPlatFormCoupon.
     */
    private void setPlatCouponUseAble(PlatformCouponsList platformCouponsList, int productQuility, double totalmoney) {
        if (!timeCanUseCoupon(platformCouponsList.getExpiryBeginDate(), platformCouponsList.getExpiryEndDate())) {
            return;
        }
        if (platformCouponsList.getPreferentialType().equals("1")) {
            if (totalmoney >= platformCouponsList.getMinimum()) {
                platformCouponsList.setCanUser(true);
                platformCouponsList.setCouponMoney(platformCouponsList.getMoney());
            }
        } else if (platformCouponsList.getPreferentialType().equals("2")) {
            if (platformCouponsList.getConditionType().equals("1")) {
                if (totalmoney > 0) {
                    platformCouponsList.setCanUser(true);
                    getCouponMoneyByPlat(totalmoney, platformCouponsList);
                }
            } else if (platformCouponsList.getConditionType().equals("2")) {
                if (totalmoney >= platformCouponsList.getMinimum()) {
                    platformCouponsList.setCanUser(true);
                    getCouponMoneyByPlat(totalmoney, platformCouponsList);
                }
            } else if (platformCouponsList.getConditionType().equals("3") && productQuility >= platformCouponsList.getMinicount()) {
                platformCouponsList.setCanUser(true);
                getCouponMoneyByPlat(totalmoney, platformCouponsList);
            }
        }
    }

    /**
     * Single-category coupon: typeIds must equal one product type exactly, and that type's money
     * and quantity decide, with the same rules as setPlatCouponUseAble. If no selected product has
     * that type, the coupon stays unusable.
     */
    private void setSingleCategoryUseAble(PlatformCouponsList platformCouponsList, List<ProductTypeModel> productTypeModels) {
        if (!timeCanUseCoupon(platformCouponsList.getExpiryBeginDate(), platformCouponsList.getExpiryEndDate())) {
            return;
        }
        for (ProductTypeModel productTypeModel : productTypeModels) {
            if (productTypeModel.getProductType().equals(platformCouponsList.getTypeIds())) {
                if (platformCouponsList.getPreferentialType().equals("1")) {
                    if (productTypeModel.getTotalMoney() >= platformCouponsList.getMinimum()) {
                        platformCouponsList.setCanUser(true);
                        platformCouponsList.setCouponMoney(platformCouponsList.getMoney());
                    }
                } else if (platformCouponsList.getPreferentialType().equals("2")) {
                    if (platformCouponsList.getConditionType().equals("1")) {
                        if (productTypeModel.getTotalMoney() > 0) {
                            platformCouponsList.setCanUser(true);
                            getCouponMoneyByPlat(productTypeModel.getTotalMoney(), platformCouponsList);
                        }
                    } else if (platformCouponsList.getConditionType().equals("2")) {
                        if (productTypeModel.getTotalMoney() >= platformCouponsList.getMinimum()) {
                            platformCouponsList.setCanUser(true);
                            getCouponMoneyByPlat(productTypeModel.getTotalMoney(), platformCouponsList);
                        }
                    } else if (platformCouponsList.getConditionType().equals("3") && productTypeModel.getProductQuility() >= platformCouponsList.getMinicount()) {
                        platformCouponsList.setCanUser(true);
                        getCouponMoneyByPlat(productTypeModel.getTotalMoney(), platformCouponsList);
                    }
                }
            }
        }
    }

    /**
     * Same half-open window check as canBuy, but empty values become "0" instead of failing. An
     * empty end date therefore gives an end of 0, before which no non-negative current time lies,
     * so the coupon is unusable. An empty current time also becomes 0.
     */
    private boolean timeCanUseCoupon(String beginTime, String endTime) {
        String begin = TextUtils.isEmpty(beginTime) ? "0" : beginTime;
        String end = TextUtils.isEmpty(endTime) ? "0" : endTime;
        long beginTimeL = Long.valueOf(begin) / 1000;
        long endTimeL = Long.valueOf(end) / 1000;
        long currentTimeL = Long.valueOf(TextUtils.isEmpty(currentTime) ? "0" : currentTime) / 1000;
        return currentTimeL >= beginTimeL && currentTimeL < endTimeL;
    }

    /**
     * Works out which member platform coupons apply to the current selection and preselects the
     * most valuable one. The area totals, coupon money and select counts must already be set by a
     * recompute method, because the product shares are derived from them.
     */
    public MYPlatformCouponsList getPlatFormCoupon(ShoppingCarResponse response) {
        // Shares come first, then grouping by type; the grouping sums those shares, so the order
        // of these calls matters.
        List<ProductTypeModel> productTypeModels = initActivityTypeData(initCouponDataByActivityarea(response));
        boolean hasSpecialBusiness = hasSpecialBisness(response);
        List<PlatformCouponsList> platformCouponsLists = response.getMemberPlatformCoupons();
        // Sorted and reset first: every coupon starts unusable and unselected, so only the checks
        // below can make one usable.
        Collections.sort(platformCouponsLists, new PlatformCouponComparator());
        for (PlatformCouponsList platformCouponsList : platformCouponsLists) {
            platformCouponsList.setCanUser(false);
            platformCouponsList.setSelect(false);
        }
        double categoryMoney = 0;
        double totalmoney = 0;
        int productQuility = 0;
        int unUserQuility = 0;
        // Overall money and quantities are the sums over product types, so products with no
        // first-level type are not included.
        for (ProductTypeModel productTypeModel : productTypeModels) {
            totalmoney = ArithmeticUtils.add2(totalmoney, productTypeModel.getTotalMoney());
            productQuility += productTypeModel.getProductQuility();
            unUserQuility += productTypeModel.getUnUserQuility();
        }
        for (PlatformCouponsList platformCouponsList : platformCouponsLists) {
            // With nothing payable, no coupon is checked and all stay unusable.
            if (totalmoney <= 0) {
                break;
            }
            if ("2".equals(platformCouponsList.getCouponType())) {
                // A comma after the first character means several category ids. Their money and
                // quantity are summed before the check. Example: typeIds "A,B" with A at 80 and B
                // at 40 give 120.
                if (platformCouponsList.getTypeIds().indexOf(",") > 0) {
                    List<String> typeIds = Arrays.asList(platformCouponsList.getTypeIds().split(","));
                    int categoryQuility = 0;
                    for (ProductTypeModel productTypeModel : productTypeModels) {
                        if (typeIds.contains(productTypeModel.getProductType())) {
                            categoryMoney = ArithmeticUtils.add2(categoryMoney, productTypeModel.getTotalMoney());
                            categoryQuility += productTypeModel.getProductQuility();
                        }
                    }
                    setMutiCategoryUseAble(platformCouponsList, categoryMoney, categoryQuility);
                } else {
                    setSingleCategoryUseAble(platformCouponsList, productTypeModels);
                }
            } else {
                // Any coupon type other than 2 is treated as platform-wide and measured against
                // the whole usable total.
                setPlatCouponUseAble(platformCouponsList, productQuility, totalmoney);
            }
            // categoryMoney lives outside the loop, so it is reset after each coupon. Otherwise
            // one coupon's sum would carry into the next coupon.
            categoryMoney = 0;
        }
        // Sorted again because couponMoney was just recomputed for the usable coupons, so the
        // order now reflects each one's actual saving.
        Collections.sort(platformCouponsLists, new PlatformCouponComparator());
        // the most valuable usable coupon is selected by default
        String platCouponId = "";
        double categoryCouponMoney = 0;
        double platCouponMoney = 0;
        for (PlatformCouponsList platformCouponsList : platformCouponsLists) {
            if (platformCouponsList.isCanUser()) {
                platformCouponsList.setSelect(true);
                platCouponId = platformCouponsList.getId();
                // Category coupons (type 2) and platform coupons report their money in separate
                // fields; at most one of the two is non-zero.
                if (platformCouponsList.getCouponType().equals("2")) {
                    categoryCouponMoney = platformCouponsList.getCouponMoney();
                } else {
                    platCouponMoney = platformCouponsList.getCouponMoney();
                }
                break;
            }
        }
        // Counts every usable coupon, not only the selected one.
        int canUseCount = 0;
        for (PlatformCouponsList platformCouponsList : platformCouponsLists) {
            if (platformCouponsList.isCanUser()) {
                canUseCount++;
            }
        }
        MYPlatformCouponsList myPlatformCouponsList = new MYPlatformCouponsList();
        myPlatformCouponsList.setProductDevideMoney(totalmoney);
        myPlatformCouponsList.setCanCuseCoupon(canUseCount);
        myPlatformCouponsList.setCanUserAdcatoryCounponMoney(categoryCouponMoney);
        myPlatformCouponsList.setCanUserPlatCouponMoney(platCouponMoney);
        myPlatformCouponsList.setPlatCouponId(platCouponId);
        // Stacking is always reported as off by this method.
        myPlatformCouponsList.setCanSuperpose(false);
        myPlatformCouponsList.setSelectProductQuility(productQuility);
        myPlatformCouponsList.setUnUserCouponQuility(unUserQuility);
        myPlatformCouponsList.setHasSpecialBusiness(hasSpecialBusiness);
        return myPlatformCouponsList;
    }

}

/*
 * Callbacks for a coupon activity view covering tabs, counters, switches, paging and refresh,
 * keyword and code input, select-all, coupon and product clicks, ranges and price changes.
 */
package com.project.struct.callbacks;

import com.project.struct.models.CouponActivityModel;
import com.project.struct.models.ProductInfoModel;

import java.util.List;

/**
 * 活动券项目
 */
public interface CouponActivityListener {

    //tab切换
    void onTabSelected(int index);

    //计数改变
    void onCountChanged(int step);

    //开关切换
    void onSwitchChanged(boolean closed);

    //优惠券点击回调
    void onCouponClicked(CouponActivityModel entry);

    //下一页
    void onLoadMore();


    //刷新
    void onRefreshChanged(boolean refreshing);

    /**
     * Unlike onRefreshChanged, this takes no refreshing state.
     */
    void onRefresh();
    /**
     * 关键字改变
     */
    void onKeywordChanged(String title);

    //全选
    void onSelectAllChanged(boolean checked);

    /**
     * 商品点击回调
     */
    void onProductClicked(ProductInfoModel entry);

    //券码
    void onCodeEntered(String code);

    /**
     * The start and end of the chosen range arrive as strings.
     */
    void onRangeSelected(String start,String end);

    void onProductAdded(ProductInfoModel entry);

    void onCouponsLoaded(List<CouponActivityModel> contents, String type);

    void onEmptyShown();

    /**
     * Passes min, max and actual ints plus a float and an int; the interface fixes no meaning for
     * the last two.
     */
    void onPriceChanged(int min, int max, int actual, float x, int y);

}

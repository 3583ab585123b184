/*
 * Holds the list of GetActivityAreaCouponListTopBean tabs for a coupon-center top section,
 * starting as an empty list.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.GetActivityAreaCouponListTopBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponCenterProductTopModel implements Serializable {

    /**
     * Starts as an empty ArrayList, so getTabList gives a non-null list until setTabList is given
     * null.
     */
    List<GetActivityAreaCouponListTopBean> tabList = new ArrayList<>();

    public List<GetActivityAreaCouponListTopBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<GetActivityAreaCouponListTopBean> tabList) {
        this.tabList = tabList;
    }

}

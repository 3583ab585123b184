/*
 * Groups the activity-area coupon entries with a list of product-type entries and a single
 * product-type id. It holds them as two stored lists and a string, with no logic of its own.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetActivityAreaCouponListResponse {

    /**
     * The setters store the given list reference and the getters hand back that same list, so any
     * change a caller makes to it shows up in this response.
     */
    private List<GetActivityAreaCouponListBean> activityAreaCouponList;
    private String sourceProductTypeId;
    private List<GetActivityAreaCouponListTopBean> sourceProductTypeList;

    public List<GetActivityAreaCouponListBean> getActivityAreaCouponList() {
        return activityAreaCouponList;
    }

    public String getSourceProductTypeId() {
        return sourceProductTypeId;
    }

    public List<GetActivityAreaCouponListTopBean> getSourceProductTypeList() {
        return sourceProductTypeList;
    }

    public void setActivityAreaCouponList(List<GetActivityAreaCouponListBean> activityAreaCouponList) {
        this.activityAreaCouponList = activityAreaCouponList;
    }

    public void setSourceProductTypeId(String sourceProductTypeId) {
        this.sourceProductTypeId = sourceProductTypeId;
    }

    public void setSourceProductTypeList(List<GetActivityAreaCouponListTopBean> sourceProductTypeList) {
        this.sourceProductTypeList = sourceProductTypeList;
    }
}

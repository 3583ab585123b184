/*
 * Carries source product type, page, member and type as public strings.
 */
package com.project.struct.network.models.requests;

/**
 * 每日商城
 *
 */

public class GetGoodEveryDayShopList {

    public String sourceProductTypeId;
    public String currentPage;
    public String memberId;
    public String type;
    /**
     * The three-argument form leaves type null, while the four-argument form sets every field;
     * neither checks its inputs.
     */
    public GetGoodEveryDayShopList(String sourceProductTypeId, String currentPage, String memberId) {
        this.sourceProductTypeId = sourceProductTypeId;
        this.currentPage = currentPage;
        this.memberId = memberId;

    }
    public GetGoodEveryDayShopList(String sourceProductTypeId, String currentPage, String memberId,String type) {
        this.sourceProductTypeId = sourceProductTypeId;
        this.currentPage = currentPage;
        this.memberId = memberId;
        this.type=type;

    }
}

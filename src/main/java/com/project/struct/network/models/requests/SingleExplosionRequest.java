/*
 * Builds a product list query from ten arguments taken in field order. The inline notes give the
 * sort codes: 1 means ascending and 2 means descending, for both salePriceSort and discountSort.
 */
package com.project.struct.network.models.requests;

public class SingleExplosionRequest {

    public String type;
    public String suitSex;
    public String suitGroup;
    public String productTypeId;
    public String salePriceMin;
    public String salePriceMax;
    public String salePriceSort;
    public String discountSort;
    public String stockMark;
    public String currentPage;

    /**
     * Private with no accessor and fixed at "10" by String.valueOf(10). The constructor does not
     * take a page size.
     */
    private String pageSize = String.valueOf(10);
    /**
     * Arguments are stored without checks. For example, salePriceSort "1" with discountSort "2"
     * asks for ascending price and descending discount, per the notes.
     */
    public SingleExplosionRequest(String type,
                                  String suitSex,//性别分类
                                  String suitGroup,
                                  String productTypeId,//商品分类
                                  String salePriceMin,//最低价格
                                  String salePriceMax,//最高价格
                                  String salePriceSort,//价格排序 1:升序，2降序
                                  String discountSort,//折扣 1:升序  2:降序
                                  String stockMark,
                                  String currentPage) {
        this.type = type;
        this.suitSex = suitSex;
        this.suitGroup = suitGroup;
        this.productTypeId = productTypeId;
        this.salePriceMin = salePriceMin;
        this.salePriceMax = salePriceMax;
        this.salePriceSort = salePriceSort;
        this.discountSort = discountSort;
        this.stockMark = stockMark;
        this.currentPage = currentPage;
    }
}

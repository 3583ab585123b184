/*
 * Bundles an IntegralMallModel list with an int points total, a list of top pictures and a list of
 * product types. The constructor sets all four, and the setters can replace any of them
 * afterwards.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.IntegralMallModel;

import java.util.List;

public class IntegralMallResponseModel {

    private List<IntegralMallModel> data;


    /**
     * A primitive int, so unlike the three list fields it can never be null.
     */
    private int integral;

    /**
     * BundlePictureResponse and IntegralMallProductTypeModel have no import here, so Java resolves
     * them from this same package.
     */
    private List<BundlePictureResponse> topPic;
    private List<IntegralMallProductTypeModel> productTypeList;

    public IntegralMallResponseModel(List<IntegralMallModel> data, int integral, List<BundlePictureResponse> topPic, List<IntegralMallProductTypeModel> productTypeList) {
        this.data = data;
        this.integral = integral;
        this.topPic = topPic;
        this.productTypeList = productTypeList;
    }

    public List<IntegralMallModel> getData() {
        return data;
    }

    public void setData(List<IntegralMallModel> data) {
        this.data = data;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public List<BundlePictureResponse> getTopPic() {
        return topPic;
    }

    public void setTopPic(List<BundlePictureResponse> topPic) {
        this.topPic = topPic;
    }

    public List<IntegralMallProductTypeModel> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(List<IntegralMallProductTypeModel> productTypeList) {
        this.productTypeList = productTypeList;
    }
}

/*
 * Describes one product in a live scene's product management list. It holds data fields (scene
 * product id, name, picture, status, prices and sequence number) plus two boolean flags, isSelect
 * and isSetDataisSetData, with plain accessors.
 */
package com.project.struct.network.models.responses.living;

public class GetProductManagerListItemResponse {
    private String liveSceneProductId;
    private String productName;
    private String productPic;
    private String productStatus;
    private String salePrice;
    /**
     * The seqNo value is a string, so sorting entries by it as text puts "10" before "2". Parse it
     * first to get numeric order.
     */
    private String seqNo;
    private String tagPrice;
    /**
     * Starts false and changes only through setSelect, though with package-private access, code in
     * the same package can also write it directly.
     */
    boolean isSelect = false;
    /**
     * Starts true, unlike isSelect. Its accessors are isSetDataisSetData and setSetDataisSetData,
     * named after the field as it stands.
     */
    boolean isSetDataisSetData = true;

    public String getLiveSceneProductId() {
        return liveSceneProductId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSetDataisSetData() {
        return isSetDataisSetData;
    }

    public void setLiveSceneProductId(String liveSceneProductId) {
        this.liveSceneProductId = liveSceneProductId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setSetDataisSetData(boolean setDataisSetData) {
        isSetDataisSetData = setDataisSetData;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}

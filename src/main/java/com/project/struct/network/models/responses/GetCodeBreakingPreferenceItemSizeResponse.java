/*
 * Describes one product type with its id, its name and a list of alias strings; it implements
 * Serializable and is the element type of the size response's data list.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetCodeBreakingPreferenceItemSizeResponse implements Serializable {

    /**
     * aliasList is kept by reference from the setter, and List itself is not Serializable, so Java
     * serialization succeeds only if the stored list object is.
     */
    List<String> aliasList;
    String productType2Id;
    String productTypeName;

    public List<String> getAliasList() {
        return aliasList;
    }

    public String getProductType2Id() {
        return productType2Id;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setAliasList(List<String> aliasList) {
        this.aliasList = aliasList;
    }

    public void setProductType2Id(String productType2Id) {
        this.productType2Id = productType2Id;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

}

/*
 * Carries a name and a list of NameAndValueMode entries, read and written through plain accessors.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.NameAndValueMode;

import java.util.List;

public class BrandListResponse {

    private String name;
    private List<NameAndValueMode> productList;

    public String getName() {
        return name;
    }

    /**
     * The getNameValueModel/setNameValueModel pair reads and writes the productList field, even
     * though their names differ from the field's name.
     */
    public List<NameAndValueMode> getNameValueModel() {
        return productList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameValueModel(List<NameAndValueMode> productList) {
        this.productList = productList;
    }
}

/*
 * Pairs a list of WeiTaoCatalog entries with a picture string.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class WeiTaoTopCategoryResponse {

    /**
     * These fields have no access modifier, so code in the same package can read and write them
     * without going through the accessors.
     */
    List<WeiTaoCatalog> dataList;
    String pic;

    public List<WeiTaoCatalog> getDataList() {
        return dataList;
    }

    public String getPic() {
        return pic;
    }

    public void setDataList(List<WeiTaoCatalog> dataList) {
        this.dataList = dataList;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

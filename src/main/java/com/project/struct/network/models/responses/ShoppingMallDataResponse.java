/*
 * Describes one mall page section: a redirect URL, a decoration id, a name, a forbidden flag and a
 * list of items. The constructor fills four of these. forbidden stays null until setForbidden is
 * called, and getForbidden substitutes a default while it is unset.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.ShoppingMallDataMode;

import java.util.List;

public class ShoppingMallDataResponse {
    private String redictUrl;
    private String decorateIndoId;

    private String name;
    private String forbidden;
    private List<ShoppingMallDataMode> dataList;

    public ShoppingMallDataResponse(String redictUrl, String decorateIndoId, String name, List<ShoppingMallDataMode> dataList) {
        this.redictUrl = redictUrl;
        this.decorateIndoId = decorateIndoId;
        this.name = name;
        this.dataList = dataList;
    }

    public List<ShoppingMallDataMode> getDataList() {
        return dataList;
    }

    public String getDecorateIndoId() {
        return decorateIndoId;
    }

    /**
     * Returns "0" when forbidden is null or empty without storing it, so the field keeps its raw
     * value; any other string, such as "1", is returned as is.
     */
    public String getForbidden() {
        if (TextUtils.isEmpty(forbidden)) return "0";
        else return forbidden;
    }

    public String getName() {
        return name;
    }

    public String getRedictUrl() {
        return redictUrl;
    }

    public void setDataList(List<ShoppingMallDataMode> dataList) {
        this.dataList = dataList;
    }

    public void setDecorateIndoId(String decorateIndoId) {
        this.decorateIndoId = decorateIndoId;
    }

    public void setForbidden(String forbidden) {
        this.forbidden = forbidden;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedictUrl(String redictUrl) {
        this.redictUrl = redictUrl;
    }
}

/*
 * Wraps a list of ShoppingMallAdlist entries, kept by reference and null until setAdList runs.
 */
package com.project.struct.models;

import java.util.List;

public class ShoppingMallAdlistModel {
    private List<ShoppingMallAdlist> adList;

    public List<ShoppingMallAdlist> getAdList() {
        return adList;
    }

    public void setAdList(List<ShoppingMallAdlist> adList) {
        this.adList = adList;
    }
}

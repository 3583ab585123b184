/*
 * Holds public catalog and position strings set by the constructor.
 */
package com.project.struct.network.models.requests;

public class AdInfosRequest {

    public String catalog;
    public String position;

    public AdInfosRequest(String catalog, String position) {
        this.catalog = catalog;
        this.position = position;
    }
}

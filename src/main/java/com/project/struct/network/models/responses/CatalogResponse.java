/*
 * Read-only category with id, name and an adCatalog string, each exposed only through a getter and
 * null if unset.
 */
package com.project.struct.network.models.responses;

/**
 * 爆款分类
 */
public class CatalogResponse {

    private String id;

    private String name;

    private String adCatalog;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAdCatalog() {
        return adCatalog;
    }
}

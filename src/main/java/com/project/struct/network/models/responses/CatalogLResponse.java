/*
 * Read-only catalog entry with id, name and type strings; there are no setters, and unset fields
 * read null.
 */
package com.project.struct.network.models.responses;

/**
 * 规则/帮助目录
 */
public class CatalogLResponse {

    private String id;

    private String name;

    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}

/*
 * Generic read-only id and name pair, both strings that default to null.
 */
package com.project.struct.network.models.responses;

/**
 * id 与名称（快递公司等）
 */
public class IDAndNameResponse {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

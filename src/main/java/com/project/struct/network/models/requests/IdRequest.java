/*
 * Holds one private id that can be set but has no getter.
 */
package com.project.struct.network.models.requests;

public class IdRequest {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Wraps a single sex value, stored as passed by the constructor.
 */
package com.project.struct.network.models.requests;

public class SexRequest {

    public SexRequest(String sex) {
        this.sex = sex;
    }

    public String sex;

}

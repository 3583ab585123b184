/*
 * Pairs a member id with a type string, both stored as passed.
 */
package com.project.struct.network.models.requests;

public class TypeRequest {
    public TypeRequest(String memberId, String type) {
        this.memberId = memberId;
        this.type = type;
    }
    public String memberId;
    public String type;
}

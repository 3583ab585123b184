/*
 * Carries a member id and a decorateInfoId as public string fields that start null.
 */
package com.project.struct.network.models.requests;

public class DecorateInfoPageRequest {
    public String memberId;
    public String decorateInfoId;

    
}

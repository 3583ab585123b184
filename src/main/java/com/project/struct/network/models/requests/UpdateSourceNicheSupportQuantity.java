/*
 * Pairs a source niche id with a member id; the constructor takes the niche id first.
 */
package com.project.struct.network.models.requests;

public class UpdateSourceNicheSupportQuantity {
   public String sourceNicheId;
   public String memberId;

    public UpdateSourceNicheSupportQuantity(String sourceNicheId, String memberId) {
        this.sourceNicheId=sourceNicheId;
        this.memberId=memberId;
    }
}

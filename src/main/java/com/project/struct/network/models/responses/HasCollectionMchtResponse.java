/*
 * Holds two text flags: the hasCollectionMcht value and the do-not-disturb state. Both are
 * returned exactly as stored, so callers compare strings rather than booleans, and each is null
 * until it is set.
 */
package com.project.struct.network.models.responses;

public class HasCollectionMchtResponse {
    private String hasCollectionMcht;
    //是否免打扰 1是，0不是
    private String shieldingDynamics;

    public String getHasCollectionMcht() {
        return hasCollectionMcht;
    }

    public String getShieldingDynamics() {
        return shieldingDynamics;
    }

    public void setHasCollectionMcht(String hasCollectionMcht) {
        this.hasCollectionMcht = hasCollectionMcht;
    }

    public void setShieldingDynamics(String shieldingDynamics) {
        this.shieldingDynamics = shieldingDynamics;
    }
}

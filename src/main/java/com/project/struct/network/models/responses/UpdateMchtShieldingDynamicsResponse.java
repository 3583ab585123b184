/*
 * Holds one String, shieldingDynamics, which is null until setShieldingDynamics runs and is read
 * back unchanged.
 */
package com.project.struct.network.models.responses;

public class UpdateMchtShieldingDynamicsResponse {

    private String shieldingDynamics;

    public String getShieldingDynamics() {
        return shieldingDynamics;
    }

    public void setShieldingDynamics(String shieldingDynamics) {
        this.shieldingDynamics = shieldingDynamics;
    }
}

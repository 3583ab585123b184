/*
 * Holds two text flags: the hasFocusOnFriends value and the do-not-disturb state. Both are
 * returned exactly as stored, so callers compare strings rather than booleans, and each is null
 * until it is set.
 */
package com.project.struct.network.models.responses;

public class HasFocusOnFriendsResponse {
    private String hasFocusOnFriends;
    //是否免打扰 1是，0不是
    private String shieldingDynamics;

    public String getHasFocusOnFriends() {
        return hasFocusOnFriends;
    }

    public String getShieldingDynamics() {
        return shieldingDynamics;
    }

    public void setHasFocusOnFriends(String hasFocusOnFriends) {
        this.hasFocusOnFriends = hasFocusOnFriends;
    }

    public void setShieldingDynamics(String shieldingDynamics) {
        this.shieldingDynamics = shieldingDynamics;
    }
}

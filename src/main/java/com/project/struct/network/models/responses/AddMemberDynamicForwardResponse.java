/*
 * Holds one forwardCount string and implements Serializable. The field is package-private as well
 * as reachable through its accessors.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class AddMemberDynamicForwardResponse implements Serializable {

    String forwardCount;

    public String getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

}

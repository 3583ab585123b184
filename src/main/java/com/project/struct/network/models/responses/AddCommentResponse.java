/*
 * Carries three values: an integral string, a sub-order id and a flag named isHasActivity. Each is
 * exposed through a plain accessor pair.
 */
package com.project.struct.network.models.responses;

public class AddCommentResponse {

    private String integral;
    /**
     * A primitive boolean, so it reads false until setIsHasActivity(true) is called.
     */
    private boolean isHasActivity;
    private String subOrderId;

    public String getIntegral() {
        return this.integral;
    }

    public String getSubOrderId() {
        return this.subOrderId;
    }

    /**
     * Named isIsHasActivity because the field itself starts with "is" and the boolean accessor
     * adds another "is".
     */
    public boolean isIsHasActivity() {
        return this.isHasActivity;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIsHasActivity(boolean isHasActivity) {
        this.isHasActivity = isHasActivity;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }
}

/*
 * Pairs a member id with a parent id that is kept as text.
 */
package com.project.struct.network.models.requests;

public class ProvenceResquest {
    public String memberId;
    public String parentId;

    /**
     * Turns the int into its decimal text, so 5 becomes "5".
     */
    public ProvenceResquest(String memberId, int parentId) {
        this.memberId = memberId;
        this.parentId = String.valueOf(parentId);
    }

    public ProvenceResquest(String memberId, String parentId) {
        this.memberId = memberId;
        this.parentId = parentId;
    }
}

/*
 * Pairs one member id with a list of integer ids, so a single object can name several items.
 */
package com.project.struct.network.models.requests.living;

import java.util.List;

public class QuiteBroadCashBatchRequest {

    private String memberId;
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through getIds.
     */
    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }


}

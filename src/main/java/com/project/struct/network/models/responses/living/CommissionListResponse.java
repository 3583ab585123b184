/*
 * Wraps a list of commission entries together with summary amounts: total, settled, unsettled,
 * written off and not yet written off. All amounts are stored as strings and returned unchanged.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.CommissionListModel;

import java.util.List;

public class CommissionListResponse {
    /**
     * The getter hands back this same list reference, so adding to or clearing the returned list
     * changes this response. The list is null until setCommissionList is called.
     */
    private List<CommissionListModel> commissionList;
    /**
     * The summary amounts are independent fields. Nothing here checks that they add up to
     * totalCommissionAmount, so callers must not assume they do.
     */
    private String hadWriteOffAmount;
    private String settledAmount;
    private String totalCommissionAmount;
    private String unSettleAmount;
    private String unWriteOffAmount;

    public List<CommissionListModel> getCommissionList() {
        return commissionList;
    }

    public String getHadWriteOffAmount() {
        return hadWriteOffAmount;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public String getTotalCommissionAmount() {
        return totalCommissionAmount;
    }

    public String getUnSettleAmount() {
        return unSettleAmount;
    }

    public String getUnWriteOffAmount() {
        return unWriteOffAmount;
    }

    public void setCommissionList(List<CommissionListModel> commissionList) {
        this.commissionList = commissionList;
    }

    public void setHadWriteOffAmount(String hadWriteOffAmount) {
        this.hadWriteOffAmount = hadWriteOffAmount;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }

    public void setTotalCommissionAmount(String totalCommissionAmount) {
        this.totalCommissionAmount = totalCommissionAmount;
    }

    public void setUnSettleAmount(String unSettleAmount) {
        this.unSettleAmount = unSettleAmount;
    }

    public void setUnWriteOffAmount(String unWriteOffAmount) {
        this.unWriteOffAmount = unWriteOffAmount;
    }
}

/*
 * Holds an area id and a bank id as package-private strings, both null until set.
 */
package com.project.struct.network.models.requests;

public class GetBankBranchRequest {
    String areaId;
    String bankId;

    public String getAreaId() {
        return areaId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}

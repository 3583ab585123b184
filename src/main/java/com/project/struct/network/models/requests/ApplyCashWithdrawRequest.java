/*
 * Holds a withdrawal request. The constructor sets the member, amount, Alipay account and Alipay
 * name. bankId and bankBranchId stay null until their setters are called. All fields are private,
 * so they are reached only through the accessors.
 */
package com.project.struct.network.models.requests;

public class ApplyCashWithdrawRequest {

    private String memberId;
    private String bankId;
    private String bankBranchId;
    private String alipayAccount;
    private String alipayName;
    /**
     * Kept as a string; nothing here parses it or checks its value.
     */
    private String amount;

    /**
     * Takes no bank fields; set bankId and bankBranchId afterwards if they are needed.
     */
    public ApplyCashWithdrawRequest(String memberId, String alipayAccount, String alipayName, String amount) {
        this.memberId = memberId;
        this.alipayAccount = alipayAccount;
        this.alipayName = alipayName;
        this.amount = amount;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankBranchId() {
        return bankBranchId;
    }

    public String getBankId() {
        return bankId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankBranchId(String bankBranchId) {
        this.bankBranchId = bankBranchId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}

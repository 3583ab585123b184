/*
 * Holds account values and profile text as received: a BankItem list, a picture, a nickname,
 * remarks, and amount-like values kept as strings. Accessors only store and return fields.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetMemberAccountInfoResponse implements Serializable {
    /**
     * These fields have package access, so classes in this package may assign them directly.
     * Serializing the object also needs every BankItem in the list to be serializable, or
     * writeObject throws NotSerializableException.
     */
    List<BankItem> bankList;
    String memberPic;
    /**
     * Amounts stay as text and should be compared only after parsing, for instance with new
     * BigDecimal, because as strings "100".compareTo("20") is negative.
     */
    String minWithdrawAmount;
    String nick;
    String profitInviteBalance;
    String remarks;
    String serviceCharge;

    public List<BankItem> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankItem> bankList) {
        this.bankList = bankList;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public String getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public void setMinWithdrawAmount(String minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getProfitInviteBalance() {
        return profitInviteBalance;
    }

    public void setProfitInviteBalance(String profitInviteBalance) {
        this.profitInviteBalance = profitInviteBalance;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

}

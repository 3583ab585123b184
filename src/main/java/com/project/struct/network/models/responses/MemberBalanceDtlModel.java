/*
 * Holds one balance detail record as strings set from outside. The bank card getter is the only
 * accessor that does more than return its field: it masks the card number for display.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

/**
 * 我的余额(Balance)
 */

public class MemberBalanceDtlModel {

    private String amount;                  //金额
    private String bankCard;                 //银行卡
    private String createDateStr;
    private String innerRemarks;
    private String remarks;
    private String status;
    private String tallyModel;
    private String title;

    public String getAmount() {
        return amount;
    }

    /**
     * Numbers longer than seven characters keep their first four and last three characters around
     * "****", so "1234567890123456" becomes "1234****456". Numbers of seven characters or fewer
     * come back unmasked, and null or empty gives "". The masked text is written back into
     * bankCard, so every later read sees only the masked form. Masking it again leaves it
     * unchanged, because "1234****456" is eleven characters long and has the same ends.
     */
    public String getBankCard() {
        if (TextUtils.isEmpty(bankCard)) {
            return "";
        }
        if (bankCard.length() > 7) {
            String begin = bankCard.substring(0, 4);
            String end = bankCard.substring(bankCard.length() - 3, bankCard.length());
            bankCard = begin + "****" + end;
        }
        return bankCard;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getInnerRemarks() {
        return innerRemarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getTallyModel() {
        return tallyModel;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setInnerRemarks(String innerRemarks) {
        this.innerRemarks = innerRemarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTallyModel(String tallyModel) {
        this.tallyModel = tallyModel;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

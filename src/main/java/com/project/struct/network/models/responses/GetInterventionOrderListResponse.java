/*
 * Flat record for one intervention order: text fields for status, reasons, contact details,
 * feedback and reminders, a picture list, and three boolean button flags. Nothing is computed.
 * Accessors read and write fields directly, strings and the list default to null, and the booleans
 * default to false.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike GetInterventionLiuYanListResponse, it has no message list, only a single message string.
 * With no serialVersionUID, changing its fields breaks reading older serialized copies with
 * InvalidClassException.
 */
public class GetInterventionOrderListResponse implements Serializable {
    /**
     * cancelIntervention is a String and cancelInterventionButton is a separate boolean. The two
     * fields are independent, and neither setter touches the other.
     */
    private String cancelIntervention;
    private boolean cancelInterventionButton;
    private String consultativeContent;
    private String contacts;
    private boolean interventionDetailButton;
    private String memberRemind;
    private String message;
    private List<String> picList;
    private String platFormFeedback;
    private String processStatus;
    private String reason;
    private String reasonStr;
    private String tel;
    /**
     * Primitive like the other two flags, so a missing value cannot be told apart from false.
     */
    private boolean updateInterventionButton;

    public String getCancelIntervention() {
        return cancelIntervention;
    }

    public void setCancelIntervention(String cancelIntervention) {
        this.cancelIntervention = cancelIntervention;
    }

    public boolean isCancelInterventionButton() {
        return cancelInterventionButton;
    }

    public void setCancelInterventionButton(boolean cancelInterventionButton) {
        this.cancelInterventionButton = cancelInterventionButton;
    }

    public String getConsultativeContent() {
        return consultativeContent;
    }

    public void setConsultativeContent(String consultativeContent) {
        this.consultativeContent = consultativeContent;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public boolean isInterventionDetailButton() {
        return interventionDetailButton;
    }

    public void setInterventionDetailButton(boolean interventionDetailButton) {
        this.interventionDetailButton = interventionDetailButton;
    }

    public String getMemberRemind() {
        return memberRemind;
    }

    public void setMemberRemind(String memberRemind) {
        this.memberRemind = memberRemind;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * Keeps the list reference it is given, so edits the caller makes afterwards are visible here.
     * Setting null makes getPicList return null.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getPlatFormFeedback() {
        return platFormFeedback;
    }

    public void setPlatFormFeedback(String platFormFeedback) {
        this.platFormFeedback = platFormFeedback;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public void setReasonStr(String reasonStr) {
        this.reasonStr = reasonStr;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public boolean isUpdateInterventionButton() {
        return updateInterventionButton;
    }

    public void setUpdateInterventionButton(boolean updateInterventionButton) {
        this.updateInterventionButton = updateInterventionButton;
    }
}

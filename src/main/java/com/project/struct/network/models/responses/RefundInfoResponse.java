/*
 * Holds the full details of one after-sales application. That covers amounts, reasons, addresses,
 * shipping numbers, status codes, pictures and a set of button flags. The constructor fills about
 * thirty fields. The shipping-company fields, deposit, points, intervention fields and every
 * button flag are left out of it, so they stay null or false until their setters run. Several
 * getter and setter pairs share one field, so writing through one name changes what the other
 * returns.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole object be written out, as long as the List placed in
 * picList is itself serializable at runtime.
 */
public class RefundInfoResponse implements Serializable {

    private String address ;
    private String amount ;
    private String content ;
    private String contactPhone ;
    private String createDate ;
    private String customerServiceSoftType ;
    private String expressId ;
    private String expressNo ;
    /**
     * Stored as an int but exposed as a boolean by getIsComplaints, so the setter and getter use
     * different types.
     */
    private int isComplaints ;
    private String mchId ;
    private String orderDtlId ;
    private List<String> picList ;
    private String quantity ;
    private String reason ;
    private String reasonVal ;
    private String recipient ;
    private String recipientPhone ;
    private String refundDate ;
    /**
     * remark and remarks are two separate fields, each filled by its own constructor argument.
     */
    private String remark ;
    private String remarks ;
    private String serviceOrderId ;
    private String serviceType ;
    private String serviceTypeVal ;
    private String status ;
    private String proStatus;
    private String subOrderCode ;
    private String subOrderId ;
    private String subOrderStatus ;
    /**
     * Kept as a String rather than a boolean, and returned unchanged. isAllowMchtModifyContent is
     * a separate field that the constructor never sets.
     */
    private String isAllowMchtModify ;
    private String mchtExpressCompany;
    private String mchtExpressNo;
    private String memberExpressCompany;
    private String memberExpressNo;
    /**
     * This field and the intervention fields below are not constructor arguments. They are null
     * until their setters are called.
     */
    private String depositAmount;
    private String jifenIntegral;
    private String interventionOrderId;
    private String platformInterventionInfo;
    private String isAllowMchtModifyContent;
    /**
     * None of the button flags are passed to the constructor, so each one starts false and only a
     * setter can make it true.
     */
    private boolean withdrawButton;
    private boolean reapplyButton;
    private boolean modifyApplicationButton;
    private boolean modifyLogisticsButton;
    private boolean logisticsApplicationButton;
    private boolean interventionDetailButton;
    private boolean platformInterventionButton;
    private String  restTime;

    /**
     * Positional, with thirty parameters whose order does not follow the field declarations. For
     * example, status comes right after reason, and picList is third from last. Most parameters
     * are String, so a misplaced argument still compiles. Fields not named here keep their Java
     * defaults.
     */
    public RefundInfoResponse(String content, String amount,String  refundDate, String address, String reason, String status,String proStatus,String restTime, String remarks, String serviceOrderId, String serviceType, String recipient, String subOrderCode, String subOrderStatus, String quantity, String contactPhone, int isComplaints, String reasonVal, String serviceTypeVal, String expressId, String expressNo, String subOrderId, String createDate, String orderDtlId, String mchId, String recipientPhone, String remark, List<String> picList,String customerServiceSoftType,String isAllowMchtModify) {
        this.customerServiceSoftType = customerServiceSoftType ;
        this.content = content ;
        this.amount = amount ;
        this.refundDate = refundDate;
        this.address = address ;
        this.reason = reason ;
        this.status = status ;
        this.proStatus = proStatus;
        this.restTime = restTime;
        this.remarks = remarks ;
        this.serviceOrderId = serviceOrderId ;
        this.serviceType = serviceType ;
        this.recipient = recipient ;
        this.subOrderCode = subOrderCode ;
        this.subOrderStatus = subOrderStatus ;
        this.quantity = quantity ;
        this.contactPhone = contactPhone ;
        this.isComplaints = isComplaints ;
        this.reasonVal = reasonVal ;
        this.serviceTypeVal = serviceTypeVal ;
        this.expressId = expressId ;
        this.expressNo = expressNo ;
        this.subOrderId = subOrderId ;
        this.createDate = createDate ;
        this.orderDtlId = orderDtlId ;
        this.mchId = mchId ;
        this.recipientPhone = recipientPhone ;
        this.remark = remark ;
        this.picList = picList ;
        this.isAllowMchtModify = isAllowMchtModify;

    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the same createDate field as getCreateDate.
     */
    public String getCreatDate() {
        return createDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomerServiceSoftType() {
        return customerServiceSoftType;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getInterventionOrderId() {
        return interventionOrderId;
    }

    public String getIsAllowMchtModify() {
        return isAllowMchtModify;
    }

    public String getIsAllowMchtModifyContent() {
        return isAllowMchtModifyContent;
    }

    /**
     * Only exactly 1 gives true. 0, 2 or -1 all give false. Because an int field defaults to 0,
     * the result is false when nothing was set.
     */
    public boolean getIsComplaints() {
        if (isComplaints == 1) {
            return true;
        } else {
            return false;
        }
    }

    public String getJifenIntegral() {
        return jifenIntegral;
    }

    public String getMchId() {
        return mchId;
    }

    public String getMchtExpressCompany() {
        return mchtExpressCompany;
    }

    public String getMchtExpressNo() {
        return mchtExpressNo;
    }

    public String getMemberExpressCompany() {
        return memberExpressCompany;
    }

    public String getMemberExpressNo() {
        return memberExpressNo;
    }

    public String getOrderDtlId() {
        return orderDtlId;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getPlatformInterventionInfo() {
        return platformInterventionInfo;
    }

    public String getProStatus() {
        return proStatus;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonVal() {
        return reasonVal;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Stored and returned as a String, with no parsing done here.
     */
    public String getRestTime() {
        return restTime;
    }

    /**
     * This, getServiceType and getServiceTypeDes all return the same serviceType field with no
     * conversion. serviceTypeVal is a different field with its own getter.
     */
    public String getServerType() {
        return serviceType;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public String getServiceType() {
        return serviceType;
    }

    /**
     * Despite the name, no description is derived; the raw serviceType value comes back.
     */
    public String getServiceTypeDes() {
        return serviceType;
    }

    public String getServiceTypeVal() {
        return serviceTypeVal;
    }

    public String getStatus() {
        return status;
    }

    public String getSubOrderCode() {
        return subOrderCode;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getSubOrderStatus() {
        return subOrderStatus;
    }

    /**
     * Each is* getter returns its flag unchanged and stays false unless the matching setter was
     * called.
     */
    public boolean isInterventionDetailButton() {
        return interventionDetailButton;
    }

    public boolean isLogisticsApplicationButton() {
        return logisticsApplicationButton;
    }

    public boolean isModifyApplicationButton() {
        return modifyApplicationButton;
    }

    public boolean isModifyLogisticsButton() {
        return modifyLogisticsButton;
    }

    public boolean isPlatformInterventionButton() {
        return platformInterventionButton;
    }

    public boolean isReapplyButton() {
        return reapplyButton;
    }

    public boolean isWithdrawButton() {
        return withdrawButton;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Writes the same field as setCreateDate, so whichever of the two runs last decides what both
     * date getters return.
     */
    public void setCreatDate(String creatDate) {
        this.createDate = creatDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomerServiceSoftType(String customerServiceSoftType) {
        this.customerServiceSoftType = customerServiceSoftType;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setInterventionDetailButton(boolean interventionDetailButton) {
        this.interventionDetailButton = interventionDetailButton;
    }

    public void setInterventionOrderId(String interventionOrderId) {
        this.interventionOrderId = interventionOrderId;
    }

    public void setIsAllowMchtModify(String isAllowMchtModify) {
        this.isAllowMchtModify = isAllowMchtModify;
    }

    public void setIsAllowMchtModifyContent(String isAllowMchtModifyContent) {
        this.isAllowMchtModifyContent = isAllowMchtModifyContent;
    }

    /**
     * Only 1 makes getIsComplaints true. Any other int is stored but reads back as false.
     */
    public void setIsComplaints(int isComplaints) {
        this.isComplaints = isComplaints;
    }

    public void setJifenIntegral(String jifenIntegral) {
        this.jifenIntegral = jifenIntegral;
    }

    public void setLogisticsApplicationButton(boolean logisticsApplicationButton) {
        this.logisticsApplicationButton = logisticsApplicationButton;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setMchtExpressCompany(String mchtExpressCompany) {
        this.mchtExpressCompany = mchtExpressCompany;
    }

    public void setMchtExpressNo(String mchtExpressNo) {
        this.mchtExpressNo = mchtExpressNo;
    }

    public void setMemberExpressCompany(String memberExpressCompany) {
        this.memberExpressCompany = memberExpressCompany;
    }

    public void setMemberExpressNo(String memberExpressNo) {
        this.memberExpressNo = memberExpressNo;
    }

    public void setModifyApplicationButton(boolean modifyApplicationButton) {
        this.modifyApplicationButton = modifyApplicationButton;
    }

    public void setModifyLogisticsButton(boolean modifyLogisticsButton) {
        this.modifyLogisticsButton = modifyLogisticsButton;
    }

    public void setOrderDtlId(String orderDtlId) {
        this.orderDtlId = orderDtlId;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setPlatformInterventionButton(boolean platformInterventionButton) {
        this.platformInterventionButton = platformInterventionButton;
    }

    public void setPlatformInterventionInfo(String platformInterventionInfo) {
        this.platformInterventionInfo = platformInterventionInfo;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReapplyButton(boolean reapplyButton) {
        this.reapplyButton = reapplyButton;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonVal(String reasonVal) {
        this.reasonVal = reasonVal;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRestTime(String restTime) {
        this.restTime = restTime;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeVal(String serviceTypeVal) {
        this.serviceTypeVal = serviceTypeVal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubOrderCode(String subOrderCode) {
        this.subOrderCode = subOrderCode;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setSubOrderStatus(String subOrderStatus) {
        this.subOrderStatus = subOrderStatus;
    }

    public void setWithdrawButton(boolean withdrawButton) {
        this.withdrawButton = withdrawButton;
    }
}

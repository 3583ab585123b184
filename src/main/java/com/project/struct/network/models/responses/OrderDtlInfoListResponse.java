/*
 * Carries one sub-order's detail: item lines, amounts, receiver data, many date strings,
 * TactInfoModel entries, unpaid-time values, cancel reasons and the flags that decide which
 * actions show. Nearly every value stays as the string received. Only two getters derive anything:
 * isShowIntegra turns giftIntegralNum into a yes or no, and getCustomerServiceSoftType substitutes
 * "2" when no type is stored. The single constructor fills a subset of the fields, and the rest
 * are filled only through setters.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.MyOrderItemDetail;
import com.project.struct.models.TactInfoModel;

import java.util.List;

public class OrderDtlInfoListResponse {


    private String combineOrderId;
    private String combineOrderCode;
    /**
     * discount, freight and payAmount are stored and returned as text; nothing in this class
     * parses them.
     */
    private String discount;
    private String freight;
    private String payAmount;
    private List<MyOrderItemDetail> data;
    private String cancelDateStr; // 取消时间
    private String closeDateStr; // 关闭时间
    private String receiptDateStr; // 收货时间
    private String confirmReceiptTimeStr; //确认收货时间
    private String completeDate;
    private String deliveryDate; // 发货时间
    private String payDate;
    private String subOrderCode; // 订单编号
    private String subOrderStatus; // 子订单状态
    private String subOrderStatusName; // 子订单状态名称
    private String expressNo;
    private String expressId;
    private String customerServiceSoftType; // 客服类型
    private String createDate;
    private String orderCreateDate; // 订单创建时间
    private String receiverName; // 收货人名称
    private String receiverAddress; //收货地址
    private String receiverPhone; //收货电话
    /**
     * Read by isShowIntegra, so it must be empty or an integer string.
     */
    private String giftIntegralNum; // 赠送的积分数量
    private String currentTime;
    /**
     * Stored as received together with currentTime; no time arithmetic happens in this class.
     */
    private String unpaidTimeType;
    private String unpaidBeginTime;
    private String unpaidEndTime;
    /**
     * Every flag defaults to false and the constructor sets none of them, so each stays false
     * until its setter runs.
     */
    private boolean seeChangeAddressButton; // 修改地址标识
    private boolean receiptMark; // 收货标识
    private boolean seeLogisticsButton; // 查看物流标识
    private boolean evaluateButton; // 评价标识
    private boolean seeEvaluateButton; // 查看评价标识
    private boolean delButton; // 删除标识
    private boolean shopViewButton; // 查看店铺标识
    /**
     * Starts null; only setOrderCancelReasonList fills it.
     */
    private List<String> orderCancelReasonList;
    private String remarks; //备注信息
    private String auditStatusDesc; //状态描述
    private String collegeStudentUrl; //大学生标签url
    private boolean collegeStudentStatus; //用户大学生状态（false：非大学生，true：已认证大学生）
    /**
     * Reads remindContent, which is a separate field from reminderContent below. The constructor
     * fills only remindContent.
     */
    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    /**
     * Declared below its accessors. The position of a field in the class body does not change when
     * it is initialized.
     */
    private String remindContent;
    private String spoofingPic;
    /**
     * Distinct from remindContent and set only through setReminderContent.
     */
    private String reminderContent;//提醒发货文案

    /**
     * Returns the stored list itself, or null if it was never set. Changes a caller makes to the
     * returned list are seen by this object.
     */
    public List<TactInfoModel> getTractInfo() {
        return tractInfo;
    }

    public void setTractInfo(List<TactInfoModel> tractInfo) {
        this.tractInfo = tractInfo;
    }

    private List<TactInfoModel> tractInfo;

    /**
     * Assigns all 22 parameters to their fields. It leaves combineOrderCode, subOrderStatusName,
     * the cancel, close, receipt, complete and delivery dates, giftIntegralNum, currentTime, the
     * unpaid times, cancel reasons, audit and college-student values, reminderContent and every
     * boolean flag at their defaults.
     */
    public OrderDtlInfoListResponse(List<MyOrderItemDetail> data, String payAmount, String receiverName, String payDate, String subOrderStatus, String subOrderCode, String createDate,
                                    String receiverAddress, String receiverPhone, String discount, String freight, String combineOrderId, String subOrderId, List<TactInfoModel> tractInfo, String expressNo, String expressId, String orderCreateDate, String confirmReceiptTimeStr, String customerServiceSoftType,String remarks,String remindContent,String spoofingPic) {
        this.remindContent = remindContent;
        this.data = data;
        this.payAmount = payAmount;
        this.receiverName = receiverName;
        this.payDate = payDate;
        this.subOrderStatus = subOrderStatus;
        this.subOrderCode = subOrderCode;
        this.createDate = createDate;
        this.receiverAddress = receiverAddress;
        this.receiverPhone = receiverPhone;
        this.discount = discount;
        this.freight = freight;
        this.combineOrderId = combineOrderId;
        this.subOrderId = subOrderId;
        this.tractInfo = tractInfo;
        this.expressNo = expressNo;
        this.expressId = expressId;
        this.orderCreateDate = orderCreateDate;
        this.confirmReceiptTimeStr = confirmReceiptTimeStr;
        this.customerServiceSoftType = customerServiceSoftType;
        this.remarks = remarks;
        this.spoofingPic = spoofingPic;
    }

    public String getSpoofingPic() {
        return spoofingPic;
    }

    public void setSpoofingPic(String spoofingPic) {
        this.spoofingPic = spoofingPic;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getConfirmReceiptTimeStr() {
        return confirmReceiptTimeStr;
    }

    public void setConfirmReceiptTimeStr(String confirmReceiptTimeStr) {
        this.confirmReceiptTimeStr = confirmReceiptTimeStr;
    }

    /**
     * Declared after the constructor that assigns it, which Java allows because field order does
     * not affect assignment.
     */
    private String subOrderId;

    public String getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public List<String> getOrderCancelReasonList() {
        return orderCancelReasonList;
    }

    public void setOrderCancelReasonList(List<String> orderCancelReasonList) {
        this.orderCancelReasonList = orderCancelReasonList;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getUnpaidTimeType() {
        return unpaidTimeType;
    }

    public void setUnpaidTimeType(String unpaidTimeType) {
        this.unpaidTimeType = unpaidTimeType;
    }

    public String getUnpaidBeginTime() {
        return unpaidBeginTime;
    }

    public void setUnpaidBeginTime(String unpaidBeginTime) {
        this.unpaidBeginTime = unpaidBeginTime;
    }

    public String getUnpaidEndTime() {
        return unpaidEndTime;
    }

    public void setUnpaidEndTime(String unpaidEndTime) {
        this.unpaidEndTime = unpaidEndTime;
    }

    public String getReminderContent() {
        return reminderContent;
    }

    public void setReminderContent(String reminderContent) {
        this.reminderContent = reminderContent;
    }

    public String getAuditStatusDesc() {
        return auditStatusDesc;
    }

    public void setAuditStatusDesc(String auditStatusDesc) {
        this.auditStatusDesc = auditStatusDesc;
    }

    public boolean isCollegeStudentStatus() {
        return collegeStudentStatus;
    }

    public void setCollegeStudentStatus(boolean collegeStudentStatus) {
        this.collegeStudentStatus = collegeStudentStatus;
    }

    public String getCollegeStudentUrl() {
        return collegeStudentUrl;
    }

    public void setCollegeStudentUrl(String collegeStudentUrl) {
        this.collegeStudentUrl = collegeStudentUrl;
    }

    public boolean isDelButton() {
        return delButton;
    }

    public void setDelButton(boolean delButton) {
        this.delButton = delButton;
    }

    public boolean isEvaluateButton() {
        return evaluateButton;
    }

    public void setEvaluateButton(boolean evaluateButton) {
        this.evaluateButton = evaluateButton;
    }

    public boolean isReceiptMark() {
        return receiptMark;
    }

    public void setReceiptMark(boolean receiptMark) {
        this.receiptMark = receiptMark;
    }

    public boolean isSeeChangeAddressButton() {
        return seeChangeAddressButton;
    }

    public void setSeeChangeAddressButton(boolean seeChangeAddressButton) {
        this.seeChangeAddressButton = seeChangeAddressButton;
    }

    public boolean isSeeEvaluateButton() {
        return seeEvaluateButton;
    }

    public void setSeeEvaluateButton(boolean seeEvaluateButton) {
        this.seeEvaluateButton = seeEvaluateButton;
    }

    public boolean isSeeLogisticsButton() {
        return seeLogisticsButton;
    }

    public void setSeeLogisticsButton(boolean seeLogisticsButton) {
        this.seeLogisticsButton = seeLogisticsButton;
    }

    public boolean isShopViewButton() {
        return shopViewButton;
    }

    public void setShopViewButton(boolean shopViewButton) {
        this.shopViewButton = shopViewButton;
    }

    public String getGiftIntegralNum() {
        return giftIntegralNum;
    }

    public void setGiftIntegralNum(String giftIntegralNum) {
        this.giftIntegralNum = giftIntegralNum;
    }

    /**
     * Null or empty gives false. "0" is caught by equals before any parsing; otherwise
     * Integer.valueOf decides, so "00" gives false and "15" gives true. Text that is not an
     * integer, such as "1.5", throws NumberFormatException.
     */
    public boolean isShowIntegra() {
        if (TextUtils.isEmpty(getGiftIntegralNum())) {
            return false;
        }
        return !(getGiftIntegralNum().equals("0") || Integer.valueOf(getGiftIntegralNum()) == 0);
    }

    /**
     * A null or empty stored value reads back as "2", and any other text is returned unchanged.
     * The field itself still holds null or empty, since the setter does not apply this fallback.
     */
    public String getCustomerServiceSoftType() {
        return TextUtils.isEmpty(customerServiceSoftType) ? "2" : customerServiceSoftType;
    }

    public void setCustomerServiceSoftType(String customerServiceSoftType) {
        this.customerServiceSoftType = customerServiceSoftType;
    }

    public String getCombineOrderCode() {
        return combineOrderCode;
    }

    public void setCombineOrderCode(String combineOrderCode) {
        this.combineOrderCode = combineOrderCode;
    }

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setCloseDateStr(String str) {
        this.closeDateStr = str;
    }

    public String getCloseDateStr() {
        return closeDateStr;
    }

    public String getCancelDateStr() {
        return cancelDateStr;
    }

    public void setCancelDateStr(String cancelDateStr) {
        this.cancelDateStr = cancelDateStr;
    }

    public String getReceiptDateStr() {
        return receiptDateStr;
    }

    public void setReceiptDateStr(String receiptDateStr) {
        this.receiptDateStr = receiptDateStr;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getSubOrderStatusName() {
        return subOrderStatusName;
    }

    public void setSubOrderStatusName(String subOrderStatusName) {
        this.subOrderStatusName = subOrderStatusName;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setData(List<MyOrderItemDetail> data) {

        this.data = data;
    }

    public List<MyOrderItemDetail> getData() {

        return data;
    }

    public void setCompleteDate(String completeDate) {

        this.completeDate = completeDate;
    }

    public String getCompleteDate() {

        return completeDate;
    }

    public void setDeliveryDate(String deliveryDate) {

        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryDate() {

        return deliveryDate;
    }

    public void setCreateDate(String createDate) {

        this.createDate = createDate;
    }

    public String getCreateDate() {

        return createDate;
    }

    public void setPayAmount(String payAmount) {

        this.payAmount = payAmount;
    }

    /**
     * Returned as raw text, so callers that need a number must parse it and handle null
     * themselves.
     */
    public String getPayAmount() {

        return payAmount;
    }

    public void setReceiverName(String receiverName) {

        this.receiverName = receiverName;
    }

    public String getReceiverName() {

        return receiverName;
    }

    public void setReceiverAddress(String receiverAddress) {

        this.receiverAddress = receiverAddress;
    }

    public String getReceiverAddress() {

        return receiverAddress;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setSubOrderId(String subOrderId) {

        this.subOrderId = subOrderId;
    }

    public String getSubOrderId() {

        return subOrderId;
    }

    public void setSubOrderCode(String subOrderCode) {

        this.subOrderCode = subOrderCode;
    }

    public String getSubOrderCode() {

        return subOrderCode;
    }

    public void setSubOrderStatus(String subOrderStatus) {

        this.subOrderStatus = subOrderStatus;
    }

    /**
     * Returns the raw status code. The separate status name field is read through
     * getSubOrderStatusName and is not set by the constructor.
     */
    public String getSubOrderStatus() {

        return subOrderStatus;
    }


}

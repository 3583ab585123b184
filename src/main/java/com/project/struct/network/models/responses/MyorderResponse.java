/*
 * Carries one sub-order for the order list: codes, status, pay amount, item list, unpaid-time
 * values and the flags that decide which buttons show. Amount and product count are stored as text
 * and converted only when read, so getPayAmount and getProductNum turn null or empty text into
 * zero. The class can be passed between Android components as a Parcel. writeToParcel and the
 * Parcel constructor move only seven fields, in one fixed order, so every other field comes back
 * at its default after a round trip.
 */
package com.project.struct.network.models.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.project.struct.models.MyOrderItem;
import com.project.struct.utils.CommonUtils;

import java.util.List;

public class MyorderResponse implements Parcelable {

    private String subOrderCode;
    private String combineOrderCode;
    /**
     * Stored as text. setPayAmount(double) writes it and getPayAmount parses it back, so any value
     * placed here must be empty or parse as a double.
     */
    private String payAmount;
    private String subOrderStatus;
    private String subOrderStatusName;
    /**
     * Written to the parcel as an int, third in order, between the two strings around it.
     */
    private int tatalPage;
    /**
     * Kept as text and parsed by getProductNum, so a non-empty value must be an integer string or
     * that getter throws NumberFormatException.
     */
    private String productNum;
    private List<MyOrderItem> data;
    private String createDate;
    private String currentTime;
    /**
     * The unpaid-time values are not parceled and not set by the multi-argument constructor; only
     * their setters fill them.
     */
    private String unpaidTimeType;
    private String unpaidBeginTime;
    private String unpaidEndTime;
    private String collegeStudentUrl; // 商城大学生标识URL
    private boolean collegeStudentStatus; // 商城大学生状态(false:非大学生 true:已认证大学生)
    /**
     * All button flags default to false. Of them, only receiptMark can be set through the
     * constructor, and none of them is written to the parcel.
     */
    private boolean remindDeliveryButton; // 提醒发货按钮标识
    private boolean seeLogisticsButton; // 查看物流按钮标识
    private boolean receiptMark; // 收货标识
    private boolean delButton; // 删除按钮标识
    private boolean evaluateButton; // 评价按钮标识
    private boolean seeEvaluateButton; // 查看评价按钮标识
    private String auditStatusDesc; // 相关申请描述
    private String expressId;
    private String expressNo;
    private String subOrderId;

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

    public boolean isRemindDeliveryButton() {
        return remindDeliveryButton;
    }

    public void setRemindDeliveryButton(boolean remindDeliveryButton) {
        this.remindDeliveryButton = remindDeliveryButton;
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

    public String getSubOrderStatusName() {
        return subOrderStatusName;
    }

    public void setSubOrderStatusName(String subOrderStatusName) {
        this.subOrderStatusName = subOrderStatusName;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setData(List<MyOrderItem> data) {

        this.data = data;
    }

    public List<MyOrderItem> getData() {

        return data;
    }

    public void setCreateDate(String createDate) {

        this.createDate = createDate;
    }

    public String getCombineOrderCode() {

        return combineOrderCode;
    }

    public void setCombineOrderCode(String combineOrderCode) {

        this.combineOrderCode = combineOrderCode;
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

    public String getSubOrderStatus() {

        return subOrderStatus;
    }

    public void setTatalPage(int tatalPage) {

        this.tatalPage = tatalPage;
    }

    public int getTatalPage() {

        return tatalPage;
    }

    /**
     * Stores the text returned by CommonUtils.formatDouble with 2 as its second argument, so the
     * field holds a string rather than the double itself.
     */
    public void setPayAmount(double payAmount) {

        this.payAmount = CommonUtils.formatDouble(payAmount, 2);
    }

    /**
     * Null or empty text gives 0; otherwise Double.valueOf parses it. For example, "12.50" returns
     * 12.5, while text that is not a number throws NumberFormatException. The boxed result is
     * unboxed to a primitive double.
     */
    public double getPayAmount() {

        return TextUtils.isEmpty(payAmount) ? 0 : Double.valueOf(payAmount);
    }

    /**
     * Same rule as getPayAmount but for integers: null or "" gives 0, "3" gives 3, and "3.0" or
     * other non-integer text throws NumberFormatException.
     */
    public int getProductNum() {

        return TextUtils.isEmpty(productNum) ? 0 : Integer.valueOf(productNum);
    }

    public void setProductNum(String productNum) {

        this.productNum = productNum;
    }

    public String getCreateDate() {

        return createDate;
    }

    /**
     * Leaves every field null, false or 0 until setters fill it.
     */
    public MyorderResponse() {
    }

    /**
     * Sets exactly the twelve given fields. The status name, unpaid times, college-student values,
     * audit text and every button flag except receiptMark stay at their defaults. payAmount is
     * stored exactly as passed, without going through the formatting that setPayAmount(double)
     * applies.
     */
    public MyorderResponse(List<MyOrderItem> data,
                           String subOrderCode,
                           String combineOrderCode,
                           String payAmount,
                           String subOrderStatus,
                           int tatalPage,
                           String productNum,
                           String createDate,
                           String expressId,
                           String expressNo,
                           String subOrderId,
                           boolean receiptMark) {

        this.data = data;
        this.subOrderCode = subOrderCode;
        this.combineOrderCode = combineOrderCode;
        this.payAmount = payAmount;
        this.subOrderStatus = subOrderStatus;
        this.tatalPage = tatalPage;
        this.productNum = productNum;
        this.createDate = createDate;
        this.expressId = expressId;
        this.expressNo = expressNo;
        this.subOrderId = subOrderId;
        this.receiptMark = receiptMark;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    /**
     * Writes seven values in the exact order the Parcel constructor reads them back. A field added
     * here must be read at the same position there, or every later read picks up the wrong value.
     * combineOrderCode, the express and id fields, the unpaid times, the status name and all
     * boolean flags are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subOrderCode);
        dest.writeString(this.subOrderStatus);
        dest.writeInt(this.tatalPage);
        dest.writeString(this.payAmount);
        dest.writeString(this.productNum);
        // writeList stores each element through Parcel.writeValue, so every MyOrderItem in the
        // list must be a type that method can write, such as a Parcelable.
        dest.writeList(this.data);
        dest.writeString(this.createDate);
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel, reading the same seven values in
     * the same order. Fields not in the parcel keep their defaults.
     */
    public MyorderResponse(Parcel in) {
        this.subOrderCode = in.readString();
        this.subOrderStatus = in.readString();
        this.tatalPage = in.readInt();
        this.payAmount = in.readString();
        this.productNum = in.readString();
        // read the list written by writeToParcel so createDate stays aligned
        this.data = in.readArrayList(MyOrderItem.class.getClassLoader());
        this.createDate = in.readString();
    }

    /**
     * Returns the status name field, not the subOrderStatus code.
     */
    public String getStatusDes(){
        return getSubOrderStatusName();
    }


    /**
     * Android uses this creator to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<MyorderResponse> CREATOR = new Parcelable.Creator<MyorderResponse>() {
        @Override
        public MyorderResponse createFromParcel(Parcel source) {
            return new MyorderResponse(source);
        }

        @Override
        public MyorderResponse[] newArray(int size) {
            return new MyorderResponse[size];
        }
    };
}

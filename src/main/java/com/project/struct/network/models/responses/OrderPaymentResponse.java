/*
 * Carries the outcome of placing a payment order: the signed parameters a client needs to start
 * payment, an error code and description, a stock flag with the out-of-stock products, and payment
 * status text. It holds data only and has no logic. The constructor fills fifteen fields at once.
 * uniqueOrderNo, mweb_url, payUrl and tn start null, and only the first three can be changed
 * afterwards through setters. Several accessors use names that differ from their fields, such as
 * getNonceStr for noncestr and getProductIdList for dataList.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.ProductNostock;

import java.util.List;

public class OrderPaymentResponse {


    /**
     * Fourteen of the fifteen parameters are Strings, so argument order must match exactly;
     * swapping two, such as prepayid and noncestr, still compiles but stores each value in the
     * other's field.
     */
    public OrderPaymentResponse(String orderStr, String appid, String prepayid, String noncestr, String timestamp, String packageName, String partnerid, String sign, String combineOrderId, String err_code, String err_code_des, boolean isHasStock, String orderPaySuccess, String orderPayMsg, List<ProductNostock> dataList) {
        this.orderStr = orderStr;
        this.appid = appid;
        this.prepayid = prepayid;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.packageName = packageName;
        this.partnerid = partnerid;
        this.sign = sign;
        this.combineOrderId = combineOrderId;
        this.err_code = err_code;
        this.err_code_des = err_code_des;
        this.isHasStock = isHasStock;
        this.orderPaySuccess = orderPaySuccess;
        this.orderPayMsg = orderPayMsg;
        this.dataList = dataList;
    }

    /**
     * 支付宝订单信息
     */
    private String orderStr;

    /**
     * 应用ID
     */
    private String appid;

    /**
     * 预支付订单号
     */
    private String prepayid;
    /**
     * 随机字符串
     */
    private String noncestr;

    /**
     * 时间戳
     */
    private String timestamp;

    private String packageName;

    /**
     * 商户号
     */

    private String partnerid;

    /**
     * 签名
     */
    private String sign;
    /**
     * 合并订单号
     */
    private String combineOrderId;

    /**
     * 错误码
     */
    private String err_code;

    /**
     * 错误描述
     */
    private String err_code_des;

    /**
     * 是否有库存
     */
    private boolean isHasStock;

    /**
     * 是否支付成功
     */
    private String orderPaySuccess;

    /**
     * 支付信息
     */
    private String orderPayMsg;

    /**
     * Products reported as out of stock; the list reference is stored and returned as given, so
     * later changes a caller makes to that list show up here.
     */
    private List<ProductNostock> dataList;

    /**
     * Not a constructor parameter, so it stays null unless setUniqueOrderNo is called.
     */
    private String uniqueOrderNo;
    public String getAppid() {
        return appid;
    }

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public String getErr_code() {
        return err_code;
    }

    public String getErr_code_des() {
        return err_code_des;
    }

    public String getMweb_url() {
        return mweb_url;
    }

    public String getNonceStr() {
        return noncestr;
    }

    public String getOrderPayMsg() {
        return orderPayMsg;
    }

    public String getOrderPaySuccess() {
        return orderPaySuccess;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPartnerId() {
        return partnerid;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPrepayId() {
        return prepayid;
    }

    /**
     * Returns dataList under a different name, and its elements are ProductNostock entries rather
     * than bare ids.
     */
    public List<ProductNostock> getProductIdList() {
        return dataList;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Reads the lowercase timestamp field, which is kept as a String and never parsed as a number
     * here.
     */
    public String getTimeStamp() {
        return timestamp;
    }

    public String getTn() {
        return tn;
    }

    public String getUniqueOrderNo() {
        return uniqueOrderNo;
    }

    /**
     * Accessor for the isHasStock field; the matching setter is named setHasStock, without the
     * "is" prefix.
     */
    public boolean isHasStock() {
        return isHasStock;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public void setErr_code_des(String err_code_des) {
        this.err_code_des = err_code_des;
    }

    public void setHasStock(boolean hasStock) {
        isHasStock = hasStock;
    }

    public void setMweb_url(String mweb_url) {
        this.mweb_url = mweb_url;
    }

    public void setNonceStr(String nonceStr) {
        this.noncestr = nonceStr;
    }

    public void setOrderPayMsg(String orderPayMsg) {
        this.orderPayMsg = orderPayMsg;
    }

    public void setOrderPaySuccess(String orderPaySuccess) {
        this.orderPaySuccess = orderPaySuccess;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPartnerId(String partnerId) {
        this.partnerid = partnerId;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPrepayId(String prepayId) {
        this.prepayid = prepayId;
    }

    public void setProductIdList(List<ProductNostock> productIdList) {
        this.dataList = productIdList;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timestamp = timeStamp;
    }

    public void setUniqueOrderNo(String uniqueOrderNo) {
        this.uniqueOrderNo = uniqueOrderNo;
    }

    /**
     * 微信H5支付跳转链接
     */

    private String mweb_url;
    /**
     * 支付链接
     */
    private String payUrl;
    /**
     * 交易流水号
     */
    private String tn;
}

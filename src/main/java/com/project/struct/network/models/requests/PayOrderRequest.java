/*
 * Carries a member's payment of a combined order: whether to use points and the points figure, the
 * payment type and amount, remarks, device IP and address id. All nine values are positional
 * String constructor arguments in field order. There are no accessors, and none of the fields has
 * a default.
 */
package com.project.struct.network.models.requests;

public class PayOrderRequest {
    public String memberId;//用户ID
    public String combineOrderId;//四方订单
    public String isUserIntegral;//是否使用积分[0:不使用，1:使用]
    public String integral;//积分兑换比例[Integer类型]
    public String payType;//支付方式 [1：支付宝，2：微信，3：余额]
    public String payAmount;//【支付金额】
    public String remarks ;//备注
    public String ip;//设备IP
    public String addressId;//地址Id

    public PayOrderRequest(String memberId, String combineOrderId, String isUserIntegral, String integral, String payType, String payAmount, String remarks, String ip,String addressId) {
        this.memberId = memberId;
        this.combineOrderId = combineOrderId;
        this.isUserIntegral = isUserIntegral;
        this.integral = integral;
        this.payType = payType;
        this.payAmount = payAmount;
        this.remarks = remarks;
        this.ip = ip;
        this.addressId =addressId;
    }
}

/*
 * Holds twelve public strings for an after-sale service application, all set by the single
 * constructor. Quantities and amounts are plain text, and no numeric check is made in this class.
 */
package com.project.struct.network.models.requests;

import com.project.struct.models.EnumServiceType;

public class AddCustomerSerRequest {
    /**
     * memberId : 会员编号
     * subOrderId : 子订单编号
     * orderDtlId :订单明细编号
     * serviceType : 服务类别
     * reason	服务原因
     * quantity	申请数量
     * amount	申请金额
     * remarks	申请说明
     * pic	申请凭证
     */

    public String memberId;
    public String subOrderId;
    public String orderDtlId;
    public String serviceType;
    public String contactPhone;
    public String reason;
    public String quantity;
    /**
     * quantity and amount are stored without parsing or range checks.
     */
    public String amount;
    public String remarks;
    public String pic;
    /**
     * serviceOrderId and isAllowMchtModify are not in the field list above; both come last among
     * the constructor's parameters.
     */
    public String serviceOrderId;
    public String isAllowMchtModify;

    /**
     * Parameters follow field order, except that isAllowMchtModify is assigned first though passed
     * last. Every parameter is a String, so the compiler cannot catch swapped arguments, and
     * callers must match this order exactly.
     */
    public AddCustomerSerRequest(String memberId, String subOrderId, String orderDtlId, String serviceType, String contactPhone, String reason, String quantity, String amount, String remarks, String pic,String serviceOrderId,String isAllowMchtModify) {
        this.isAllowMchtModify=isAllowMchtModify;
        this.memberId = memberId;
        this.subOrderId = subOrderId;
        this.orderDtlId = orderDtlId;
        this.serviceType = serviceType;
        this.contactPhone = contactPhone;
        this.reason = reason;
        this.quantity = quantity;
        this.amount = amount;
        this.remarks = remarks;
        this.pic = pic;
        this.serviceOrderId = serviceOrderId;
    }

    private String getserviceType(EnumServiceType serviceType) {
        String type = "";
        switch (serviceType){
            case REFUND:
                type = "A";
                break;
            case RETURNGOODS:
                type = "B";
                break;
            case EXCHANGEGOODS:
                type = "C";
                break;
            case DIRETCOMPENSATION:
                type = "D";
                break;
        }
        return type;
    }
}

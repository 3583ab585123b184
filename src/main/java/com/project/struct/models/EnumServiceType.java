package com.project.struct.models;

/**
 * After-sale service types. The order of the constants sets their ordinal values.
 */
public enum EnumServiceType {
    REFUND,//仅退款
    RETURNGOODS,//退货退款
    EXCHANGEGOODS,//换货
    DIRETCOMPENSATION,//少东西直赔
}

/*
 * Pairs a menu label with an int type code; a new instance has type 0 and a null label until the
 * setters run.
 */
package com.project.struct.models;

public class LiveBalanceMenuModel {
    /**
     * 实体保存数据类型
     * 0是充值
     * 1是提现
     * 2是账单
     * 3是充值记录
     * 4提现记录
     */
    private int type;
    private String muneName;

    public String getMuneName() {
        return muneName;
    }

    public int getType() {
        return type;
    }

    public void setMuneName(String muneName) {
        this.muneName = muneName;
    }

    public void setType(int type) {
        this.type = type;
    }

}

/*
 * Holds four strings for one integral record: a title, a time, an amount and an id. The amount and
 * time stay as text here, so any parsing or formatting is left to the code that reads them.
 */
package com.project.struct.models;

public class IntegralModel {
    private String integralTitle;
    private String integralTime;
    private String integralMoney;
    private String integralId;

    public String getIntegralId() {
        return integralId;
    }

    public String getIntegralMoney() {
        return integralMoney;
    }

    public String getIntegralTime() {
        return integralTime;
    }

    public String getIntegralTitle() {
        return integralTitle;
    }

    public void setIntegralId(String integralId) {
        this.integralId = integralId;
    }

    public void setIntegralMoney(String integralMoney) {
        this.integralMoney = integralMoney;
    }

    public void setIntegralTime(String integralTime) {
        this.integralTime = integralTime;
    }

    public void setIntegralTitle(String integralTitle) {
        this.integralTitle = integralTitle;
    }
}

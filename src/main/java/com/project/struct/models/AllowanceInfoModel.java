/*
 * Stores one allowance entry of the kind ActivityAreaList keeps in a list: a rule, a usage tip, a
 * usage time window as longs, a show-balance flag and two money amounts. Every member is a plain
 * getter or setter, with no checks or derived values.
 */
package com.project.struct.models;

public class AllowanceInfoModel {
    private String rule;
    private String useTip;
    /**
     * Plain long values; nothing in this class compares them with each other or with a current
     * time.
     */
    private long usageBeginTime;
    private long usageEndTime;
    /**
     * False until setShowBalance(true) is called.
     */
    private boolean isShowBalance = false;
    /**
     * Both amounts default to 0.0.
     */
    private double balanceCouponMeney;
    private double canuserLastBalanceMoney;

    public double getBalanceCouponMeney() {
        return balanceCouponMeney;
    }

    public double getCanuserLastBalanceMoney() {
        return canuserLastBalanceMoney;
    }

    public String getRule() {
        return rule;
    }

    public long getUsageBeginTime() {
        return usageBeginTime;
    }

    public long getUsageEndTime() {
        return usageEndTime;
    }

    public String getUseTip() {
        return useTip;
    }

    public boolean isShowBalance() {
        return isShowBalance;
    }

    public void setBalanceCouponMeney(double balanceCouponMeney) {
        this.balanceCouponMeney = balanceCouponMeney;
    }

    public void setCanuserLastBalanceMoney(double canuserLastBalanceMoney) {
        this.canuserLastBalanceMoney = canuserLastBalanceMoney;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShowBalance(boolean showBalance) {
        isShowBalance = showBalance;
    }

    public void setUsageBeginTime(long usageBeginTime) {
        this.usageBeginTime = usageBeginTime;
    }

    public void setUsageEndTime(long usageEndTime) {
        this.usageEndTime = usageEndTime;
    }

    public void setUseTip(String useTip) {
        this.useTip = useTip;
    }
}

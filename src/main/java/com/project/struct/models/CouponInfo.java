/*
 * Holds one coupon's description, title, type and id as strings and its money amount as a double,
 * with plain getters and setters.
 */
package com.project.struct.models;

public class CouponInfo {
  private String couponDescripe;
  /**
   * A double, so an amount such as 0.1 is held as a binary approximation and needs formatting
   * before display.
   */
  private double couponMoney;
  private String couponTitle;
  private String couponType;

  private String couponid;

  public String getCouponDescripe() {
    return couponDescripe;
  }

  public double getCouponMoney() {
    return couponMoney;
  }

  public String getCouponTitle() {
    return couponTitle;
  }

  public String getCouponType() {
    return couponType;
  }

  public String getCouponid() {
    return couponid;
  }

  public void setCouponDescripe(String couponDescripe) {
    this.couponDescripe = couponDescripe;
  }

  public void setCouponMoney(double couponMoney) {
    this.couponMoney = couponMoney;
  }

  public void setCouponTitle(String couponTitle) {
    this.couponTitle = couponTitle;
  }

  public void setCouponType(String couponType) {
    this.couponType = couponType;
  }

  public void setCouponid(String couponid) {
    this.couponid = couponid;
  }
}

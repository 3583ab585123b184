/*
 * Holds one coupon's id, name, money and minimum amount. The two amount getters return values
 * passed through CommonUtils.formatDouble with 2, while the setters store the raw double.
 */
package com.project.struct.models;

import com.project.struct.utils.CommonUtils;

public class CouponsModel {

  private String id;
  private String name;
  private double money;
  private double minimum;

  public CouponsModel(String id, String name, double money, double minimum) {
    this.id = id;
    this.name = name;
    this.money = money;
    this.minimum = minimum;
  }

  public String getId() {
    return id;
  }

  public double getMinimum() {
    // Each call formats the stored minimum with CommonUtils.formatDouble(…, 2) and turns the
    // result back into a double with Double.valueOf, so the raw field is never returned directly.
    return Double.valueOf(CommonUtils.formatDouble(minimum, 2));
  }

  public double getMoney() {
    // Uses the same format-then-Double.valueOf path as getMinimum; setMoney stores the unformatted
    // value.
    return Double.valueOf(CommonUtils.formatDouble(money, 2));
  }

  public String getName() {
    return name;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMinimum(double minimum) {
    this.minimum = minimum;
  }

  public void setMoney(double money) {
    this.money = money;
  }

  public void setName(String name) {
    this.name = name;
  }
}

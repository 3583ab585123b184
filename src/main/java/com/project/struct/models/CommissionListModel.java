/*
 * Holds one commission record as five strings: amount, date description, nick, order detail id and
 * product name, with plain getters and setters and no conversion.
 */
package com.project.struct.models;

public class CommissionListModel {
  /**
   * The amount is text, not a number, so any sum or comparison must parse it first.
   */
  private String commissionAmount;
  private String createDateDesc;
  private String nick;
  private String orderDtlId;
  private String productName;

  public String getCommissionAmount() {
    return commissionAmount;
  }

  public String getCreateDateDesc() {
    return createDateDesc;
  }

  public String getNick() {
    return nick;
  }

  public String getOrderDtlId() {
    return orderDtlId;
  }

  public String getProductName() {
    return productName;
  }

  public void setCommissionAmount(String commissionAmount) {
    this.commissionAmount = commissionAmount;
  }

  public void setCreateDateDesc(String createDateDesc) {
    this.createDateDesc = createDateDesc;
  }

  public void setNick(String nick) {
    this.nick = nick;
  }

  public void setOrderDtlId(String orderDtlId) {
    this.orderDtlId = orderDtlId;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }
}

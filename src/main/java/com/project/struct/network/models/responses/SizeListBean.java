/*
 * Holds one size option's value id and label plus a selection flag.
 */
package com.project.struct.network.models.responses;

public class SizeListBean {
  private String propValId;
  private String propValue;
  /**
   * Starts unselected; only setSelect changes it, so a new bean reads false until it is marked.
   */
  private boolean isSelect = false;

  public String getPropValId() {
    return propValId;
  }

  public String getPropValue() {
    return propValue;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setPropValId(String propValId) {
    this.propValId = propValId;
  }

  public void setPropValue(String propValue) {
    this.propValue = propValue;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }
}

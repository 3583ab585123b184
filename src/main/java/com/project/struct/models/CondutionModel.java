/*
 * Holds one named, typed filter group with its list of NameAndValueMode options and a visibility
 * flag that starts true; it implements Serializable.
 */
package com.project.struct.models;

import java.io.Serializable;
import java.util.List;

public class CondutionModel implements Serializable {
  private String name;
  private String type;
  /**
   * Defaults to true, and the constructor sets it to true again, so every new instance starts
   * shown until setShowoing changes it.
   */
  private boolean isShowoing = true;
  private List<NameAndValueMode> productList;

  /**
   * Java serialization of this object only succeeds if the list given here and its elements are
   * serializable too.
   */
  public CondutionModel(List<NameAndValueMode> productList, String name, String type) {
    this.productList = productList;
    this.name = name;
    this.type = type;

    this.isShowoing = true;
  }

  public String getName() {
    return name;
  }

  public List<NameAndValueMode> getProductList() {
    return productList;
  }

  public String getType() {
    return type;
  }

  public boolean isShowoing() {
    return isShowoing;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setProductList(List<NameAndValueMode> productList) {
    this.productList = productList;
  }

  public void setShowoing(boolean showoing) {
    isShowoing = showoing;
  }

  public void setType(String type) {
    this.type = type;
  }
}

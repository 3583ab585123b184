/*
 * A banner item that carries either an AdBrandListModel or an AdBrandModel, with adDataType
 * telling readers which of the two to use and an int corner value that starts at 5.
 */
package com.project.struct.models;

import com.youth.banner.BannerItem;

public class CornerPictureModel extends BannerItem {
  /**
   * Values for adDataType; nothing here checks that the matching model field is the one actually
   * set, and both may be set at once.
   */
  public static final int TYPE_DATA_AdBrandListModel = 0;
  public static final int TYPE_DATA_AdBrandModel = 1;

  AdBrandListModel cornerPictureModel;
  AdBrandModel cornerAdBrandModel;
  /**
   * Starts at 5 until setCorner replaces it.
   */
  int corner = 5;
  /**
   * With no call to setAdDataType, readers are pointed at cornerPictureModel.
   */
  int adDataType = TYPE_DATA_AdBrandListModel;

  public int getAdDataType() {
    return adDataType;
  }

  public int getCorner() {
    return corner;
  }

  public AdBrandModel getCornerAdBrandModel() {
    return cornerAdBrandModel;
  }

  public AdBrandListModel getCornerPictureModel() {
    return cornerPictureModel;
  }

  public void setAdDataType(int adDataType) {
    this.adDataType = adDataType;
  }

  public void setCorner(int corner) {
    this.corner = corner;
  }

  public void setCornerAdBrandModel(AdBrandModel cornerAdBrandModel) {
    this.cornerAdBrandModel = cornerAdBrandModel;
  }

  public void setCornerPictureModel(AdBrandListModel cornerPictureModel) {
    this.cornerPictureModel = cornerPictureModel;
  }
}

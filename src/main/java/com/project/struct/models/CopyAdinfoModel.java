/*
 * Fills banner fields from a BundlePictureResponse through copy, so one server picture record
 * becomes a BannerItem that can be shown in a banner. Besides the link and area fields kept here,
 * the numeric type lives in BannerItem, and getType and setType only delegate to it.
 */
package com.project.struct.models;

import android.text.TextUtils;

import com.project.struct.network.models.responses.BundlePictureResponse;
import com.youth.banner.BannerItem;

/**
 * Banner item filled from a BundlePictureResponse; the banner type is held in BannerItem, not in
 * this class.
 */
public class CopyAdinfoModel extends BannerItem {
  private String activityAreaName;// 活动专区名称
  private String activityAreaType;// 活动专区类型
  private String areaUrl;
  private String cacheStoryPicure;

  private String id;
  private String linkId;
  private String linkUrl;
  /**
   * The only numeric field of this class: copy takes it as an int straight from the response,
   * while the other link data stays as text.
   */
  private int linkType;
  private String pic;
  private String linkValue;

  /**
   * Every own field is overwritten, including with nulls from the response. Because the type parse
   * sits after setPic, a throw there leaves id, linkId, linkUrl, linkType and pic already replaced
   * while areaUrl through cacheStoryPicure keep their earlier values.
   */
  public void copy(BundlePictureResponse model) {
    setId(model.getId());
    setLinkId(model.getLinkId());
    setLinkUrl(model.getLinkUrl());
    setLinkType(model.getLinkType());
    setPic(model.getPic());
    // Type is parsed only when present; an empty type leaves the earlier BannerItem type unchanged,
    // while non-numeric text throws NumberFormatException out of copy.
    if (!TextUtils.isEmpty(model.getType())) {
      // This calls BannerItem directly, which does the same as calling this class's setType
      // override, since that override only delegates.
      super.setType(Integer.valueOf(model.getType()));
    }

    setAreaUrl(model.getAreaUrl());
    setActivityAreaName(model.getActivityAreaName());
    setActivityAreaType(model.getActivityAreaType());
    setLinkValue(model.getLinkValue());
    setCacheStoryPicure(model.getCacheStoryPicure());
  }

  public String getActivityAreaName() {
    return activityAreaName;
  }

  public String getActivityAreaType() {
    return activityAreaType;
  }

  public String getAreaUrl() {
    return areaUrl;
  }

  public String getCacheStoryPicure() {
    return cacheStoryPicure;
  }

  public String getId() {
    return id;
  }

  public String getLinkId() {
    return linkId;
  }

  public int getLinkType() {
    return linkType;
  }

  public String getLinkUrl() {
    return linkUrl;
  }

  public String getLinkValue() {
    return linkValue;
  }

  public String getPic() {
    return pic;
  }

  /**
   * Adds no behaviour; the value comes from BannerItem, set either by copy or by setType.
   */
  @Override
  public int getType() {
    return super.getType();
  }

  public void setActivityAreaName(String activityAreaName) {
    this.activityAreaName = activityAreaName;
  }

  public void setActivityAreaType(String activityAreaType) {
    this.activityAreaType = activityAreaType;
  }

  public void setAreaUrl(String areaUrl) {
    this.areaUrl = areaUrl;
  }

  public void setCacheStoryPicure(String cacheStoryPicure) {
    this.cacheStoryPicure = cacheStoryPicure;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLinkId(String linkId) {
    this.linkId = linkId;
  }

  public void setLinkType(int linkType) {
    this.linkType = linkType;
  }

  public void setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  public void setLinkValue(String linkValue) {
    this.linkValue = linkValue;
  }

  public void setPic(String pic) {
    this.pic = pic;
  }

  /**
   * Stores into BannerItem, the same place copy writes its parsed type.
   */
  @Override
  public void setType(int type) {
    super.setType(type);
  }
}

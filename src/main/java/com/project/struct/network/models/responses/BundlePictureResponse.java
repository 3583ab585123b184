/*
 * Serializable holder for one picture entry: its image address, its type, a link target made of
 * id, type, url and value, activity area details and a cached picture. There are three
 * constructors: one sets every field, one sets none, and one sets only the two link fields. The
 * remaining accessors just store and return values without checks.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class BundlePictureResponse implements Serializable {
	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable while the class
	 * stays serialization-compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String id ;// 编号
	private String linkId ;// 跳转id
     private int linkType ;// 跳转类型
	private String linkUrl ;// 跳转链接
	private String pic;// 图片地址
	private String type;// 图片类型
	private String areaUrl;
	private String activityAreaType;

	private String activityAreaName;// 活动区域名称
    private String linkValue;
	private String cacheStoryPicure;// 缓存图片
	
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

	public String getType() {
		return type;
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

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * The parameter order differs from the field order, because linkUrl comes before linkType.
	 * Positional callers must follow this signature, not the field list.
	 */
	public BundlePictureResponse(String id, String linkId, String linkUrl, int linkType, String pic, String type, String areaUrl, String activityAreaType, String activityAreaName, String linkValue, String cacheStoryPicure) {
		this.id = id;
		this.linkId = linkId;
		this.linkUrl = linkUrl;
		this.linkType = linkType;
		this.pic = pic;
		this.type = type;
		this.areaUrl = areaUrl;
		this.activityAreaType = activityAreaType;
		this.activityAreaName = activityAreaName;
		this.linkValue = linkValue;
		this.cacheStoryPicure = cacheStoryPicure;
	}

	/**
	 * Leaves every String field null and linkType at 0, so the object must be filled through its
	 * setters.
	 */
	public BundlePictureResponse() {
	}

	/**
	 * Only linkId and linkType are set here; every other String field stays null.
	 */
	public BundlePictureResponse(String linkId,int linkType) {
		this.linkId = linkId;
		this.linkType = linkType;
	}
}

/*
 * Holds a list of tab entries in a Serializable object. tabList starts as an empty ArrayList, so
 * getTabList returns a non-null list unless setTabList is given null; the setter replaces the list
 * rather than copying it.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.SvipProductRecommendListTopBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 超级vip专区头部数据模型
 */
public class SuperVipProductTopModel implements Serializable {
	List<SvipProductRecommendListTopBean> tabList = new ArrayList<SvipProductRecommendListTopBean>();

	public SuperVipProductTopModel() {
	}

	public List<SvipProductRecommendListTopBean> getTabList() {
		return tabList;
	}

	public void setTabList(List<SvipProductRecommendListTopBean> tabList) {
		this.tabList = tabList;
	}
}

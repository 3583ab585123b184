/*
 * Wraps a list of activity models. Its getter and setter are named brandRecommendMapList but read
 * and write the activityList field, which stays null until it is set.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.MechatActiviteModel;

import java.util.List;

public class MechatActiviteResponse {


    private List<MechatActiviteModel> activityList;

    public List<MechatActiviteModel> getBrandRecommendMapList() {
        return activityList;
    }

    public void setBrandRecommendMapList(List<MechatActiviteModel> brandRecommendMapList) {
        this.activityList = brandRecommendMapList;
    }
}

/*
 * Holds a picture path and an activity type string, both set together by the constructor.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class LimitedSpikeMapModel {
    private String limitedSpikePic;//图片路径
    private String activityType;//活动类型，ACTIVITYTYPE_0 (活动还未开始), ACTIVITYTYPE_1（现在直接进入商品搜索列表），ACTIVITYTYPE_2（现在直接进入列表，但是有已经结束的标识）
    public LimitedSpikeMapModel(String limitedSpikePic, String activityType) {
        this.limitedSpikePic = limitedSpikePic;
        this.activityType = activityType;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * Writes back as well as reads: a null or empty path is replaced by "" in the field. The
     * getter therefore never returns null, and the field holds "" afterwards until
     * setLimitedSpikePic changes it.
     */
    public String getLimitedSpikePic() {

        if(TextUtils.isEmpty(limitedSpikePic)){
            limitedSpikePic= "";
        }
        return limitedSpikePic;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setLimitedSpikePic(String limitedSpikePic) {
        this.limitedSpikePic = limitedSpikePic;
    }
}

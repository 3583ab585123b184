/*
 * Toggles whether one small card is shown in a live room, naming the member, the live room, the
 * card's key id and a show flag.
 */
package com.project.struct.network.models.requests.living;

public class LiveIsShowSmallCardRequest{


    /**
     * 小卡片是否显示_后端_修改小卡片是否显示
     */


    /**
     * 会员id
     */
    private String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 直播id
     */
    private String liveSceneId;

    public void setLiveSceneId(String liveSceneId) {

        this.liveSceneId = liveSceneId;
    }

    public String getLiveSceneId() {

        return liveSceneId;
    }

    /**
     * 主键id
     */
    private String id;

    public void setId(String id) {

        this.id = id;
    }

    public String getId() {

        return id;
    }

    /**
     * 是否显示标志
     */
    private String isSmallCard;

    /**
     * The show flag is a String rather than a boolean, so its accepted values are decided by
     * whoever reads it.
     */
    public void setIsSmallCard(String isSmallCard) {

        this.isSmallCard = isSmallCard;
    }

    public String getIsSmallCard() {

        return isSmallCard;
    }


}

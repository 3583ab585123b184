/*
 * Describes a new live scene: name, start date and time, tag, cover, introduction, notice flag and
 * picture, merchant code and product ids. memberId is read from the current session when the
 * object is built, and the constructor fills every other field. The class is Serializable, and all
 * its fields are Strings or a String array.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.manager.SessionManager;

import java.io.Serializable;

public class LivingAddSceneRequest implements Serializable{
    /**
     * 直播间主播创建直播场景_ 后端_创建直播间
     */
    /**
     * 用户id
     */
    public String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
    /**
     * 直播场景名称
     */
    public String name;
    /**
     * 开始日期
     */
    public String sceneBeginDate;
    /**
     * 开始时间
     */
    public String sceneBeginDateTime;
    /**
     * 标签id
     */
    public String tagId;
    /**
     * 标签名称
     */
    public String tagName;
    /**
     * 直播间封面图片
     */
    public String sceneCover;
    /**
     * 直播间信息
     */
    public String introduction;
    /**
     * 是否预告
     */
    public String isAdvanceNotice;
    /**
     * 预告通知图片
     */
    public String advanceNoticePic;
    /**
     * 商户编码
     */
    public String mchtCode;
    /**
     * 商品列表
     */
    public String[] productIdList;

    /**
     * Field initializers run first, so memberId is read from SessionManager before these
     * assignments; if getLoginInfo() returned null, construction would throw NullPointerException.
     * The product array is stored by reference.
     */
    public LivingAddSceneRequest(String name, String sceneBeginDate, String sceneBeginDateTime, String tagId, String tagName, String sceneCover, String introduction, String isAdvanceNotice, String advanceNoticePic, String mchtCode, String[] productIdList) {
        this.name = name;
        this.sceneBeginDate = sceneBeginDate;
        this.sceneBeginDateTime = sceneBeginDateTime;
        this.tagId = tagId;
        this.tagName = tagName;
        this.sceneCover = sceneCover;
        this.introduction = introduction;
        this.isAdvanceNotice = isAdvanceNotice;
        this.advanceNoticePic = advanceNoticePic;
        this.mchtCode = mchtCode;
        this.productIdList = productIdList;
    }
}

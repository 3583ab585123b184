/*
 * Holds a complaint's state: status and existence strings, a product detail, a member info list,
 * and flags for whether the message is official and whether the complaint is closed. Instances
 * come only from the six-argument constructor, since no no-argument constructor is declared. Two
 * accessor pairs, getProductMap/setProductMap and getProductMapList/setProductMapList, read and
 * write the same productMap field, so a write through either pair is seen by both.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.CommentModel;
import com.project.struct.models.GoodDetailModel;

import java.util.List;

/**
 *  productMap : 商品信息
 *  memberInfoList : 用户信息
 */

public class ComplainResponse {
    private String status;
    private String isExist;
    private GoodDetailModel productMap;
    private List<CommentModel> memberInfoList;
    private boolean isOfficialMessage;
    private boolean isCloseComplaint;


    /**
     * The assignments run in a different order from the parameters, but each parameter still goes
     * to its own field.
     */
    public ComplainResponse(String status, String isExist, GoodDetailModel productMap, List<CommentModel> memberInfoList, boolean isOfficialMessage,boolean isCloseComplaint) {
        this.status = status;
        this.isExist = isExist;
        this.productMap = productMap;
        this.isOfficialMessage = isOfficialMessage;
        this.memberInfoList = memberInfoList;
        this.isCloseComplaint = isCloseComplaint;
    }

    public String getIsExist() {
        return isExist;
    }

    public List<CommentModel> getMemberInfoList() {
        return memberInfoList;
    }

    public GoodDetailModel getProductMap() {
        return productMap;
    }

    public GoodDetailModel getProductMapList() {
        return productMap;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The boolean fields use the is/set naming style, so isCloseComplaint pairs with
     * setCloseComplaint and isOfficialMessage pairs with setOfficialMessage.
     */
    public boolean isCloseComplaint() {
        return isCloseComplaint;
    }

    public boolean isOfficialMessage() {
        return isOfficialMessage;
    }

    public void setCloseComplaint(boolean closeComplaint) {
        isCloseComplaint = closeComplaint;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }

    public void setMemberInfoList(List<CommentModel> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    public void setOfficialMessage(boolean officialMessage) {
        isOfficialMessage = officialMessage;
    }

    public void setProductMap(GoodDetailModel productMap) {
        this.productMap = productMap;
    }

    public void setProductMapList(GoodDetailModel productMap) {
        this.productMap = productMap;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Holds the member id, client type, device IMEI and search text of a search query, filled by the
 * constructor and changeable through the public fields or the setters.
 */
package com.project.struct.network.models.requests;

/**
 * 查询商品可调用接口
 */
public class HotSearchWordRequest {

    /**
     * Arguments run memberId, client, reqImei, searchName. The constructor appears before the
     * field declarations, which Java allows, and it assigns the public fields declared just below
     * it.
     */
    public HotSearchWordRequest(String memberId, String client, String reqImei, String searchName) {
        this.memberId = memberId;
        this.client = client;
        this.reqImei = reqImei;
        this.searchName = searchName;
    }

    public String memberId;//	会员id
    public String client;//	客户端类型
    public String reqImei;//	手机IMEI用于统计
    public String searchName;//	查询参数

    public String getClient() {
        return client;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getReqImei() {
        return reqImei;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setReqImei(String reqImei) {
        this.reqImei = reqImei;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}

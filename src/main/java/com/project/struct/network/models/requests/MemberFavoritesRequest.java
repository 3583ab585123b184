/*
 * Carries a member id, favorites id and device id, all set once by the constructor into public
 * fields.
 */
package com.project.struct.network.models.requests;

public class MemberFavoritesRequest {
    public String memberId;//会员id
    public String favoritesId;//收藏类型
    public String imei;//设备号
    public MemberFavoritesRequest(String memberId, String favoritesId,String imei){
        this.memberId =memberId;
        this.favoritesId = favoritesId;
        this.imei =imei;
    }
}

/*
 * Request aimed at one product in one live scene for a member. type is a String, so its flag
 * values travel as text. All four fields start null and are written only through setters.
 */
package com.project.struct.network.models.requests.living;

/**
 * 直播场次增删商品请求（type 1 删除，0 添加）
 */
public class EditLiveSceneProductRequest {

    private String memberId;

    private String type;

    private String liveSceneId;

    private String productId;

    public EditLiveSceneProductRequest() {
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}

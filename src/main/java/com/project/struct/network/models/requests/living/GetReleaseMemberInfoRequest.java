/*
 * Pairs the acting member's id with the id of the member to look up, for fetching that member's
 * details after a dynamic is posted; both are plain Strings.
 */
package com.project.struct.network.models.requests.living;

public class GetReleaseMemberInfoRequest{

    /**
     * 提交动态后获取被发布人信息_ 后端_查询群发人的信息
     */


    /**
     * 操作人
     */
    String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 被查询人
     */
    String releaseMemberId;

    public void setReleaseMemberId(String releaseMemberId) {

        this.releaseMemberId = releaseMemberId;
    }

    public String getReleaseMemberId() {

        return releaseMemberId;
    }


}

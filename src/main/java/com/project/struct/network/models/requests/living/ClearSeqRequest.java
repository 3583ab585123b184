/*
 * Pairs a member id with a list of integer ids naming the selected audience sequence numbers to
 * clear.
 */
package com.project.struct.network.models.requests.living;

import java.util.List;

public class ClearSeqRequest {
    /**
     * 直播间删除选择好的观众序号_ 后端_清除被选中的观众序号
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
     * id集合
     */
    private List<Integer> ids;

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show here.
     */
    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Integer> getIds() {
        return ids;
    }
}

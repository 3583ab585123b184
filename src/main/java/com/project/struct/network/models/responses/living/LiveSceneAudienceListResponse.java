/*
 * Wraps the audience as a list of MemberInfo entries, each with id, nick, pic and status. getList
 * returns the stored list itself, so changes to it, or to an entry through setStatus, are seen by
 * every holder. The list is null when unset.
 */
package com.project.struct.network.models.responses.living;

import java.util.List;

/**
 * 直播间观众列表
 */
public class LiveSceneAudienceListResponse {

    private List<MemberInfo> list;

    public List<MemberInfo> getList() {
        return list;
    }

    /**
     * 观众；status 为禁言状态
     */
    public static class MemberInfo {

        private String id;

        private String nick;

        private String pic;

        private String status;

        public String getId() {
            return id;
        }

        public String getNick() {
            return nick;
        }

        public String getPic() {
            return pic;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

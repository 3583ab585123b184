/*
 * Holds a request for one page of a live-notice list, with every value kept as a string: the
 * constructor turns the page number into text, the page size is fixed at "10", and the member id
 * is read from the current session.
 */
package com.project.struct.network.models.requests.living;

import com.project.struct.manager.SessionManager;

public class LivingNoticePageInfoRequest {

    public LivingNoticePageInfoRequest(int currentPage) {
        this.currentPage = String.valueOf(currentPage);
    }

    /**
     * Read once, when the object is built, so a login change after construction does not reach an
     * existing request.
     */
    public String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
    private String pageSize = String.valueOf(10);
    private String currentPage;
}

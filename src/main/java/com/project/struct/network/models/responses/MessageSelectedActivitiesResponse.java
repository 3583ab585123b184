/*
 * Wraps one list of selected activity models; MemberMsgResponse holds an instance of this class as
 * its page field. The list stays null until setList is called.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.SelectedActivitiesModel;

import java.util.List;

/**
 * MessageSelectedActivitiesResponse
 */

public class MessageSelectedActivitiesResponse {

    private List<SelectedActivitiesModel> list;

    public List<SelectedActivitiesModel> getList() {
        return list;
    }

    public void setList(List<SelectedActivitiesModel> list) {
        this.list = list;
    }
}

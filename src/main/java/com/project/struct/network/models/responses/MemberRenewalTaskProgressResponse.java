/*
 * Wraps the renewal task list as NewStarItemModel entries. The field has package-private access,
 * so other classes in this package can also read and write it directly.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.NewStarItemModel;

import java.util.List;

/**
 * 续租中的任务进度列表 response
 */

public class MemberRenewalTaskProgressResponse {


    List<NewStarItemModel> renewalTaskList;

    public List<NewStarItemModel> getRenewalTaskList() {
        return renewalTaskList;
    }

    public void setRenewalTaskList(List<NewStarItemModel> renewalTaskList) {
        this.renewalTaskList = renewalTaskList;
    }

}

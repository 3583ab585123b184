/*
 * Carries a member's new head image as a pic string plus its file name, all set by the
 * constructor.
 */
package com.project.struct.network.models.requests;

public class UpdateUserHeadimgRequest {
    public String memberId;
    public String pic;
    public String fileName;

    public UpdateUserHeadimgRequest(String memberId,String pic,String fileName){
        this.memberId= memberId;
        this.pic=pic;
        this.fileName=fileName;

    }
}

/*
 * Holds a member id, a pic string and its file name, all three set by the constructor.
 */
package com.project.struct.network.models.requests;

public class UploadPicModel {
    public String memberId;
    public String pic;
    public String fileName;

    public UploadPicModel(String memberId,String pic,String fileName){
        this.memberId= memberId;
        this.pic=pic;
        this.fileName=fileName;

    }
}

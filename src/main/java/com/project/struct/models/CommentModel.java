/*
 * Holds one comment's text, author picture and nick, and a list of PictureModel items, set once
 * through the constructor and changeable through setters.
 */
package com.project.struct.models;

import java.util.List;

public class CommentModel {
    private String content;
    private String memberPic;
    private String memberNick;
    private List<PictureModel> picMapList;


    /**
     * The parameter order (content, pictures, picture, nick) differs from the field order, and
     * memberPic and memberNick are both Strings, so swapping those two arguments compiles without
     * error.
     */
    public CommentModel(String content, List<PictureModel> picMapList, String memberPic, String memberNick) {
        this.content = content;
        this.picMapList = picMapList;
        this.memberPic = memberPic;
        this.memberNick = memberNick;
    }

    public String getContent() {
        return content;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public List<PictureModel> getPicMapList() {
        return picMapList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setPicMapList(List<PictureModel> picMapList) {
        this.picMapList = picMapList;
    }
}

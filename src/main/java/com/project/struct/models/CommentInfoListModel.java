/*
 * Holds one product comment: its id, text, member nickname and picture, a member flag, property
 * description and score. Three getters convert raw strings: getIsSvip to a boolean, getMemberNick
 * to a non-null string, and getProductScore to an int.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class CommentInfoListModel {

    private String commentId;
    private String content;
    private String memberNick;
    private String memberPic;
    private String isSvip;
    private String productPropDesc;
    private String productScore;



    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    /**
     * True only for the exact string "1"; null, empty or any other text gives false.
     */
    public boolean getIsSvip() {
        if (TextUtils.isEmpty(isSvip)){
            return false;
        }
        if (isSvip.equals("1")){
            return true;
        }
        return false;
    }

    public String getMemberNick() {
        if (TextUtils.isEmpty(memberNick)){
            return "";
        }
        return memberNick;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    public int getProductScore() {
        if (TextUtils.isEmpty(productScore)){
           // Reading a null or empty score writes "0" back into the field, so this getter changes
           // state, and the parse that follows yields 0 rather than the fallback 1.
           productScore ="0";
        }

        // unparsable scores fall back to 1
        int score = 1;
        try {
           // Integer.valueOf does not trim its input, so "4" gives 4 while " 4" falls through to
           // the catch.
           score = Integer.valueOf(productScore);
        } catch (NumberFormatException e) {
          score = 1;
        }

        return score;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }
    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }
    public void setProductScore(String productScore) {
        this.productScore = productScore;
    }
}

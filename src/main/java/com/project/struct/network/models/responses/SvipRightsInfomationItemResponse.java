/*
 * Holds one item's content, id, pic, picDesc and title Strings, plus a selection flag that starts
 * false.
 */
package com.project.struct.network.models.responses;

public class SvipRightsInfomationItemResponse {

    /**
     * These String fields are package-private and readable directly within the package. isSelect,
     * by contrast, is private and reached only through isSelect() and setSelect(boolean).
     */
    String content;
    String id;
    String pic;
    String picDesc;
    private boolean isSelect = false;
    String title;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getPicDesc() {
        return picDesc;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPicDesc(String picDesc) {
        this.picDesc = picDesc;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * A plain holder for one navigation cell: its picture, its id, a link given as a type plus a value
 * and URL, and its grid position as a column and row number.
 */
package com.project.struct.models;

public class DecorateModuleNavigationModel {

    private String pic; //模板图
    private int moduleNavigationId; //主键id
    private int linkType;//关联类型
    /**
     * The meaning of this value depends on linkType; it may be an id or a keyword, and it is
     * stored as a String either way.
     */
    private String linkValue; //关联 地址， 可能为id或者关键字
    private String linkUrl;//链接地址
    /**
     * col and row are ints that read 0 until set, so an unset cell looks the same as one placed at
     * column 0, row 0.
     */
    private int col;//列号
    private int row;//行号

    public String getPic() {
        return pic;
    }

    public int getModuleNavigationId() {
        return moduleNavigationId;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getCol() {
        return col;
    }

    public int getRow() {
        return row;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setModuleNavigationId(int moduleNavigationId) {
        this.moduleNavigationId = moduleNavigationId;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setRow(int row) {
        this.row = row;
    }

}

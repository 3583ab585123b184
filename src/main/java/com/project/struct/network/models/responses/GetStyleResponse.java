/*
 * Describes one selectable style with an id, a name and a picture, plus a check flag marking
 * whether it is chosen. The flag starts false and changes only through setCheck.
 */
package com.project.struct.network.models.responses;

public class GetStyleResponse {
    private String styleId;
    private String styleName;
    private String stylePic;
    private boolean isCheck;

    public String getStyleId() {
        return styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getStylePic() {
        return stylePic;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter name differs from the field isCheck, so the assignment needs no this
     * qualifier.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setStylePic(String stylePic) {
        this.stylePic = stylePic;
    }
}

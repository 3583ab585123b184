/*
 * Holds one property value option with its id, a picture and three independent flags: status,
 * click and selection.
 */
package com.project.struct.models;

public class ColorModle {
    private String propValue;
    private String propValId;
    private boolean status;
    private boolean isClick;
    private boolean isSelection;
    private String specPic;


    public String getPropValId() {
        return propValId;
    }

    public String getPropValue() {
        return propValue;
    }

    public String getSpecPic() {
        return specPic;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Nothing in the class ties the three flags together, so setting one leaves the other two
     * unchanged.
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    public void setPropValId(String propValId) {
        this.propValId = propValId;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    public void setSpecPic(String specPic) {
        this.specPic = specPic;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Sets the value, id, status and picture; isClick and isSelection stay false until their
     * setters run.
     */
    public ColorModle(String propValue, String propValId, boolean status, String specPic) {
        this.propValue = propValue;
        this.propValId = propValId;
        this.status = status;
        this.specPic = specPic;
    }

    /**
     * Leaves every string null and every flag false.
     */
    public ColorModle() {
    }
}

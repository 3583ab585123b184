/*
 * Holds a long recLen, an int type and an optional curturnType string.
 */
package com.project.struct.models;

public class LastTimeMode {
    private long recLen;
    private int type;
    private String curturnType;

    /**
     * Leaves curturnType null; use the three-argument constructor below or setCurturnType when a
     * value is needed.
     */
    public LastTimeMode(long recLen, int type) {
        this.recLen = recLen;
        this.type = type;
    }

    public String getCurturnType() {
        return curturnType;
    }

    public long getRecLen() {
        return recLen;
    }

    public int getType() {
        return type;
    }

    public void setCurturnType(String curturnType) {
        this.curturnType = curturnType;
    }

    public void setRecLen(long recLen) {
        this.recLen = recLen;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Same as the two-argument constructor, but also sets curturnType.
     */
    public LastTimeMode(long recLen, int type, String curturnType) {
        this.recLen = recLen;
        this.type = type;
        this.curturnType = curturnType;
    }
}

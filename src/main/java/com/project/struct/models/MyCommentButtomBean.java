/*
 * Holds two score strings for a comment footer, supplied together through the only constructor and
 * changeable later through setters; there is no no-argument constructor, so both must be given at
 * creation.
 */
package com.project.struct.models;

public class MyCommentButtomBean {
    private String mchtScore;
    private String wuliuScore;

    public MyCommentButtomBean(String mchtScore, String wuliuScore) {
        this.mchtScore = mchtScore;
        this.wuliuScore = wuliuScore;
    }

    public String getMchtScore() {
        return mchtScore;
    }

    public String getWuliuScore() {
        return wuliuScore;
    }

    public void setMchtScore(String mchtScore) {
        this.mchtScore = mchtScore;
    }

    public void setWuliuScore(String wuliuScore) {
        this.wuliuScore = wuliuScore;
    }

}

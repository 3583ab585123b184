/*
 * Holds one full-cut entry: a ladder flag, a sum flag and the rule text, all strings given to the
 * single constructor and replaceable through the setters.
 */
package com.project.struct.models;

public class FullCutsModel {
    private String ladderFlag;
    private String sumFlag;
    private String rule;

    /**
     * There is no no-argument constructor, so all three values are passed at creation, each
     * possibly null.
     */
    public FullCutsModel(String ladderFlag, String sumFlag
            , String rule
    ) {
        this.ladderFlag = ladderFlag;
        this.sumFlag = sumFlag;
        this.rule = rule;
    }

    public String getLadderFlag() {
        return ladderFlag;
    }

    public String getRule() {
        return rule;
    }

    public String getSumFlag() {
        return sumFlag;
    }

    public void setLadderFlag(String ladderFlag) {
        this.ladderFlag = ladderFlag;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSumFlag(String sumFlag) {
        this.sumFlag = sumFlag;
    }


}

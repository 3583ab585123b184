/*
 * One entry of a points record: id, name, tally mode, amount and creation date, all strings.
 * getMoney turns the mode and amount into a signed display value.
 */
package com.project.struct.network.models.responses;

public class IntegralDtlResponse {

    public IntegralDtlResponse(String id, String name, String tallyMode, String integral,String createDate) {
        this.id = id;
        this.name = name;
        this.tallyMode = tallyMode;
        this.integral = integral;
        this.createDate = createDate;
    }


    private String id;
    private String name;

    //1--加分 2--减分
    private String tallyMode;
    private String integral;
    private String createDate;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTallyMode() {
        return tallyMode;
    }

    public void setTallyMode(String tallyMode) {
        this.tallyMode = tallyMode;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Only tallyMode "1" gives a "+" prefix; every other mode gives "-". For example, tallyMode
     * "2" with integral "50" yields "-50". tallyMode must be set before this is called, because
     * equals is invoked on it.
     */
    public String getMoney() {
        if (tallyMode.equals("1")) {
            return "+" + integral;
        } else {
            return "-" + integral;
        }
    }
}

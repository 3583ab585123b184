/*
 * Reports a result as a return code plus an optional message. Three static factories preset the
 * code through the private constructor, and repMsg stays null unless setRepMsg is called.
 */
package com.project.struct.models;

/**
 *
 * 判空使用实体类
 */
public class EmptyPage {
    public static final String RETURNCODE_SUCCESS = "0000";
    public static final String RETURNCODE_FIALED = "1000";
    public static final String RETURNCODE_UNDEFINED = "2000";

    /**
     * Same value as RETURNCODE_UNDEFINED, so new EmptyPage() and getUndefinedInstance() start with
     * equal codes.
     */
    private String returnCode = "2000";
    private String repMsg;
    public EmptyPage(){
		super();
	}

    /**
     * code 为返回码
     * @param code
     */
    private EmptyPage(String code){
        super();
        this.returnCode = code;
    }

    public static EmptyPage getEmptyInstance(){
        return new EmptyPage(RETURNCODE_SUCCESS);
    }
    public static EmptyPage getEroorInstance(){
        return new EmptyPage(RETURNCODE_FIALED);
    }
    public static EmptyPage getUndefinedInstance(){
        return new EmptyPage(RETURNCODE_UNDEFINED);
    }

    public void setReturnCode(String returnCode){
        this.returnCode = returnCode;
    }
    public String getReturnCode(){
        return this.returnCode;
    }
    public String getRepMsg() {
        return repMsg;
    }

    public void setRepMsg(String repMsg) {
        this.repMsg = repMsg;
    }
}

/*
 * Wraps one return code chosen from three constants: success "0000", failed "1000" or undefined
 * "2000". Each factory builds a new instance through the private constructor. The public
 * no-argument constructor defaults to undefined. setReturnCode can still replace the code
 * afterwards, so an instance's code is not fixed.
 */
package com.project.struct.network.models.requests;

public class NoDataResquest {

    public static final String RETURNCODE_SUCCESS = "0000";
    public static final String RETURNCODE_FIALED = "1000";
    public static final String RETURNCODE_UNDEFINED = "2000";
    private String returnCode;

    public NoDataResquest() {
        this.returnCode = RETURNCODE_UNDEFINED;
    }

    public static NoDataResquest getEmptyInstance(){
        return new NoDataResquest(RETURNCODE_SUCCESS);
    }

    public static NoDataResquest getEroorInstance(){
        return new NoDataResquest(RETURNCODE_FIALED);
    }

    /**
     * Returns the undefined code 2000.
     */
    public static NoDataResquest getUndefinedInstance() {
        return new NoDataResquest(RETURNCODE_UNDEFINED);
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    private NoDataResquest(String returnCode) {
        this.returnCode = returnCode;
    }
}

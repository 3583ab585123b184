/*
 * Describes the calling client: client type, system, phone brand and model, version and
 * versionNum, IP, channel, device id and IMEI, all ten set in constructor order.
 */
package com.project.struct.network.models.requests;

public class VisitolRequest {
    public String regClient;
    public String system;
    public String mobileBrand;
    public String mobileModel;
    public String version;
    public String versionNum;
    public String regIp;
    public String sprChnl;
    public String deviceId;
    public String imei;

    /**
     * All ten arguments are positional strings, so swapping two of them, such as version and
     * versionNum, still compiles.
     */
    public VisitolRequest(String regClient,String system,String mobileBrand,String mobileModel,String version,String versionNum,String regIp,String sprChnl,String deviceId,String imei){
        this.regClient=regClient;
        this.system=system;
        this.mobileBrand=mobileBrand;
        this.mobileModel=mobileModel;
        this.version=version;
        this.versionNum=versionNum;
        this.regIp=regIp;
        this.sprChnl=sprChnl;
        this.deviceId=deviceId;
        this.imei=imei;

    }
}

/*
 * Holds the member, type, id and customerServiceSoftType from the constructor. serverType is not a
 * constructor argument and stays null until setServerType is called or the public field is
 * assigned.
 */
package com.project.struct.network.models.requests;

public class SobotinfoRequest {
    public String memberId;
    public String type;
    public String id;
    public String serverType;
    public String customerServiceSoftType;
    public SobotinfoRequest(String memberId, String type, String id, String customerServiceSoftType) {
        this.memberId = memberId;
        this.type = type;
        this.id = id;
        this.customerServiceSoftType = customerServiceSoftType;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }
}

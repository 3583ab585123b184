/*
 * Holds siteid and sdkkey strings, both set by the constructor and replaceable through setters.
 */
package com.project.struct.network.models.responses;

public class SystemParas {
    private String siteid;
    private String sdkkey;

    /**
     * Both arguments are Strings, so passing them in the wrong order compiles yet swaps the two
     * values.
     */
    public SystemParas(String siteid, String sdkkey) {
        this.siteid = siteid;
        this.sdkkey = sdkkey;
    }

    public String getSdkkey() {
        return sdkkey;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSdkkey(String sdkkey) {
        this.sdkkey = sdkkey;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }
}

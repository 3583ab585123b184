/*
 * Holds a freight template's id, name and total freight, all as strings.
 */
package com.project.struct.models;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization can write the whole object with no extra
 * handling.
 */
public class FreightCustom implements Serializable {
    private String freightTemplateId;
    private String freightTemplateName;
    /**
     * The total is text, so any sum or formatting is left to callers; nothing here parses it.
     */
    private String freightTemplateTotalFreight;

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public String getFreightTemplateName() {
        return freightTemplateName;
    }

    public String getFreightTemplateTotalFreight() {
        return freightTemplateTotalFreight;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public void setFreightTemplateName(String freightTemplateName) {
        this.freightTemplateName = freightTemplateName;
    }

    public void setFreightTemplateTotalFreight(String freightTemplateTotalFreight) {
        this.freightTemplateTotalFreight = freightTemplateTotalFreight;
    }
}

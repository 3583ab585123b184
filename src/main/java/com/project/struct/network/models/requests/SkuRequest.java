/*
 * Describes a SKU property selection as seven public strings: a single propId and propValId, the
 * plural propIds and propValIds, an id, propName and memberId. It can be built empty and filled
 * through setters, or filled at once by the seven-argument constructor.
 */
package com.project.struct.network.models.requests;

public class SkuRequest {

    public String propId;
    public String propIds;
    public String id;
    public String propName;
    public String propValId;
    public String propValIds;
    public String memberId;

    /**
     * Leaves every field null until the setters or direct field access fill them.
     */
    public SkuRequest() {
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPropId() {
        return propId;
    }

    public String getPropIds() {
        return propIds;
    }

    public String getPropName() {
        return propName;
    }

    public String getPropValId() {
        return propValId;
    }

    public String getPropValIds() {
        return propValIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setPropIds(String propIds) {
        this.propIds = propIds;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setPropValId(String propValId) {
        this.propValId = propValId;
    }

    public void setPropValIds(String propValIds) {
        this.propValIds = propValIds;
    }
    /**
     * Arguments follow the field declaration order, propId first and memberId last, and are stored
     * without checks.
     */
    public SkuRequest(String propId, String propIds, String id, String propName, String propValId, String propValIds, String memberId) {
        this.propId = propId;
        this.propIds = propIds;
        this.id = id;
        this.propName = propName;
        this.propValId = propValId;
        this.propValIds = propValIds;
        this.memberId = memberId;
    }
}

/*
 * Describes a catalog product list query by member, catalog and type. Both constructors turn a
 * null or empty member id into "", so the field is never null right after construction.
 */
package com.project.struct.network.models.requests;

import android.text.TextUtils;

/**
 * 目录商品列表
 */

public class GetCatalogListRequest {

    public  GetCatalogListRequest(String memberId, String catalogId,String type) {
        if(TextUtils.isEmpty(memberId)){
            this.memberId="";
        }else{
            this.memberId = memberId;
        }
        this.catalogId = catalogId;
        this.type=type;
    }
    /**
     * This form keeps catalogId at its "" default rather than null.
     */
    public GetCatalogListRequest(String memberId,String type) {
        if(TextUtils.isEmpty(memberId)){
            this.memberId="";
        }else{
            this.memberId = memberId;
        }

        this.type=type;
    }

    String catalogId="";
    String memberId;
    String type;

    public String getCatalogId() {
        return catalogId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getType() {
        return type;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Unlike the constructors, this setter stores null or empty input exactly as given.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Read-only freight entry for one province: its id, its name and the freight amount as a string,
 * each null if missing.
 */
package com.project.struct.network.models.responses;

/**
 * 运费模板（按省）
 */
public class FreightTemplateResponse {

    private String provinceId;

    private String provinceName;

    private String freight;

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getFreight() {
        return freight;
    }
}

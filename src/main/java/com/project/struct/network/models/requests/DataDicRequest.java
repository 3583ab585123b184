/*
 * Bundles a table name, column name, type and orderDtlId into one object whose public fields are
 * set by the single constructor.
 */
package com.project.struct.network.models.requests;

/**
 * 数据字典参数
 *
 */

public class DataDicRequest {
    public DataDicRequest(String tableName, String colName, String type, String orderDtlId) {
        this.tableName = tableName;
        this.colName = colName;
        this.type = type;
        this.orderDtlId = orderDtlId;
    }

    public String tableName;
    public String colName;
    public String type;
    public String orderDtlId;
}

/*
 * Wraps a single PayOrderInfoModel in the field Rows, which the constructor sets and setRows can
 * replace; the wrapper itself is declared Serializable.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.PayOrderInfoModel;

import java.io.Serializable;

public class PayOrderInfoResponse implements Serializable {

    public PayOrderInfoResponse(PayOrderInfoModel rows) {
        Rows = rows;
    }

    private PayOrderInfoModel Rows;

    public PayOrderInfoModel getRows() {
        return Rows;
    }

    public void setRows(PayOrderInfoModel rows) {
        Rows = rows;
    }
}

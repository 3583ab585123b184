package com.project.struct.network.models.requests;

import java.util.List;

/**
 * Field name Rows is capitalized and kept as is, since the serialized key may depend on it.
 */
public class ListRowsRequest {

    private java.util.List<CatageroyRsponse> Rows;

    public ListRowsRequest(List<CatageroyRsponse> rows) {
        Rows = rows;
    }

    public List<CatageroyRsponse> getRows() {
        return Rows;
    }

    public void setRows(List<CatageroyRsponse> rows) {
        Rows = rows;
    }
}

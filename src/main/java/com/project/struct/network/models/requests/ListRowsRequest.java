package com.project.struct.network.models.requests;

import com.project.struct.models.PreheatModle;

import java.util.List;

/**
 * Wraps a list of PreheatModle items in the field Rows. The constructor and setter store the given
 * list reference without copying it, so later changes to that list show through getRows.
 */
public class ListRowsRequest {

    private java.util.List<PreheatModle> Rows;

    public ListRowsRequest(List<PreheatModle> rows) {
        Rows = rows;
    }

    public List<PreheatModle> getRows() {
        return Rows;
    }

    public void setRows(List<PreheatModle> rows) {
        Rows = rows;
    }
}

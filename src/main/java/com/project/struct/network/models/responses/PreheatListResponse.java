/*
 * Holds one page of PreheatModle rows together with the total page count; the constructor sets
 * both, and setters can change them.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.PreheatModle;

import java.util.List;

public class PreheatListResponse {


    public PreheatListResponse(List<PreheatModle> rows, int totalPage) {
        Rows = rows;
        this.totalPage = totalPage;
    }

    private List<PreheatModle> Rows;
    /**
     * Page count as reported alongside the rows; nothing here checks it against the size of Rows.
     */
    private int totalPage;

    public List<PreheatModle> getRows() {
        return Rows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setRows(List<PreheatModle> rows) {
        Rows = rows;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}

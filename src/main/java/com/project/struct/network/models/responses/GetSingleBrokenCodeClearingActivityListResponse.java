/*
 * Wraps one list of GetSingleBrokenCodeClearingActivityProductResponse entries, returned by
 * reference and null when never set.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetSingleBrokenCodeClearingActivityListResponse {
    List<GetSingleBrokenCodeClearingActivityProductResponse> list;

    public List<GetSingleBrokenCodeClearingActivityProductResponse> getList() {
        return this.list;
    }

    public void setList(List<GetSingleBrokenCodeClearingActivityProductResponse> list) {
        this.list = list;
    }
}

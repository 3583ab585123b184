/*
 * Holds a type, a top-level product type id and a page number. The page is converted from an int
 * with String.valueOf, so 3 becomes "3".
 */
package com.project.struct.network.models.requests;

public class SingleExploNewResquest {
    public String type;

    public String productTypeIdOne;
    public String currentPage;

    public SingleExploNewResquest(String type, String productTypeIdOne, int currentPage) {
        this.type = type;
        this.productTypeIdOne = productTypeIdOne;
        this.currentPage = String.valueOf(currentPage);
    }
}

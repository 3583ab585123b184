/*
 * Carries a page number and two product type levels as public strings, all taken unchanged from
 * the constructor.
 */
package com.project.struct.network.models.requests;

public class ShoppingMallDataRequest {
    public ShoppingMallDataRequest(String currentPage, String productTypeOne, String productTypeTwo) {
        this.currentPage = currentPage;
        this.productTypeOne = productTypeOne;
        this.productTypeTwo = productTypeTwo;
    }

    public String currentPage;
    public String productTypeOne;
    public String productTypeTwo;
}

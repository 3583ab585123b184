/*
 * Wraps one package-private currentPage string, which is null until setCurrentPage assigns it.
 */
package com.project.struct.network.models.requests;

public class GetSingleProductRequest {
    String currentPage;

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
}

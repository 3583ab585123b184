/*
 * Holds only a page number as a package-private string, reached through its getter and setter.
 */
package com.project.struct.network.models.requests;

public class FindHotBrandResquest {
    String currentPage;

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
}

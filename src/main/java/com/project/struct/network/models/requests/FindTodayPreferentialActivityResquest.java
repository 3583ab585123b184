/*
 * Holds a page number and a menu id as package-private strings; both start null and are set
 * through the setters.
 */
package com.project.struct.network.models.requests;

public class FindTodayPreferentialActivityResquest {
    String currentPage;
    String menuId;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }
}

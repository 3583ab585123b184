/*
 * Holds one saving record for display: a day and month string, a product name, an amount, and an
 * expanded flag that starts true. getDayDate shortens long day strings for display.
 */
package com.project.struct.network.models.responses;

public class SVIPSaveRecordModel {
    private String dayDate;
    private String monthDate;
    private String productName;
    private String saveAmount;
    /**
     * Starts true, so a new record reads as expanded until setExpanded(false) is called.
     */
    private boolean expanded=true;


    /**
     * When the string has 10 or more characters, it returns the characters at indexes 5 to 9. For
     * a "yyyy-MM-dd" value this gives "MM-dd". Strings of 9 or fewer characters are returned
     * whole. A null dayDate throws NullPointerException on the length call.
     */
    public String getDayDate() {
        if(dayDate.length()>9){
            return dayDate.substring(5, 10);
        }else {
            return dayDate;
        }
    }

    public String getMonthDate() {
        return monthDate;
    }

    public String getProductName() {
        return productName;
    }

    public String getSaveAmount() {
        return saveAmount;
    }


    public boolean isExpanded() {
        return expanded;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSaveAmount(String saveAmount) {
        this.saveAmount = saveAmount;
    }

}

/*
 * Pairs one logistics entry's title with its date, both kept as unparsed strings behind direct
 * getters and setters.
 */
package com.project.struct.models;

public class Logistics {
    private String logisticsDate;
    private String logisticsTitle;

    public String getLogisticsDate() {
        return logisticsDate;
    }

    public String getLogisticsTitle() {
        return logisticsTitle;
    }

    public void setLogisticsDate(String logisticsDate) {
        this.logisticsDate = logisticsDate;
    }

    public void setLogisticsTitle(String logisticsTitle) {
        this.logisticsTitle = logisticsTitle;
    }
}

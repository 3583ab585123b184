/*
 * Holds one confirmed filter selection in public, mutable fields set by a single eight-argument
 * constructor. The price bounds are strings, so any parsing or ordering check is left to the
 * receiver.
 */
package com.project.struct.callbacks;

/**
 * 筛选条件变化事件，由筛选页确认时发出
 */
public class FilterChangedEvent {

    /**
     * true when every query value is empty (filter reset).
     */
    public boolean checked;

    public String suitSex;

    public String suitGroup;

    public String productTypeId;

    public String salePriceMin;

    public String salePriceMax;

    public String alias;

    /**
     * Display title of the chosen conditions.
     */
    public String namedes;

    /**
     * The seven string parameters are positional and share one type, so swapping two at a call
     * site still compiles.
     */
    public FilterChangedEvent(boolean checked, String suitSex, String suitGroup, String productTypeId,
                              String salePriceMin, String salePriceMax, String alias, String namedes) {
        this.checked = checked;
        this.suitSex = suitSex;
        this.suitGroup = suitGroup;
        this.productTypeId = productTypeId;
        this.salePriceMin = salePriceMin;
        this.salePriceMax = salePriceMax;
        this.alias = alias;
        this.namedes = namedes;
    }
}

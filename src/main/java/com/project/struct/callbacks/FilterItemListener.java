/*
 * Listener for filter and class choices. Each filter callback gets the filter key and a name-value
 * item, covering select, clear, reset, change and confirm. The two class callbacks get a class key
 * and a shop mall class item instead.
 */
package com.project.struct.callbacks;

import com.project.struct.models.NameAndValueMode;
import com.project.struct.models.ShopMallClazzItem;

/**
 * Filter item selection listener
 */
public interface FilterItemListener {
    void onFilterSelected(String filterKey, NameAndValueMode filterItem);
    void onFilterCleared(String filterKey, NameAndValueMode filterItem);
    void onFilterReset(String filterKey, NameAndValueMode filterItem);
    void onFilterChanged(String filterKey, NameAndValueMode filterItem);
    void onClazzSelected(String clazzKey, ShopMallClazzItem clazzItem);
    void onFilterConfirm(String filterKey, NameAndValueMode filterItem);
    void onClazzChanged(String clazzKey, ShopMallClazzItem clazzItem);
}

/*
 * Click callback that reports a preferential size item with its list position.
 */
package com.project.struct.callbacks;

import com.project.struct.models.BreakCodePreferentialSizeItem;

public interface BreakCodeItemListener<T> {

    void onItemClick(BreakCodePreferentialSizeItem entry, int position);
}

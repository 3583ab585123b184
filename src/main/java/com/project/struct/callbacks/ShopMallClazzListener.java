package com.project.struct.callbacks;

import com.project.struct.models.ShopMallClazzItem;

/**
 * Shop mall class item click listener
 */
public interface ShopMallClazzListener {
    /**
     * Passes the clicked class item and its adapter position.
     */
    void onClazzClick(ShopMallClazzItem clazzItem, int adapterPosition);
}

/*
 * Listener told when filter conditions change, and when they are applied together with a
 * ShaixuanModel.
 */
package com.project.struct.callbacks;

import com.project.struct.models.CondutionModel;
import com.project.struct.models.ShaixuanModel;

/**
 * Filter condition change listener
 */
public interface FilterListener {
    void onFilterApplied(CondutionModel condition, ShaixuanModel shaixuanModel);
    void onConditionChanged(CondutionModel condition);
}

/*
 * Reports one selected index as an int.
 */
package com.project.struct.callbacks;

public interface PositionSelectListener {
    void onPositionSelected(int index  );
}

/*
 * Callbacks for a scale value, a typed view click and a step.
 */
package com.project.struct.callbacks;

import android.view.View;

public interface ScaleListener {

    void onScaled(float sca);


    void onViewClick(String type, View mView);

    void onStepChanged(int s);
}

/*
 * Listener that receives a clicked view together with an integer position.
 */
package com.project.struct.callbacks;

import android.view.View;

public interface ViewClickListener2 {
    void onViewClick(View view, int position);
}

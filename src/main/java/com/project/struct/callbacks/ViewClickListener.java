/*
 * Callbacks for a view click, and for a view paired with a string.
 */
package com.project.struct.callbacks;

import android.view.View;

public interface ViewClickListener {

    void onViewClick(View v);

    void onViewTag(String m , View v);
}

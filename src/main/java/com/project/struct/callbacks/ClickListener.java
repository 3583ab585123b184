/*
 * Single-method listener that receives the clicked Android View.
 */
package com.project.struct.callbacks;

import android.view.View;

public interface ClickListener {
    void onClick(View v);
}

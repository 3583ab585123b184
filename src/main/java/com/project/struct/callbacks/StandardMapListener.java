/*
 * Callbacks for a standard map model: selected alone, or selected with an index and a color model.
 */
package com.project.struct.callbacks;

import com.project.struct.models.ColorModle;
import com.project.struct.models.StandardMapModle;

public interface StandardMapListener {

    void onMapSelected(StandardMapModle mode);

    void onMapColorSelected(int index, StandardMapModle mode, ColorModle colorModle);
}

/*
 * Color check callbacks; the second form also passes an int before the model.
 */
package com.project.struct.callbacks;

import com.project.struct.models.ColorModle;

public interface ColorSelectListener {
    void onColorChecked(ColorModle colorModle, boolean isChecked);
    void onColorIndexChecked( int ipt, ColorModle colorModle, boolean isChecked);
}

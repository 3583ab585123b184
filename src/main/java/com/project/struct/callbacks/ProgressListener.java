/*
 * Reports float progress and, separately, a level change by index.
 */
package com.project.struct.callbacks;

public interface ProgressListener {

    void onProgress(float progress);

    void onLevelChanged(int index );
}

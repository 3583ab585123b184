/*
 * MyPtrHeader calls this on every header position change it receives.
 */
package com.project.struct.views.autorefresh;

/**
 * Position of the pull-to-refresh header: its offset in pixels (0 = closed) and that offset as a
 * fraction of the refresh distance.
 */
public interface HeaderOffsetListener {
    void onOffsetChanged(int headerPosition, float offset);
}

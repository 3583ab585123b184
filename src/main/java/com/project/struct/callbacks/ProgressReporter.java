/*
 * Static helper taking an upload listener with a progress count and total.
 */
package com.project.struct.callbacks;

public final class ProgressReporter {

    public static void report(UploadListener listener,long progress, long total) {
    }
}

/*
 * Receives a loaded list of strings together with its page number.
 */
package com.project.struct.callbacks;

import java.util.ArrayList;

/**
 * String list callback
 */
public interface StringListCallback {
    void onStringsLoaded(ArrayList<String> strings, int page);
}

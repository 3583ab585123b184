/*
 * Callbacks for text input with a key, and for a clear with a filtered key.
 */
package com.project.struct.callbacks;

public interface TextChangeListener {

    void onTextInput(String key);

    void onTextClear(String keyAfterFiltered);
}

/*
 * Listener for input edits, given old and new text, plus submit and cancel.
 */
package com.project.struct.callbacks;

public interface InputListener {
    void onInputChanged(String original, String updated);
    void onSubmit();
    void onInputCancel();
}

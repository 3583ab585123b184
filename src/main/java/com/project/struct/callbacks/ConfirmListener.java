/*
 * Listener with separate callbacks for confirming and for cancelling.
 */
package com.project.struct.callbacks;

public interface ConfirmListener {
    void onConfirm();
    void onCancel();
}

/*
 * Ready flag that is set once in the constructor and then read only through getReady.
 */
package com.project.struct.callbacks;

public class ReadyFlag {
    private boolean ready;

    public ReadyFlag(boolean ready) {
        this.ready = ready;
    }

    public boolean getReady() {
        return ready;
    }
}

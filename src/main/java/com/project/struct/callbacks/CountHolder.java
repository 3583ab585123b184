/*
 * Mutable holder for one int count, kept in a public field.
 */
package com.project.struct.callbacks;

public class CountHolder {

    public int count;

    public CountHolder(int count) {
        this.count = count;
    }
}

/*
 * Mutable pair of two strings, a key and a value.
 */
package com.project.struct.callbacks;

public class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

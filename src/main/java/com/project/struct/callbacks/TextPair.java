/*
 * Pair of two strings read through getFirst and getSecond; it has no setters.
 */
package com.project.struct.callbacks;

public class TextPair {
    private String first, second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}

/*
 * Holds a name, a tag and an extra string that are set at construction. It also holds an untyped
 * value, which stays null until setValue or direct field access assigns it.
 */
package com.project.struct.holder;

public class NamedTaggedValue {
    public Object value;
    public String name, tag;
    public String extra;

    public NamedTaggedValue(String name, String tag, String extra) {
        this.name = name;
        this.tag = tag;
        this.extra = extra;
    }

    public String getTag() {
        return tag;
    }

    public Object getValue() {
        return value;
    }

    public String getExtra() {
        return extra;
    }

    public String getName() {
        return name;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

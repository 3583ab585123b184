/*
 * Holds two parallel String lists, listName and listValue, as public fields; nothing here checks
 * that they have the same length, and Serializable lets the pair travel through Java serialization
 * as one object.
 */
package com.project.struct.models;

import java.io.Serializable;
import java.util.List;

public class ShaixuanModel implements Serializable {
    public List<String> listName;
    public List<String> listValue;

    public ShaixuanModel(List<String> listName, List<String> listValue) {
        this.listName = listName;
        this.listValue = listValue;
    }


}

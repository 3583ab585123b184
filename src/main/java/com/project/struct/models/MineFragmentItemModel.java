/*
 * Pairs an int id with an int name string id; the two-argument constructor takes the name id first
 * and the id second, while the no-argument one leaves both at 0.
 */
package com.project.struct.models;

public class MineFragmentItemModel {
    private int id;
    private int nameStringId;

    public MineFragmentItemModel(int nameStringId , int ids) {
        this.nameStringId = nameStringId;
        this.id=ids;
    }
    public MineFragmentItemModel() {

    }

    public int getId() {
        return id;
    }

    public int getNameStringId() {
        return nameStringId;
    }

    public void setIds(int id) {
        this.id = id;
    }

    public void setNameStringId(int nameStringId) {
        this.nameStringId = nameStringId;
    }
}

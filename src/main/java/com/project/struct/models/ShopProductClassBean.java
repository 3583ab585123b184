/*
 * Holds a product class as a name, an id and a checked flag that setCkeck can flip. It implements
 * Serializable, so all three fields go into its Java-serialized form.
 */
package com.project.struct.models;

import java.io.Serializable;

public class ShopProductClassBean implements Serializable {
    private String name;
    private String id;
    private boolean isCkeck;

    public ShopProductClassBean(String name, String id, boolean isCkeck) {
        this.name = name;
        this.id = id;
        this.isCkeck = isCkeck;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCkeck() {
        return isCkeck;
    }

    public void setCkeck(boolean ckeck) {
        isCkeck = ckeck;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}

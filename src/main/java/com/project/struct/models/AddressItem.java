/*
 * Holds a user name, phone and address in public fields, set by the constructor and open to direct
 * change.
 */
package com.project.struct.models;

public class AddressItem {
    public String username;
    public String userphone;
    public String address;

    public AddressItem(String username, String userphone, String address) {
        this.username = username;
        this.userphone = userphone;
        this.address = address;
    }
}

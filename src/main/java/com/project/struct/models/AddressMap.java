/*
 * Keeps a recipient's address id, name, phone, short address and full address text as Strings,
 * with plain accessors. It implements Serializable and holds only Strings, so default Java
 * serialization covers every field.
 */
package com.project.struct.models;

import java.io.Serializable;

public class AddressMap implements Serializable {
    private String recipientAddressFullName;
    private String recipientPhone;
    private String recipientName;
    private String addressId;
    private String recipientAddress;

    /**
     * Order is full address, phone, name, address id, then address, unlike the getter order. All
     * are Strings, so a misplaced argument still compiles and lands in the wrong field.
     */
    public AddressMap(String recipientAddressFullName, String recipientPhone, String recipientName, String addressId, String recipientAddress) {
        this.recipientAddressFullName = recipientAddressFullName;
        this.recipientPhone = recipientPhone;
        this.recipientName = recipientName;
        this.addressId = addressId;
        this.recipientAddress = recipientAddress;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRecipientAddressFullName() {
        return recipientAddressFullName;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientAddressFullName(String recipientAddressFullName) {
        this.recipientAddressFullName = recipientAddressFullName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }
}

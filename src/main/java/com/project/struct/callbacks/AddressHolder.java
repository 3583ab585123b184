/*
 * Mutable wrapper around an address response, so one address can be passed along and replaced.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.AddressResponse;

/**
 * 地址持有类
 */
public class AddressHolder {

    public AddressResponse address;

    public AddressHolder(AddressResponse address) {
        this.address = address;
    }
}

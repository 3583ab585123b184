/*
 * Holds a member's address update: contact phone, recipient, street text, three numeric region
 * codes, record id and primary flag, all set by one constructor.
 */
package com.project.struct.network.models.requests;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok adds a getter and setter for every field, alongside the direct public access.
 */
@Getter
@Setter
public class UpdateAddress {
    public UpdateAddress(String memberId, String phone, String recipient, String address, int province, int city, int county, String id, String isPrimary){
        this.memberId=memberId;
        this.phone=phone;
        this.recipient=recipient;
        this.address=address;
        this.province=province;
        this.city=city;
        this.county=county;
        this.id=id;
        this.isPrimary=isPrimary;
    }
    public String memberId;
    public String phone;
    public String recipient;
    public String address;

    public int province;
    public int city;
    public int county;
    public String id;
    public String isPrimary;

}

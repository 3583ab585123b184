/*
 * Holds a delivery address: member, phone, recipient, address text, three integer region codes and
 * a primary flag kept as a string. The single constructor sets all eight fields. Each field is
 * public and also has a getter and setter.
 */
package com.project.struct.network.models.requests;

public class AddressRequest {
    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    /**
     * Stored as a string rather than a boolean; the caller chooses the form of the value.
     */
    public String isPrimary;
    /**
     * province, city and county are primitive ints, so they can never be null; the caller must
     * always pass some int value for each.
     */
    public  int  province;
    public  int  city;
    public  int  county;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The parameter order is memberId, phone, recipient, address, province, city, county,
     * isPrimary. The four leading strings can be swapped without a compile error, while the region
     * codes are checked as ints.
     */
    public AddressRequest(String memberId, String phone, String recipient, String address, int province, int city, int county, String isPrimary) {
        this.memberId = memberId;
        this.phone = phone;
        this.recipient = recipient;
        this.address = address;
        this.province = province;
        this.city = city;
        this.county = county;
        this.isPrimary = isPrimary;
    }

    public String address;


    public String memberId;
    public String phone;
    public String recipient;



    public String getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(String value){
        this.isPrimary = value;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }



    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }


}

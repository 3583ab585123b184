/*
 * Holds one delivery address: ids and names for province, city and county, the street address,
 * recipient, phone, a primary marker, a totalPage string and a selection flag. All fields are
 * public and implements Serializable. Four getters (address, provinceName, cityName, countyName)
 * turn a null or empty value into "". The other getters return the raw field, which can be null.
 * Reading the public fields directly skips that substitution.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import java.io.Serializable;

public class AddressResponse implements Serializable {
    public String address;
    public String city;
    public String cityName;
    public String county;
    public String countyName;
    public String id;
    public String isPrimary;
    /**
     * Not set by either constructor, so it starts false and changes only through setSelect or
     * direct assignment.
     */
    public boolean isSelect = false;
    public String phone;
    public String province;
    public String provinceName;
    public String recipient;
    /**
     * Kept as a string on each address entry. Nothing here parses it into a number.
     */
    public String totalPage;

    /**
     * The parameter order differs from the field order: id comes first, then address, recipient,
     * phone, isPrimary, province, city, county, totalPage, and finally the three names. Positional
     * callers must follow this order, because every parameter is a String and a swap would not
     * fail to compile.
     */
    public AddressResponse(String id, String address, String recipient,
                           String phone, String isPrimary, String province,
                           String city, String county, String totalPage,
                           String provinceName, String cityName, String countyName) {
        this.id = id;
        this.address = address;
        this.recipient = recipient;
        this.phone = phone;
        this.isPrimary = isPrimary;
        this.province = province;
        this.city = city;
        this.county = county;
        this.totalPage = totalPage;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.countyName = countyName;
    }

    /**
     * Leaves every string null and isSelect false. The four name getters still return "" for a new
     * instance.
     */
    public AddressResponse() {
    }

    public String getAddress() {
        // TextUtils.isEmpty is true for both null and "", so this getter never returns null. For
        // example, a null address gives "", and "12 Main St" is returned unchanged.
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        return address;
    }

    /**
     * Returns the code as stored, with no "" fallback, so it can be null unlike getCityName.
     */
    public String getCity() {
        return city;
    }

    public String getCityName() {
        if (TextUtils.isEmpty(cityName)) {
            return "";
        }
        return cityName;
    }

    /**
     * Same as getCity: the raw county value, which can be null.
     */
    public String getCounty() {
        return county;
    }

    public String getCountyName() {
        if (TextUtils.isEmpty(countyName)) {
            return "";
        }
        return countyName;
    }

    public String getId() {
        return id;
    }

    public String getIsPrimary() {
        return isPrimary;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The raw province value, which can be null, while getProvinceName returns "" in that case.
     */
    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        if (TextUtils.isEmpty(provinceName)) {
            return "";
        }
        return provinceName;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPrimary(String isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}

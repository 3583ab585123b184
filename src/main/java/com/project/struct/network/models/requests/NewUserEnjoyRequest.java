/*
 * Carries an offer type and a page number; pageSize stays "10" because the constructor leaves it
 * alone.
 */
package com.project.struct.network.models.requests;

public class NewUserEnjoyRequest {

    public String type;//[0≔十元专享，1≔百元专享]
    public String pageSize = "10";//显示条数
    public int currentPage;//当前页码

    public NewUserEnjoyRequest(String type, int currentPage){
        this.type = type;
        this.currentPage = currentPage;
    }
}

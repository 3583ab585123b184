/*
 * Has no fields, so a result of this type carries no data.
 */
package com.project.struct.network.models.responses;

/**
 * 提交售后申请结果
 */
public class AddCustomSerResponse {

    public AddCustomSerResponse() {
    }
}

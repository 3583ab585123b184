/*
 * Requests the tag list; its public type field starts as "3".
 */
package com.project.struct.network.models.requests.living;

public class LivingGetTagListRequest {
    /**
     * 直播间设置表_后端_查询标签（type)
     */
    /**
     * 类型ID
     */
    public String type = "3";
}

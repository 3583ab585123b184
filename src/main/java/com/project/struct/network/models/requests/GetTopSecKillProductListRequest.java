package com.project.struct.network.models.requests;

public class GetTopSecKillProductListRequest {
    public String seckillType;//	秒杀类型（1：今日秒杀 2：昨日秒杀 3：精选強购 4：热门抢购）
    public String beginTime;//	秒杀时间
    public String currentPage;//	当前页
    public String isSpop;//	是否上架 (0否 1 是)
    /**
     * seckillType is always set to "1" here; isSpop is never set and stays null.
     */
    public GetTopSecKillProductListRequest(String beginTime, String currentPage) {
        this.seckillType = "1";
        this.beginTime = beginTime;
        this.currentPage = currentPage;
    }
}

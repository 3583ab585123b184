/*
 * Groups what a seckill module needs: the list of products, the list of time slots and the isSpop
 * mode string. It only stores these and does no calculation on them.
 */
package com.project.struct.models;

import java.util.List;

/**
 * 首页trunk实体对象
 */
public class DecorateModuleSeckillModel {

    private List<DecorateModuleSeckillProductInfoModel> productInfoList;    //商品列表
    /**
     * Each element is a DecorateModuleSeckillTimeModel carrying its own begin, end and current
     * time.
     */
    private List<DecorateModuleSeckillTimeModel> seckillList;   //秒杀时段列表
    private String isSpop; //是否支持按店铺设置秒杀活动商品,是否支持购物车混合结算--"1"不支持购物车混合结算(不支持按店铺设置活动商品),"2"支持按店铺设置秒杀活动商品(1个店铺添加查看活动商品,数量不能大于1件)

    public List<DecorateModuleSeckillProductInfoModel> getProductInfoList() {
        return productInfoList;
    }

    public List<DecorateModuleSeckillTimeModel> getSeckillList() {
        return seckillList;
    }

    public void setProductInfoList(List<DecorateModuleSeckillProductInfoModel> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public void setSeckillList(List<DecorateModuleSeckillTimeModel> seckillList) {
        this.seckillList = seckillList;
    }

    public String getIsSpop() {
        return isSpop;
    }
    public void setIsSpop(String isSpop) {
        this.isSpop = isSpop;
    }
}

/*
 * Bundles six image-map models for one home page block, all set together by the constructor and
 * returned unchanged by the getters. Three fields share the AdTwoMapModel type, so argument order
 * matters when building an instance.
 */
package com.project.struct.models;

public class HomeXsqgAdModel {
    private LimitedSpikeMapModel limitedSpikeMap;//限时抢购活动识别图
    private AdTwoMapModel adClearanceMap;//清仓图
    private AdOneMapModel adOneMap;//入口查片
    private AdTwoMapModel adTwoMap;//活动热区图
    private AdTwoMapModel adIntegralMallMap;//积分图
    private ExplosionMapModel explosionMap;//爆出图

    /**
     * The order is limited spike, clearance, one map, two map, integral mall, explosion. The
     * second, fourth and fifth arguments are all AdTwoMapModel, so swapping them compiles but puts
     * images in the wrong slots. Any argument may be null.
     */
    public HomeXsqgAdModel(LimitedSpikeMapModel limitedSpikeMap, AdTwoMapModel adClearanceMap, AdOneMapModel adOneMap, AdTwoMapModel adTwoMap, AdTwoMapModel adIntegralMallMap, ExplosionMapModel explosionMap) {
        this.limitedSpikeMap = limitedSpikeMap;
        this.adClearanceMap = adClearanceMap;
        this.adOneMap = adOneMap;
        this.adTwoMap = adTwoMap;
        this.adIntegralMallMap = adIntegralMallMap;
        this.explosionMap = explosionMap;
    }

    public AdTwoMapModel getAdClearanceMap() {
        return adClearanceMap;
    }

    /**
     * Reads adIntegralMallMap despite the List in the accessor name, and returns a single
     * AdTwoMapModel rather than a collection.
     */
    public AdTwoMapModel getAdIntegralMallList() {
        return adIntegralMallMap;
    }

    public AdOneMapModel getAdOneMap() {
        return adOneMap;
    }

    public AdTwoMapModel getAdTwoMap() {
        return adTwoMap;
    }

    public ExplosionMapModel getExplosionMap() {
        return explosionMap;
    }

    public LimitedSpikeMapModel getLimitedSpikeMap() {
        return limitedSpikeMap;
    }

    public void setAdClearanceMap(AdTwoMapModel adClearanceMap) {
        this.adClearanceMap = adClearanceMap;
    }

    public void setAdIntegralMallList(AdTwoMapModel adIntegralMallMap) {
        this.adIntegralMallMap = adIntegralMallMap;
    }

    public void setAdOneMap(AdOneMapModel adOneMap) {
        this.adOneMap = adOneMap;
    }

    public void setAdTwoMap(AdTwoMapModel adTwoMap) {
        this.adTwoMap = adTwoMap;
    }

    public void setExplosionMap(ExplosionMapModel explosionMap) {
        this.explosionMap = explosionMap;
    }

    public void setLimitedSpikeMap(LimitedSpikeMapModel limitedSpikeMap) {
        this.limitedSpikeMap = limitedSpikeMap;
    }
}

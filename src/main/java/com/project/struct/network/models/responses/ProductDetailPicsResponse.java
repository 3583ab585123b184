/*
 * Pairs a product's detail picture strings with its VideoModel entries. There is no constructor,
 * so both lists stay null until their setters run.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.VideoModel;

import java.util.List;

public class ProductDetailPicsResponse {
    private List<String> productDetailPics;
    private List<VideoModel> productVideos;
    public List<String> getProductDetailPics() {
        return productDetailPics;
    }

    public List<VideoModel> getProductVideos() {
        return productVideos;
    }

    public void setProductDetailPics(List<String> productDetailPics) {
        this.productDetailPics = productDetailPics;
    }

    public void setProductVideos(List<VideoModel> productVideos) {
        this.productVideos = productVideos;
    }

}

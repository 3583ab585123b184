/*
 * Image loader the Banner calls for each item. It picks the picture URL according to the item's
 * model type and loads it through the app's ImageLoader. Five model types load with default
 * options, while CornerPictureModel loads with rounded corners from a nested model chosen by its
 * ad data type. Any other object type loads nothing and leaves the ImageView unchanged.
 */
package com.project.struct.utils;

import android.content.Context;
import android.widget.ImageView;

import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.AdBrandModel;
import com.project.struct.models.CopyAdinfoModel;
import com.project.struct.models.CornerPictureModel;
import com.project.struct.models.PictureModel;
import com.project.struct.network.models.responses.BundlePictureResponse;

/**
 * Banner图片加载
 */
public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof PictureModel) {
            ImageLoader.loadImageDefault(((PictureModel) path).getPic(), imageView);
        } else if (path instanceof AdBrandModel) {
            ImageLoader.loadImageDefault(((AdBrandModel) path).getPic(), imageView);
        } else if (path instanceof BundlePictureResponse) {
            ImageLoader.loadImageDefault(((BundlePictureResponse) path).getPic(), imageView);
        } else if (path instanceof AdBrandListModel) {
            ImageLoader.loadImageDefault(((AdBrandListModel) path).getPic(), imageView);
        } else if (path instanceof CopyAdinfoModel) {
            ImageLoader.loadImageDefault(((CopyAdinfoModel) path).getPic(), imageView);
        } else if (path instanceof CornerPictureModel) {
            CornerPictureModel cornerPictureModel = (CornerPictureModel) path;
            // Ad data type 0 reads the nested picture model and skips loading when it is null;
            // type 1 reads the nested brand model; any other value loads nothing.
            if (cornerPictureModel.getAdDataType() == 0) {
                if (cornerPictureModel.getCornerPictureModel() == null) {
                    return;
                }
                ImageLoader.loadRoundedImage(cornerPictureModel.getCornerPictureModel().getPic(), imageView, cornerPictureModel.getCorner());
            } else if (cornerPictureModel.getAdDataType() == 1) {
                ImageLoader.loadRoundedImage(cornerPictureModel.getCornerAdBrandModel().getPic(), imageView, cornerPictureModel.getCorner());
            }
        }
    }
}

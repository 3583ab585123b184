/*
 * Describes one image to download: its url, a type code, two local paths and flags for
 * compression, success and skipping. The type and path fields start as empty strings and the flags
 * as false, while url starts null.
 */
package com.project.struct.models;

public class ImageDownLoadBean {
    /**
     * The type codes are kept as strings. The type field defaults to "", so it matches none of
     * them until setType runs.
     */
    public static final String HOME_TITLE_BG = "0001";//首页标题背景
    public static final String OTHER_TITLE_BG = "0002";//非首页标题背景
    public static final String PRODUCT_DETAIL_SHARE_PICTURE="0004";//产品详情分享图片
    public static final String REDPACKET_GIF = "0003";
    String url;
    String type="";
    String path="";
    /**
     * Separate from path; this second local path stays empty unless setPathScale is called.
     */
    String pathScale="";
    boolean  isNeedCompress=false;//是否需要等比压缩
    boolean downLoadSuccess=false;//是否加载成功
    boolean skip=false;//是否跳过

    public String getPath() {
        return path;
    }

    public String getPathScale() {
        return pathScale;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDownLoadSuccess() {
        return downLoadSuccess;
    }

    public boolean isNeedCompress() {
        return isNeedCompress;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setDownLoadSuccess(boolean downLoadSuccess) {
        this.downLoadSuccess = downLoadSuccess;
    }

    public void setNeedCompress(boolean needCompress) {
        isNeedCompress = needCompress;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathScale(String pathScale) {
        this.pathScale = pathScale;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

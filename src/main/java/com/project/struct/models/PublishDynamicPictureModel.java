/*
 * Carries the state of local media picked for publishing: a Picture per image and a Video for a
 * clip, each with a local path, an uploaded URL, a status code and a download flag. The outer
 * class has no members and only groups the two static nested classes, which are created and used
 * independently. Status starts at TYPE_FIRST and changes only when a caller passes a new code to
 * setStatus.
 */
package com.project.struct.models;

/**
 * 发布动态图片
 */
public class PublishDynamicPictureModel {

    /**
     * 本地图片地址
     */
    public static class Picture {
        /**
         * Picture status codes run from 0 to 3, while Video uses 1 for uploading and 2 for
         * success, so compare a status only against the constants of its own class.
         */
        public static final int TYPE_FIRST = 0;
        public static final int TYPE_MORE_ONE_PICTURE = 1;
        public static final int TYPE_IS_UPLOADE_LOADING = 2;
        public static final int TYPE_UPLOAD_SUCCESS = 3;

        /**
         * setStatus stores any int without checking it against these four constants.
         */
        int status = TYPE_FIRST;
        String path;
        boolean gotoDownLoad = false;

        /**
         * Both default to 0 and are set independently through their setters; nothing here relates
         * one to the other.
         */
        int max;
        int has;
        String url;

        public int getHas() {
            return has;
        }

        public int getMax() {
            return max;
        }

        public String getPath() {
            return path;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public boolean isGotoDownLoad() {
            return gotoDownLoad;
        }

        public void setGotoDownLoad(boolean gotoDownLoad) {
            this.gotoDownLoad = gotoDownLoad;
        }

        public void setHas(int has) {
            this.has = has;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * 本地视频地址
     */
    public static class Video {
        /**
         * Video has no step between TYPE_FIRST and uploading, so its uploading and success codes
         * are each one lower than Picture's.
         */
        public static final int TYPE_FIRST = 0;
        public static final int TYPE_IS_UPLOADE_LOADING = 1;
        public static final int TYPE_UPLOAD_SUCCESS = 2;

        String path;
        String url;
        /**
         * 状态
         */
        int status = TYPE_FIRST;
        /**
         * 视频封面
         */
        String videoCover;
        /**
         * 进度
         */
        int pogress = 0;
        /**
         * 时间
         */
        long time = -1;
        /**
         * 设置去下载
         */
        boolean gotoDownLoad = false;

        /**
         * 压缩后的视频地址
         */
        String scalePath;

        public String getPath() {
            return path;
        }

        public int getPogress() {
            return pogress;
        }

        /**
         * scalePath is kept apart from path, so the picked file and the compressed file can both
         * be reached.
         */
        public String getScalePath() {
            return scalePath;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns -1 until setTime is called, which keeps an unset time distinct from a stored
         * value of 0.
         */
        public long getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public boolean isGotoDownLoad() {
            return gotoDownLoad;
        }

        public void setGotoDownLoad(boolean gotoDownLoad) {
            this.gotoDownLoad = gotoDownLoad;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPogress(int pogress) {
            this.pogress = pogress;
        }

        public void setScalePath(String scalePath) {
            this.scalePath = scalePath;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }
    }
}

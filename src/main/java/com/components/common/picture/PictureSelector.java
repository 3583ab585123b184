package com.components.common.picture;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.components.common.picture.config.PictureConfig;
import com.components.common.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures (or videos) through the system picker: create(activity), set the kind and the
 * counts, then forResult(requestCode); onActivityResult reads the picks with obtainResult(data).
 * Span count, camera and preview settings belong to a gallery screen the system picker doesn't
 * have, so they are accepted and kept only.
 */
public final class PictureSelector {
    private final Context context;
    private int mimeType = PictureConfig.ofImage();
    private int selectionMode = 2;
    private int maxSelectNum = 9;
    private int minSelectNum = 1;
    private int spanCount = 4;
    private boolean camera;
    private boolean preview;
    private PictureOptions options;
    /** The most files the picker opened last takes; the system picker itself sets no limit. */
    private static int lastMaxSelectNum = Integer.MAX_VALUE;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelector openGallery(int mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public PictureSelector chooseMode(int mimeType) {
        return openGallery(mimeType);
    }

    public PictureSelector ofType(int mimeType) {
        return openGallery(mimeType);
    }

    public PictureSelector setMimeType(int mimeType) {
        return openGallery(mimeType);
    }

    public PictureSelector options(PictureOptions options) {
        this.options = options;
        return this;
    }

    public PictureSelector setOptions(PictureOptions options) {
        return options(options);
    }

    public PictureSelector setPictureOptions(PictureOptions options) {
        return options(options);
    }

    /** 1 = single pick, 2 = several. */
    public PictureSelector selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelector setSelectionMode(int selectionMode) {
        return selectionMode(selectionMode);
    }

    public PictureSelector setMode(int selectionMode) {
        return selectionMode(selectionMode);
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector setMaxSelectNum(int maxSelectNum) {
        return maxSelectNum(maxSelectNum);
    }

    public PictureSelector setMaxSelectCount(int maxSelectNum) {
        return maxSelectNum(maxSelectNum);
    }

    public PictureSelector maxSelect(int maxSelectNum) {
        return maxSelectNum(maxSelectNum);
    }

    public PictureSelector minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelector setMinSelectCount(int minSelectNum) {
        return minSelectNum(minSelectNum);
    }

    public PictureSelector imageSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public PictureSelector spanCount(int spanCount) {
        return imageSpanCount(spanCount);
    }

    public PictureSelector setSpanCount(int spanCount) {
        return imageSpanCount(spanCount);
    }

    public PictureSelector isCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public PictureSelector enableCamera(boolean camera) {
        return isCamera(camera);
    }

    public PictureSelector showCamera(boolean camera) {
        return isCamera(camera);
    }

    public PictureSelector setShowCamera(boolean camera) {
        return isCamera(camera);
    }

    public PictureSelector previewImage(boolean preview) {
        this.preview = preview;
        return this;
    }

    public PictureSelector setPreviewEnabled(boolean preview) {
        return previewImage(preview);
    }

    /**
     * Opens the system picker for the chosen kind; several files may be picked unless the mode is
     * single or at most one is allowed.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType == PictureConfig.ofVideo() ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != 1 && maxSelectNum > 1);
        lastMaxSelectNum = maxSelectNum;
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * The picked files of a picker result, the first ones up to the maximum the picker was opened
     * with; an empty list when there is none.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount() && result.size() < lastMaxSelectNum; i++) {
                result.add(toMedia(clipData.getItemAt(i).getUri(), data.getType()));
            }
        } else if (data.getData() != null) {
            result.add(toMedia(data.getData(), data.getType()));
        }
        return result;
    }

    public static List<LocalMedia> obtainResult(Intent data) {
        return obtainMultipleResult(data);
    }

    public static List<LocalMedia> getSelectedMedia(Intent data) {
        return obtainMultipleResult(data);
    }

    /**
     * file: URIs give their path; other URIs are kept whole. The mime type comes from the result,
     * else from the file extension, else image/jpeg.
     */
    private static LocalMedia toMedia(Uri uri, String type) {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        String mimeType = type;
        if (mimeType == null || mimeType.endsWith("/*")) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(path);
            mimeType = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        if (mimeType == null) {
            mimeType = "image/jpeg";
        }
        return new LocalMedia(path, mimeType);
    }
}

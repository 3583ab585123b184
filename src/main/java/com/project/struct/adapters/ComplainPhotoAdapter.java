/*
 * Shows up to maxCount photos plus a trailing placeholder cell. Unless localOnly is set, it
 * uploads photos whose path contains "/storage/" as they are bound. Each upload compresses the
 * file to Base64 and sends it through RequestApi. The upload callback counts finished uploads, and
 * once uploadedCount reaches the expectedCount set by setPhotos, the collected URLs go to
 * onUploadComplete. The constructor leaves expectedCount at zero, so only setPhotos arms that
 * completion check, and photo taps are passed on only while the two counters match.
 */
package com.project.struct.adapters;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.views.widget.LoadingProgressImageView;
import com.wangyi.jufeng.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ComplainPhotoAdapter extends RecyclerView.Adapter<ComplainPhotoAdapter.PhotoViewHolder> {

    public interface OnPhotoActionListener {
        void onPhotoClick(String photoUrl, int position);
        void onAddClick();
        void onUploadComplete(List<String> urls);
    }

    private Context context;
    /**
     * Sources of the photo cells in display order, either local file paths or remote image paths.
     */
    private List<String> photoPaths = new ArrayList<>();
    private OnPhotoActionListener photoActionListener;
    /**
     * URLs returned by finished uploads; the whole list is handed to onUploadComplete.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Paths already sent for upload, so rebinding the same cell does not send it twice.
     */
    private List<String> uploadingPaths = new ArrayList<>();
    /**
     * Finished-upload callbacks so far, successful or not. It is compared with expectedCount to
     * decide when all uploads are done.
     */
    private int uploadedCount = 0;
    /**
     * Number of uploads that setPhotos expects. Both counters start at zero after construction, so
     * photo taps are allowed until an upload finishes.
     */
    private int expectedCount = 0;
    private int maxCount = 5;
    /**
     * When true, no path is uploaded and every photo cell shows its delete button.
     */
    private boolean localOnly = true;

    public ComplainPhotoAdapter(Context context, List<String> photoPaths, int maxCount, boolean localOnly, OnPhotoActionListener onPhotoActionListener) {
        this.maxCount = maxCount;
        this.photoActionListener = onPhotoActionListener;
        this.photoPaths.addAll(photoPaths);
        this.context = context;
        this.localOnly = localOnly;
    }

    @Override
    public int getItemCount() {
        // An empty list gives one placeholder cell. Below maxCount a placeholder is appended, and
        // at maxCount there is none. For example, maxCount 5 with 3 photos gives 4 cells, and
        // position 3 is the placeholder.
        if (photoPaths.size() == 0) {
            return 1;
        } else {
            if (photoPaths.size() < maxCount) {
                return photoPaths.size() + 1;
            } else {
                return photoPaths.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (photoPaths.size() == 0) {
            holder.loadingView.setVisibility(View.GONE);
            holder.photoView.setImageResource(R.drawable.ic_image);
            holder.deleteView.setVisibility(View.GONE);
        } else {
            // At the limit every position holds a photo, so no placeholder check is needed here.
            if (photoPaths.size() >= maxCount) {
                String path = photoPaths.get(position);
                // Local files are uploaded on their first bind only; their delete button stays
                // hidden.
                if ((!localOnly) && path.contains("/storage/")) {
                    ImageLoader.loadImageDefault(path, holder.photoView);
                    File file = new File(path);
                    String paths = file.getPath();
                    uploadPhoto(path, paths);
                    holder.deleteView.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImageDefault(path, holder.photoView);
                    holder.deleteView.setVisibility(View.VISIBLE);
                }

            } else {
                // With room left, the position just past the last photo is the placeholder cell.
                if (position == photoPaths.size()) {
                    holder.photoView.setImageResource(R.drawable.ic_image);
                    holder.loadingView.setVisibility(View.GONE);
                    holder.deleteView.setVisibility(View.GONE);
                } else {
                    String path = photoPaths.get(position);
                    if ((!localOnly) && path.contains("/storage/")) {
                        File file = new File(path);
                        ImageLoader.loadImageDefault(path, holder.photoView);
                        String paths = file.getPath();
                        uploadPhoto(path, paths);
                        holder.deleteView.setVisibility(View.GONE);
                    } else {
                        ImageLoader.loadImageDefault(path, holder.photoView);
                        holder.loadingView.setVisibility(View.GONE);
                        holder.deleteView.setVisibility(View.VISIBLE);
                    }
                }
            }

            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports onPhotoClick with the photo at the bound position, but only once
                    // every expected upload has reported back.
                    if (expectedCount == uploadedCount && photoActionListener != null) {
                        photoActionListener.onPhotoClick(photoPaths.get(position), position);
                    }
                }
            });
        }

        // Tapping any cell, photo or placeholder alike, reports onAddClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoActionListener != null) {
                    photoActionListener.onAddClick();
                }
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_vedio_complain_photo_loadout, null);
        return new PhotoViewHolder(view);
    }

    public void removePhoto(String photoUrl, int position) {
        // Removes the first entry equal to photoUrl; the upload counters and URL lists are left as
        // they are.
        photoPaths.remove(photoUrl);
        notifyDataSetChanged();
    }

    /**
     * Resets upload counters and counts paths containing "/storage/" as the uploads to wait for;
     * setting localOnly to true counts none.
     */
    public void setPhotos(List<String> photos, boolean localOnly) {
        this.localOnly = localOnly;
        photoPaths.clear();
        selectedPaths.clear();
        uploadingPaths.clear();
        uploadedCount = 0;
        expectedCount = 0;
        photoPaths.addAll(photos);
        for (String item : photoPaths) {
            // For example, one remote path plus two "/storage/" paths with localOnly false give
            // expectedCount 2.
            if (!localOnly && item.contains("/storage/")) expectedCount++;
        }
        notifyDataSetChanged();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public ImageView deleteView;
        public LoadingProgressImageView loadingView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            deleteView = itemView.findViewById(R.id.imageView24);
            loadingView = itemView.findViewById(R.id.customView);
            photoView = itemView.findViewById(R.id.picImg);
        }
    }

    /**
     * Receives upload results. Both methods increase uploadedCount, but only onResult with a
     * non-empty URL adds to selectedPaths, so selectedPaths can hold fewer entries than
     * expectedCount.
     */
    TextResultListener uploadCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String oldText, String newText) {
            uploadedCount++;
            if (expectedCount == uploadedCount && photoActionListener != null)
                photoActionListener.onUploadComplete(selectedPaths);
        }

        @Override
        public void onResult(String url) {
            // For example, with expectedCount 2, the first result leaves the counts at 1 and 2.
            // The second makes them equal and hands over both URLs.
            uploadedCount++;
            if (!TextUtils.isEmpty(url)) selectedPaths.add(url);
            // onUploadComplete fires only when the counts match exactly.
            if (expectedCount == uploadedCount && photoActionListener != null)
                photoActionListener.onUploadComplete(selectedPaths);
        }
    };

    void uploadPhoto(String path, String fileName) {
        // A path is recorded only after a non-empty payload is sent. A refused permission or an
        // empty compression result therefore lets the next bind try again.
        if (uploadingPaths.contains(path)) return;
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        String tittle = "需要设置手机权限";
        String dsc = "需要使用相机和读取相册权限，请到设置中设置应用权限。";
        // Continues only if PermissionUtils reports the camera and storage permissions as granted;
        // the title and description strings are passed along with the request.
        boolean hasPermission = PermissionUtils.requestPermissions(context, permissions, tittle, dsc);
        if (hasPermission) {
            String uploadFile = ImageUtils.compressToBase64(path);
            // Line breaks are removed from the Base64 text before it is sent.
            uploadFile = uploadFile.replace("\n", "");

            if (!TextUtils.isEmpty(uploadFile)) {
                uploadingPaths.add(path);
                // The reply is handled by a subscriber built around uploadCallback.
                RequestApi.uploadPicture(uploadFile, fileName, new ResponseSubscriber<>().buildSimpleSubscriber(uploadCallback));
            }
        }
    }
}

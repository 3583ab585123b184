/*
 * Shows a grid of photo paths, plus an add cell while fewer than maxCount photos exist. In
 * non-editable mode, any path containing /storage/ counts as a local file. Binding such a cell
 * compresses the file to Base64 and uploads it once through RequestApi. uploadCallback counts the
 * replies and reports the collected results to the listener when the count reaches expectedCount.
 * setPhotos resets the path list, the upload bookkeeping and the expected count together. Cell
 * taps go to onAddClick, and close-icon taps are forwarded only once every expected upload has
 * answered.
 */
package com.project.struct.adapters;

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
import com.project.struct.views.widget.LoadingProgressImageView;
import com.wangyi.jufeng.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAdapter extends RecyclerView.Adapter<PhotoSelectAdapter.PhotoViewHolder> {

    private Context context;
    private boolean editable = true;
    private List<String> photos = new ArrayList<>();
    /**
     * Holds result strings from successful uploads in arrival order. This list is what
     * onPhotosChanged receives.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Holds the local paths whose upload has started, so rebinding a cell never sends the same
     * file twice.
     */
    private List<String> startedUploads = new ArrayList<>();
    /**
     * Counts upload callbacks, successes and failures alike, and is compared with expectedCount.
     */
    private int uploadedCount = 0;
    /**
     * The number of local paths setPhotos expects to upload. The constructors leave it at 0.
     */
    private int expectedCount = 0;
    private int maxCount = 6;
    private PhotoSelectAdapter.OnPhotoActionListener listener;
    private boolean usePlaceholderDrawable;

    public PhotoSelectAdapter(Context context, List<String> photos, int maxCount, boolean editable, PhotoSelectAdapter.OnPhotoActionListener listener) {
        this.maxCount = maxCount;
        this.listener = listener;
        this.photos.addAll(photos);
        this.context = context;
        this.editable = editable;

    }

    public PhotoSelectAdapter(Context context, List<String> photos, int maxCount, boolean editable, PhotoSelectAdapter.OnPhotoActionListener listener, boolean usePlaceholderDrawable) {
        this.maxCount = maxCount;
        this.listener = listener;
        this.photos.addAll(photos);
        this.context = context;
        this.editable = editable;
        this.usePlaceholderDrawable = usePlaceholderDrawable;
    }

    /**
     * Adds one extra cell for adding while below the limit. With maxCount 6, four photos give 5
     * cells and six photos give 6 cells.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (photos.size() < maxCount) {
            count = photos.size() + 1;
        } else {
            count = photos.size();
        }
        return count;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The placeholder is chosen by the number of photos, not by position, so every cell starts
        // from the same drawable before a photo loads over it. Counts of 6 or more set no
        // placeholder, and the holder keeps its previous image.
        if (usePlaceholderDrawable) {
            switch (photos.size()) {
                case 0:
                    holder.picImage.setImageResource(R.drawable.selectphotodefualt0);
                    break;
                case 1:
                    holder.picImage.setImageResource(R.drawable.selectphotodefualt1);
                    break;
                case 2:
                    holder.picImage.setImageResource(R.drawable.selectphotodefualt2);
                    break;
                case 3:
                    holder.picImage.setImageResource(R.drawable.selectphotodefualt3);
                    break;
                case 4:
                    holder.picImage.setImageResource(R.drawable.selectphotodefualt4);
                    break;
                case 5:
                    holder.picImage.setImageResource(R.drawable.selectphotodefualt5);
                    break;
            }
        }else {
            holder.picImage.setImageResource(R.drawable.ic_image);
        }

        // With no photos, the only cell is the add cell.
        if (photos.size() == 0) {
            holder.loadingView.setVisibility(View.GONE);
            holder.closeIcon.setVisibility(View.GONE);
        } else {
            // At the limit there is no add cell, so every position maps to a photo.
            if (photos.size() >= maxCount) {
                String picPath = photos.get(position);
                if (!editable && picPath.contains("/storage/")) {
                    ImageLoader.loadImageDefault(picPath,holder.picImage);
                    File file = new File(picPath);
                    // Each local file is uploaded once; rebinding the same cell does not start
                    // another upload.
                    uploadPhoto(picPath, file.getPath());
                    holder.closeIcon.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImageDefault(picPath,holder.picImage);
                    holder.closeIcon.setVisibility(View.VISIBLE);
                }
            } else {

                // The position right after the last photo is the add cell.
                if (position == photos.size()) {
                    //如果最后一个位置
                    holder.loadingView.setVisibility(View.GONE);
                    holder.closeIcon.setVisibility(View.GONE);
                } else {
                    String picPath = photos.get(position);
                    // In read-only mode a local path is shown and its upload is started. Other
                    // paths are only loaded.
                    if (!editable && picPath.contains("/storage/")) {
                        File file = new File(picPath);
                        ImageLoader.loadImageDefault(picPath,holder.picImage);
                        uploadPhoto(picPath, file.getPath());
                        holder.closeIcon.setVisibility(View.GONE);
                    } else {
                        ImageLoader.loadImageDefault(picPath,holder.picImage);
                        holder.loadingView.setVisibility(View.GONE);
                        holder.closeIcon.setVisibility(View.VISIBLE);
                    }
                }

            }
            holder.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while uploads are pending. The position is the one captured
                    // at bind time.
                    if (expectedCount == uploadedCount) {
                        listener.onPhotoItemClick(photos.get(position), position);
                    }
                }
            });

        }
        // Every cell, photo or add cell, sends taps to onAddClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddClick();
            }
        });

    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the XML root are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_photo_loadout, null);
        PhotoViewHolder holder = new PhotoViewHolder(inflate);

        return holder;
    }

    /**
     * Removes the first equal path, then redraws all cells so the positions and the add cell are
     * recomputed.
     */
    public void removePhoto(String photoPath, int position) {
        photos.remove(photoPath);
        notifyDataSetChanged();
    }

    /**
     * Replaces the photos and resets all upload state. expectedCount counts local paths only in
     * read-only mode. For example, two /storage/ paths and one URL give 2 with isEdit false and 0
     * with isEdit true.
     */
    public void setPhotos(List<String> pPaths, boolean isEdit) {
        this.editable = isEdit;
        photos.clear();
        selectedPaths.clear();
        startedUploads.clear();
        uploadedCount = 0;
        expectedCount = 0;
        photos.addAll(pPaths);
        for (String path : photos) {
            if (!isEdit && path.contains("/storage/")) {
                expectedCount++;
            }
        }
        notifyDataSetChanged();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView closeIcon;
        public LoadingProgressImageView loadingView;
        public ImageView picImage;


        public PhotoViewHolder(View itemView) {
            super(itemView);
            closeIcon = itemView.findViewById(R.id.imageView24);
            loadingView = itemView.findViewById(R.id.customView);
            picImage = itemView.findViewById(R.id.picImg);

        }
    }

    void uploadPhoto(String url, String name) {
        // Keyed by path, so a path that has already started returns at once.
        if (startedUploads.contains(url)) {
            return;
        }
        startedUploads.add(url);
        // Newlines are stripped from the Base64 text, and an empty result sends no request.
        String photoBase64 = ImageUtils.compressToBase64(url);
        photoBase64 = photoBase64.replace("\n", "");
        if (!TextUtils.isEmpty(photoBase64)) {
            RequestApi.uploadPicture(photoBase64, name, new ResponseSubscriber<>().buildSimpleSubscriber(uploadCallback));
        }
    }

    /**
     * Failures and successes both increment uploadedCount, so the completion check can be reached
     * even when some uploads fail. Only successes add a result.
     */
    TextResultListener uploadCallback = new TextResultListener<String>() {

        // Failure path: counts the attempt without adding a result.
        @Override
        public void onTextChanged(String reason, String photo) {
            uploadedCount++;
            if (expectedCount == uploadedCount) {
                listener.onPhotosChanged(selectedPaths);
            }
        }

        @Override
        public void onResult(String photo) {
            uploadedCount++;
            if (!TextUtils.isEmpty(photo)) {
                selectedPaths.add(photo);
            }

            // Fires only on exact equality.
            if (expectedCount == uploadedCount) {
                listener.onPhotosChanged(selectedPaths);
            }

        }
    };

    public interface OnPhotoActionListener {
        void onPhotoItemClick(String processPath, int position);

        void onAddClick();

        void onPhotosChanged(List<String> photoPaths);
    }
}

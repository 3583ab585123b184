/*
 * Manages a photo grid of up to maxCount images, with a trailing "add" cell while there is still
 * room. In a grid that is not editable, binding an image whose path contains "/storage/" starts a
 * base64 upload of that local file; startedUploads ensures each path is uploaded at most once.
 * setImages resets all upload state and sets pendingCount to the number of such local paths. Each
 * upload success or failure raises uploadedCount, and when the two counts meet, onUploadFinished
 * receives the collected remote URLs. Delete clicks are ignored while the counts differ.
 */
package com.project.struct.adapters.living;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.UploadPicModel;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.views.widget.LoadingProgressImageView;
import com.wangyi.jufeng.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerAdapter extends RecyclerView.Adapter<PhotoPickerAdapter.PhotoViewHolder> {

    /**
     * Looks up the picture, the delete button and the loading overlay once, when the holder is
     * created.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;
        public LoadingProgressImageView loadingImage;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            deleteButton =  (ImageView)itemView.findViewById(R.id.imageView24);
            loadingImage = (LoadingProgressImageView)itemView.findViewById(R.id.customView);
            image =(ImageView) itemView.findViewById(R.id.picImg);
        }
    }

    public interface OnPhotoActionListener {
        public void onAddClick();
        public void onItemDelete(String url,int position);
        public void onUploadFinished(List<String> uploadPics);
    }

    private List<String> imageUrls = new ArrayList<>();
    private List<String> uploadedUrls = new ArrayList<>();
    private List<String> startedUploads = new ArrayList<>();
    /**
     * uploadedCount counts finished uploads, both successes and failures. pendingCount is the
     * number expected, set by setImages.
     */
    private int uploadedCount = 0;
    private int pendingCount = 0;
    private int maxCount = 5;
    private boolean editable = true;
    private OnPhotoActionListener listener;
    private Context context;

    public PhotoPickerAdapter(Context context,List<String> imageUrls, int maxCount, boolean editable, OnPhotoActionListener listener) {
        this.maxCount = maxCount;
        this.listener = listener;
        this.imageUrls.addAll(imageUrls);
        this.context = context;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // With maxCount 5: 0 images gives 1 cell (only the add cell), 3 images give 4 cells, and 5
        // or more images give exactly as many cells as images, with no add cell.
        if(imageUrls.size()==0) return 1;
        else if(imageUrls.size()<maxCount) return imageUrls.size()+1;
        else return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        // 空白图片
        if (imageUrls.size() == 0) {
            // With no images, the only cell is the add cell; it shows no overlay and no delete
            // button.
            holder.loadingImage.setVisibility(View.GONE);
            holder.image.setImageResource(R.drawable.live_icon_image_add);
            holder.deleteButton.setVisibility(View.GONE);
        }
        // 多张图片
        else {
            // 多于最大值，全部加载
            if (imageUrls.size()>=maxCount) {
                // Once the grid is full, every position maps to an image, because getItemCount
                // added no add cell.
                String url = imageUrls.get(position);
                // Editable grids, or URLs that are not local, are only displayed; a non-editable
                // local path starts its upload once, and a rebind does not upload it again.
                if(editable || !url.contains("/storage/")){
                    ImageLoader.loadImageDefault(url, holder.image);
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }
                else{
                    ImageLoader.loadImageDefault(url, holder.image);
                    String path = new File(url).getPath();
                    checkPermissionAndUpload(url,path);
                    holder.deleteButton.setVisibility(View.GONE);
                }
            }
            // 小于最大值，后面多一个空白图片
            else {
                // The cell right after the last image is the add cell; for example, with 3 images
                // it is position 3.
                if (position == imageUrls.size()) {
                    holder.image.setImageResource(R.drawable.live_icon_image_add);
                    holder.loadingImage.setVisibility(View.GONE);
                    holder.deleteButton.setVisibility(View.GONE);
                }
                else {
                    String url = imageUrls.get(position);
                    if(editable || !url.contains("/storage/")){
                        ImageLoader.loadImageDefault(url, holder.image);
                        holder.loadingImage.setVisibility(View.GONE);
                        holder.deleteButton.setVisibility(View.VISIBLE);
                    }
                    else{
                        File fileUri = new File(url);
                        ImageLoader.loadImageDefault(url, holder.image);
                        String path = fileUri.getPath();
                        // The url goes in as path, which is the key in startedUploads, and the
                        // File-normalised form goes in as fileUri for the request.
                        checkPermissionAndUpload(url,path);
                        holder.deleteButton.setVisibility(View.GONE);

                    }
                }
            }
            // The listener captures the position from this bind. A delete is passed on only when
            // no upload is outstanding, that is, when pendingCount equals uploadedCount.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(pendingCount == uploadedCount && listener!=null){
                        listener.onItemDelete(imageUrls.get(position),position);
                    }
                }
            });
        }
        // 响应加号按钮
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trailing add cell reacts. When the grid is full, positions stop at
                // size-1, so this never fires.
                if (listener != null && position == imageUrls.size()) {
                    listener.onAddClick();
                }
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_adapter_complain_photo_loadout,null);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        return holder;
    }

    /**
     * Removes the first entry equal to url and rebinds the whole grid, so the add cell can come
     * back once the count falls below maxCount.
     */
    public void removeItem(String url,int position ) {
        imageUrls.remove(url);
        notifyDataSetChanged();
    }

    public void setImages(List<String> imageUrl,boolean editable) {
        this.editable = editable;
        imageUrls.clear();
        // Resets all upload state; pendingCount becomes the number of local "/storage/" paths to
        // upload, none when the grid is editable.
        uploadedUrls.clear();
        startedUploads.clear();
        uploadedCount = 0;
        pendingCount = 0;
        // For example, a local "/storage/..." path plus a remote URL in a grid that is not
        // editable gives pendingCount 1. In an editable grid, pendingCount is always 0.
        imageUrls.addAll(imageUrl);
        for(String i:imageUrls){
            if(!editable && i.contains("/storage/"))
                pendingCount++;
        }
        notifyDataSetChanged();
    }

    void checkPermissionAndUpload(String path,String fileUri) {
        // A path that has already started is skipped, so rebinding or scrolling does not upload it
        // again.
        if(startedUploads.contains(path)) return;
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Uploads only when PermissionUtils reports that the permissions are granted; otherwise
        // nothing is recorded, and a later bind tries again.
        boolean hasPermissions = PermissionUtils.requestPermissions(context, permissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if(hasPermissions){
            // Newlines are removed from the base64 text before it is sent. An empty result means
            // nothing is recorded or uploaded, so a later bind retries this path.
            String pic = ImageUtils.compressToBase64(path).replace("\n","");
            if(!TextUtils.isEmpty(pic)){
                startedUploads.add(path);
                uploadPic(pic,fileUri);
            }
        }
    }

    public void uploadPic(String pic,String fileUri) {
        // The upload is tagged with the logged-in member's ID from SessionManager.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UploadPicModel uploadPicModel = new UploadPicModel(memberId, pic,fileUri);
        NetworkApi networkApi = new NetworkApi();
        networkApi.uploadPic(uploadPicModel, new UploadListener<String >() {
            @Override
            public void onUploadProgress(long uploaded, long total) {
                // Progress is passed on to ProgressReporter and does not change any adapter state.
                ProgressReporter.report(this, uploaded, total);
            }

            @Override
            public void onUploadSuccess(String url, String key, String fileUri, String extra) {
                // Counted before the URL check, so a success that returns an empty URL still
                // counts as finished but adds nothing to uploadedUrls.
                uploadedCount++;
                if(!TextUtils.isEmpty(url)){
                    uploadedUrls.add(url);
                }
                // onUploadFinished fires on the success or failure that brings the count level.
                if(pendingCount == uploadedCount && listener!=null){
                    // The listener receives the adapter's own uploadedUrls list, which the next
                    // setImages clears.
                    listener.onUploadFinished(uploadedUrls);
                }
            }

            @Override
            public void onUploadFailed(String fileUri, String key, boolean isLocal) {
                // A failure counts toward completion but adds no URL, so the finished list can
                // hold fewer URLs than pendingCount.
                uploadedCount++;
                if(pendingCount == uploadedCount && listener!=null){
                    listener.onUploadFinished(uploadedUrls);
                }
            }
        });
    }
}

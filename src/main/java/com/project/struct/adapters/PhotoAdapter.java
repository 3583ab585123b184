/*
 * Shows a grid of picked photos with an "add" tile and, when local files must be sent, uploads
 * each local image once while it is bound, then reports the remote URLs. Paths containing
 * "/storage/" count as local; when keepLocal is false their number is totalCount, and
 * uploadCallback raises uploadedCount on every success or failure until the two match, which fires
 * onUploadComplete. startedPaths stops rebinding from uploading the same file again, and deleting
 * is refused until uploads finish. replaceItems and clear reset all this state together.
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

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>
{
    private List<String> paths = new ArrayList<>();
    /**
     * Remote addresses returned by successful uploads, in completion order rather than grid order.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    private int uploadedCount = 0;
    // number of local (/storage/) images that have to be uploaded
    private int totalCount = 0;
    /**
     * Once paths reach this size, the add tile is no longer shown.
     */
    private int maxCount = 5;
    private PhotoListener listener;
    private Context context;
    private boolean keepLocal = true;
    // local paths whose upload has already been started
    private List<String> startedPaths = new ArrayList<>();

    public PhotoAdapter(Context context, List<String> paths, int maxCount, boolean keepLocal, PhotoListener listener)
    {
        this.maxCount = maxCount;
        this.listener = listener;
        this.paths.addAll(paths);
        this.context = context;
        this.keepLocal = keepLocal;
        // With keepLocal true nothing is counted, so totalCount and uploadedCount both stay 0 and
        // deletes are allowed at once.
        if(!keepLocal)
        {
            for(String s : this.paths)
            {
                if(s.contains("/storage/"))
                {
                    ++totalCount;
                }
            }
        }
    }

    public void clear()
    {
        paths.clear();
        uploadedPaths.clear();
        startedPaths.clear();
        uploadedCount = 0;
        totalCount = 0;
        // Also drops the listener, so setPhotoListener must be called again before callbacks are
        // wanted.
        listener = null;
        notifyDataSetChanged();
    }

    public void setPhotoListener(PhotoListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        // Example with maxCount 5: no paths gives 1 placeholder tile, 3 paths give 4 tiles with
        // the add tile last, 5 paths give 5 tiles and no add tile.
        if(paths.size() == 0)
        {
            return 1;
        }
        return paths.size() < maxCount ? paths.size() + 1 : paths.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position)
    {
        if(paths.size() == 0)
        {
            holder.loadingImage.setVisibility(View.GONE);
            holder.picture.setImageResource(R.drawable.ic_image);
            holder.deleteIcon.setVisibility(View.GONE);
        }
        else
        {
            // Full grid: every position is a photo, so there is no add tile to check for.
            if(paths.size() >= maxCount)
            {
                final String path = paths.get(position);
                if(!keepLocal && path.contains("/storage/"))
                {
                    ImageLoader.loadImageDefault(path, holder.picture);
                    // Upload starts from bind; a path whose upload already started is skipped.
                    uploadImage(path, new File(path).getPath());
                    holder.deleteIcon.setVisibility(View.GONE);
                }
                else
                {
                    ImageLoader.loadImageDefault(path, holder.picture);
                    holder.deleteIcon.setVisibility(View.VISIBLE);
                }

            }
            else
            {
                // The extra last tile counted in getItemCount is the add tile.
                if(position == paths.size())
                {
                    holder.picture.setImageResource(R.drawable.ic_image);
                    holder.loadingImage.setVisibility(View.GONE);
                    holder.deleteIcon.setVisibility(View.GONE);
                }
                else
                {
                    final String path = paths.get(position);
                    if(!keepLocal && path.contains("/storage/"))
                    {
                        File file = new File(path);
                        ImageLoader.loadImageDefault(path, holder.picture);
                        uploadImage(path, file.getPath());
                        holder.deleteIcon.setVisibility(View.GONE);
                    }
                    else
                    {
                        ImageLoader.loadImageDefault(path, holder.picture);
                        holder.loadingImage.setVisibility(View.GONE);
                        holder.deleteIcon.setVisibility(View.VISIBLE);
                    }

                }
            }

            holder.deleteIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Deleting is ignored while uploads are pending, so the counters cannot be
                    // thrown off mid-upload.
                    if(totalCount == uploadedCount && listener != null)
                    {
                        listener.onItemDelete(paths.get(position), position);
                    }
                }
            });
        }

        // Set on every tile, photos included, so tapping any tile asks the listener to add.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(listener != null)
                {
                    listener.onAddClick();
                }
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_photo_loadout, null);
        PhotoViewHolder holder = new PhotoViewHolder(v);
        return holder;

    }

    public void removeItem(String path, int position)
    {
        // Removes the first entry equal to path; position is not used, and the upload counters are
        // left as they are.
        paths.remove(path);
        notifyDataSetChanged();
    }

    /**
     * Resets upload progress and recounts local paths to upload, none when keepLocal is true.
     */
    public void replaceItems(List<String> p, boolean keepLocal)
    {
        // Counters and started paths are reset before the new paths are counted, so uploads begin
        // again from zero for the new list.
        this.keepLocal = keepLocal;
        paths.clear();
        uploadedPaths.clear();
        startedPaths.clear();
        uploadedCount = 0;
        totalCount = 0;
        paths.addAll(p);
        for(String s : paths)
        {
            if(!keepLocal && s.contains("/storage/"))
            {
                ++totalCount;
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(PhotoListener listener)
    {
        this.listener = listener;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder
    {

        public LoadingProgressImageView loadingImage;
        public ImageView picture;
        public ImageView deleteIcon;

        public PhotoViewHolder(View itemView)
        {
            super(itemView);
            deleteIcon = itemView.findViewById(R.id.imageView24);
            loadingImage = itemView.findViewById(R.id.customView);
            picture = itemView.findViewById(R.id.picImg);
        }
    }

    public interface PhotoListener
    {
        void onAddClick();

        void onItemDelete(String path, int position);

        void onUploadComplete(List<String> remotePics);
    }

    TextResultListener uploadCallback = new TextResultListener<String>()
    {
        @Override
        public void onResult(String result)
        {
            // Example: with totalCount 3, two successes and one failure end with uploadedCount 3
            // and onUploadComplete receiving the two remote addresses.
            ++uploadedCount;
            // An empty result still counts toward completion but adds no address.
            if(!TextUtils.isEmpty(result))
            {
                uploadedPaths.add(result);
            }
            if(totalCount == uploadedCount)
            {
                if(listener != null)
                {
                    listener.onUploadComplete(uploadedPaths);
                }
            }
        }

        @Override
        public void onTextChanged(String result, String detail)
        {
            // A failure still counts toward completion but adds no path.
            ++uploadedCount;
            if(totalCount == uploadedCount && listener != null)
            {
                listener.onUploadComplete(uploadedPaths);
            }
        }
    };

    void uploadImage(String path, String fileName)
    {
        final String[] permissions =
                {
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
        // Uploads only when the permissions are granted and this path has not been started, since
        // each rebind of the tile calls here again.
        if(PermissionUtils.requestPermissions(context, permissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。") && !startedPaths.contains(path))
        {
            String b64 = ImageUtils.compressToBase64(path);
            // Line breaks are removed from the Base64 text before it is sent.
            b64 = b64.replace("\n", "");
            if(!TextUtils.isEmpty(b64))
            {
                // A path is marked started only when there is data to send, so an empty encoding
                // is retried on the next bind.
                startedPaths.add(path);
                RequestApi.uploadPicture(b64, fileName, new ResponseSubscriber<>()
                        .buildSimpleSubscriber(uploadCallback));
            }
        }
    }
}

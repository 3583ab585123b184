/*
 * Shows navigation entries as square image cells one fifth of the screen wide. The constructor
 * copies the given entries, and onCreateViewHolder sizes each ImageView. onBindViewHolder either
 * loads the entry's picture and wires its tap, or blanks the cell when the entry has no picture.
 * clearItems empties the copy and redraws.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.models.DecorateModuleNavigationModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页导航图标：每行五个，点击有图片的一格回调其导航；空白占位格不响应。
 */
public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * This is the adapter's own copy: the constructor adds the caller's entries to it, so later
     * changes to the caller's list do not reach the adapter. A null list makes addAll throw.
     */
    private List<DecorateModuleNavigationModel> navigationList = new ArrayList<>();

    private OnItemClickListener listener;

    public NavigationAdapter(Context context, List<DecorateModuleNavigationModel> navigationList, OnItemClickListener listener) {
        this.context = context;
        this.navigationList.addAll(navigationList);
        this.listener = listener;
    }

    public void clearItems() {
        navigationList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return navigationList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // One fifth of the screen width is used for both sides; a 1080 px screen gives 216 x 216
        // px cells.
        int width = CommonUtils.getScreenWidth(context) / 5;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(width, width));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new NavigationViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DecorateModuleNavigationModel item = navigationList.get(position);
        ImageView imageView = ((NavigationViewHolder) holder).imageView;
        // Both the image and the listener must be cleared, because a recycled holder may still
        // show the picture and click handler of an entry bound earlier.
        if (TextUtils.isEmpty(item.getPic())) {
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
            return;
        }
        ImageLoader.loadImageDefault(item.getPic(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    private class NavigationViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public NavigationViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DecorateModuleNavigationModel model);
    }
}

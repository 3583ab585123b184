/*
 * Renders the home screen from a mixed list of response objects in two kinds of rows: a banner
 * section built from an AdByproductTypeIdResponse, and a picture card built from a
 * CustomListResponse or a GroupTeMaiModle. getItemViewType maps item classes to type codes 1 and
 * 2, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back
 * by the item's class, so the three must stay in step. The adapter keeps its own list of items,
 * and clearItems and addItems change it and send the matching change notices. Taps go to the
 * banner listener and the picture action listener given to the constructor.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.callbacks.PictureActionListener;
import com.project.struct.models.CopyAdinfoModel;
import com.project.struct.models.GroupTeMaiModle;
import com.project.struct.network.models.responses.AdByproductTypeIdResponse;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.utils.BannerHelper;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerItem;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created in the constructor and returned directly by getItems, so changes made through that
     * reference send no change notice.
     */
    private List<Object> items;
    private Context context;
    private OnBannerListener bannerListener;
    private PictureActionListener homeListener;

    public HomeAdapter(Context context, List<Object> items, PictureActionListener listener, OnBannerListener bannerListener){
        // The caller's list is copied into a new list, so later changes to the caller's list are
        // not seen here. A null list makes addAll throw.
        this.items = new ArrayList<>();
        this.context = context;
        this.items.addAll(items);
        this.bannerListener = bannerListener;
        this.homeListener = listener;
    }

    public void clearItems(){
        this.items.clear();
        notifyDataSetChanged();
    }

    public List<Object> getItems(){
        return items;
    }

    public void addItems(List<Object> items){
        this.items.addAll(items);
        // With more than 10 items, only the appended range is announced as inserted; shorter
        // lists are refreshed in full.
        if (this.items.size() > 10){
            // Example: with 8 rows held and 5 appended there are 13 rows, so the insert starts at
            // 13 − 5 = 8 and counts 5, covering positions 8 to 12.
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }else{
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any other class gets RecyclerView.Adapter's default type 0, which has no case in
        // onCreateViewHolder.
        Object object = items.get(position);
        if (object instanceof AdByproductTypeIdResponse){
            return 1;
        }else if (object instanceof CustomListResponse || object instanceof GroupTeMaiModle){
            return 2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = items.get(position);
        if (object instanceof AdByproductTypeIdResponse){
            int sectionPicWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The banner width is the screen width divided by 2.57 and truncated by the int cast
            // below. For example, 1080 px gives about 420.2, so 420 is passed.
            double imageWidth = sectionPicWidth / 2.57;
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            // The listener and width are set again on every bind because RecyclerView reuses
            // holders across positions.
            viewHolder.bannerHelper.setOnBannerListener(bannerListener);
            viewHolder.bannerHelper.setWidth((int)imageWidth);
            List<BannerItem> imageUrls = new ArrayList<>();

            AdByproductTypeIdResponse byType = (AdByproductTypeIdResponse) object;

            // getTopPic must return a non-null list. An empty list leaves the banner with no
            // images, and the banner is hidden below.
            List<BundlePictureResponse> picResponses = byType.getTopPic();
            // Each top picture is copied into a CopyAdinfoModel, which the banner list accepts as
            // a BannerItem.
            for (BundlePictureResponse response: picResponses) {
                CopyAdinfoModel copyAdinfo = new CopyAdinfoModel();
                copyAdinfo.copy(response);
                imageUrls.add(copyAdinfo);
            }
            viewHolder.bannerHelper.updateImages(imageUrls);



            // Both branches set the visibility, so a reused holder does not keep the previous
            // item's banner state.
            if (byType.getTopPic().size() == 0){
                viewHolder.banner.setVisibility(View.GONE);
            }else{
                viewHolder.banner.setVisibility(View.VISIBLE);
            }


            // The side images show only when both topPic1 and topPic2 are non-empty, so the get(0)
            // calls below run only on non-empty lists. If either list is empty, the row and both
            // images are hidden.
            if (byType.getTopPic1().size() == 0 || byType.getTopPic2().size() == 0){
                viewHolder.topImage1.setVisibility(View.GONE);
                viewHolder.topImage2.setVisibility(View.GONE);
                viewHolder.topLayout.setVisibility(View.GONE);
            }else{
                viewHolder.topLayout.setVisibility(View.VISIBLE);
                viewHolder.topImage1.setVisibility(View.VISIBLE);
                viewHolder.topImage2.setVisibility(View.VISIBLE);
                ImageLoader.loadImageDefault(byType.getTopPic2().get(0).getPic(), viewHolder.topImage2);
                ImageLoader.loadImageDefault(byType.getTopPic1().get(0).getPic(), viewHolder.topImage1);
                    // These handlers read byType's lists when tapped. topImage1 sends its first
                    // picture to onPictureAdd, and topImage2 sends its first picture to
                    // onPictureDelete.
                    viewHolder.topImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (homeListener != null){
                                homeListener.onPictureAdd(byType.getTopPic1().get(0));
                            }
                        }
                    });

                    viewHolder.topImage2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (homeListener != null){
                                homeListener.onPictureDelete(byType.getTopPic2().get(0));
                            }
                        }
                    });
            }

        }else if (object instanceof CustomListResponse || object instanceof GroupTeMaiModle){
            if (object instanceof CustomListResponse){
                BottomViewHolder holder1 = (BottomViewHolder) holder;
                // The text layout is shown here and hidden in the GroupTeMaiModle branch, so every
                // bind resets it for reused holders.
                holder1.bottomLayout.setVisibility(View.VISIBLE);
                int sectionPicWidth = context.getResources().getDisplayMetrics().widthPixels;
                // The card height is half the screen width. For example, 1080 px wide gives a 540
                // px tall background image.
                int height = sectionPicWidth / 2;
                ViewGroup.LayoutParams layoutParams = holder1.backgroundImage.getLayoutParams();
                layoutParams.width = sectionPicWidth;
                layoutParams.height = height;
                holder1.backgroundImage.setLayoutParams(layoutParams);
                CustomListResponse response = (CustomListResponse) object;
                ImageLoader.loadImageDefault(response.getEntryPic(), holder1.backgroundImage);
                ImageLoader.loadImageDefault(response.getLogo(), holder1.logoImage);
                holder1.contentText.setText(response.getGroups());
                holder1.descriptionText.setText(response.getName());
                holder1.timeText.setText(response.getActivityTime());
            }else{
                BottomViewHolder holder1 = (BottomViewHolder) holder;
                holder1.bottomLayout.setVisibility(View.GONE);
                int sectionPicWidth = context.getResources().getDisplayMetrics().widthPixels;
                // Height is the width divided by 1.53, with the fractional part cut off
                String imageHeightValue = String.valueOf(sectionPicWidth / 1.53);
                String imageHeightStr;
                // Example: a width of 1080 gives "705.88…", so the text before the dot, 705,
                // becomes the height.
                if (imageHeightValue.indexOf(".") > 0) {
                    imageHeightStr = imageHeightValue.substring(0, imageHeightValue.indexOf("."));
                }else {
                    imageHeightStr = imageHeightValue;
                }
                ViewGroup.LayoutParams layoutParams = holder1.backgroundImage.getLayoutParams();
                layoutParams.width = sectionPicWidth;
                layoutParams.height = Integer.valueOf(imageHeightStr);

                holder1.backgroundImage.setLayoutParams(layoutParams);
                GroupTeMaiModle teMaiModle = (GroupTeMaiModle) object;
                ImageLoader.loadImageDefault(teMaiModle.getEntryPic(), holder1.backgroundImage);
            }


            // The listener is replaced on every bind and captures this bind's position and item,
            // which are what onPictureClick receives.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeListener != null){
                        homeListener.onPictureClick(position, object);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type codes match getItemViewType: 1 inflates the banner section layout and 2
        // inflates the card layout.
        RecyclerView.ViewHolder viewHolder;
        switch (viewType){
            case 1:
                viewHolder = new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_viewhold_pl_bundle, parent, false));
                break;
            case 2:
                viewHolder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_home_view_bottom, parent, false));
                break;
             default:
                 viewHolder = null;
        }
        return viewHolder;
    }

    /**
     * It is a non-static inner class so its constructor can use the adapter's context for
     * BannerHelper. Each holder creates and configures its BannerHelper once, at creation, not on
     * every bind.
     */
    private class BannerViewHolder extends RecyclerView.ViewHolder{
        public Banner banner;
        public LinearLayout topLayout;
        public BannerHelper bannerHelper;
        public ImageView topImage1, topImage2;
        public BannerViewHolder(View itemView) {
            super(itemView);

            banner = itemView.findViewById(R.id.mBanner);
            bannerHelper = new BannerHelper(context, banner);
            bannerHelper.setupDefaultBanner();
            bannerHelper.setIndicatorStyle(1);
            banner.setIndicatorGravity(7);
            topLayout = itemView.findViewById(R.id.lineTop);
            topImage1 = itemView.findViewById(R.id.imageView27);
            topImage2 = itemView.findViewById(R.id.imageView28);
        }
    }

    /**
     * Views for one card row. The logo and text fields are filled only for CustomListResponse
     * items, and bottomLayout is shown or hidden on each bind.
     */
    private class BottomViewHolder extends RecyclerView.ViewHolder{
        public ImageView backgroundImage;
        public TextView contentText, descriptionText, timeText;
        public ImageView logoImage;
        public RelativeLayout bottomLayout;
        public BottomViewHolder(View itemView) {
            super(itemView);

            bottomLayout = itemView.findViewById(R.id.relaBottom);
            backgroundImage = itemView.findViewById(R.id.bg_itemlogo);
            contentText = itemView.findViewById(R.id.bg_textcontext);
            logoImage = itemView.findViewById(R.id.logoImg);
            descriptionText = itemView.findViewById(R.id.descrip);
            timeText = itemView.findViewById(R.id.lasttime);

        }
    }
}

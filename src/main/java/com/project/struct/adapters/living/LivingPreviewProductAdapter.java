/*
 * Shows at most three preview products in a plain RecyclerView adapter, each with a square image
 * sized from the screen width, plus name, sale price and tag price. The constructor copies the
 * given items into its own list, so later changes to the caller's list are not reflected here.
 * Only one view type exists, and onCreateViewHolder and onBindViewHolder share the
 * ProductViewHolder below.
 */
package com.project.struct.adapters.living;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.models.NoticePageInfoProductBean;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;
import com.yanzhenjie.loading.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class LivingPreviewProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NoticePageInfoProductBean> items = new ArrayList<>();
    private Context context;
    public LivingPreviewProductAdapter(Context context, List<NoticePageInfoProductBean> items){
        this.context = context;
        this.items.addAll(items);
    }

    /**
     * Sets width and height to the same value, so the image is square.
     */
    private void setImageSize(ImageView imageView, int imageview_width){
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = imageview_width;
        lp.height = imageview_width;
        imageView.setLayoutParams(lp);
    }

    /**
     * Returns 0 when there is no context; otherwise the full width of the default display in
     * pixels.
     */
    public int getScreenWidth(Context context){
        if(context == null){
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * Looks up the four child views once per inflated row, so binding reuses them without further
     * findViewById calls.
     */
    private class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public TextView salePrice;
        public TextView tagPrice;
        public TextView productName;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productImage = (ImageView) itemView.findViewById(R.id.iv_product);
            salePrice = (TextView) itemView.findViewById(R.id.tv_saleprice);
            tagPrice = (TextView) itemView.findViewById(R.id.tv_targetprice);
            productName = (TextView)itemView.findViewById(R.id.tv_product_name);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: with five items only the first three are shown, with two items
        // both are shown.
        return items.size() <= 3 ? items.size() : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns ProductViewHolder, so this check always passes
        // here.
        if (holder instanceof ProductViewHolder) {
            NoticePageInfoProductBean model = items.get(position);
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            // Subtracts 79.5 (converted by DisplayUtils.dip2px) from the screen width and splits
            // the rest into three equal sides; for example, 1080 minus 239 leaves 841, giving 280
            // px per image.
            int screenWidth = getScreenWidth(this.context) - DisplayUtils.dip2px(context, 79.5f  );
            int imageWidth = screenWidth / 3;
            setImageSize(viewHolder.productImage, imageWidth);
            ImageLoader.loadImageOrDefault(model.getProductPic(), viewHolder.productImage, R.mipmap.icon_empty);
            viewHolder.productName.setText(model.getProductName());
            viewHolder.salePrice.setText(model.getSalePrice());
            viewHolder.tagPrice.setText(model.getTagPrice());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it; RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.live_adapter_living_preview_product, parent, false);
        return new ProductViewHolder(view);
    }
}

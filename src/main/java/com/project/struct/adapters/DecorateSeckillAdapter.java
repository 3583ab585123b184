/*
 * Shows flash-sale products in a RecyclerView, one square cell per product, each sized to a
 * quarter of the screen width less a fixed margin. The list is seeded from the constructor. addAll
 * and clear change it while holding a lock on the list and send range notifications that match the
 * rows changed. A click on a row passes that product to the ProductClickListener.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.models.DecorateModuleSeckillProductInfoModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DecorateSeckillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ProductClickListener clickListener;
    /**
     * Also serves as the lock object for addAll and clear.
     */
    private List<DecorateModuleSeckillProductInfoModel> products = new ArrayList<>();

    public DecorateSeckillAdapter(Context context, List<DecorateModuleSeckillProductInfoModel> data,
                                  ProductClickListener listener) {
        this.context = context;
        products.addAll(data);
        this.clickListener = listener;
    }

    public boolean addAll(Collection<DecorateModuleSeckillProductInfoModel> products) {
        synchronized (this.products) {
            // The old size is where the new rows start; for example, 5 existing plus 3 added
            // notifies 3 rows starting at index 5.
            int insertCt = this.products.size();
            boolean res = this.products.addAll(products);
            // List.addAll returns false for an empty collection, so in that case nothing is
            // notified and false is returned.
            if (res) {
                notifyItemRangeInserted(insertCt, products.size());
                return true;
            }
            return false;
        }
    }

    public void clear() {
        synchronized (products) {
            // Clearing an already empty list sends no notification.
            int deleteCt = products.size();
            if (deleteCt > 0) {
                products.clear();
                notifyItemRangeRemoved(0, deleteCt);
            }
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        if (viewholder instanceof SeckillProductViewHold) {
            SeckillProductViewHold hold = (SeckillProductViewHold) viewholder;
            // Integer division; for example, a 1080 px screen at density 3 has 62 dp = 186 px, so
            // each cell is (1080 - 186) / 4 = 223 px square.
            int parentWidth = (CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 62.0F)) / 4;
            ViewGroup.LayoutParams layoutParams = hold.productImage.getLayoutParams();
            layoutParams.width = parentWidth;
            layoutParams.height = parentWidth;
            hold.productImage.setLayoutParams(layoutParams);
            // For a null entry only the size is set; the image, prices and click handler keep
            // whatever an earlier bind left on this holder.
            DecorateModuleSeckillProductInfoModel data = products.get(position);
            if (data != null) {
                if (!TextUtils.isEmpty(data.getProductPic())) {
                    ImageLoader.loadImageDefault(products.get(position).getProductPic(), hold.productImage);
                    hold.productImage.setVisibility(View.VISIBLE);
                } else {
                    // A product without a picture hides the image view entirely instead of leaving
                    // an empty square.
                    hold.productImage.setVisibility(View.GONE);
                }
                hold.salePriceText.setText(CommonUtils.formatDouble(data.getSalePrice(), 2));
                hold.targetPriceText.setText(CommonUtils.formatDouble(data.getTagPrice(), 2));
                hold.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position was captured at bind time, so the size check stops a click
                        // from reading past the end after the list has shrunk.
                        if (clickListener != null && products.size() > position) {
                            clickListener.onProductClick(products.get(position));
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_seckill_rv_product_item, parent, false);
        return new SeckillProductViewHold(itemView);
    }

    public interface ProductClickListener {
        void onProductClick(DecorateModuleSeckillProductInfoModel productModel);
    }

    private class SeckillProductViewHold extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView productImage;
        public TextView salePriceText;
        public TextView targetPriceText;

        public SeckillProductViewHold(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_product);
            productImage = itemView.findViewById(R.id.imgProduct);
            salePriceText = itemView.findViewById(R.id.txtSalePrice);
            targetPriceText = itemView.findViewById(R.id.txtTargetPrice);
        }
    }
}

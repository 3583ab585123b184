/*
 * Shows goods products as rows inflated from adapter_perlitygoods, filling a picture, a sale price
 * and a tag price for each, and reports a row tap with its product to the GoodsClickListener. The
 * adapter keeps its own list, filled by the constructor and replaced wholesale by updateProducts,
 * which then redraws every row.
 */
package com.project.struct.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.callbacks.GoodsClickListener;
import com.project.struct.models.GoodsProductModel;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsProductAdapter extends RecyclerView.Adapter<GoodsProductAdapter.GoodsViewHolder> {

    /**
     * Owned by the adapter: the constructor and updateProducts copy elements in with addAll, so
     * later changes to the caller's list do not show here.
     */
    private List<GoodsProductModel> products = new ArrayList<>();
    private GoodsClickListener clickListener;

    public GoodsProductAdapter(List<GoodsProductModel> goods) {
        this.products.addAll(goods);
    }

    @Override
    public GoodsProductAdapter.GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.adapter_perlitygoods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsProductAdapter.GoodsViewHolder holder, int position) {
        if (null == products || products.isEmpty()) {
            return;
        }
        // Since getItemCount returns products.size(), positions stay below the size and the modulo
        // leaves them unchanged, e.g. position 3 of 5 products maps to 3.
        int selectPosition = position % products.size();
        final GoodsProductModel productModel = products.get(selectPosition);
        ImageLoader.loadImageDefault(productModel.getProductPic(), holder.productImage);
        holder.priceView.setText(productModel.getSalePrice());
        holder.tagPriceView.setText(productModel.getTagPrice());

        // The listener captures this row's product and is set again on every bind, so a reused
        // holder reports the product it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onGoodsClick(productModel);
            }
        });
    }


    @Override
    public int getItemCount() {
        if (null != products) {
            return products.size();
        }
        return 0;
    }


    /**
     * Clears before adding so the list holds exactly the given goods, then redraws all rows.
     */
    public void updateProducts(List<GoodsProductModel> goods) {
        this.products.clear();
        this.products.addAll(goods);
        notifyDataSetChanged();
    }


    public void setClickListener(GoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public TextView priceView, tagPriceView;

        public GoodsViewHolder(View view) {
            super(view);
            productImage = (ImageView) view.findViewById(R.id.img_product_pic);
            priceView = (TextView) view.findViewById(R.id.tv_product_price);
            tagPriceView = (TextView) view.findViewById(R.id.tv_product_targetprice);
        }
    }

}

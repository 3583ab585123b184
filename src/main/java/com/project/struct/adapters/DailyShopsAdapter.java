/*
 * Shows a fixed list of daily-shop products as cards with a square picture, sale price, tag price
 * and name, and reports taps through an optional listener. The products are copied once in the
 * constructor, and nothing here changes them later. Each bind sizes the picture from the screen
 * width, loads it with ImageLoader, fills the three texts and sets click handlers on both the
 * picture and the whole card.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.network.models.responses.GetGoodEveryDayShopListProductDataBean;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class DailyShopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Adapter-owned list filled from the constructor argument; later changes to the caller's list
     * are not seen here.
     */
    private List<GetGoodEveryDayShopListProductDataBean> products = new ArrayList<>();
    private Context context;
    private OnProductClickListener productClickListener;

    public DailyShopsAdapter(Context context, List<GetGoodEveryDayShopListProductDataBean> products, OnProductClickListener productClickListener) {
        this.context = context;
        this.products.addAll(products);
        this.productClickListener = productClickListener;
    }

    public interface OnProductClickListener{
        void onProductClick(GetGoodEveryDayShopListProductDataBean productBean);
    }

    /**
     * Writes the same size to the width and height of the existing layout params, so the view must
     * already have params from its layout.
     */
    private void setSquareSize(ImageView imageView, int size){
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        imageView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       if(holder instanceof DailyProductViewHolder){
           DailyProductViewHolder dailyProductViewHolder = (DailyProductViewHolder) holder;
           // The side of the square picture is a third of the screen width minus 43dp of margins.
           // For a 1080px screen where 43dp comes to 129px, (1080 - 129) / 3 gives 317px after
           // integer division.
           int width = CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context,43.0F);
           setSquareSize(dailyProductViewHolder.productImage,width/3);
           final GetGoodEveryDayShopListProductDataBean product = products.get(position);
           ImageLoader.loadImageDefault(product.getProductPic(), dailyProductViewHolder.productImage);
           // Taps on the picture and on the whole card both go to the listener. Each handler
           // checks for null because the constructor accepts a null listener.
           dailyProductViewHolder.productImage.setOnClickListener(new View.OnClickListener(){
               @Override
               public void onClick(View v) {
                   if (productClickListener != null){
                       productClickListener.onProductClick(product);
                   }
               }
           });

           // Hides the picture when there is no URL, so a card without one shows only its prices
           // and name.
           if(!TextUtils.isEmpty(product.getProductPic())){
               ImageLoader.loadImageDefault(products.get(position).getProductPic(), dailyProductViewHolder.productImage);
               dailyProductViewHolder.productImage.setVisibility(View.VISIBLE);
           }else{
               dailyProductViewHolder.productImage.setVisibility(View.GONE);
           }

           // Each text is reset to empty when its value is missing, so a recycled card never shows
           // the previous product's text.
           if(!TextUtils.isEmpty(product.getCurrentPrice())){
               dailyProductViewHolder.salePriceView.setText(product.getCurrentPrice());
           }else{
               dailyProductViewHolder.salePriceView.setText("");
           }

           if(!TextUtils.isEmpty(product.getTagPrice())){
               dailyProductViewHolder.targetPriceView.setText(product.getTagPrice());
           }else{
               dailyProductViewHolder.targetPriceView.setText("");
           }

           if(!TextUtils.isEmpty(product.getProductName())){
               dailyProductViewHolder.productNameView.setText(product.getProductName());
           }else{
               dailyProductViewHolder.productNameView.setText("");
           }

           dailyProductViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (productClickListener != null){
                       // Looks the product up by the position captured at bind time.
                       productClickListener.onProductClick(products.get(position));
                   }
               }
           });

       }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_daily_shops_product_item,parent,false);
        return new DailyProductViewHolder(view);
    }


    private class DailyProductViewHolder extends RecyclerView.ViewHolder{
        public ImageView productImage;
        public TextView salePriceView, targetPriceView, productNameView;

        public DailyProductViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_product);
            salePriceView = itemView.findViewById(R.id.tv_saleprice);
            targetPriceView = itemView.findViewById(R.id.tv_targetprice);
            productNameView = itemView.findViewById(R.id.tv_product_name);
        }
    }
}

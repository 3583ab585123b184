/*
 * Builds the looping SVIP product carousel: each real product becomes a page with picture, name,
 * SVIP price and discount, and a tap reports the product's index to an optional
 * RecommendClickListener. setProducts swaps the list and refreshes, and getRealCount gives the
 * number of real products for LoopPagerAdapter to loop over.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class SvipRecommendAdapter extends LoopPagerAdapter
{
	private List<GetPurchaseSvipPageResponse.SvipProductsBean> products = new ArrayList<>();
	private Context context;
	private RecommendClickListener listener;

	public SvipRecommendAdapter(RollPagerView rollPagerView, Context context, RecommendClickListener listener)
	{
		// LoopPagerAdapter is tied to the RollPagerView it serves.
		super(rollPagerView);
		this.context = context;
		this.listener = listener;
	}

	public void setProducts(List<GetPurchaseSvipPageResponse.SvipProductsBean> products)
	{
		// Stores the caller's list object itself, so later changes to it appear only after another
		// notify.
		this.products = products;
		notifyDataSetChanged();
	}

	@Override
	public int getRealCount()
	{
		return products.size();
	}

	@Override
	public View createView(ViewGroup container, final int position)
	{
		// A new page view is inflated each time, so fields skipped below stay at their layout
		// defaults instead of showing an older product.
		View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_svip_recommend, null);
		TextView tv_title = rootView.findViewById(R.id.tv_title);
		TextView tv_price = rootView.findViewById(R.id.tv_money);
		TextView tv_discount = rootView.findViewById(R.id.tv_discount);
		ImageView iv_content = rootView.findViewById(R.id.iv_content);

		final GetPurchaseSvipPageResponse.SvipProductsBean product = products.get(position);
		//商品图片
		ImageLoader.loadImageSimple(product.getProductPic(), iv_content);
		//商品标题
		if (!TextUtils.isEmpty(product.getProductName()))
		{
			tv_title.setText(product.getProductName());
		}
		//svip售价
		if (!TextUtils.isEmpty(product.getSvipSalePrice()))
		{
			// Prefixes a yen sign and a space to the price, formatted to 2 decimals by
			// CommonUtils.formatDecimal; an empty price leaves the layout text.
			tv_price.setText("\u00a5 " + CommonUtils.formatDecimal(product.getSvipSalePrice(), 2));
		}
		//svip折扣
		tv_discount.setText(CommonUtils.formatDouble(product.getSvipDiscount(), 1) + "折");
		rootView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
				{
					// position here is the real product index passed to createView, so it matches
					// the products list.
					listener.onItemClick(position);
				}
			}
		});
		return rootView;
	}

	public interface RecommendClickListener
	{
		void onItemClick(int index);
	}
}

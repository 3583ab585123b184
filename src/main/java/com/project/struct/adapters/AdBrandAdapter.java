/*
 * Shows each brand's picture as one full-size page of a rolling banner and reports a tap on a page
 * back through the SeckillListener given to the constructor. setBrands swaps in the list and
 * refreshes, getCount sizes the pager from it, and createView builds a fresh ImageView for each
 * position.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.RecyclingPagerAdapter;
import com.project.struct.callbacks.SeckillListener;
import com.project.struct.models.AdBrandListModel;
import com.project.struct.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AdBrandAdapter extends RecyclingPagerAdapter
{
	private List<AdBrandListModel> brands = new ArrayList<>();
	private Context context;
	private SeckillListener clickListener;

	public AdBrandAdapter(Context context, SeckillListener clickListener)
	{
		this.context = context;
		this.clickListener = clickListener;
	}

	public void setBrands(List<AdBrandListModel> brands)
	{
		// Keeps the caller's list object itself rather than a copy, so later changes to that list
		// reach the pager only after another notify.
		this.brands = brands;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return brands.size();
	}

	@Override
	public View createView(ViewGroup container, final int position)
	{
		ImageView bannerImg = new ImageView(context);
		bannerImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
		bannerImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Replaces the CENTER_CROP set above, so the picture is stretched to fill the page.
		bannerImg.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageLoader.loadImageSimple(brands.get(position).getPic(), bannerImg);
		bannerImg.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The position is fixed when the page is built, so the brand is looked up in
				// whatever list is current at tap time.
				clickListener.onBannerClick(brands.get(position));
			}
		});
		return bannerImg;
	}
}

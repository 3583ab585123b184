/*
 * Shows image URLs as tappable thumbnails and, on a tap, hands the full image list plus the tapped
 * index to a StringListCallback, for example to open a preview. It keeps its own copy of the list
 * passed to the constructor, apart from the items the base adapter binds.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.ImageViewPicHold;
import com.project.struct.callbacks.StringListCallback;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends ClickableListAdapter<String, ImageViewPicHold>
{
	private ArrayList<String> images = new ArrayList<>();
	private StringListCallback listener;

	public ImagePreviewAdapter(StringListCallback listener, List<String> data)
	{
		images.clear();
		this.listener = listener;
		this.images.addAll(data);
	}

	@Override
	protected void bindItem(ImageViewPicHold holder, String item, final int position)
	{
		holder.loadPicture(item, position);
		holder.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Passes the constructor's copy of the list, not the base adapter's items, so both
				// must hold the same order for the index to match.
				listener.onStringsLoaded(images, position);
			}
		});
	}

	@Override
	protected ImageViewPicHold createItemView(ViewGroup parent, int viewType)
	{
		return new ImageViewPicHold(parent.getContext());
	}
}

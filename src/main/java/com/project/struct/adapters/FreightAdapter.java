/*
 * Binds each ProductMapList to a FreightViewHold created from the parent's context, leaving list
 * handling and clicks to ClickableListAdapter.
 */
package com.project.struct.adapters;

import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.FreightViewHold;
import com.project.struct.models.ProductMapList;

public class FreightAdapter extends ClickableListAdapter<ProductMapList, FreightViewHold>
{
	@Override
	protected void bindItem(FreightViewHold holder, ProductMapList item, int position)
	{
		holder.bindData(item);
	}

	@Override
	protected FreightViewHold createItemView(ViewGroup parent, int viewType)
	{
		return new FreightViewHold(parent.getContext());
	}
}

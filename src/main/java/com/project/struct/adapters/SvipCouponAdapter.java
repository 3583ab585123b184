/*
 * Lists SVIP coupons, binding each one to a SvipReceiveViewHold and reporting a tap by its list
 * index to an optional CouponClickListener. setListener may be called at any time; taps made while
 * it is null are ignored.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.viewholder.SvipReceiveViewHold;
import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;

public class SvipCouponAdapter extends ClickableListAdapter<GetPurchaseSvipPageResponse.SvipCouponsBean,
		SvipReceiveViewHold>
{
	private CouponClickListener listener;

	@Override
	protected void bindItem(final SvipReceiveViewHold holder, GetPurchaseSvipPageResponse.SvipCouponsBean item,
	                              final int position)
	{
		holder.bindCoupon(item);
		holder.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
				{
					// Reports the position captured at bind time, not the coupon object, so the
					// listener must read the coupon from its own copy of the list.
					listener.onItemClick(position);
				}
			}
		});
	}

	@Override
	protected SvipReceiveViewHold createItemView(ViewGroup parent, int viewType)
	{
		return new SvipReceiveViewHold(parent.getContext());
	}

	public void setListener(CouponClickListener listener)
	{
		this.listener = listener;
	}

	public interface CouponClickListener
	{
		void onItemClick(int index);
	}
}

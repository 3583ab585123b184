/*
 * Renders a mixed feed of decorated modules, mall products, coupon blocks, an empty page and a "no
 * more data" footer in one list by mapping each item's class to a view type. getItemViewType,
 * createItemView and bindItem must agree on the same class-to-type mapping. Module clicks and
 * refresh requests from child views are relayed through moduleListener to the GenericItemListener
 * and DismissListener given to the constructor. In a staggered grid, every kind except mall
 * products is stretched across the full width when attached.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.MechtCouponViewHold;
import com.project.struct.adapters.viewholder.NoremoreViewHold;
import com.project.struct.adapters.viewholder.ShoppingMallItemViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.MechtShopCouponModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NomoreData;
import com.project.struct.models.ShoppingMallDataMode;

public class MixedItemAdapter extends ClickableListAdapter<Object, View>
{
	/**
	 * View types: 1 decorated module, 2 mall product, 3 footer, 4 empty page, 5 coupon block.
	 */
	private int viewTypeDecorate = 1;
	private int viewTypeMall = 2;
	private GenericItemListener clickListener;
	private DismissListener refreshListener;

	/**
	 * Shared by every module and empty-page view so their events reach this adapter's listeners,
	 * each of which may be null.
	 */
	ModuleListListener moduleListener = new ModuleListListener()
	{
		@Override
		public void onModuleClick(ModuleMapListModel item)
		{
			if (clickListener != null)
			{
				clickListener.onItemSelected(item);
			}
		}

		@Override
		public void onModuleEmpty()
		{
			// Raised when a module reports it has no content, and also by the empty page's button;
			// the DismissListener is used as a refresh trigger.
			if (refreshListener != null)
			{
				refreshListener.onDismiss();
			}
		}

		@Override
		public void onModuleDecorated(ModuleMapListModel module, DecorateModuleListModel decorateModules)
		{

		}
	};

	public MixedItemAdapter(GenericItemListener clickListener, DismissListener refreshListener)
	{
		this.clickListener = clickListener;
		this.refreshListener = refreshListener;
	}

	@Override
	public int getItemViewType(int position)
	{
		// Items of any other class fall through to the base class's type, for which createItemView
		// returns no view.
		Object item = get(position);
		if (item instanceof DecorateModuleListModel)
		{
			return viewTypeDecorate;
		}
		else if (item instanceof ShoppingMallDataMode)
		{
			return viewTypeMall;
		}
		else if (item instanceof NomoreData)
		{
			return 3;
		}
		else if (item instanceof EmptyPage)
		{
			return 4;
		}else if(item instanceof MechtShopCouponModel){
			return 5;
		}
		return super.getItemViewType(position);
	}

	@Override
	protected void bindItem(View viewHolder, Object item, int position)
	{
		if (item instanceof DecorateModuleListModel)
		{
			((DecorateModuleViewHold) viewHolder).bindModule((DecorateModuleListModel) item, moduleListener, position);
		}
		else if (item instanceof ShoppingMallDataMode)
		{
			((ShoppingMallItemViewHold) viewHolder).bindData((ShoppingMallDataMode) item, position, true,
					clickListener, -1);
		}
		else if (item instanceof NomoreData)
		{
			// the "no more data" footer has nothing to bind
		}
		else if (item instanceof EmptyPage){
			EmptyViewHold emptyViewHold = (EmptyViewHold) viewHolder;
			EmptyPage emptyPage = (EmptyPage) item;
			emptyViewHold.showPage(emptyPage);
			// Only return code "1000" gets the button wired to moduleListener; any other code
			// hides it, which also clears it on a recycled view.
			if("1000".equals(emptyPage.getReturnCode())){
				emptyViewHold.showModuleListShopButton("点击刷新", moduleListener);
			} else {
				emptyViewHold.hideShopButton();
			}
		} else if(item instanceof MechtShopCouponModel){
			((MechtCouponViewHold) viewHolder).bindData((MechtShopCouponModel) item, clickListener);
		}
	}

	@Override
	protected View createItemView(ViewGroup parent, int viewType)
	{
		if (viewType == viewTypeDecorate)
		{
			return new DecorateModuleViewHold(parent.getContext());
		}
		else if (viewType == viewTypeMall)
		{
			return new ShoppingMallItemViewHold(parent.getContext());
		}
		else if (viewType == 3)
		{
			return new NoremoreViewHold(parent.getContext());
		}
		else if (viewType == 4)
		{
			return new EmptyViewHold(parent.getContext());
		}else if(viewType == 5){
			return new MechtCouponViewHold(parent.getContext());
		}
		return null;
	}

	@Override
	public void onViewAttachedToWindow(final ItemViewHolder<View> holder)
	{
		super.onViewAttachedToWindow(holder);
		// Only staggered grids carry the LayoutParams that fixFullSpan casts to, so other layout
		// managers skip it.
		if (isStaggeredItem(holder))
		{
			fixFullSpan(holder, holder.getLayoutPosition());
		}
	}

	private boolean isStaggeredItem(RecyclerView.ViewHolder holder)
	{
		ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
		if (lp instanceof StaggeredGridLayoutManager.LayoutParams)
		{
			return true;
		}
		return false;
	}

	private void fixFullSpan(RecyclerView.ViewHolder holder, int position)
	{
		// Example: in a two-column staggered grid, mall products sit side by side while modules,
		// coupons, the empty page and the footer each take a whole row.
		if (get(position) instanceof DecorateModuleListModel
				|| get(position) instanceof NomoreData
				|| get(position) instanceof EmptyPage
				|| get(position) instanceof MechtShopCouponModel){
            StaggeredGridLayoutManager.LayoutParams p =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            p.setFullSpan(true);
        }
	}
}

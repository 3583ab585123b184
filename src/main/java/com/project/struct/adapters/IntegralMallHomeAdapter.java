/*
 * Drives the points mall home list in a staggered grid. The list holds Integer markers for the top
 * banner (0) and the top text (any other value), plus mall products, an empty placeholder,
 * decorated modules and a no-more footer. getItemViewType and createItemView map each kind to its
 * holder, and bindItem fills it from fields set at construction or through setTopAdPictures.
 * Product taps and module taps both go to the same listener, as onItemChanged and onItemSelected
 * respectively. Rows other than products are stretched across the whole grid width when attached.
 */
package com.project.struct.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.DecorateModuleViewHold;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.adapters.viewholder.IntegeralMallNoMoreViewHold;
import com.project.struct.adapters.viewholder.IntegralMallItemViewHold;
import com.project.struct.adapters.viewholder.IntegralMallTopAdViewHold;
import com.project.struct.adapters.viewholder.IntegralMallTopTextViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.IntegralMallModel;
import com.project.struct.models.ModuleMapListModel;
import com.project.struct.models.NomoreData;
import com.project.struct.network.models.responses.BundlePictureResponse;

import java.util.List;

/**
 * 积分商城首页Adapter，增加顶部Banner
 */

public class IntegralMallHomeAdapter extends ClickableListAdapter<Object, View>{

    /**
     * Passed to the footer when it is bound, and fixed at construction.
     */
    private boolean noMoreVisible;//显示没有更多
    private String topText;
    private BaseActivity activity;
    private GenericItemListener itemClickListener3;//点击回调
    private List<BundlePictureResponse> topAdPictures;// 顶部大图
    /**
     * View type values. They are static but not final, so createItemView compares them in an if
     * chain, since Java does not accept them as switch labels.
     */
    public static int TYPE_TOP_AD = 0;
    public static int TYPE_TOP_TEXT = 1;
    public static int TYPE_EMPTY = 2;
    public static int TYPE_MALL_ITEM = 3;
    public static int TYPE_NO_MORE =  4;
    public static int TYPE_DECORATE = 8;

    public IntegralMallHomeAdapter(boolean noMoreVisible, String topText,BaseActivity activity,GenericItemListener itemClickListener3) {
        this.noMoreVisible = noMoreVisible;
        this.topText = topText;
        this.activity = activity;
        this.itemClickListener3 = itemClickListener3;
    }

    @Override
    public int getItemViewType(int position) {
        // An Integer item is a position marker: 0 means the banner, and any other value means the
        // top text line.
        if(get(position) instanceof Integer){
            if ((int)get(position) == 0){
                return TYPE_TOP_AD;
            }else{
                return TYPE_TOP_TEXT;
            }
        }else if (get(position) instanceof IntegralMallModel) {
            return TYPE_MALL_ITEM;
        }else if (get(position) instanceof EmptyPage) {
            return TYPE_EMPTY;
        }else if (get(position) instanceof DecorateModuleListModel) {
            return TYPE_DECORATE;
        }else{
            // Anything not matched above, including NomoreData, falls to the footer type.
            return TYPE_NO_MORE;
        }
    }

    @Override
    protected void bindItem(final View view, final Object item, final int position) {
        if (item instanceof Integer) {
            // Values other than 0 and 1 get the text holder from getItemViewType but are not
            // filled here. They fall through to the checks below, none of which matches an
            // Integer.
            int index = (int)get(position);
            if (index == 0){
                ((IntegralMallTopAdViewHold)view).bindData(topAdPictures,activity,itemClickListener3);
                return;
            } else if (index == 1){
                ((IntegralMallTopTextViewHold)view).setText(topText);
                return;
            }
        }

        if (item instanceof IntegralMallModel) {
            ((IntegralMallItemViewHold)view).bindData((IntegralMallModel)item,position);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item instanceof IntegralMallModel){
                        // Reports the adapter position captured at bind time, together with the
                        // product.
                        itemClickListener3.onItemChanged(position,item);
                    }
                }
            });
        }else if (item instanceof NomoreData){//无更多数据
            ((IntegeralMallNoMoreViewHold)view).setNoMoreText(noMoreVisible);
        }else if (item instanceof DecorateModuleListModel){
            DecorateModuleListModel module = (DecorateModuleListModel) item;
            // Only image-type modules are bound, and only when the view is a module holder; other
            // module types are left unbound.
            if(DecorateModuleListModel.MODULETYPE_IMAGE.equals(module.getModuleType())) {//图片模块
                if (view instanceof DecorateModuleViewHold) {
                    DecorateModuleViewHold hold = ((DecorateModuleViewHold) view);
                    hold.bindModule(module, moduleCallback, position);
                }
            }
        }
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        if(viewType == TYPE_TOP_AD){
            return new IntegralMallTopAdViewHold(parent.getContext());
        }else if(viewType == TYPE_TOP_TEXT){
            return new IntegralMallTopTextViewHold(parent.getContext());
        } else if(viewType == TYPE_MALL_ITEM){
            return new IntegralMallItemViewHold(parent.getContext());
        }else if(viewType == TYPE_EMPTY){
            return new EmptyViewHold(parent.getContext());
        } else if (viewType == TYPE_NO_MORE){
            return new IntegeralMallNoMoreViewHold(parent.getContext());
        }else if (viewType == TYPE_DECORATE){
            return new DecorateModuleViewHold(parent.getContext());
        }
        return null;
    }

    /**
     * 标记售罄
     */
    public void markOutOfStock(String productId) {
        // Walks the whole list but stops at the first product with a matching id.
        for (int i = 0; i < getItemCount(); i++) {
            if (!(get(i) instanceof IntegralMallModel)) {
                continue;
            } else {
                IntegralMallModel item = (IntegralMallModel) get(i);
                if (item.getProductId().equals(productId)) {
                    // Redraws only when the stock actually changes, so repeated calls for the same
                    // product cause no extra redraws.
                    if (item.getStockSum() != 0) {
                        item.setStockSum(0);
                        notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder<View> holder) {//这些类型在瀑布流中占满整行
        super.onViewAttachedToWindow(holder);
        // Uses the layout position at attach time to look up the row's kind again.
        int position = holder.getLayoutPosition();
        if (getItemViewType(position) == TYPE_NO_MORE || getItemViewType(position) == TYPE_EMPTY || getItemViewType(position) == TYPE_TOP_AD ||
                getItemViewType(position) == TYPE_TOP_TEXT || getItemViewType(position) == TYPE_DECORATE){
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams){
                StaggeredGridLayoutManager.LayoutParams params =(StaggeredGridLayoutManager.LayoutParams)layoutParams;
                // Full-span rows take every column of the staggered grid, while products keep a
                // single column. Views under other layout managers are left untouched.
                params.setFullSpan(true);
            }
        }
    }

    /**
     * Forwards module taps to the same listener used for products, but through onItemSelected, so
     * the receiver can tell the two apart by method.
     */
    ModuleListListener moduleCallback = new ModuleListListener() {
        @Override
        public void onModuleClick(ModuleMapListModel item) {
            if (itemClickListener3 != null) {
                itemClickListener3.onItemSelected(item);
            }
        }

        @Override
        public void onModuleDecorated(ModuleMapListModel item, DecorateModuleListModel decorateModel) {

        }

        @Override
        public void onModuleEmpty() {

        }
    };

    /**
     * Only position 0 is redrawn, so the banner marker is expected to sit first in the list.
     */
    public void setTopAdPictures(List<BundlePictureResponse> topAdPictures) {
        this.topAdPictures = topAdPictures;
        notifyItemChanged(0);
    }
}

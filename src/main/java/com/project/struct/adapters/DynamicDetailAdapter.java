/*
 * Shows a detail list built from model objects of several classes held in one list, inside a
 * pull-to-zoom RecyclerView adapter. getContentItemViewType maps each object's class to a view
 * type from 3 to 7, onCreateContentViewHolder inflates the matching layout and holder, and
 * onBindContentViewHolder casts the same object again to fill that holder. The type string given
 * at construction picks which name the title row shows and whether the forward source line
 * appears. Clicks are not handled here: each one passes the bind-time position and item to the
 * ItemActionListener, if one was given. Rows come in through addItems and clear, and the two
 * update methods change follow or collect state in place.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.callbacks.ItemActionListener;
import com.project.struct.models.DynamicFriendViewHoldModel;
import com.project.struct.models.DynamicShopViewHoldModel;
import com.project.struct.models.DynamicShopViewTitleModel;
import com.project.struct.network.models.responses.GetDynamicProduct;
import com.project.struct.network.models.responses.MchtMemberDynamicList;
import com.project.struct.network.models.responses.MchtShopDynamicList;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.pullToZoomRecyclerView.PullToZoomAdapter;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailAdapter extends PullToZoomAdapter<RecyclerView.ViewHolder> {
    /**
     * Rows of mixed model classes in display order; a row's view type comes only from the runtime
     * class of its element.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Compared with "1" and "2" while binding. It is set only in the constructor, so every row of
     * one adapter follows the same rule.
     */
    private String type;  // 动态类型
    /**
     * May be null; every click handler checks it before calling.
     */
    private ItemActionListener listener;
    /**
     * Used to inflate the row layouts, read color resources and measure the screen width for
     * product images.
     */
    private Context context;

    public DynamicDetailAdapter(Context context, ItemActionListener listener, String type) {
        super(context);
        this.type = type;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Empties the list and refreshes the whole list, so any rows already shown are dropped.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getContentItemCount() {
        // Counts only the elements of items, which is the range of positions the content methods
        // below receive.
        return items.size();
    }

    @Override
    public int getContentItemViewType(final int position) {
        // These values must stay in step with the switch in onCreateContentViewHolder and the
        // casts in onBindContentViewHolder: each value picks one layout and holder class, and
        // binding casts the holder to the class chosen for the same model class.
        final Object item = items.get(position);
        if (item instanceof DynamicShopViewTitleModel) {
            return 3;
        } else if (item instanceof GetDynamicProduct) {
            return 4;
        } else if (item instanceof DynamicShopViewHoldModel) {
            return 5;
        } else if (item instanceof DynamicFriendViewHoldModel) {
            return 6;
        } else if (item instanceof MchtShopDynamicList || item instanceof MchtMemberDynamicList) {
            // Both list classes share type 7 because both are drawn by RelatedViewHolder; binding
            // tells them apart again by class.
            return 7;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each branch sets every text view it fills either to model data or to an empty string, so
        // a recycled holder does not keep text from its previous row. Click listeners capture
        // position and item at bind time, so a click reports the values from the last bind of that
        // holder.
        final Object item = this.items.get(position);
        if (item instanceof DynamicShopViewTitleModel) {
            DynamicShopViewTitleModel titleModel = (DynamicShopViewTitleModel) item;
            String imgUrl = titleModel.getLogo();
            ImageLoader.loadCircleNetImageOrDefault(imgUrl, ((TitleViewHolder) holder).ivIcon, R.drawable.icon_default);
            // Type "1" shows the shop name and any other type shows the name field; the forward
            // button is hidden in both cases.
            if (type.equals("1")) {
                if (!TextUtils.isEmpty(titleModel.getShopName())) {
                    ((TitleViewHolder) holder).tvName.setText(titleModel.getShopName());
                } else {
                    ((TitleViewHolder) holder).tvName.setText("");
                }
                ((TitleViewHolder) holder).tvTranspond.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(titleModel.getName())) {
                    ((TitleViewHolder) holder).tvName.setText(titleModel.getName());
                } else {
                    ((TitleViewHolder) holder).tvName.setText("");
                }
                ((TitleViewHolder) holder).tvTranspond.setVisibility(View.GONE);
            }
            // Empty or null content clears the detail text instead of leaving it unset.
            if (!TextUtils.isEmpty(titleModel.getContent())) {
                ((TitleViewHolder) holder).tvDetail.setText(titleModel.getContent());
            } else {
                ((TitleViewHolder) holder).tvDetail.setText("");
            }
            if (!TextUtils.isEmpty(titleModel.getReadCount())) {
                // The count text is not parsed, only suffixed, so "25" becomes "25阅读" and any
                // non-empty text is shown as given.
                String readNum = titleModel.getReadCount() + "阅读";
                ((TitleViewHolder) holder).tvReadNum.setText(readNum);
            } else {
                ((TitleViewHolder) holder).tvReadNum.setText("");
            }
            // 仅针对转发 做相应处理
            if (this.type.equals("2")) {
                // Only type "2" shows the source line, as "转发自" plus the shop name with its prefix
                // colored by buildHighlightedText. Other types hide the view, and nothing in this
                // adapter makes it visible again, which holds because type never changes.
                if (!TextUtils.isEmpty(titleModel.getShopName())) {
                    String transpondFrom = "转发自" + titleModel.getShopName();
                    Spannable spanText = buildHighlightedText(transpondFrom);
                    ((TitleViewHolder) holder).tvTranspondFrom.setText(spanText);
                } else {
                    ((TitleViewHolder) holder).tvTranspondFrom.setText("");
                }
            } else {
                ((TitleViewHolder) holder).tvTranspondFrom.setVisibility(View.GONE);
            }
            // 转发 对应动态
            ((TitleViewHolder) holder).tvTranspond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The forward button reports through onItemSelected with the title model
                        // as item.
                        listener.onItemSelected(position, item);
                    }

                }
            });
            // 跳转 动态来源店铺
            ((TitleViewHolder) holder).tvTranspondFrom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The source line reports through onItemEdit, so the listener tells the
                        // two title actions apart by method.
                        listener.onItemEdit(position, item);
                    }
                }
            });
        } else if (item instanceof GetDynamicProduct) {
            GetDynamicProduct product = (GetDynamicProduct) item;
            ViewGroup.LayoutParams params = ((ProductViewHolder) holder).imgProduct.getLayoutParams();
            // The image is made square at half the screen width; on a screen 1080 px wide it
            // becomes 540 x 540 px.
            params.width = CommonUtils.getScreenWidth(context) / 2;
            params.height = CommonUtils.getScreenWidth(context) / 2;
            ((ProductViewHolder) holder).imgProduct.setLayoutParams(params);
            // The sold-out badge shows only when the stock text parses to 0; empty or null stock
            // hides it.
            if (!TextUtils.isEmpty(product.getStockSum()) && Integer.valueOf(product.getStockSum()) == 0) {
                ((ProductViewHolder) holder).imgSoldOut.setVisibility(View.VISIBLE);
            } else {
                ((ProductViewHolder) holder).imgSoldOut.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(product.getProductName())) {
                ((ProductViewHolder) holder).tvBrandName.setText(product.getProductName());
            } else {
                ((ProductViewHolder) holder).tvBrandName.setText("");
            }
            ImageLoader.loadImageDefault(product.getProductPic(), ((ProductViewHolder) holder).imgProduct);
            // A sale price or tag price that is null or not a number is caught here. Its view is
            // emptied first, so it does not keep the price of a recycled holder's earlier product.
            ((ProductViewHolder) holder).txtSalePrice.setText("");
            ((ProductViewHolder) holder).txtTargetPrice.setText("");
            try {
                // Both prices go through CommonUtils.formatDouble with 2 places. The tag price is
                // set only after the sale price is done, so a sale price that fails to parse
                // leaves both views empty, while a tag price that fails still leaves the sale
                // price shown.
                String productPrice = "¥" + CommonUtils.formatDouble(Double.parseDouble(product.getSalePrice()), 2);
                SpannableString ss = new SpannableString(productPrice);
                // The 13 dip size span covers only index 0, the "¥" sign, so the sign is drawn at
                // its own size beside the digits.
                ss.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ProductViewHolder) holder).txtSalePrice.setText(ss);
                ((ProductViewHolder) holder).txtTargetPrice.setText(CommonUtils.formatDouble(Double.parseDouble(product.getTagPrice()), 2));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((ProductViewHolder) holder).rlProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // A tap anywhere on the product row reports through onItemClick.
                        listener.onItemClick(position, item);
                    }
                }
            });
        } else if (item instanceof DynamicShopViewHoldModel) {
            DynamicShopViewHoldModel dynamicShopViewHoldModel = (DynamicShopViewHoldModel) item;
            String imgUrl = dynamicShopViewHoldModel.getPicture();
            // Shop rows use comment_shop_logo as the default image, unlike the icon_default used
            // by title and friend rows.
            ImageLoader.loadCircleNetImageOrDefault(imgUrl, ((ShopViewHolder) holder).ivIcon, R.drawable.comment_shop_logo);
            if (!TextUtils.isEmpty(dynamicShopViewHoldModel.getName())) {
                ((ShopViewHolder) holder).tvName.setText(dynamicShopViewHoldModel.getName());
            } else {
                ((ShopViewHolder) holder).tvName.setText("");
            }
            // The related-shops area follows the model flag on every bind, so a recycled holder
            // gets it set either way.
            if (dynamicShopViewHoldModel.isShowRelationCommendation()) {
                ((ShopViewHolder) holder).llRelationCommendation.setVisibility(View.VISIBLE);
            } else {
                ((ShopViewHolder) holder).llRelationCommendation.setVisibility(View.GONE);
            }
            // The collect flag sets the text, text color and background together;
            // updateShopCollect changes this flag and asks for a rebind to redraw it.
            if (dynamicShopViewHoldModel.isColloct()) {
                ((ShopViewHolder) holder).tvCollect.setText("已收藏");
                ((ShopViewHolder) holder).tvCollect.setTextColor(context.getResources().getColor(R.color.color_999999));
                ((ShopViewHolder) holder).tvCollect.setBackgroundResource(R.drawable.shape_white_grey);
            } else {
                ((ShopViewHolder) holder).tvCollect.setText("收藏");
                ((ShopViewHolder) holder).tvCollect.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                ((ShopViewHolder) holder).tvCollect.setBackgroundResource(R.drawable.shape_line_cicle_red);
            }
            ((ShopViewHolder) holder).tvHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The home button reports through onItemLongClick, and the collect button
                        // below reports through onItemDelete; both pass the same shop model, so
                        // the listener tells them apart only by which method is called.
                        listener.onItemLongClick(position, item);
                    }

                }
            });
            // 收藏 店铺
            ((ShopViewHolder) holder).tvCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemDelete(position, item);
                    }

                }
            });
        } else if (item instanceof DynamicFriendViewHoldModel) {
            DynamicFriendViewHoldModel dynamicFriendViewHoldModel = (DynamicFriendViewHoldModel) item;
            String imgUrl = dynamicFriendViewHoldModel.getPicture();
            // Friend rows bind from their own model class but use icon_default like the title row.
            ImageLoader.loadCircleNetImageOrDefault(imgUrl, ((FriendViewHolder) holder).ivIcon, R.drawable.icon_default);
            if (!TextUtils.isEmpty(dynamicFriendViewHoldModel.getName())) {
                ((FriendViewHolder) holder).tvName.setText(dynamicFriendViewHoldModel.getName());
            } else {
                ((FriendViewHolder) holder).tvName.setText("");
            }
            // 是否显示关注按钮
            if (!TextUtils.isEmpty(dynamicFriendViewHoldModel.getAttentionButton()) && "1".equals(dynamicFriendViewHoldModel.getAttentionButton())) {
                ((FriendViewHolder) holder).tvNotice.setVisibility(View.VISIBLE);
            } else {
                ((FriendViewHolder) holder).tvNotice.setVisibility(View.GONE);
            }
            // Shown or hidden on every bind from the model flag, the same as in the shop row.
            if (dynamicFriendViewHoldModel.isShowRelationCommendation()) {
                ((FriendViewHolder) holder).llRelationCommendation.setVisibility(View.VISIBLE);
            } else {
                ((FriendViewHolder) holder).llRelationCommendation.setVisibility(View.GONE);
            }
            // 是否已关注
            if (!TextUtils.isEmpty(dynamicFriendViewHoldModel.getIsNotice()) && "1".equals(dynamicFriendViewHoldModel.getIsNotice())) {
                ((FriendViewHolder) holder).tvNotice.setText("已关注");
                ((FriendViewHolder) holder).tvNotice.setTextColor(context.getResources().getColor(R.color.color_999999));
                ((FriendViewHolder) holder).tvNotice.setBackgroundResource(R.drawable.shape_white_grey);
            } else {
                ((FriendViewHolder) holder).tvNotice.setText("关注");
                ((FriendViewHolder) holder).tvNotice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                ((FriendViewHolder) holder).tvNotice.setBackgroundResource(R.drawable.shape_line_cicle_red);
            }
            ((FriendViewHolder) holder).tvHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The home button reports through onItemExpand, and the follow button
                        // below reports through onItemShare.
                        listener.onItemExpand(position, item);
                    }

                }
            });
            // 关注
            ((FriendViewHolder) holder).tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemShare(position, item);
                    }

                }
            });
        } else if (item instanceof MchtShopDynamicList) {
            MchtShopDynamicList listModel = (MchtShopDynamicList) item;
            // This branch and the MchtMemberDynamicList branch differ only in the cast, because
            // both fill RelatedViewHolder; a change to one needs the same change in the other.
            String imgUrl = listModel.getMsdPic();
            ImageLoader.loadImageDefault(imgUrl, ((RelatedViewHolder) holder).imgProduct);
            if (!TextUtils.isEmpty(listModel.getMsdContent())) {
                ((RelatedViewHolder) holder).tvDetail.setText(listModel.getMsdContent());
            } else {
                ((RelatedViewHolder) holder).tvDetail.setText("");
            }
            if (!TextUtils.isEmpty(listModel.getMsdReadCount())) {
                String readNum = listModel.getMsdReadCount() + "阅读";
                ((RelatedViewHolder) holder).tvReadNum.setText(readNum);
            } else {
                ((RelatedViewHolder) holder).tvReadNum.setText("");
            }
            // 跳转相应动态
            ((RelatedViewHolder) holder).rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Besides position and item, onItemTagged also receives the adapter's type
                        // string.
                        listener.onItemTagged(position, item, type);
                    }
                }
            });
        } else if (item instanceof MchtMemberDynamicList) {
            MchtMemberDynamicList listModel = (MchtMemberDynamicList) item;
            String imgUrl = listModel.getMsdPic();
            ImageLoader.loadImageDefault(imgUrl, ((RelatedViewHolder) holder).imgProduct);
            if (!TextUtils.isEmpty(listModel.getMsdContent())) {
                ((RelatedViewHolder) holder).tvDetail.setText(listModel.getMsdContent());
            } else {
                ((RelatedViewHolder) holder).tvDetail.setText("");
            }
            if (!TextUtils.isEmpty(listModel.getMsdReadCount())) {
                String readNum = listModel.getMsdReadCount() + "阅读";
                ((RelatedViewHolder) holder).tvReadNum.setText(readNum);
            } else {
                ((RelatedViewHolder) holder).tvReadNum.setText("");
            }
            // 跳转相应动态
            ((RelatedViewHolder) holder).rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Same call as for shop list rows, so the listener tells the two list
                        // classes apart from item.
                        listener.onItemTagged(position, item, type);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Each case must match a value from getContentItemViewType; any other viewType leaves the
        // switch and the method returns null. Inflating with attachToRoot false lets the view take
        // its layout params from parent while RecyclerView attaches it later.
        switch (viewType) {
            case 3:
                return new DynamicDetailAdapter.TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_dynamic_detail_title, parent, false));
            case 4:
                return new DynamicDetailAdapter.ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_dynamic_detail_product, parent, false));
            case 5:
                return new DynamicDetailAdapter.ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_dynamic_detail_shop, parent, false));
            case 6:
                return new DynamicDetailAdapter.FriendViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_dynamic_detail_friend, parent, false));
            case 7:
                return new DynamicDetailAdapter.RelatedViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_dynamic_detail_related_recommendation, parent, false));
            default:
        }
        return null;
    }

    /**
     * Colors characters 0 to 2, the three-character "转发自" prefix the caller puts first, with
     * #333333. The source must be at least three characters long or setSpan throws; the only
     * caller always passes a longer string.
     */
    Spannable buildHighlightedText(String source) {
        Spannable spanText = new SpannableString(source);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * Looks up the title row's views once by id so binding does not search the view tree again.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;    // logo
        public TextView tvName; // name
        public TextView tvTranspond; // transpond
        public TextView tvReadNum;  // 阅读num
        public TextView tvTranspondFrom; // 转发自 转发
        public TextView tvDetail;  // 详情内容

        public TitleViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTranspond = itemView.findViewById(R.id.tv_transpond);
            tvReadNum = itemView.findViewById(R.id.tv_read_num);
            tvTranspondFrom = itemView.findViewById(R.id.tv_transpond_from);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }

    /**
     * Looks up every product row view once by id; the sold-out badge is the view with id
     * imageView44.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgProduct;
        public ImageView imgSoldOut;
        public RelativeLayout relaTop;
        public TextView tvBrandName;
        public TextView txtSalePrice;
        public TextView txtTargetPrice;
        public RelativeLayout relaSvip;
        public ImageView imgSvip;
        public TextView tvSvipPrice;
        public RelativeLayout rlProduct;

        public ProductViewHolder(View view) {
            super(view);
            imgProduct = view.findViewById(R.id.imgProduct);
            imgSoldOut = view.findViewById(R.id.imageView44);
            relaTop = view.findViewById(R.id.relaTop);
            tvBrandName = view.findViewById(R.id.tv_brand_name);
            txtSalePrice = view.findViewById(R.id.txtSalePrice);
            txtTargetPrice = view.findViewById(R.id.txtTargetPrice);
            relaSvip = view.findViewById(R.id.relaSvip);
            imgSvip = view.findViewById(R.id.imgSvip);
            tvSvipPrice = view.findViewById(R.id.tvSvipPrice);
            rlProduct = view.findViewById(R.id.rl_product);
        }
    }

    /**
     * Shop row views; the related-shops area uses id ll_relation_commentation, the same id the
     * friend row layout uses.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvName;
        public TextView tvHome;
        public TextView tvCollect;
        public LinearLayout llRelationCommendation;  // 是否显示相关店铺部分区域

        public ShopViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvHome = itemView.findViewById(R.id.tv_home);
            tvCollect = itemView.findViewById(R.id.tv_collect);
            llRelationCommendation = itemView.findViewById(R.id.ll_relation_commentation);
        }
    }

    /**
     * Friend row views; tvNotice is both the follow button and the follow-state label, so binding
     * sets its visibility and its text.
     */
    class FriendViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvName;
        public TextView tvHome;
        public TextView tvNotice;
        public LinearLayout llRelationCommendation;  // 是否显示相关店铺部分区域

        public FriendViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvHome = itemView.findViewById(R.id.tv_home);
            tvNotice = itemView.findViewById(R.id.tv_notice);
            llRelationCommendation = itemView.findViewById(R.id.ll_relation_commentation);
        }
    }

    /**
     * Related list row views, shared by MchtShopDynamicList and MchtMemberDynamicList rows.
     */
    class RelatedViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgProduct;
        public TextView tvDetail;
        public TextView tvReadNum;
        public RelativeLayout rlRoot;

        public RelatedViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            tvReadNum = itemView.findViewById(R.id.tv_read_num);
            rlRoot = itemView.findViewById(R.id.rl_root);
        }
    }

    /**
     * Returns the backing list itself, so changes made through it show only after the caller
     * notifies the adapter.
     */
    public List<Object> getItems() {
        return items;
    }

    /**
     * Appends the new items, then refreshes the whole list. Appending an empty list still
     * triggers the notification.
     */
    public void addItems(List<Object> itemList) {
        // Items are appended in the order given, after any rows already held.
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    public void updateFriendNotice(DynamicFriendViewHoldModel model) {
        // Only the follow flag is copied from model onto the first friend row found. The stored
        // object is changed, not replaced, and the loop then stops. If items has no friend row,
        // nothing changes and no refresh is requested.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DynamicFriendViewHoldModel) {
                ((DynamicFriendViewHoldModel) items.get(i)).setIsNotice(model.getIsNotice());
                notifyItemRangeChanged(i, items.size(), "0");
                break;
            }
        }
    }

    public void updateShopCollect(DynamicShopViewHoldModel item) {
        // Only the collect flag is copied onto the first shop row, then the rows from that index
        // on are asked to rebind with payload "0". With no shop row present the call does nothing.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DynamicShopViewHoldModel) {
                ((DynamicShopViewHoldModel) items.get(i)).setColloct(item.isColloct());
                notifyItemRangeChanged(i, items.size(), "0");
                break;
            }
        }
    }

}

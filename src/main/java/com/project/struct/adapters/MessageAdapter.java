/*
 * Feeds a RecyclerView with a mixed list of message entries, plain strings and shopping-mall
 * products. getItemViewType picks a view type from each item's class: String gives a recommend
 * header, ShoppingMallDataMode gives a product card and anything else gives a message row.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills message rows
 * according to the model type. Unread badges for the system, transaction and activity rows come
 * from comparing values stored in the SessionManager singleton. Tapping one of those rows forwards
 * the model to the MessageListener and writes a value back to the session, which the badge check
 * reads on the next bind. Under a StaggeredGridLayoutManager, message and recommend rows span all
 * columns.
 */
package com.project.struct.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.viewholder.EmptyViewHold2;
import com.project.struct.adapters.viewholder.ShoppingMallItemViewHold;
import com.project.struct.adapters.viewholder.UnreadMessageViewHold;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.MessageListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.SelectedActivitiesModel;
import com.project.struct.models.ShoppingMallDataMode;
import com.project.struct.models.SystemMsgModel;
import com.project.struct.models.TransactionModel;
import com.project.struct.models.XNMessageMode;
import com.project.struct.network.models.responses.MessageResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onViewAttachedToWindow.
     */
    public static int TYPE_MESSAGE = 1;
    public static int TYPE_RECOMMEND = 2;
    public static int TYPE_SHOPPING = 3;

    /**
     * The backing list, which getItems hands out directly; it may hold any type, but only the
     * classes tested in onBindViewHolder get content.
     */
    private List<Object> items = new ArrayList<>();
    private boolean isLoading = false;

    private BaseActivity activity;
    private MessageListener actionListener;
    /**
     * Passed to each product card on bind; it stays null until setShoppingListener is called.
     */
    private GenericItemListener shoppingListener;

    public MessageAdapter(BaseActivity activity, MessageListener listener) {
        this.activity = activity;
        this.actionListener = listener;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    public void setShoppingListener(GenericItemListener listener) {
        this.shoppingListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // String is tested first; every class other than String and ShoppingMallDataMode,
        // unrecognised ones included, becomes TYPE_MESSAGE.
        if (items.get(position) instanceof String) {
            return TYPE_RECOMMEND;
        } else if (items.get(position) instanceof ShoppingMallDataMode) {
            return TYPE_SHOPPING;
        } else {
            return TYPE_MESSAGE;
        }
    }

    public void appendItems(List<Object> products) {
        // The old size is where the new block starts: with 10 items and 5 products appended,
        // positions 10 to 14 are notified with an empty-string payload.
        int index = items.size();
        // addAll returns false for an empty list, so nothing is notified in that case.
        if (items.addAll(products)) {
            notifyItemRangeChanged(index, products.size(), "");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = items.get(position);
        if (holder instanceof UnreadMessageViewHold) {
            if (item instanceof SystemMsgModel) {
                ((UnreadMessageViewHold) holder).icon.setImageResource(R.mipmap.ic_system_information);
                ((UnreadMessageViewHold) holder).titleText.setText("系统消息");
                ((UnreadMessageViewHold) holder).contentText.setText(((SystemMsgModel) item).getSystemContent());
                ((UnreadMessageViewHold) holder).timeText.setText(((SystemMsgModel) item).getSystemDate());
                ((UnreadMessageViewHold) holder).unreadCountXnText.setVisibility(View.GONE);
                // The badge shows only when a last login time is recorded (non-zero) and it is
                // later than the last active time.
                if (SessionManager.getInstance().getLastLoginTime() != 0 && (SessionManager.getInstance().getLastLoginTime() > SessionManager.getInstance().getLastActiveTime())){
                    ((UnreadMessageViewHold) holder).unreadCountText.setVisibility(View.VISIBLE);
                }else {
                    ((UnreadMessageViewHold) holder).unreadCountText.setVisibility(View.GONE);
                }
                ((UnreadMessageViewHold) holder).messageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onSystemMessage((SystemMsgModel) item);
                        // The session update time is set from the last login time after the
                        // listener has run.
                        SessionManager.getInstance().setUpdateTime(SessionManager.getInstance().getLastLoginTime());
                    }
                });
            } else if (item instanceof TransactionModel) {
                ((UnreadMessageViewHold) holder).icon.setImageResource(R.mipmap.ic_transaction_news);
                ((UnreadMessageViewHold) holder).titleText.setText("交易消息");
                ((UnreadMessageViewHold) holder).contentText.setText(((TransactionModel) item).getTransactionContent());
                ((UnreadMessageViewHold) holder).timeText.setText(((TransactionModel) item).getTransactionDate());
                ((UnreadMessageViewHold) holder).unreadCountText.setText("");
                ((UnreadMessageViewHold) holder).unreadCountXnText.setVisibility(View.GONE);
                // The badge shows when the expire time is non-zero and greater than the create
                // time.
                if (SessionManager.getInstance().getExpireTime() != 0 && (SessionManager.getInstance().getExpireTime() > SessionManager.getInstance().getCreateTime())){
                    ((UnreadMessageViewHold) holder).unreadCountText.setVisibility(View.VISIBLE);
                }else {
                    ((UnreadMessageViewHold) holder).unreadCountText.setVisibility(View.GONE);
                }
                ((UnreadMessageViewHold) holder).messageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onTransaction((TransactionModel) item);
                        // The expire time is stored as the last check time after the listener has
                        // run.
                        SessionManager.getInstance().setLastCheckTime(SessionManager.getInstance().getExpireTime());
                    }
                });
            } else if (item instanceof SelectedActivitiesModel) {
                ((UnreadMessageViewHold) holder).icon.setImageResource(R.mipmap.ic_selected_activities_news);
                ((UnreadMessageViewHold) holder).titleText.setText("活动精选");
                // Content and date are written only when non-empty; otherwise the holder keeps
                // whatever text it already had.
                if (!TextUtils.isEmpty(((SelectedActivitiesModel) item).getContent())) {
                    ((UnreadMessageViewHold) holder).contentText.setText(((SelectedActivitiesModel) item).getContent());
                }
                if (!TextUtils.isEmpty(((SelectedActivitiesModel) item).getMsgDate())) {
                    ((UnreadMessageViewHold) holder).timeText.setText(((SelectedActivitiesModel) item).getMsgDate());
                }
                ((UnreadMessageViewHold) holder).unreadCountText.setText("");
                ((UnreadMessageViewHold) holder).unreadCountXnText.setVisibility(View.GONE);
                // The badge shows when the app start count is non-zero and greater than the
                // install time value.
                if (SessionManager.getInstance().getAppStartCount() != 0 && (SessionManager.getInstance().getAppStartCount() > SessionManager.getInstance().getInstallTime())){
                    ((UnreadMessageViewHold) holder).unreadCountText.setVisibility(View.VISIBLE);
                }else {
                    ((UnreadMessageViewHold) holder).unreadCountText.setVisibility(View.GONE);
                }
                ((UnreadMessageViewHold) holder).messageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        actionListener.onActivitySelected((SelectedActivitiesModel) item);
                        // The current app start count is saved through setVideoPosition after the
                        // listener has run.
                        SessionManager.getInstance().setVideoPosition(SessionManager.getInstance().getAppStartCount());
                    }
                });
            } else if (item instanceof XNMessageMode) {
                ((UnreadMessageViewHold) holder).unreadCountText.setVisibility(View.GONE);
                // The numeric badge shows this count and is visible only when the count is above
                // zero; the dot badge is always hidden for this type.
                String messageCount = "" + ((XNMessageMode) item).getMessagecount();
                if (((XNMessageMode) item).getMessagecount() > 0) {
                    ((UnreadMessageViewHold) holder).unreadCountXnText.setVisibility(View.VISIBLE);
                } else {
                    ((UnreadMessageViewHold) holder).unreadCountXnText.setVisibility(View.GONE);
                }
                ((UnreadMessageViewHold) holder).unreadCountXnText.setText(messageCount);
                String icon = ((XNMessageMode) item).getUicon();
                // With no icon URL the app icon is used directly; otherwise the URL is loaded with
                // the app icon as fallback.
                if (TextUtils.isEmpty(icon)) {
                    ((UnreadMessageViewHold) holder).icon.setImageResource(R.drawable.icon_app);
                } else {
                    ImageLoader.loadImageOrDefault(((XNMessageMode) item).getUicon(), ((UnreadMessageViewHold) holder).icon, R.drawable.icon_app);
                }
                ((UnreadMessageViewHold) holder).titleText.setText(((XNMessageMode) item).getUsername());
                ((UnreadMessageViewHold) holder).contentText.setText(((XNMessageMode) item).getMsgcontent());
                // The raw message time is formatted to a date-time string first, because
                // formatTimeAgo takes that string to produce relative text.
                String date = CommonUtils.formatDateTimeSeconds(((XNMessageMode) item).getMsgtime());
                String time = CommonUtils.formatTimeAgo(date);
                ((UnreadMessageViewHold) holder).timeText.setText(time);
                ((UnreadMessageViewHold) holder).messageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onXnMessage((XNMessageMode) item);
                    }
                });

            } else if (item instanceof MessageResponse.ChatModel) {
                final MessageResponse.ChatModel chatModel = (MessageResponse.ChatModel) item;
                ((UnreadMessageViewHold) holder).icon.setImageResource(R.mipmap.icon_chat);
                ((UnreadMessageViewHold) holder).titleText.setText("星选客服");
                if (!TextUtils.isEmpty(chatModel.getChatContent())) {
                    ((UnreadMessageViewHold) holder).contentText.setText(chatModel.getChatContent());
                }
                if (!TextUtils.isEmpty(chatModel.getChatDate())) {
                    ((UnreadMessageViewHold) holder).timeText.setText(chatModel.getChatDate());
                }
                // Any unread count shows the dot badge; the numeric badge text is cleared in both
                // branches.
                if (chatModel.getNoReadCount() > 0) {
                    ((UnreadMessageViewHold) holder).unreadCountXnText.setText("");
                    ((UnreadMessageViewHold) holder).unreadCountText.setVisibility(View.VISIBLE);
                } else {
                    ((UnreadMessageViewHold) holder).unreadCountXnText.setText("");
                    ((UnreadMessageViewHold) holder).unreadCountText.setVisibility(View.GONE);
                }
                ((UnreadMessageViewHold) holder).messageLayout.setOnClickListener(v -> onChatClicked(chatModel, v));
            }
        } else if (holder instanceof ItemViewHolder) {
            // Only TYPE_SHOPPING creates an ItemViewHolder, so its view is a
            // ShoppingMallItemViewHold.
            ShoppingMallItemViewHold v = (ShoppingMallItemViewHold) ((ItemViewHolder) holder).getView();
            if (item instanceof ShoppingMallDataMode ) {
                v.bindData((ShoppingMallDataMode) item, position,false, this.shoppingListener,-1);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the three codes handled here; recommend rows use a fixed
        // layout and get no binding in onBindViewHolder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_MESSAGE) {
            // Inflating with the parent but not attaching lets the parent supply layout params
            // while RecyclerView attaches the view itself.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.adapter_message, parent, false);
            holder = new UnreadMessageViewHold(itemView);
        } else if (viewType == TYPE_RECOMMEND) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.adapter_recommend_to_you, parent, false);
            holder = new EmptyViewHold2(itemView);
        } else if(viewType == TYPE_SHOPPING){
            holder = new ItemViewHolder<ShoppingMallItemViewHold>(new ShoppingMallItemViewHold(parent.getContext()));
        }
        return holder;
    }

    private void onChatClicked(MessageResponse.ChatModel item, View v) {
        actionListener.onChatMessage(item);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The view type is looked up again from the holder's layout position at attach time.
        final int position = holder.getLayoutPosition();
        if (getItemViewType(position) == TYPE_MESSAGE || getItemViewType(position) == TYPE_RECOMMEND) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
                // Full span makes the row cover every column of the staggered grid, while product
                // cards keep a single column.
                sglp.setFullSpan(true);
            }
        }
    }
}

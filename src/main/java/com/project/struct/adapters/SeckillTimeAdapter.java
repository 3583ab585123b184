/*
 * Shows the seckill time slots as a horizontal list in which one slot's time text is highlighted.
 * The adapter holds the selected index, and a tap on another slot moves the highlight through
 * setSelectedIndex before telling the listener. Each cell's width is computed from the screen
 * width on every bind, and the first cell hides its bottom view.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.network.models.responses.GetContentCouponTimeListItem;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

import java.util.List;

/**
 * 领券中心秒杀时间段横滑
 */
public class SeckillTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Index of the highlighted slot; it starts at the value passed to the constructor, which is
     * not range-checked.
     */
    private int selectedIndex;

    /**
     * Held by reference; getItemCount reads its current size.
     */
    private List<GetContentCouponTimeListItem> timeList;

    private OnTimeSelectListener listener;

    public SeckillTimeAdapter(Context context, List<GetContentCouponTimeListItem> timeList, int index, OnTimeSelectListener listener) {
        this.context = context;
        this.timeList = timeList;
        this.selectedIndex = index;
        this.listener = listener;
    }

    /**
     * Both the old and the new rows are redrawn so the highlight moves without rebinding the whole
     * list.
     */
    public void setSelectedIndex(int selectedIndex) {
        int oldIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        // Calling this with the current index redraws that row twice; nothing else changes.
        notifyItemChanged(oldIndex);
        notifyItemChanged(this.selectedIndex);
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SeckillTimeViewHolder viewHolder = (SeckillTimeViewHolder) holder;
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // A quarter of the width left after 128 dp: on a 1080 px screen at density 3, (1080 - 384)
        // * 0.25 = 174 px.
        layoutParams.width = (int) ((CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 128.0F)) * 0.25);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHolder.itemView.setLayoutParams(layoutParams);

        // Only the first slot hides its bottom view.
        viewHolder.bottomView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        GetContentCouponTimeListItem item = timeList.get(position);
        // Null or empty texts are shown as an empty string, so a recycled cell never keeps an
        // older slot's text.
        viewHolder.timeText.setText(TextUtils.isEmpty(item.getEachTime()) ? "" : item.getEachTime());
        viewHolder.contextText.setText(TextUtils.isEmpty(item.getTimeDesc()) ? "" : item.getTimeDesc());

        ColorStateList selectedColor = context.getResources().getColorStateList(R.color.colorPrimary);
        ColorStateList normalColor = context.getResources().getColorStateList(R.color.color_3);
        // Only the time text changes color; the description keeps its own.
        viewHolder.timeText.setTextColor(selectedIndex == position ? selectedColor : normalColor);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the slot that is already selected does nothing.
                if (position != selectedIndex) {
                    // The highlight moves before the listener is told, and the listener gets the
                    // slot read from timeList at click time.
                    setSelectedIndex(position);
                    if (listener != null) {
                        listener.onTimeSelect(timeList.get(position), position);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_home_seckill_rv_time_item, parent, false);
        return new SeckillTimeViewHolder(view);
    }

    private class SeckillTimeViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;

        public TextView contextText;

        public View bottomView;

        public SeckillTimeViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_home_seckill_time);
            contextText = itemView.findViewById(R.id.tv_home_seckill_context);
            bottomView = itemView.findViewById(R.id.v_home_seckill_bottom_view);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(GetContentCouponTimeListItem item, int position);
    }
}

/*
 * Shows flash-sale time slots as a horizontal row of fixed-width cells and highlights the one at
 * selectedIndex. Tapping a different cell only reports it through SeckillTimeListener. The
 * highlight moves when the caller then calls setSelectedIndex, which redraws the old and new
 * cells. The list is kept by reference, so the caller owns its contents.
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

import com.project.struct.models.DecorateModuleSeckillTimeModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

import java.util.List;

/**
 * 秒杀活动时间段横滑
 */
public class SeckillTimeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Position drawn in the primary color. It is not range-checked, so an index outside the list
     * highlights nothing.
     */
    private int selectedIndex;

    /**
     * Shared with the caller, not copied; getItemCount and every bind read it directly.
     */
    private List<DecorateModuleSeckillTimeModel> timeList;

    private SeckillTimeListener listener;

    public SeckillTimeAdapter2(Context context, List<DecorateModuleSeckillTimeModel> timeList, int index, SeckillTimeListener listener) {
        this.context = context;
        this.timeList = timeList;
        this.selectedIndex = index;
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        int oldIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        // Both cells are redrawn so the previous highlight is cleared; if the two indexes are
        // equal, the same cell is simply redrawn twice.
        notifyItemChanged(oldIndex);
        notifyItemChanged(this.selectedIndex);
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SeckillTimeViewHolder) {
            SeckillTimeViewHolder viewHolder = (SeckillTimeViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // Four cells fill the screen width minus 128dp. For example, on a 1080 px screen where
            // 128dp converts to 384 px, each cell is (1080 - 384) * 0.25 = 174 px wide.
            layoutParams.width = (int) ((CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 128.0F)) * 0.25);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.itemView.setLayoutParams(layoutParams);

            // The bottom view is hidden at position 0 and shown at every other position.
            if (position == 0) {
                viewHolder.bottomView.setVisibility(View.GONE);
            } else {
                viewHolder.bottomView.setVisibility(View.VISIBLE);
            }

            DecorateModuleSeckillTimeModel item = timeList.get(position);

            // Empty values clear the text, because a recycled holder would otherwise keep showing
            // the previous slot's strings.
            if (!TextUtils.isEmpty(item.getBeginTimeStr())) {
                viewHolder.timeText.setText(item.getBeginTimeStr());
            } else {
                viewHolder.timeText.setText("");
            }

            if (!TextUtils.isEmpty(item.getContext())) {
                viewHolder.contextText.setText(item.getContext());
            } else {
                viewHolder.contextText.setText("");
            }

            ColorStateList colorStateList = context.getResources().getColorStateList(R.color.colorPrimary);
            ColorStateList distanceTextColorSelect = context.getResources().getColorStateList(R.color.color_3);
            if (selectedIndex == position) {
                viewHolder.timeText.setTextColor(colorStateList);
            } else {
                viewHolder.timeText.setTextColor(distanceTextColorSelect);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the selected cell are ignored. The position used is the one captured
                    // at bind time.
                    if (listener != null && position != selectedIndex) {
                        listener.onItemSelected(timeList.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the item RecyclerView layout
        // params, which onBindViewHolder reads and resizes.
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

    public interface SeckillTimeListener {
        void onItemSelected(DecorateModuleSeckillTimeModel model, int position);
    }
}

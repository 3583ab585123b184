/*
 * Shows a row of channel tabs from a list the caller supplies through setChannels. Tabs whose item
 * reports selected are highlighted, and taps are passed to the click listener. The adapter never
 * changes selection itself, so to move the highlight the caller must update the items and call
 * setChannels again, which is the only place that notifies the view.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.models.HomeWeiTaoAllChannelItem;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

public class ChannelTabAdapter extends RecyclerView.Adapter<ChannelTabAdapter.ChannelViewHolder>{

    /**
     * Adapter-owned copy of the channel items; setChannels replaces its contents rather than
     * keeping a reference to the caller's list.
     */
    private ArrayList<HomeWeiTaoAllChannelItem> channels = new ArrayList<>();
    private Context context;
    private OnChannelClickListener channelClickListener;

    public interface OnChannelClickListener {
        void onChannelClick(HomeWeiTaoAllChannelItem channelItem);
    }

    public ChannelTabAdapter(Context context, OnChannelClickListener channelClickListener){
        this.context = context;
        this.channelClickListener = channelClickListener;
    }


    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        final HomeWeiTaoAllChannelItem channel = channels.get(position);
        holder.tabView.setText(channel.getName());
        // Both branches set the background and the text colour, so a recycled tab never keeps the
        // previous row's highlight.
        if (channel.isSelect()){
            holder.tabView.setBackgroundResource(R.drawable.bg_all_channel_red);
            holder.tabView.setTextColor(context.getResources().getColor(R.color.strokeColor));
        }else{
            holder.tabView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tabView.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item captured at bind time, not a position, so the listener gets the
                // channel this tab was showing.
                channelClickListener.onChannelClick(channel);
            }
        });
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_home_weitao_all_channel,parent,false));
    }

    public void setChannels(ArrayList<HomeWeiTaoAllChannelItem> channels){
        this.channels.clear();
        this.channels.addAll(channels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder{
        public TextView tabView;
        public ChannelViewHolder(View itemView) {
            super(itemView);
            tabView = itemView.findViewById(R.id.tv_tab);
        }
    }


}

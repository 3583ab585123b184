/*
 * Shows consultation messages as rows, each with its text, its creation time and a five-column
 * grid of attached pictures. The message list is empty until setMessages hands one in and triggers
 * a full rebind. Each bind builds a fresh ImagePreviewAdapter for the row's picture list and gives
 * it the shared imageClickListener. A tap on a picture opens the photo viewer with the full list
 * and the tapped index.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.adapters.base.ItemViewHolder;
import com.project.struct.adapters.base.ObservableListAdapter;
import com.project.struct.adapters.viewholder.ImageViewPicHold;
import com.project.struct.callbacks.StringListCallback;
import com.project.struct.network.models.responses.GetInterventionLiuYanListResponseMSG;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The context is kept so the image click listener can start the photo viewer activity.
 */
public class ConsultMessageAdapter extends RecyclerView.Adapter<ConsultMessageAdapter.ConsultMessageViewHolder> {
    private Context context;
    /**
     * Stays null until setMessages is called, which is why getItemCount checks for null.
     */
    private List<GetInterventionLiuYanListResponseMSG> messages;

    public ConsultMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ConsultMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConsultMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_moreconsultcontent, parent, false));
    }

    @Override public void onBindViewHolder(ConsultMessageViewHolder holder, int position) {
        // Only called for positions below getItemCount, so a list has been set by the time this
        // runs.
        GetInterventionLiuYanListResponseMSG mGetInterventionLiuYanListResponseMSG = messages.get(position);
        // A null or empty message becomes an empty string, which clears any text left on a
        // recycled row.
        holder.contentText.setText(TextUtils.isEmpty(mGetInterventionLiuYanListResponseMSG.getMessage()) ? "" : mGetInterventionLiuYanListResponseMSG.getMessage());
        holder.timeText.setText(TextUtils.isEmpty(mGetInterventionLiuYanListResponseMSG.getCreateDate()) ? "" : mGetInterventionLiuYanListResponseMSG.getCreateDate());

        // A new picture adapter is made on every bind, so a recycled row never keeps an earlier
        // message's pictures.
        ObservableListAdapter<String, ItemViewHolder<ImageViewPicHold>> mImageAdapter = new ImagePreviewAdapter(imageClickListener,mGetInterventionLiuYanListResponseMSG.getPicList());
        holder.picRecycler.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),5));
        holder.picRecycler.setAdapter(mImageAdapter);
        // The picture list goes to the constructor and is also added here through addAll.
        mImageAdapter.addAll(mGetInterventionLiuYanListResponseMSG.getPicList());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setMessages.
        return messages == null ? 0 : messages.size();
    }

    public void setMessages(List<GetInterventionLiuYanListResponseMSG> messages) {
        // The caller's list is kept as given, not copied, and notifyDataSetChanged rebinds every
        // visible row.
        this.messages = messages;
        notifyDataSetChanged();
    }

    static class ConsultMessageViewHolder extends RecyclerView.ViewHolder {
        TextView contentText, timeText;
        RecyclerView picRecycler;



        public ConsultMessageViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_interventiondetail_liuyan);
            timeText = itemView.findViewById(R.id.tv_interventiondetail_time);
            picRecycler = itemView.findViewById(R.id.mRecyclerView);
        }
    }

    /**
     * Shared by every row's picture grid; it passes the whole picture list plus the tapped index
     * to ShowPhotoAcitivity under the extras "imagepathList" and "position".
     */
    StringListCallback imageClickListener = new StringListCallback() {
        @Override
        public void onStringsLoaded(ArrayList<String> data, int pos) {

            Intent intent2 = new Intent(context, ShowPhotoAcitivity.class);

            intent2.putExtra("imagepathList", data);

            intent2.putExtra("position",pos );
            context.startActivity(intent2);
        }
    };
}

/*
 * Caches the views of a message list row: icon, container layout, title, content, time and two
 * unread-count views. Each is found by id once, when the holder is created.
 */
package com.project.struct.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wangyi.jufeng.R;

public class UnreadMessageViewHold extends RecyclerView.ViewHolder {
    public ImageView icon;
    public LinearLayout messageLayout;
    public TextView timeText;
    public TextView titleText;
    public TextView contentText;
    public TextView unreadCountText;
    public TextView unreadCountXnText;

    public UnreadMessageViewHold(View view) {
        super(view);
        messageLayout= (LinearLayout) view.findViewById(R.id.lineMessage);
        icon = (ImageView) view.findViewById(R.id.imageView38);
        titleText = (TextView) view.findViewById(R.id.textView146);
        contentText = (TextView) view.findViewById(R.id.textView147);
        timeText = (TextView) view.findViewById(R.id.textView148);
        // Two separate unread-count views are kept, each under its own id, so they can be filled
        // and shown independently.
        unreadCountText = (TextView) view.findViewById(R.id.tvUnreadMsg);
        unreadCountXnText = (TextView) view.findViewById(R.id.tvUnreadMsgXn);
    }
}

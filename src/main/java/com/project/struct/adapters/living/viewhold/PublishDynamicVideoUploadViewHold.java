/*
 * Shows one video slot of a publish form in one of three states taken from the item's status. The
 * states are an empty first slot, an upload in progress, and a finished upload with thumbnail and
 * duration. The layout is inflated into this view at construction and its fields are bound with
 * ButterKnife. bindItem runs for each item and wires clicks to the PublishMediaListener, reporting
 * the item and the position it was bound with.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.PublishMediaListener;
import com.project.struct.models.PublishDynamicPictureModel;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.LoadingProgressImageView;
import com.wangyi.jufeng.R;

import java.io.File;

public class PublishDynamicVideoUploadViewHold extends LinearLayout {

    /**
     * Kept for the Glide load of a local file in the finished state.
     */
    Context context;

    @BindView(R.id.picImg)
    ImageView picImg;
    @BindView(R.id.customView)
    LoadingProgressImageView loaddingView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    @BindView(R.id.rl_success)
    RelativeLayout rlSuccess;
    @BindView(R.id.tv_select_cover)
    TextView tvSelectCover;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private PublishMediaListener listener;

    public PublishDynamicVideoUploadViewHold(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public PublishDynamicVideoUploadViewHold(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initViews();
    }

    /**
     * inflate with this as root attaches the layout and returns this view, so ButterKnife binds
     * this view's annotated fields.
     */
    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_publish_dynamic_video_upload, this);
        ButterKnife.bind(view);
    }

    /**
     * Any status other than the three handled leaves visibility, text and listeners as the last
     * bind set them. Click handlers capture item and position, so a moved row must be rebound to
     * report its new place.
     */
    public void bindItem(PublishMediaListener listener, PublishDynamicPictureModel.Video item, int position) {
        this.listener = listener;
        if (item.getStatus() == PublishDynamicPictureModel.Video.TYPE_FIRST) {
            rlSuccess.setVisibility(GONE);
            rlFirst.setVisibility(VISIBLE);
            loaddingView.setVisibility(GONE);
            ivClose.setVisibility(GONE);
            // In the empty state, a tap on the slot reports onVideoRemoved.
            rlFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoRemoved(item, position);
                }
            });
        } else if (PublishDynamicPictureModel.Video.TYPE_IS_UPLOADE_LOADING == item.getStatus()) {
            rlSuccess.setVisibility(GONE);
            rlFirst.setVisibility(GONE);
            loaddingView.setVisibility(VISIBLE);
            ivClose.setVisibility(VISIBLE);
            loaddingView.setProgress(item.getPogress());
            // onVideoClick fires at most once per raised flag. The flag is cleared right after, so
            // later rebinds during progress updates do not repeat it.
            if (!TextUtils.isEmpty(item.getPath()) && item.isGotoDownLoad()) {
                listener.onVideoClick(item, position);
            }
            item.setGotoDownLoad(false);
            loaddingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoRemoved(item, position);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoReplaced(item, position);
                }
            });
        } else if (PublishDynamicPictureModel.Video.TYPE_UPLOAD_SUCCESS == item.getStatus()) {
            rlSuccess.setVisibility(VISIBLE);
            rlFirst.setVisibility(GONE);
            loaddingView.setVisibility(GONE);
            ivClose.setVisibility(VISIBLE);
            tvSelectCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoPlay(item, position);
                }
            });
            // A time of -1 means no duration is known, and the label is left blank. Any other
            // value is formatted with the pattern mm.ss.
            if (item.getTime() != -1) {
                String time = CommonUtils2.formatTimestamp(item.getTime(), "mm.ss");
                tvTime.setText(time + "");
            } else {
                tvTime.setText("");
            }
            // A video cover URL takes precedence. Without one, Glide loads the thumbnail from the
            // local file at the item's path.
            if (!TextUtils.isEmpty(item.getVideoCover())) {
                ImageLoader.loadImageDefault(item.getVideoCover(), picImg);
            } else {
                com.bumptech.glide.Glide.with(context).load(Uri.fromFile(new File(item.getPath()))).into(picImg);
            }
            picImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoRemoved(item, position);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoReplaced(item, position);
                }
            });
        }
    }

}

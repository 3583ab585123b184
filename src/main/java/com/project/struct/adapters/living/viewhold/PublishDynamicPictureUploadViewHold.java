/*
 * Draws one tile of the picture picker for publishing a post, chosen by the picture's status: an
 * add tile, a counter tile, an uploading tile or a finished image. Each branch sets the visibility
 * of all five views, so a rebound tile shows only its own state. Each branch also wires click
 * handlers that report the picture and its position to the listener. The uploading branch can also
 * fire a one-time onPictureClick call, guarded by a flag on the picture.
 */
package com.project.struct.adapters.living.viewhold;

import android.content.Context;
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
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * 描述：发布动态，选择图片
 */
public class PublishDynamicPictureUploadViewHold extends LinearLayout {

    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    @BindView(R.id.rl_more_one)
    LinearLayout rlMoreOne;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.picImgBg)
    ImageView picImgBg;
    @BindView(R.id.picImg)
    ImageView picImg;

    private PublishMediaListener listener;
    Context context;

    public PublishDynamicPictureUploadViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public PublishDynamicPictureUploadViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View conentView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_publish_dynamic_picture_upload, this);
        ButterKnife.bind(conentView);
    }

    /**
     * A status that matches none of the four branches changes nothing, so the views keep whatever
     * the previous bind showed.
     */
    public void bindData(PublishMediaListener listener, PublishDynamicPictureModel.Picture picture, int position) {
        this.listener = listener;
        if (picture.getStatus() == PublishDynamicPictureModel.Picture.TYPE_FIRST) {
            picImg.setVisibility(View.GONE);
            rlFirst.setVisibility(View.VISIBLE);
            picImgBg.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
            rlMoreOne.setVisibility(View.GONE);
            // Tapping the add tile calls onPictureRemoved with this picture and position. The
            // listener decides what that does.
            rlFirst.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPictureRemoved(picture, position);
                }
            });
        } else if (PublishDynamicPictureModel.Picture.TYPE_MORE_ONE_PICTURE == picture.getStatus()) {
            picImg.setVisibility(View.GONE);
            rlFirst.setVisibility(View.GONE);
            picImgBg.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
            rlMoreOne.setVisibility(View.VISIBLE);
            // Shows the count as "has/max": for example, 3 of 9 gives "3/9".
            tvNum.setText(picture.getHas() + "/" + picture.getMax());
            rlMoreOne.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPictureRemoved(picture, position);
                }
            });
        } else if (PublishDynamicPictureModel.Picture.TYPE_IS_UPLOADE_LOADING == picture.getStatus()) {
            picImg.setVisibility(View.GONE);
            rlFirst.setVisibility(View.GONE);
            picImgBg.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
            rlMoreOne.setVisibility(View.GONE);
            // Calls onPictureClick only when a path exists and the flag is set. Clearing the flag
            // right after means a later rebind of the same picture does not repeat the call.
            if (!TextUtils.isEmpty(picture.getPath()) && picture.isGotoDownLoad()) {
                this.listener.onPictureClick(picture, position);
            }
            picture.setGotoDownLoad(false);
            // Tapping the placeholder reports onPictureRemoved, and the close icon reports
            // onPictureReplaced. The uploaded branch wires the same pair.
            picImgBg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPictureRemoved(picture, position);
                }
            });
            ivClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPictureReplaced(picture, position);
                }
            });
        } else if (PublishDynamicPictureModel.Picture.TYPE_UPLOAD_SUCCESS == picture.getStatus()) {
            picImg.setVisibility(View.VISIBLE);
            rlFirst.setVisibility(View.GONE);
            picImgBg.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
            rlMoreOne.setVisibility(View.GONE);
            picImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPictureRemoved(picture, position);
                }
            });
            ivClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPictureReplaced(picture, position);
                }
            });
            // Loads the uploaded URL last, after visibility and click handlers are set.
            ImageLoader.loadImageDefault(picture.getUrl(), picImg);
        }
    }
}

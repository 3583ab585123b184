/*
 * Renders one custom list entry: a LinearLayout that inflates its layout into itself and binds its
 * views. bindData loads the entry picture through Glide as a bitmap, sizes the image view to the
 * picture's aspect ratio, and fills the time, group and name text. The image view is tagged with
 * the URL before loading, so a load that finishes for an earlier item is dropped once the view has
 * been bound to another.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.common.utils.ContextUtils;
import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.callbacks.TaggedBitmapTarget;
import com.project.struct.models.QiNiuImage;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

public class HomeCustomListViewHold
    extends LinearLayout
{
    @BindView(R.id.img_entrypic)
    ImageView img_entrypic;
    @BindView(R.id.tv_lasttime)
    TextView tv_lasttime;
    @BindView(R.id.rl_lastTime)
    RelativeLayout rlLastTime;
    @BindView(R.id.bg_textcontext)
    TextView bg_textcontext;
    @BindView(R.id.descrip)
    TextView descrip;
    
    public
    HomeCustomListViewHold(Context context) {
        super(context);
        initViews();
    }
    
    public
    HomeCustomListViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    
    private
    void initViews() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View root = inflater.inflate(R.layout.adapter_home_view_bottom_type_two, this);
        ButterKnife.bind(root);
    }
    
    public
    void bindData(CustomListResponse item , int posotion, final DecorateModuleListener listener){
        // The tag records which URL this view now expects, and both callbacks compare against it.
        img_entrypic.setTag(R.id.tag_image_url, item.getEntryPic());
        TaggedBitmapTarget target = new TaggedBitmapTarget(item.getEntryPic()) {
            @Override
            public void onLoadFailedWithTag(Exception e, Drawable errorDrawable, String tag) {
                if (img_entrypic == null) return;
                Object tagObject = img_entrypic.getTag(R.id.tag_image_url);
                // A stale load for a previous item must not overwrite the current image.
                if (!tag.equals(tagObject)) {
                    return;
                }
                img_entrypic.setImageResource(R.drawable.defaultmage);
            }
        
            @Override
            public void onResourceReadyWithTag(
                Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation, String tag) {
                if (img_entrypic == null) return;
                Object tagObject = img_entrypic.getTag(R.id.tag_image_url);
                if (!tag.equals(tagObject)) {
                    return;
                }
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                // Height is (screen width − 24dp) × imageHeight / imageWidth, multiplied before
                // the integer division; at 1080px width and density 3, 24dp is 72px, so a 500×250
                // bitmap gives 1008 × 250 / 500 = 504px.
                ViewGroup.LayoutParams layoutParams = img_entrypic.getLayoutParams();
                // A view without layout params gets full width and wrap height before its height
                // is overridden.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                //计算源图宽高比例
                layoutParams.height = (CommonUtils.getScreenWidth(img_entrypic.getContext()) - SizeUtils.dp2px(24.0f)) * imageHeight / imageWidth;
                img_entrypic.setLayoutParams(layoutParams);
                img_entrypic.setImageBitmap(resource);
            }
        };
        // The load starts only when ContextUtils.isContextValid accepts the view's context;
        // otherwise the view keeps its previous image.
        if (ContextUtils.isContextValid(img_entrypic.getContext())) {
            Glide.with(img_entrypic.getContext()).load(new QiNiuImage(item.getEntryPic())).asBitmap().into(target);
        }
       // An empty or null activity time hides the whole time row.
       if(!TextUtils.isEmpty(item.getActivityTime())){
           tv_lasttime.setText(item.getActivityTime());
           rlLastTime.setVisibility(VISIBLE);
       }else{
           rlLastTime.setVisibility(GONE);
       }
        bg_textcontext.setText(item.getGroups());
        descrip.setText(item.getName());
    }
}

/*
 * A LinearLayout holding one square, center-cropped image cell. It is sized once at construction
 * from the screen width, and both load methods pass only the path to ImageLoader.loadImageDefault.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class ImageViewPicCommentImg extends LinearLayout {
    @BindView(R.id.myImageView)
    ImageView myImageView;

    public ImageViewPicCommentImg(Context context) {
        super(context);
        initView();
    }

    public ImageViewPicCommentImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        View view=LayoutInflater.from(getContext()).inflate(R.layout.adapter_imageview_centercrop, this);
        ButterKnife.bind(view);
        // Reads the params from the inflated layout, so this must come after bind, which sets
        // myImageView.
        ViewGroup.LayoutParams params = myImageView.getLayoutParams();
        // square, a third of the screen width minus 10dp
        params.height = params.width = (CommonUtils.getScreenWidth(getContext()) - CommonUtils2.dpToPx(myImageView.getContext(), 10.0F)) / 3;
        // Example: on a 1080px-wide screen at density 3, 10dp is 30px, giving (1080 - 30) / 3 =
        // 350px for both sides. Integer division drops any remainder.
        myImageView.setLayoutParams(params);
    }

    public void loadImage(String sPicPath, int position) {
        ImageLoader.loadImageDefault(sPicPath, myImageView);
    }

    public void loadImageIndexed(String sPicPath, int position,int index) {
        ImageLoader.loadImageDefault(sPicPath, myImageView);
    }
}

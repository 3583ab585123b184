/*
 * A banner image sized to the full screen width, with a height of that width divided by 1.53. The
 * sizing is done once when the view is built. Either bind method then only loads an entry picture
 * from its own model type into the same image.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.GroupTeMaiModle;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * 品牌&团购 标签横幅
 */
public class HomeBrandViewHold extends LinearLayout {
    @BindView(R.id.bg_itemlogo)
    ImageView bgitemlogo;

    public HomeBrandViewHold(Context context) {
        super(context);
        bindViews();
    }

    public HomeBrandViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_brand, this));
        // The height keeps only the integer part of width / 1.53. For a 1080 px screen, 1080 /
        // 1.53 = 705.88..., the text is cut at the ".", and the height becomes 705.
        int mScreenWidthPixel = getResources().getDisplayMetrics().widthPixels;
        String isheight =String.valueOf(mScreenWidthPixel/1.53);
        if (isheight.indexOf(".")>0) {
            isheight = isheight.substring(0, isheight.indexOf("."));
        }

        // LayoutParams here is LinearLayout's, so the cast holds only while bg_itemlogo's direct
        // parent in the layout is a LinearLayout.
        LayoutParams paramsbgitemlogo = (LayoutParams) bgitemlogo.getLayoutParams();
        paramsbgitemlogo.width = mScreenWidthPixel;
        paramsbgitemlogo.height = Integer.parseInt(isheight);
        bgitemlogo.setLayoutParams(paramsbgitemlogo);
    }


    /**
     * The image size is already fixed in bindViews, so binding only swaps the picture.
     */
    public void bindGroupEntry(GroupTeMaiModle entity) {
        ImageLoader.loadImageDefault(entity.getEntryPic(), bgitemlogo);
    }

    public void bindCustomEntry(CustomListResponse entity) {
        ImageLoader.loadImageDefault(entity.getEntryPic(), bgitemlogo);
    }
}

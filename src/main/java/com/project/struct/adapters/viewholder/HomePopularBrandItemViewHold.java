/*
 * Shows one brand logo tile whose image is sized from the screen width when the view is built.
 * setData stores a BrandView and a listener and loads the logo. A tap on the root hands the stored
 * BrandView to that listener. Clicks before setData, or with a null listener, do nothing.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.callbacks.DecorateModuleListener;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class HomePopularBrandItemViewHold extends LinearLayout {
    /**
     * Set by setData and read on each tap, so the last listener passed in wins.
     */
    DecorateModuleListener listener;
    @BindView(R.id.productImg)
    ImageView productImg;
    private Context context;
    private DecorateModuleListModel.BrandView brandView;
    
    public HomePopularBrandItemViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    
    public HomePopularBrandItemViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    
    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_home_popular_brand_item, this));
        // The image takes a quarter of the screen width minus a 65dp margin, with a height of 0.64
        // times that width. For example, a 1080px screen with dpToPx giving 195 leaves 885; 885 /
        // 4 = 221.25, cast to 221 wide, and 221.25 * 0.64 = 141.6, cast to 141 high.
        int width = CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 65.0F);
        float border = width / 4f;
        // The cast requires productImg's parent in the layout to be a RelativeLayout; any other
        // parent type throws ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) productImg.getLayoutParams();
        params.width = (int) (border);
        params.height = (int) (border * 0.64);
        productImg.setLayoutParams(params);
    }
    
    /**
     * vo must be non-null, since its logo is read at once; listener may be null, which makes taps
     * do nothing.
     */
    public void setData(DecorateModuleListModel.BrandView vo, DecorateModuleListener listener) {
        this.listener = listener;
        this.brandView = vo;
        ImageLoader.loadBitmapImage(vo.getBrandLogo(), productImg);
    }
    
    
    @OnClick(R.id.root)
    public void imageClice() {
        
        // Passes the BrandView stored by setData, which is null if the tile is tapped before any
        // setData call.
        if (listener != null) {
            listener.onObjectLoaded(this.brandView);
        }
    }
}

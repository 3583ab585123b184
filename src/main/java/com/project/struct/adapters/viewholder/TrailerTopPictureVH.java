/*
 * Custom LinearLayout that inflates a header layout into itself and binds its image and text
 * views. bindData sizes the image to the full screen width, at a height taken from a width:height
 * ratio string, then loads the poster picture and sets the benefit text from the model.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.models.TrailerToppicModel;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

/**
 * 前面页面顶背景图
 */
public class TrailerTopPictureVH extends LinearLayout {
    Context context;
    @BindView(R.id.bgitemlogo)
    ImageView bgitemlogo;
    @BindView(R.id.bgtextcontext)
    TextView bgtextcontext;

    public TrailerTopPictureVH(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TrailerTopPictureVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    /**
     * Inflating with this as root attaches the layout and returns this, so ButterKnife binds this
     * view's own annotated fields.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.adapter_trailer_toppic, this);
        ButterKnife.bind(view);

    }

    /**
     * With posterPictureRadio "16:9", h_w_radio is 9/16 = 0.5625, so on a 1080-pixel-wide screen
     * the image becomes 1080 by 607 (1080 × 0.5625 = 607.5, truncated by the int cast).
     */
    public void bindData(TrailerToppicModel model, int position, int totalCount, int pageStatus, String posterPictureRadio) {
        /**调整图片高度**/
        String ratio;
        if (TextUtils.isEmpty(posterPictureRadio)) {
            ratio = "2.4:1";
        } else {
            ratio = posterPictureRadio;
        }
        String[] w_h = ratio.split(":");
        // Equals 1/2.4, the same ratio as the default "2.4:1", and is kept when the string has no
        // colon or an empty side; both sides must parse as numbers or Double.valueOf throws.
        double h_w_radio = 0.4166666666666667;
        if (w_h != null && w_h.length > 1 && !TextUtils.isEmpty(w_h[0]) && !TextUtils.isEmpty(w_h[1])) {
            h_w_radio = Double.valueOf(w_h[1]) / Double.valueOf(w_h[0]);
        }
        bgitemlogo.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams params = bgitemlogo.getLayoutParams();
        params.width = CommonUtils.getScreenWidth(context);
        params.height = (int) (CommonUtils.getScreenWidth(context) * h_w_radio);
        bgitemlogo.setLayoutParams(params);
        ImageLoader.loadImageDefault(model.getPosterPic(), bgitemlogo);
        bgtextcontext.setText(model.getBenefitPoint());
    }


}

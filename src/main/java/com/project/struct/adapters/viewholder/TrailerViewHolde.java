/*
 * Custom LinearLayout that inflates a trailer item layout into itself and binds its views.
 * bindData makes the centre block and the background image a full-width box half as tall, loads
 * the entry picture and logo, and shows the name, start time and benefit text. It also sets the
 * collect icon from the model's isExist flag.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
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

import com.project.struct.models.PreheatModle;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class TrailerViewHolde extends LinearLayout {
    private Context context;
    @BindView(R.id.bg_itemlogo)
    ImageView itemlogo;
    @BindView(R.id.imageView3)
    public ImageView imageView3;

    @BindView(R.id.logoImg)
    ImageView logoImg;
    @BindView(R.id.descrip)
    TextView descrip;
    @BindView(R.id.lasttime)
    TextView lasttime;
    @BindView(R.id.bg_textcontext)
    TextView bg_textcontext;

    @BindView(R.id.center)
    RelativeLayout relaCenter;

    public TrailerViewHolde(Context context) {
        super(context);
        this.context = context;

        initViews();
    }

    public TrailerViewHolde(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.adapter_trailer, this);
        ButterKnife.bind(view);

    }

    public void bindData(int position, PreheatModle listBean) {

        /**调整图片高度**/
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division: a 1080-pixel screen gives 540, and a 1081-pixel screen also gives 540.
        int height = screenWidth / 2;

        // The cast requires relaCenter's parent in the layout to be a RelativeLayout; otherwise it
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relaCenter.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        relaCenter.setLayoutParams(layoutParams);


        ViewGroup.LayoutParams params = itemlogo.getLayoutParams();
        params.width = screenWidth;
        params.height = height;
        itemlogo.setLayoutParams(params);

        ImageLoader.loadImageDefault(listBean.getEntryPic(), itemlogo);
        ImageLoader.loadImageDefault(listBean.getLogo(), logoImg);
        descrip.setText(listBean.getName());
        // The formatted begin time gets " 开售" appended before it is shown.
        String sellTime = CommonUtils2.formatRelativeTimeFromString(listBean.getActivityBeginTime());
        lasttime.setText(sellTime + " 开售");
        bg_textcontext.setText(listBean.getBenefitPoint());

        // Both branches set an image, so calling bindData again with a different model never
        // leaves the previous icon showing.
        if (listBean.isExist()) {
            imageView3.setImageResource(R.mipmap.ic_collect);
        } else {
            imageView3.setImageResource(R.drawable.ic_uncollect);
        }
    }


}

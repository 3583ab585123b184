/*
 * Shows one square picture sized so that four fit across the screen. The constructors store the
 * context, inflate the layout, bind the image and resize it. bindPicture then loads the given
 * picture URL, with a default drawable as fallback.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class SvipPrivilegPicViewHold extends LinearLayout {
    /**
     * initView reads this for the screen width and the dp conversion, so each constructor assigns
     * it before calling initView.
     */
    Context context;

    @BindView(R.id.iv_picture)
    ImageView imageView;

    public SvipPrivilegPicViewHold(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SvipPrivilegPicViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_svip_privileg_pic, this));
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Both sides become a quarter of the screen width less 70dp. For example, a 1080px screen
        // with 70dp at 210px gives (1080 - 210) / 4 = 217px, by integer division.
        params.height = params.width = (CommonUtils.getScreenWidth(context) - CommonUtils2.dpToPx(context, 70.0F)) / 4;
        imageView.setLayoutParams(params);
    }

    public void bindPicture(int position, GenericItemListener itemListener, UserInfoResponse.SvipPrivilegePic url) {
        ImageLoader.loadImageOrDefault(url.getPic(), imageView,R.drawable.defaultmage);
    }
}

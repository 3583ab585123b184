/*
 * Inflates a one-image layout into this LinearLayout and fills the image from the picture URL of a
 * response bean.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class SvipIntroduceViewHold extends LinearLayout {
    @BindView(R.id.iv_svip_introduce_pic)
    ImageView iv_svip_introduce_pic;

    public SvipIntroduceViewHold(Context context) {
        super(context);
        initView();
    }

    public SvipIntroduceViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this as root adds the layout as children, and binding the returned view
        // fills the annotated field. Both constructors run this before bindPicture can touch the
        // image.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.adapter_svip_introduce, this));
    }

    public void bindPicture(GetPurchaseSvipPageResponse.SvipPrivilegePicBean data){
        // For a null bean or an empty URL nothing is loaded, so the image keeps what it showed
        // before.
        if(data != null){
            if(!TextUtils.isEmpty(data.getPic())){
                ImageLoader.loadImageDefault(data.getPic(), iv_svip_introduce_pic);
            }
        }
    }
}

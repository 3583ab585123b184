/*
 * Binds each LivingPermissionsTypePicBean into a row with title, description, and picture. The
 * picture goes through ImageLoader with R.mipmap.icon_empty as its default image.
 */
package com.project.struct.adapters.living;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.models.LivingPermissionsTypePicBean;
import com.project.struct.utils.ImageLoader;
import com.wangyi.jufeng.R;

public class LiveOpenUpPermissionPicAdapter extends BaseQuickAdapter<LivingPermissionsTypePicBean, BaseViewHolder> {

    public LiveOpenUpPermissionPicAdapter() {
        super(R.layout.live_adapter_open_up_permission_introduce);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingPermissionsTypePicBean item) {
        helper.setText(R.id.tv_introduce_title, item.getTitle());
        helper.setText(R.id.tv_introduce_desc, item.getContent());
        ImageView view = helper.getView(R.id.iv_introduce_pic);
        // icon_empty is passed as the default image for ImageLoader to use.
        ImageLoader.loadImageOrDefault(item.getPic(),view,R.mipmap.icon_empty);
    }
}

/*
 * Fills each permission-description row's title and content text from a
 * LivingPermissionsDescriptionBean, using one layout and registering no clicks.
 */
package com.project.struct.adapters.living;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.project.struct.models.LivingPermissionsDescriptionBean;
import com.wangyi.jufeng.R;

public class LivingOpenUpPermissionMoreAdapter  extends BaseQuickAdapter<LivingPermissionsDescriptionBean, BaseViewHolder> {

    public LivingOpenUpPermissionMoreAdapter() {
        super(R.layout.live_adapter_living_open_up_permissionl_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LivingPermissionsDescriptionBean item){
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_center,item.getContent());
    }
}

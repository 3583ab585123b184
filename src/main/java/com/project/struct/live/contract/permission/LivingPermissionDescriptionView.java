/*
 * View contract that receives the list of live permission descriptions to display.
 */
package com.project.struct.live.contract.permission;

import com.project.struct.base.BaseCommonView;
import com.project.struct.models.LivingPermissionsDescriptionBean;

import java.util.List;

public interface LivingPermissionDescriptionView extends BaseCommonView{
    void showPermissionDescriptions(List<LivingPermissionsDescriptionBean> descriptionList);
}

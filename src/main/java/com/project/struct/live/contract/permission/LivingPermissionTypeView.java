/*
 * View contract that receives the list of live permission types to display.
 */
package com.project.struct.live.contract.permission;

import com.project.struct.base.BaseCommonView;
import com.project.struct.models.LivingPermissionsTypeBean;

import java.util.List;

public interface LivingPermissionTypeView extends BaseCommonView{
    void showPermissionTypes(List<LivingPermissionsTypeBean> permissionTypeList);
}

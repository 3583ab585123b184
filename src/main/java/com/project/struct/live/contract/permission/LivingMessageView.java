/*
 * View contract with a single callback that shows a message as a toast.
 */
package com.project.struct.live.contract.permission;

import com.project.struct.base.BaseCommonView;

public interface LivingMessageView extends BaseCommonView {
    void showMessageToast(String message);
}

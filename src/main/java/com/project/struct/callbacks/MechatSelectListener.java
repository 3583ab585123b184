/*
 * Selection callback passing a name-value entry with its Mechat list model.
 */
package com.project.struct.callbacks;

import com.project.struct.models.MechatListModel;
import com.project.struct.models.NameAndValueMode;

public interface MechatSelectListener {
    void onMechatSelected(NameAndValueMode entry,MechatListModel m);
}

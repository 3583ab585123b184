/*
 * Maps the link type of a message from an H5 page to a new ActivityCallback, after logging the
 * message as JSON. The returned handler has no Activity yet, so the caller must call
 * onActivityReady or onActivityWithHelper before showMessage.
 */
package com.project.struct.manager.webaction;

import com.project.struct.manager.listener.ActivityCallback;
import com.project.struct.models.H5InteractiveResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;

public class ActionHandlerFactory {
    public ActivityCallback create(H5InteractiveResponse interactiveValue) {
        LogUtils.logDebug("interactiveValue", CommonUtils.toJson(interactiveValue));
        // picks the handler for the link type sent by the H5 page
        switch (interactiveValue.getLinkType()) {
            case 1:
                return new AssistanceShareActionHandler();
            case 2:
                return new HotSellingActionHandler();
            case 4:
                return new CloseActionHandler();
            case 3:
                return new WebPhotoActionHandler();
            case 11:
                return new IntegralShareActionHandler();
            case 8:
                return new CouponRainRuleActionHandler();
            // Any other type, such as 5, yields null, so callers must check the result for null.
            default:
                return null;
        }
    }
}

package com.project.struct.network;

import com.project.struct.callbacks.CouponRainListener;
import com.project.struct.callbacks.ResultCallback;
import com.project.struct.models.CouponRainInfoModel;
import com.project.struct.network.models.ResponseParent;

import rx.Subscriber;

/**
 * Builds request subscribers whose only interest is a coupon rain carried by the answer: when the
 * returned data is a {@link CouponRainInfoModel} it is handed to the listener; anything else,
 * and any failure, is dropped.
 */
public class RequestFactory<T> {

    public Subscriber<ResponseParent<T>> create(final CouponRainListener listener) {
        return new ResponseSubscriber<T>().buildSimpleSubscriber(new ResultCallback<T>() {
            @Override
            public void onSuccess(T response) {
                if (listener != null && response instanceof CouponRainInfoModel) {
                    listener.onCouponRainResult((CouponRainInfoModel) response);
                }
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }
}

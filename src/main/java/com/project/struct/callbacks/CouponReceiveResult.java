/*
 * Pairs a code string with its coupon receive response, so both travel together in one object with
 * public fields.
 */
package com.project.struct.callbacks;

import com.project.struct.network.models.responses.ReceiveCouponResponse;

public class CouponReceiveResult {

        public String code;
        public ReceiveCouponResponse response;

        public CouponReceiveResult(String code, ReceiveCouponResponse response) {
            this.code = code;
            this.response = response;
        }

}

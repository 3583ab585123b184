/*
 * Sends each of the app's backend requests and routes the reply back to the caller. Each public
 * method builds a request model, often adding the member id from SessionManager and device or
 * registration ids from CommonUtils, then wraps it in a ResquestParent and calls one ApiClient
 * endpoint. Replies are delivered in one of three ways: a caller's Subscriber attached to an
 * io-to-main-thread RxJava chain, a SubmitListener adapted through ResponseSubscriber, or a
 * listener handed to one of ApiRequester's execute, executeSimple or executeWithDialog. Many
 * methods first call isRequestThrottled, which reads and writes two static fields shared by every
 * throttled method in the class.
 */
package com.project.struct.manager;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.AppPreferences;
import com.project.struct.MyApplication;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.models.CondutionModel;
import com.project.struct.models.CustomServer;
import com.project.struct.models.EnumRemindType;
import com.project.struct.models.NewUserSecondkillModel;
import com.project.struct.models.PayTypeModel;
import com.project.struct.models.PictureModel;
import com.project.struct.models.RegionInfo;
import com.project.struct.models.SeckillTimeTabMode;
import com.project.struct.models.ThirdLoadModle;
import com.project.struct.network.ApiClient;
import com.project.struct.network.ApiRequester;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.network.models.ResquestParent;
import com.project.struct.network.models.requests.ActivityListRequest;
import com.project.struct.network.models.requests.ActivityidRequest;
import com.project.struct.network.models.requests.AdByproductTypeIdRequest;
import com.project.struct.network.models.requests.AdInfosRequest;
import com.project.struct.network.models.requests.AddCommentRequest;
import com.project.struct.network.models.requests.AddComplaintRequest;
import com.project.struct.network.models.requests.AddCustomerSerRequest;
import com.project.struct.network.models.requests.AddGdtLogRequest;
import com.project.struct.network.models.requests.AddRemindSaleRes;
import com.project.struct.network.models.requests.AddReturnInfRequest;
import com.project.struct.network.models.requests.AddShopCarRequest;
import com.project.struct.network.models.requests.AddressRequest;
import com.project.struct.network.models.requests.AfterPaymentRequest;
import com.project.struct.network.models.requests.AppendCommentRequest;
import com.project.struct.network.models.requests.ApplyComplainMsgRequest;
import com.project.struct.network.models.requests.BindWxRequest;
import com.project.struct.network.models.requests.BrandGroupProductListRequest;
import com.project.struct.network.models.requests.BrandGroupRequest;
import com.project.struct.network.models.requests.BundlePictureResquest;
import com.project.struct.network.models.requests.CancellationRequest;
import com.project.struct.network.models.requests.CancleOrderRequest;
import com.project.struct.network.models.requests.CommentListRequests;
import com.project.struct.network.models.requests.ComplainRequest;
import com.project.struct.network.models.requests.CouponByIdRequest;
import com.project.struct.network.models.requests.CouponRequest;
import com.project.struct.network.models.requests.CustomListRequest;
import com.project.struct.network.models.requests.CustomSerVerRequest;
import com.project.struct.network.models.requests.CustomerServeicRequest;
import com.project.struct.network.models.requests.CustomerServiceAmountRequest;
import com.project.struct.network.models.requests.DataDicRequest;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
import com.project.struct.network.models.requests.DeleteAddressRequest;
import com.project.struct.network.models.requests.DeleteCustomerService;
import com.project.struct.network.models.requests.DeleteMemberFootprintRequest;
import com.project.struct.network.models.requests.DeleteOrderRequest;
import com.project.struct.network.models.requests.DepositOrderListRequest;
import com.project.struct.network.models.requests.DepositOrderPayRequest;
import com.project.struct.network.models.requests.DepositRequestModel;
import com.project.struct.network.models.requests.DownLoadInformationWordRequest;
import com.project.struct.network.models.requests.EditShoppingcarRequest;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.ExitLoginRequset;
import com.project.struct.network.models.requests.FreightResquest;
import com.project.struct.network.models.requests.GetCatalogListRequest;
import com.project.struct.network.models.requests.GetHotSearchWordRequest;
import com.project.struct.network.models.requests.GetPlaceRequestModel;
import com.project.struct.network.models.requests.GetSvipRecordRequest;
import com.project.struct.network.models.requests.GetThirdPartyProductBaseInfoRequest;
import com.project.struct.network.models.requests.GiveCouponRequest;
import com.project.struct.network.models.requests.HomeCategoryRequest;
import com.project.struct.network.models.requests.HotSearchWordRequest;
import com.project.struct.network.models.requests.IntegralMallRequest;
import com.project.struct.network.models.requests.InterventionRequest;
import com.project.struct.network.models.requests.IsReceiveResponse;
import com.project.struct.network.models.requests.LoginRequest;
import com.project.struct.network.models.requests.MemberAndIdRequest;
import com.project.struct.network.models.requests.MemberFeedbackRequest;
import com.project.struct.network.models.requests.MemberIdRequest;
import com.project.struct.network.models.requests.MembserMsgRequest;
import com.project.struct.network.models.requests.MessageByTypeRequest;
import com.project.struct.network.models.requests.NewUserRequest;
import com.project.struct.network.models.requests.OrderDetailRequest;
import com.project.struct.network.models.requests.OrderPaymentRequest;
import com.project.struct.network.models.requests.PageAndSizeRequest;
import com.project.struct.network.models.requests.PayOrderInfoRequset;
import com.project.struct.network.models.requests.PayTypeRequest;
import com.project.struct.network.models.requests.PreheatListRequest;
import com.project.struct.network.models.requests.ProductIdRequest;
import com.project.struct.network.models.requests.ProductInfoRequest;
import com.project.struct.network.models.requests.ProvenceResquest;
import com.project.struct.network.models.requests.RefundInfoRequest;
import com.project.struct.network.models.requests.RegistUserRequest;
import com.project.struct.network.models.requests.RemindsaleRequest;
import com.project.struct.network.models.requests.ResertPwdRequest;
import com.project.struct.network.models.requests.SettingPasswordRequest;
import com.project.struct.network.models.requests.ShopMallSelectRequest;
import com.project.struct.network.models.requests.ShoppingMallDataRequest;
import com.project.struct.network.models.requests.ShoppingMallGetListRequest;
import com.project.struct.network.models.requests.ShoppingcartClearRequest;
import com.project.struct.network.models.requests.SingleExploNewResquest;
import com.project.struct.network.models.requests.SingleNerEnjoyRequest;
import com.project.struct.network.models.requests.SkuInfoRequest;
import com.project.struct.network.models.requests.SkuRequest;
import com.project.struct.network.models.requests.SobotinfoRequest;
import com.project.struct.network.models.requests.SubmitDepositAfterPaymentRequest;
import com.project.struct.network.models.requests.SubmitDepositOrderPaymentOfSvipRequest;
import com.project.struct.network.models.requests.TypeRequest;
import com.project.struct.network.models.requests.UpdateAddress;
import com.project.struct.network.models.requests.UpdateBirthRequest;
import com.project.struct.network.models.requests.UpdateCustomerSerRequest;
import com.project.struct.network.models.requests.UpdateNickRequest;
import com.project.struct.network.models.requests.UpdatePhoneRequest;
import com.project.struct.network.models.requests.UpdateSexRequest;
import com.project.struct.network.models.requests.UpdateSubDepositOrderRequest;
import com.project.struct.network.models.requests.UpdateUserHeadimgRequest;
import com.project.struct.network.models.requests.UploadPicModel;
import com.project.struct.network.models.requests.UppasswordRequest;
import com.project.struct.network.models.requests.UseridRequest;
import com.project.struct.network.models.requests.UserinfoResquest;
import com.project.struct.network.models.requests.VerifictionCodeRequest;
import com.project.struct.network.models.requests.VersionUpdateRequest;
import com.project.struct.network.models.responses.ActivityCustomResponse;
import com.project.struct.network.models.responses.ActivityListResponse;
import com.project.struct.network.models.responses.AdByproductTypeIdResponse;
import com.project.struct.network.models.responses.AdInfosResponse;
import com.project.struct.network.models.responses.AddCommentResponse;
import com.project.struct.network.models.responses.AddCommentResponses;
import com.project.struct.network.models.responses.AddCustomSerResponse;
import com.project.struct.network.models.responses.AddressResponse;
import com.project.struct.network.models.responses.AppendCommentResponse;
import com.project.struct.network.models.responses.BrandGroupProductListResponse;
import com.project.struct.network.models.responses.BrandListResponse;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.CancellUserResponse;
import com.project.struct.network.models.responses.CancellationResponse;
import com.project.struct.network.models.responses.CatalogLResponse;
import com.project.struct.network.models.responses.CatalogResponse;
import com.project.struct.network.models.responses.CommentListResponse;
import com.project.struct.network.models.responses.ComplainResponse;
import com.project.struct.network.models.responses.CustomerServiceResponse;
import com.project.struct.network.models.responses.DataDicResponse;
import com.project.struct.network.models.responses.DepositOrderListResponse;
import com.project.struct.network.models.responses.DepositResponse;
import com.project.struct.network.models.responses.DownLoadInformationWorkUrlResponse;
import com.project.struct.network.models.responses.FirstChild;
import com.project.struct.network.models.responses.FreightTemplateResponse;
import com.project.struct.network.models.responses.GetInterventionLiuYanListResponse;
import com.project.struct.network.models.responses.GetInterventionOrderListResponse;
import com.project.struct.network.models.responses.GetLuckDrawRuleResponse;
import com.project.struct.network.models.responses.GetPlaceResponseModel;
import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;
import com.project.struct.network.models.responses.GetSvipSaveAmountOrderListResponse;
import com.project.struct.network.models.responses.GetThirdPartyProductBaseInfoResponse;
import com.project.struct.network.models.responses.HomeDataResponse;
import com.project.struct.network.models.responses.HotSearchWordResponse;
import com.project.struct.network.models.responses.HtmlJsonResponse;
import com.project.struct.network.models.responses.IDAndNameResponse;
import com.project.struct.network.models.responses.IntegralMallResponseModel;
import com.project.struct.network.models.responses.IsReceivedRedResponse;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.network.models.responses.MemberMsgResponse;
import com.project.struct.network.models.responses.MessageResponse;
import com.project.struct.network.models.responses.MyCommentResponse;
import com.project.struct.network.models.responses.MyIntegralResponse;
import com.project.struct.network.models.responses.NewUserCoupon;
import com.project.struct.network.models.responses.OrderDtlInfoListResponse;
import com.project.struct.network.models.responses.OrderPaymentResponse;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.network.models.responses.PreheatListResponse;
import com.project.struct.network.models.responses.ProductDetailPicsResponse;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.RefundInfoResponse;
import com.project.struct.network.models.responses.RemindSaleListR;
import com.project.struct.network.models.responses.ShopMallSelectResponse;
import com.project.struct.network.models.responses.ShoppingCarResponse;
import com.project.struct.network.models.responses.ShoppingMallDataResponse;
import com.project.struct.network.models.responses.ShoppingMallResponse;
import com.project.struct.network.models.responses.ShoppingcarSkuModelResponse;
import com.project.struct.network.models.responses.SingleNewEnjoyActivityListResponse;
import com.project.struct.network.models.responses.SingleNewEnjoyResponse;
import com.project.struct.network.models.responses.SingleNewExplosionResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.network.models.responses.SobotinfoResponse;
import com.project.struct.network.models.responses.SystemBootPagesResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.network.models.responses.UserOrderCountResponse;
import com.project.struct.network.models.responses.VersionResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 和后台接口交互的请求入口通道
 */
public class RequestApi {
    /**
     * Clock reading from the most recent throttle check, as returned by
     * CommonUtils2.getCurrentTime(). It starts at 0 and is overwritten on every isRequestThrottled
     * call, throttled or not. No other member reads or writes it.
     */
    private static long lastRequestTime = 0;
    /**
     * Key of the most recent throttle check. One slot is shared by every throttled method, so a
     * call under a different key in between resets the match. For example, keys A, B, A within the
     * same clock reading are not throttled on the third call, because the stored key is B by then.
     */
    private static String lastRequestKey = "";

    /**
     * 同一个接口在同一时间刻度内重复请求时视为请求过快
     */
    private static boolean isRequestThrottled(String key) {
        // The unit and resolution of this reading come from CommonUtils2. The comparison below
        // only looks at how the reading relates to the stored value, so a coarse clock makes a
        // throttle window wider and a fine one makes it narrower.
        long curentTime = CommonUtils2.getCurrentTime();
        boolean isThrottled = false;
        // Both operands are long, so their difference falls in [0, 1) only when it is exactly 0. A
        // call is therefore throttled only when the key matches the previous one and the clock
        // reading equals the stored one. Traced: stored 5000, now 5000 gives 0, throttled. Now
        // 5001 gives -1, not throttled. Now 4999 gives 1, also not throttled. On the very first
        // call the stored key is "", so no real key can match.
        if (lastRequestKey.equals(key) && lastRequestTime - curentTime >= 0 && lastRequestTime - curentTime < 1) {
            isThrottled = true;
        }
        // State is stored before returning, even when the call was throttled. Repeated calls
        // within one reading therefore keep being throttled until the reading changes, and any
        // other key in between clears the match.
        lastRequestTime = curentTime;
        lastRequestKey = key;
        return isThrottled;
    }


    /**
     * 获取验证码
     *
     * @param phoneNum
     * @param callListener
     */
    public static void getRegistCode(String phoneNum, Subscriber<ResponseParent<String>> callListener) {
        // A throttled call reaches the Subscriber as onCompleted only, with no onNext and no
        // onError. It runs synchronously on the caller's thread, not through the main-thread
        // scheduler, and no request is sent. A caller that hides a progress view only in onNext or
        // onError must also handle this bare completion.
        if (isRequestThrottled("getRegistCode")) {
            callListener.onCompleted();
            return;
        }
        // The second constructor argument is left empty because only the phone number is needed to
        // ask for a code. verificationCode uses the same request type with a real code in that
        // position.
        VerifictionCodeRequest request = new VerifictionCodeRequest(phoneNum, "");
        ResquestParent<VerifictionCodeRequest> resquestParentServer = new ResquestParent<VerifictionCodeRequest>(request);
        // Every Subscriber-based method here builds the same chained call before handing it the
        // listener.
        // A new endpoint should keep the same chain so its callbacks arrive the same way as the
        // others.
        ApiClient.getInstance().getMobileVerificationCode4Register(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * Unlike most Subscriber-based methods here, this one takes a SubmitListener and adapts it
     * with ResponseSubscriber.buildSubscriber. It then runs the io/main-thread chain itself rather
     * than going through ApiRequester. The LoginRequest arrives fully built, so no session or
     * device values are added here, unlike login.
     */
    public static void mobileLogin(LoginRequest request, final SubmitListener<LoginResponse> callListener) {
        if (isRequestThrottled("mobileLogin")) {
            // A throttled call is reported as onCancelled with two empty strings and no request is
            // sent. This is the pattern used by every SubmitListener-based throttled method in the
            // class.
            callListener.onCancelled("", "");
            return;
        }
        // The adapter lets the RxJava chain deliver ResponseParent<LoginResponse> to the
        // SubmitListener. It is created after the throttle check, so a throttled call never builds
        // one.
        Subscriber<ResponseParent<LoginResponse>> call = new ResponseSubscriber<LoginResponse>().buildSubscriber(callListener);
        ResquestParent<LoginRequest> resquestParentServer = new ResquestParent<LoginRequest>(request);
        ApiClient.getInstance().mobileLogin(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(call);
    }

    /**
     * 验证码登录用户
     *
     * @param phone
     */
    public static void getMobileLoginCode(String phone, final SubmitListener<String> callListener) {
        // Shares mobileLogin's adaptation of a SubmitListener, but has its own throttle key. A
        // getRegistCode or mobileLogin call in between therefore resets this method's throttle.
        if (isRequestThrottled("getMobileLoginCode")) {
            callListener.onCancelled("", "");
            return;
        }
        // Only the phone is sent, with an empty code, mirroring getRegistCode. The endpoint
        // differs: ApiClient.getMobileLoginCode instead of the register-code endpoint.
        VerifictionCodeRequest request = new VerifictionCodeRequest(phone, "");
        Subscriber<ResponseParent<String>> call = new ResponseSubscriber<String>().buildSubscriber(callListener);
        ResquestParent<VerifictionCodeRequest> resquestParentServer = new ResquestParent<VerifictionCodeRequest>(request);
        ApiClient.getInstance().getMobileLoginCode(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(call);
    }

    public static void getVerificationCodeAll(String phone, Subscriber<ResponseParent<String>> callListener) {
        // Builds the same request shape as getRegistCode but posts it to
        // getVerificationCode4Password. It is also guarded by its own key, so one getRegistCode
        // call in between lets a second call here go through.
        if (isRequestThrottled("getVerificationCodeAll")) {
            callListener.onCompleted();
            return;
        }
        VerifictionCodeRequest request = new VerifictionCodeRequest(phone, "");
        ResquestParent<VerifictionCodeRequest> resquestParentServer = new ResquestParent<VerifictionCodeRequest>(request);
        ApiClient.getInstance().getVerificationCode4Password(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }


    /**
     * 注册新用户
     *
     * @param nick
     * @param pwd
     * @param registWay
     * @param oldWebUserId
     * @param openid
     * @param unionid
     * @param headImgUrl
     * @param phone
     * @param callListener
     */
    public static void register(String nick, String pwd, String registWay, String oldWebUserId,
                                String openid, String unionid, String headImgUrl, String phone, Subscriber<ResponseParent<LoginResponse>> callListener) {
        // The throttle compares the literal "regist", not the method name. Any other method that
        // reused this literal would be throttled against register.
        if (isRequestThrottled("regist")) {
            callListener.onCompleted();
            return;
        }
        // The password passes through CommonUtils.encryptPassword before it is placed in the
        // request, as resetPassword and login also do. updatePassword and settingPassword put the
        // values they receive into their requests without this step.
        String loginPwd = CommonUtils.encryptPassword(pwd);
        String deviceId = CommonUtils.getDeviceId();
        String registrationId = CommonUtils.getRegistrationId();
        // Two device identifiers are collected. One comes from CommonUtils.getDeviceId() and the
        // other is the id stored in AppPreferences. Both are sent together with the registration
        // id and the fixed client source "Android".
        String appDeviceId = AppPreferences.getInstance().getDeviceId();
        // The constructor's order differs from this method's parameter order. Client source,
        // registration id and device id sit between registWay and openid. oldWebUserId and phone
        // come last, after the AppPreferences device id. A new field must be placed by the
        // constructor's order, not by the method signature.
        RegistUserRequest request = new RegistUserRequest(nick, loginPwd, registWay, "Android", registrationId, deviceId, openid, unionid, headImgUrl, appDeviceId, oldWebUserId, phone);
        ResquestParent<RegistUserRequest> resquestParentServer = new ResquestParent<RegistUserRequest>(request);
        ApiClient.getInstance().memberRegister(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * @param phone        手机号
     * @param code         验证码
     * @param callListener
     */
    public static void verificationCode(String phone, String code, Subscriber<ResponseParent<String>> callListener) {
        // Guarded under its own key "verificationCode". Checking the same code twice in one clock
        // reading completes the Subscriber silently instead of sending the request.
        if (isRequestThrottled("verificationCode")) {
            callListener.onCompleted();
            return;
        }
        // Here the code slot is filled in, so VerifictionCodeRequest carries both phone and code
        // to verificationSMSCode. The code-request methods above leave that slot empty.
        VerifictionCodeRequest request = new VerifictionCodeRequest(phone, code);
        ResquestParent<VerifictionCodeRequest> resquestParentServer = new ResquestParent<VerifictionCodeRequest>(request);
        ApiClient.getInstance().verificationSMSCode(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }


    public static void getComplaintList(int type, Subscriber<ResponseParent<ComplainResponse>> callListener) {
        // getLoginInfo() is dereferenced directly. If it returned null, this line would throw
        // NullPointerException before any request is built. The same holds for every method that
        // reads the member id through getLoginInfo().getMemberId().
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The int type is sent as its decimal string, so 2 becomes "2". No throttle applies, so
        // each call sends a request.
        ComplainRequest request = new ComplainRequest(memberId, String.valueOf(type));
        ResquestParent<ComplainRequest> resquestParentServer = new ResquestParent<ComplainRequest>(request);
        ApiClient.getInstance().getComplaintList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    //收货地址
    public static void getAddressList(int type,
                                      Subscriber<ResponseParent<List<AddressResponse>>> callListener) {
        if (isRequestThrottled("getAddressList")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The third value is fixed at 10 for every address-list request. Only the member id and
        // the caller's type vary between calls.
        UseridRequest request = new UseridRequest(memberId, type, 10);
        ResquestParent<UseridRequest> resquestParentServer = new ResquestParent<UseridRequest>(request);
        ApiClient.getInstance().getMemberAddressList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 修改收货地址
     *
     * @param useName
     * @param phone
     * @param detailAddr
     * @param provinceId
     * @param cityId
     * @param areaId
     * @param generalizeUrl
     * @param addId
     * @param callListener
     */
    public static void updateAddress(String useName, String phone, String detailAddr,
                                     int provinceId, int cityId, int areaId,
                                     String generalizeUrl, String addId, Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("updateAddress")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Carries the same fields as addAddress plus addId, which selects the stored address to
        // overwrite. Province, city and area ids travel as ints, exactly as given.
        UpdateAddress request = new UpdateAddress(memberId, useName, phone, detailAddr, provinceId, cityId, areaId, generalizeUrl, addId);
        ResquestParent<UpdateAddress> resquestParentServer = new ResquestParent<UpdateAddress>(request);
        ApiClient.getInstance().updateMemberAddress(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    //删除收货地址
    public static void deleteAddress(String addId,
                                     Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("deleteAddress")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The request holds only the member id and the address id. Deleting the same address twice
        // in one clock reading is throttled by the key check above.
        DeleteAddressRequest request = new DeleteAddressRequest(memberId, addId);
        ResquestParent<DeleteAddressRequest> resquestParentServer = new ResquestParent<DeleteAddressRequest>(request);
        ApiClient.getInstance().deleteMemberAddress(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    //设置默认收货地址
    public static void updateDefaultAddress(String addId,
                                            Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("updateDefaultAddress")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Reuses DeleteAddressRequest because it needs the same two values. It differs from
        // deleteAddress only in the endpoint called, ApiClient.updateDefaultAddress, and in its
        // throttle key.
        DeleteAddressRequest request = new DeleteAddressRequest(memberId, addId);
        ResquestParent<DeleteAddressRequest> resquestParentServer = new ResquestParent<DeleteAddressRequest>(request);
        ApiClient.getInstance().updateDefaultAddress(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * @param useName
     * @param phone
     * @param detailAddr
     * @param provinceId
     * @param cityId
     * @param areaId
     * @param generalizeUrl
     * @param callListener
     */
    public static void addAddress(String useName, String phone, String detailAddr,
                                  int provinceId, int cityId, int areaId, String generalizeUrl, Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("addAddress")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Same field set as updateAddress without an address id, sent to addMemberAddress. The
        // generalizeUrl value is passed as given.
        AddressRequest request = new AddressRequest(memberId, useName, phone, detailAddr, provinceId, cityId, areaId, generalizeUrl);
        ResquestParent<AddressRequest> resquestParentServer = new ResquestParent<AddressRequest>(request);
        ApiClient.getInstance().addMemberAddress(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getCustomerService(String commdId, String customId, Subscriber<ResponseParent<CustomerServiceResponse>> callListener) {
        // No throttle guard. commdId and customId are passed through unchanged, next to the
        // session member id.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();

        CustomerServeicRequest request = new CustomerServeicRequest(memberId, commdId, customId);
        ResquestParent<CustomerServeicRequest> resquestParentServer = new ResquestParent<CustomerServeicRequest>(request);
        ApiClient.getInstance().getCustomerServiceInfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 发布售后信息
     *
     * @param orderId
     * @param mtrId
     * @param commdId
     * @param countNum
     * @param descOfAs
     * @param faultDescibe
     * @param goodsState
     * @param expectSolvetion
     * @param callListener
     */
    public static void addComplaint(String orderId, String mtrId, String commdId, String countNum, String descOfAs,
                                    String faultDescibe, String goodsState, String expectSolvetion,
                                    Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("addComplaint")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Both member id and nick come from the session's login info, so the nick in the complaint
        // is the logged-in user's and not a caller value.
        String nick = SessionManager.getInstance().getLoginInfo().getNick();
        // Constructor order: member id, nick, then the eight caller values in the same order as
        // the method's parameters. A new field must follow the constructor.
        AddComplaintRequest request = new AddComplaintRequest(memberId, nick, orderId, mtrId, commdId, countNum, descOfAs,
                faultDescibe, goodsState, expectSolvetion);
        ResquestParent<AddComplaintRequest> resquestParentServer = new ResquestParent<AddComplaintRequest>(request);
        ApiClient.getInstance().addComplaint(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getDataDic(String textTypeIds, String applyTypeId, String ordId, String compId,
                                  Subscriber<ResponseParent<List<DataDicResponse>>> callListener) {
        // Reads no session state and has no throttle. The four ids go straight into DataDicRequest
        // in parameter order.
        DataDicRequest request = new DataDicRequest(textTypeIds, applyTypeId, ordId, compId);
        ResquestParent<DataDicRequest> resquestParentServer = new ResquestParent<DataDicRequest>(request);
        ApiClient.getInstance().getDataDic(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void addComplaintLogMessage(String complaintId, String goodsId, String message,
                                              Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("addComplaintLogMessage")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        String nick = SessionManager.getInstance().getLoginInfo().getNick();
        // The constructor takes message before nick, so the session nick ends up last even though
        // it was read before the request was built.
        ApplyComplainMsgRequest request = new ApplyComplainMsgRequest(memberId, complaintId, goodsId, message, nick);
        ResquestParent<ApplyComplainMsgRequest> resquestParentServer = new ResquestParent<ApplyComplainMsgRequest>(request);
        ApiClient.getInstance().addComplaintLogMessage(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void applicationForComplaint(String complaintId,
                                               Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("applicationForComplaint")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Reuses ComplainRequest with the complaint id in the slot where getComplaintList puts its
        // type string. The endpoint, not the request type, decides how the server reads that
        // value.
        ComplainRequest request = new ComplainRequest(memberId, complaintId);
        ResquestParent<ComplainRequest> resquestParentServer = new ResquestParent<ComplainRequest>(request);
        ApiClient.getInstance().applicationForComplaint(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getDeposit(String orderNo, String payPassword, String type, final SubmitListener<DepositResponse> callback) {
        // The member id comes from getMemberId8() rather than getLoginInfo().getMemberId(). This
        // is the form used by the ApiRequester-based methods in this class that read the session
        // member id.
        String memberId = SessionManager.getInstance().getMemberId8();
        // Constructor order is memberId, payPassword, orderNo, type, which differs from the
        // parameter order orderNo, payPassword, type. Swapping arguments here would send the
        // password in the order-number slot.
        DepositRequestModel request = new DepositRequestModel(memberId, payPassword, orderNo, type);
        ResquestParent<DepositRequestModel> resquestParentServer = new ResquestParent<DepositRequestModel>(request);
        Observable<ResponseParent<DepositResponse>> call = ApiClient.getInstance().getPayDepositOrderInfo(resquestParentServer);
        // The built Observable is handed to ApiRequester.execute together with the SubmitListener.
        // Subscription and delivery are left to ApiRequester instead of the inline scheduler chain
        // the Subscriber-based methods use.
        new ApiRequester<DepositResponse>().execute(call, callback);
    }


    public static void deleteAppMessageByType(String messageTypeId, Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("deleteAppMessageByType")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Member id plus message type id. One call clears a message type, and a repeat within the
        // same clock reading is throttled.
        MessageByTypeRequest request = new MessageByTypeRequest(memberId, messageTypeId);
        ResquestParent<MessageByTypeRequest> resquestParentServer = new ResquestParent<MessageByTypeRequest>(request);
        ApiClient.getInstance().deleteAppMessageByType(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }


    public static void getMyIntegral(int type, Subscriber<ResponseParent<MyIntegralResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Reuses CouponRequest with member id and int type to request the integral detail list
        // through getIntegralDtlList. No throttle applies.
        CouponRequest request = new CouponRequest(memberId, type);
        ResquestParent<CouponRequest> resquestParentServer = new ResquestParent<CouponRequest>(request);
        ApiClient.getInstance().getIntegralDtlList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void addShoppingCart(final AddShopCarRequest request, Subscriber<ResponseParent<String>> callListener) {
        // The AddShopCarRequest arrives fully built from the caller. No session member id is added
        // here, unlike addShoppingCartByParams, and no throttle applies.
        ResquestParent<AddShopCarRequest> resquestParentServer = new ResquestParent<AddShopCarRequest>(request);
        ApiClient.getInstance().addShoppingCart(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    @Deprecated
    public static void addShoppingCartByParams(String liveSceneId,
                                               String clientSource, String amount, String afterSalesService, String request,
                                               String productId, String favorType, String isLivePreferential, String sourceNicheId,
                                               Subscriber<ResponseParent<String>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The String parameter named request goes into AddShopCarRequest's constructor as a plain
        // value, between afterSalesService and productId. clientSource and amount are swapped
        // relative to the method's parameter order.
        AddShopCarRequest addShopCarRequest = new AddShopCarRequest(memberId, amount, clientSource, afterSalesService, request, productId, favorType, isLivePreferential);
        addShopCarRequest.setLiveSceneId(liveSceneId);
        // Type is fixed to "0" for every cart entry added through this path. The live scene and
        // niche ids are set by setters after construction.
        addShopCarRequest.setType("0");
        addShopCarRequest.setSourceNicheId(sourceNicheId);
        ResquestParent<AddShopCarRequest> resquestParentServer = new ResquestParent<AddShopCarRequest>(addShopCarRequest);
        ApiClient.getInstance().addShoppingCart(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getPayOrderInfo(String request, String clientSource, String type, String productCouponTicket,
                                       String productCouponJson, String ignoredSvipProductIds, String svipMarketingCartId,
                                       Subscriber<ResponseParent<PayOrderInfoResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The constructor takes the core values, with the request string last. The three extras
        // below are applied through setters afterwards, so whatever the caller passed, null
        // included, goes into the request as is.
        PayOrderInfoRequset payOrderInfoRequset = new PayOrderInfoRequset(memberId, clientSource, type, productCouponTicket, request);
        payOrderInfoRequset.setProductCouponJson(productCouponJson);
        payOrderInfoRequset.setIgnoredSvipIds(ignoredSvipProductIds);
        payOrderInfoRequset.setSvipMarketingCartId(svipMarketingCartId);
        ResquestParent<PayOrderInfoRequset> resquestParentServer = new ResquestParent<PayOrderInfoRequset>(payOrderInfoRequset);
        ApiClient.getInstance().getPayOrderInfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }


    /**
     * 退货单填写退货信息
     * 前台：退货申请弹框中的物流填写弹框
     *
     * @param mtrOrderDtlId
     * @param expName
     * @param expNumber
     * @param type
     * @param callListener
     */
    public static void addReturnInfo(String mtrOrderDtlId, String expName, String expNumber, String type,
                                     Subscriber<ResponseParent<String>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AddReturnInfRequest request = new AddReturnInfRequest(memberId, mtrOrderDtlId, expName, expNumber);
        // Only whether type is empty matters, never its content. null or "" sets "1", and any
        // non-empty text, for example "x", sets "2".
        if (TextUtils.isEmpty(type)) {
            request.setType("1");
        } else {
            request.setType("2");
        }
        ResquestParent<AddReturnInfRequest> resquestParentServer = new ResquestParent<AddReturnInfRequest>(request);
        ApiClient.getInstance().addReturnInformation(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getAdInfos(String client, String position, final SubmitListener<AdInfosResponse> callback) {
        // Needs only client and position, reads no session state, and leaves subscription and
        // delivery to ApiRequester.execute.
        AdInfosRequest request = new AdInfosRequest(client, position);
        ResquestParent<AdInfosRequest> resquestParentServer = new ResquestParent<AdInfosRequest>(request);
        Observable<ResponseParent<AdInfosResponse>> call = ApiClient.getInstance().getAdInfos(resquestParentServer);
        new ApiRequester<AdInfosResponse>().execute(call, callback);
    }

    public static void getShoppingCart(Subscriber<ResponseParent<ShoppingCarResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // UserinfoResquest wraps just the member id. The cart contents are fetched for the
        // logged-in session user.
        UserinfoResquest request = new UserinfoResquest(memberId);
        ResquestParent<UserinfoResquest> resquestParentServer = new ResquestParent<UserinfoResquest>(request);
        ApiClient.getInstance().getShoppingCart(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 确认收货
     *
     * @param orderId
     * @param callListener
     */
    public static void confirmReceiptOrderById(String orderId, Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("confirmReceiptOrderById")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        String type = "";
        // The empty type sent with the order id is what separates this use of DeleteOrderRequest
        // from deleteOrder, which fills all three slots with caller values.
        DeleteOrderRequest request = new DeleteOrderRequest(memberId, orderId, type);
        ResquestParent<DeleteOrderRequest> resquestParentServer = new ResquestParent<DeleteOrderRequest>(request);
        ApiClient.getInstance().confirmReceiptOrderById(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getSku(String orderId, String orderDetIds, String textTypeId, String imageVedio,
                              String mtrId, String submitType, String orderNo, Subscriber<ResponseParent<SkuModel>> callListener) {
        // Reads no session state. All seven values are passed straight through in the
        // constructor's order, which matches the parameter order.
        SkuRequest request = new SkuRequest(orderId, orderDetIds, textTypeId, imageVedio, mtrId, submitType, orderNo);
        ResquestParent<SkuRequest> resquestParentServer = new ResquestParent<SkuRequest>(request);
        ApiClient.getInstance().getProductSkuInfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getProductInfoList(String t, String subT, String productId,
                                          String calId, Subscriber<ResponseParent<ProductinfolistResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The member id comes first, then t, subT, productId and calId in parameter order. No
        // throttle applies, so repeated product loads each send a request.
        ProductInfoRequest request = new ProductInfoRequest(memberId, t, subT, productId, calId);
        ResquestParent<ProductInfoRequest> resquestParentServer = new ResquestParent<ProductInfoRequest>(request);
        ApiClient.getInstance().getProductInfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getFreightTemplate(String orderId, String commId, Subscriber<ResponseParent<FreightTemplateResponse>> callListener) {
        // Only order and commodity ids are sent. No member id is read, so this call does not touch
        // getLoginInfo().
        FreightResquest request = new FreightResquest(orderId, commId);
        ResquestParent<FreightResquest> resquestParentServer = new ResquestParent<FreightResquest>(request);
        ApiClient.getInstance().getProductFreightTemplate(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 购物车
     *
     * @param shopCarId
     * @param number
     * @param afterSaleService
     * @param callListener
     */
    public static void editShoppingCart(String shopCarId, String number, String afterSaleService,
                                        Subscriber<ResponseParent<String>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // No throttle applies, so quick successive quantity edits each send their own request with
        // the values given.
        EditShoppingcarRequest request = new EditShoppingcarRequest(memberId, shopCarId, number, afterSaleService);
        ResquestParent<EditShoppingcarRequest> resquestParentServer = new ResquestParent<EditShoppingcarRequest>(request);
        ApiClient.getInstance().editShoppingCart(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void delShoppingCartList(List<Integer> shopCarId,
                                           final SubmitListener<Boolean> callListener) {
        if (isRequestThrottled("delShoppingCartList")) {
            // A throttled delete is reported as onCancelled("", "") and no ids are sent. Two
            // deletes within one clock reading therefore only send the first.
            callListener.onCancelled("", "");
            return;
        }
        String memberId = SessionManager.getInstance().getMemberId8();
        // The list of cart ids is handed to the request as received. An empty list still produces
        // a request.
        ShoppingcartClearRequest clearRequestRequest = new ShoppingcartClearRequest(memberId, shopCarId);
        ResquestParent<ShoppingcartClearRequest> resquestParentServer = new ResquestParent<ShoppingcartClearRequest>(clearRequestRequest);
        Observable<ResponseParent<Boolean>> call = ApiClient.getInstance().delShoppingCartList(resquestParentServer);
        new ApiRequester<Boolean>().execute(call, callListener);
    }

    /**
     * 退出登录
     *
     * @param callListener
     */
    public static void exitLogin(Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("exitlogin")) {
            // A throttled logout is reported through onError with a bare Throwable, which has a
            // null message. The listener's error path runs instead of the silent completion most
            // Subscriber-based methods use.
            callListener.onError(new Throwable());
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The value named registrationId is read from AppPreferences.getDeviceId(). This is the
        // same stored id that register sends as appDeviceId, not CommonUtils.getRegistrationId().
        String registrationId = AppPreferences.getInstance().getDeviceId();
        ExitLoginRequset requset = new ExitLoginRequset(memberId, registrationId);
        ResquestParent<ExitLoginRequset> resquestParentServer = new ResquestParent<ExitLoginRequset>(requset);
        ApiClient.getInstance().loginOut(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void cancelOrder(String orderId, String memeberId, Subscriber<ResponseParent<String>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Sends both the session member id and the caller's memeberId, in the first and third
        // slots, with the order id between them.
        CancleOrderRequest request = new CancleOrderRequest(memberId, orderId, memeberId);
        ResquestParent<CancleOrderRequest> resquestParentServer = new ResquestParent<CancleOrderRequest>(request);
        ApiClient.getInstance().cancelOrderById(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void isReceivedRed(String type, Subscriber<ResponseParent<IsReceivedRedResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The type named IsReceiveResponse is used here as the request body, holding member id and
        // type. The reply arrives as IsReceivedRedResponse.
        IsReceiveResponse request = new IsReceiveResponse(memberId, type);
        ResquestParent<IsReceiveResponse> resquestParentServer = new ResquestParent<IsReceiveResponse>(request);
        ApiClient.getInstance().getIsReceivedRed(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void checkVersionUpdate(Subscriber<ResponseParent<VersionResponse>> callListener) {
        // The channel is read from CommonUtils.getChannel with the application instance. No member
        // id is needed, so this call does not touch the login info.
        String channel = CommonUtils.getChannel(MyApplication.getInstance());
        VersionUpdateRequest request = new VersionUpdateRequest(channel);
        ResquestParent<VersionUpdateRequest> resquestParentServer = new ResquestParent<VersionUpdateRequest>(request);
        ApiClient.getInstance().getAppNewVersion20170823(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 重置密码
     *
     * @param json
     * @param pwd
     * @param callListener
     */
    public static void resetPassword(String json, String pwd, Subscriber<ResponseParent<String>> callListener) {
        // Throttled under the literal "resertPassword". A call under any other key in between
        // resets the check.
        if (isRequestThrottled("resertPassword")) {
            callListener.onCompleted();
            return;
        }
        String password = CommonUtils.encryptPassword(pwd); //登录密码
        // The json value passes through unchanged beside the encrypted password. Its content is
        // decided by the caller.
        ResertPwdRequest request = new ResertPwdRequest(json, password);
        ResquestParent<ResertPwdRequest> resquestParentServer = new ResquestParent<ResertPwdRequest>(request);
        ApiClient.getInstance().resetPassword(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param pwd
     * @param callListener
     */
    public static void updatePassword(String oldPwd, String pwd, Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("updatePassword")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // oldPwd and pwd are placed in UppasswordRequest exactly as received, next to the session
        // member id.
        UppasswordRequest request = new UppasswordRequest(memberId, oldPwd, pwd);
        ResquestParent<UppasswordRequest> resquestParentServer = new ResquestParent<UppasswordRequest>(request);
        ApiClient.getInstance().updatePhonePassword(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }


    public static void getOrderDetailList(String orderId, String goodsId, Subscriber<ResponseParent<List<OrderDtlInfoListResponse>>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The member id is combined with the caller's order and goods ids. The reply is a list,
        // wrapped in ResponseParent, delivered to the Subscriber on the main thread.
        OrderDetailRequest request = new OrderDetailRequest(memberId, orderId, goodsId);
        ResquestParent<OrderDetailRequest> resquestParentServer = new ResquestParent<OrderDetailRequest>(request);
        ApiClient.getInstance().getOrderDtlInfoList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void addGdtLog(AddGdtLogRequest request, SubmitListener<String> callListener) {
        // The request is forwarded without adding session values or a throttle guard, and the
        // reply is left to ApiRequester.execute.
        ResquestParent<AddGdtLogRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().addGdtLog(resquestParentServer);
        new ApiRequester<String>().execute(call, callListener);
    }

    public static void updateNick(String nick, String memberId, Subscriber<ResponseParent<String>> callListener) {
        // The key literal is "updateNich", shared by no other method, so only back-to-back nick
        // updates within one clock reading are throttled.
        if (isRequestThrottled("updateNich")) {
            callListener.onCompleted();
            return;
        }
        String amemberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The session id, held as amemberId, takes the first slot and the caller's memberId the
        // third, with nick between them.
        UpdateNickRequest request = new UpdateNickRequest(amemberId, nick, memberId);
        ResquestParent<UpdateNickRequest> resquestParentServer = new ResquestParent<UpdateNickRequest>(request);
        ApiClient.getInstance().updateUserInfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void uploadPicture(String key, String uuid, Subscriber<ResponseParent<String>> callListener) {
        String amemberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The session member id is paired with the caller's key and uuid. No throttle applies.
        UploadPicModel request = new UploadPicModel(amemberId, key, uuid);
        ResquestParent<UploadPicModel> resquestParentServer = new ResquestParent<UploadPicModel>(request);
        ApiClient.getInstance().uploadPic(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }


    /**
     * 获取售后客服
     *
     * @param callListener
     */
    public static void getCustomServerList(int memberId, Subscriber<ResponseParent<List<FirstChild<CustomServer>>>> callListener) {
        String amemberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The caller's int memberId is sent alongside the session's string id, in that order after
        // the session id.
        CustomSerVerRequest request = new CustomSerVerRequest(amemberId, memberId);
        ResquestParent<CustomSerVerRequest> resquestParentServer = new ResquestParent<CustomSerVerRequest>(request);
        ApiClient.getInstance().getCustomerServiceList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 添加售后客服
     *
     * @param customName
     * @param phone
     * @param vedio
     * @param lv
     * @param bankName
     * @param bankAddr
     * @param bankNum
     * @param ordType
     * @param langId
     * @param customId
     * @param expToProId
     * @param callListener
     */
    public static void addCustomerService(String customName, String phone, String vedio, String lv,
                                          String bankName, String bankAddr, String bankNum, String ordType, String langId,
                                          String customId, String expToProId,
                                          Subscriber<ResponseParent<List<AddCustomSerResponse>>> callListener) {
        if (isRequestThrottled("addCustomerService")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // String.valueOf is applied to ordType, which is already a String. For a null ordType this
        // yields the text "null" rather than null. The customer name moves from first parameter to
        // eleventh constructor slot.
        AddCustomerSerRequest request = new AddCustomerSerRequest(memberId, phone, vedio, lv, bankName, bankAddr, bankNum, String.valueOf(ordType), langId, customId, customName, expToProId);
        ResquestParent<AddCustomerSerRequest> resquestParentServer = new ResquestParent<AddCustomerSerRequest>(request);
        ApiClient.getInstance().addCustomerService(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 修改售后客服
     *
     * @param orderId
     * @param customName
     * @param phone
     * @param vedio
     * @param lv
     * @param bankName
     * @param bankAddr
     * @param bankNum
     * @param ordType
     * @param callListener
     */
    public static void updateCustomerService(String orderId, String customName, String phone, String vedio, String lv,
                                             String bankName, String bankAddr, String bankNum, String ordType,
                                             Subscriber<ResponseParent<List<AddCustomSerResponse>>> callListener) {
        if (isRequestThrottled("updateCustomerService")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Unlike addCustomerService, ordType is passed directly, so a null here stays null in the
        // request. orderId identifies the record being updated.
        UpdateCustomerSerRequest request = new UpdateCustomerSerRequest(memberId, orderId, customName, phone, vedio, lv, bankName, bankAddr, bankNum, ordType);
        ResquestParent<UpdateCustomerSerRequest> resquestParentServer = new ResquestParent<UpdateCustomerSerRequest>(request);
        ApiClient.getInstance().updateCustomerService(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void updatePhone(String oldPhone, final String newPhone, final Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("updatePhone")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The old and new phone numbers follow the session member id. A repeat within one clock
        // reading completes the Subscriber without sending.
        UpdatePhoneRequest request = new UpdatePhoneRequest(memberId, oldPhone, newPhone);
        ResquestParent<UpdatePhoneRequest> resquestParentServer = new ResquestParent<UpdatePhoneRequest>(request);
        ApiClient.getInstance().updateBindMobile(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void deleteComplaint(String complaintId,
                                       Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("deleteComplaint")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Reuses ComplainRequest with the complaint id, as applicationForComplaint does. Only the
        // endpoint and throttle key differ between the two.
        ComplainRequest request = new ComplainRequest(memberId, complaintId);
        ResquestParent<ComplainRequest> resquestParentServer = new ResquestParent<ComplainRequest>(request);
        ApiClient.getInstance().deleteComplaint(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void deleteMemberFootprint(String tracrId,
                                             Subscriber<ResponseParent<String>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // No throttle applies. tracrId is sent as given with the session member id.
        DeleteMemberFootprintRequest request = new DeleteMemberFootprintRequest(memberId, tracrId);
        ResquestParent<DeleteMemberFootprintRequest> resquestParentServer = new ResquestParent<DeleteMemberFootprintRequest>(request);
        ApiClient.getInstance().deleteMemberFootprint(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 删除客服
     *
     * @param id
     * @param callListener
     */
    public static void deleteCustomerService(String id,
                                             Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("deleteCustomerService")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The record id is paired with the member id. A throttled repeat completes silently.
        DeleteCustomerService request = new DeleteCustomerService(memberId, id);
        ResquestParent<DeleteCustomerService> resquestParentServer = new ResquestParent<DeleteCustomerService>(request);
        ApiClient.getInstance().deleteCustomerService(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }


    public static void addRemindDelivery(String orderId,
                                         final SubmitListener<Boolean> callListener) {
        if (isRequestThrottled("addRemindDelivery")) {
            // A throttled reminder is reported as onCancelled("", ""), so two taps within one
            // clock reading send only one reminder.
            callListener.onCancelled("", "");
            return;
        }
        String memberId = SessionManager.getInstance().getMemberId8();
        // DeleteOrderRequest is reused with an empty third slot, the same shape
        // confirmReceiptOrderById builds. Here it is posted to addRemindDelivery.
        DeleteOrderRequest request = new DeleteOrderRequest(memberId, orderId, "");
        ResquestParent<DeleteOrderRequest> resquestParentServer = new ResquestParent<DeleteOrderRequest>(request);
        Observable<ResponseParent<Boolean>> call = ApiClient.getInstance().addRemindDelivery(resquestParentServer);
        new ApiRequester<Boolean>().execute(call, callListener);
    }

    public static void submitAfterPayment(String amount, String couponCode, String point, String platCardInfo, String remark,
                                          double paymentPreferentialAmount,
                                          Subscriber<ResponseParent<OrderPaymentResponse>> callListener) {
        String registrationId = CommonUtils.getRegistrationId();
        // Registration id and device id are read fresh from CommonUtils on each call and placed
        // with the payment fields. No throttle guards this payment submit.
        String deviceId = CommonUtils.getDeviceId();
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        AfterPaymentRequest request = new AfterPaymentRequest(memberId, amount, couponCode, remark, registrationId, deviceId, point, platCardInfo);
        // paymentPreferentialAmount is set through a setter after construction, since the
        // constructor does not take it. The double is passed unchanged.
        request.setPaymentPreferentialAmount(paymentPreferentialAmount);
        ResquestParent<AfterPaymentRequest> resquestParentServer = new ResquestParent<AfterPaymentRequest>(request);
        ApiClient.getInstance().submitAfterPayment(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void updateSubDepositOrder(String bankOrderNo, final SubmitListener<String> callListener) {
        // Constructor order is bankOrderNo then member id, the reverse of most requests here,
        // which put the member id first.
        String memberId = SessionManager.getInstance().getMemberId8();
        UpdateSubDepositOrderRequest request = new UpdateSubDepositOrderRequest(bankOrderNo, memberId);
        ResquestParent<UpdateSubDepositOrderRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().updateSubDepositOrder(resquestParentServer);
        new ApiRequester<String>().execute(call, callListener);
    }

    public static void submitOrderPayment(OrderPaymentRequest request,
                                          Subscriber<ResponseParent<OrderPaymentResponse>> callListener) {
        // Guarded by the throttle, so a second submit in the same clock reading only receives
        // onCompleted and creates no second payment request.
        if (isRequestThrottled("submitOrderPayment")) {
            callListener.onCompleted();
            return;
        }
        ResquestParent<OrderPaymentRequest> resquestParentServer = new ResquestParent<OrderPaymentRequest>(request);
        // The OrderPaymentRequest is sent as built by the caller. No member id or device values
        // are added at this point.
        ApiClient.getInstance().submitOrderPayment(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void addRemindSale(EnumRemindType type, String orderId,
                                     Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("addRemindSale")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The EnumRemindType value is handed to AddRemindSaleRes as is, together with member id
        // and order id.
        AddRemindSaleRes request = new AddRemindSaleRes(memberId, type, orderId);
        ResquestParent<AddRemindSaleRes> resquestParentServer = new ResquestParent<AddRemindSaleRes>(request);
        ApiClient.getInstance().addRemindSale(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    @Deprecated
    public static void deleteRemindSale(String orderId, String remindType,
                                        Subscriber<ResponseParent<String>> callListener) {
        if (isRequestThrottled("deleteRemindSale")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Sends member id, order id and the remind type string, with its own throttle key.
        DelRemindSaleRequest request = new DelRemindSaleRequest(memberId, orderId, remindType);
        ResquestParent<DelRemindSaleRequest> resquestParentServer = new ResquestParent<DelRemindSaleRequest>(request);
        ApiClient.getInstance().deleteRemindSale(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getUserOrderCount(Subscriber<ResponseParent<UserOrderCountResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // MemberIdRequest carries only the member id, used here to fetch order counts.
        MemberIdRequest request = new MemberIdRequest(memberId);
        ResquestParent<MemberIdRequest> resquestParentServer = new ResquestParent<MemberIdRequest>(request);
        ApiClient.getInstance().getUserOrderCount(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getBrandList(ShopMallSelectRequest request, final TextResultListener<BrandListResponse> callback) {
        ResquestParent<ShopMallSelectRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<BrandListResponse>> call = ApiClient.getInstance().getShopMallProductBrandList(resquestParentServer);
        // executeSimple delivers through a TextResultListener, unlike execute, which uses a
        // SubmitListener.
        new ApiRequester<BrandListResponse>().executeSimple(call, callback);
    }

    public static void getOrderCommentInfo(OrderDetailRequest request, final SubmitListener<AddCommentResponses> callback) {
        // The OrderDetailRequest arrives built by the caller, and the reply is typed
        // AddCommentResponses.
        ResquestParent<OrderDetailRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<AddCommentResponses>> call = ApiClient.getInstance().getCanCommentOrderDtl(resquestParentServer);
        new ApiRequester<AddCommentResponses>().execute(call, callback);
    }

    public static void getShopMallSelect(String sort, String rcmdField, String categId, final SubmitListener<ShopMallSelectResponse> callback) {
        // Sort, recommend field and category id are passed in parameter order. No session state is
        // read.
        ShopMallSelectRequest request = new ShopMallSelectRequest(sort, rcmdField, categId);
        ResquestParent<ShopMallSelectRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<ShopMallSelectResponse>> call = ApiClient.getInstance().getShopMallProductScreeningConditions(resquestParentServer);
        new ApiRequester<ShopMallSelectResponse>().execute(call, callback);
    }

    public static void getShoppingMall(final SubmitListener<ShoppingMallResponse> callback) {
        // EmptyResquest supplies a body with no caller values, so the category request is the same
        // on every call.
        ResquestParent<EmptyResquest> resquestParentServer = new ResquestParent<EmptyResquest>(new EmptyResquest());
        Observable<ResponseParent<ShoppingMallResponse>> call = ApiClient.getInstance().getShoppingMallCategory(resquestParentServer);
        new ApiRequester<ShoppingMallResponse>().execute(call, callback);
    }

    public static void addHotSearchWord(String categType, String keyword, final TextResultListener<String> callback) {
        if (isRequestThrottled("addHotSearchWord")) {
            // The TextResultListener gets onTextChanged("", "") when throttled, and no keyword is
            // sent.
            callback.onTextChanged("", "");
            return;
        }
        String memberId = SessionManager.getInstance().getMemberId8();
        // "2" is a fixed value sent in the second slot on every call, placed before keyword and
        // category type.
        HotSearchWordRequest request = new HotSearchWordRequest(memberId, "2", keyword, categType);
        ResquestParent<HotSearchWordRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().addHotSearchWord(resquestParentServer);
        new ApiRequester<String>().executeSimple(call, callback);
    }

    public static void getIntegralMall(int page, final SubmitListener<IntegralMallResponseModel> callback) {
        String memberId = SessionManager.getInstance().getMemberId8();
        // "5" is fixed on every call. The int page is sent as its decimal string, so page 3
        // becomes "3".
        IntegralMallRequest request = new IntegralMallRequest(memberId, "5", String.valueOf(page));
        ResquestParent<IntegralMallRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<IntegralMallResponseModel>> call = ApiClient.getInstance().getSingleIntegralMallActivityList(resquestParentServer);
        new ApiRequester<IntegralMallResponseModel>().execute(call, callback);
    }

    @Deprecated
    public static void getHomeCategory(final TextResultListener<HomeDataResponse> callback) {
        // The member id is read through getMemberId8() inline. The reply goes to a
        // TextResultListener through executeSimple.
        HomeCategoryRequest request = new HomeCategoryRequest(SessionManager.getInstance().getMemberId8());
        ResquestParent<HomeCategoryRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<HomeDataResponse>> call = ApiClient.getInstance().getHomeCategory(resquestParentServer);
        new ApiRequester<HomeDataResponse>().executeSimple(call, callback);
    }

    public static void getRegionsByParent(String parentId, Subscriber<ResponseParent<List<RegionInfo>>> callListener) {
        // An empty member id and the String parentId are sent to getAreaByParentId2. getRegionList
        // instead sends the session id with an int parent id to getAreaByParentId.
        ProvenceResquest provenceResquest = new ProvenceResquest("", parentId);
        ResquestParent<ProvenceResquest> resquestParentServer = new ResquestParent<ProvenceResquest>(provenceResquest);
        ApiClient.getInstance().getAreaByParentId2(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void addInterventionOrder(InterventionRequest request, final SubmitListener<String> callback) {
        // A throttled intervention submit is reported as onCancelled("", "") and the caller's
        // request is dropped.
        if (isRequestThrottled("addInterventionOrder")) {
            callback.onCancelled("", "");
            return;
        }
        ResquestParent<InterventionRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().addInterventionOrder(resquestParentServer);
        new ApiRequester<String>().execute(call, callback);
    }

    public static void sendMemberAndId(String orderId, String shopCardId,
                                       Subscriber<ResponseParent<String>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Constructor order is memberId, shopCardId, orderId, while the method takes orderId
        // first. The data goes to the addMemberFootprint endpoint.
        MemberAndIdRequest request = new MemberAndIdRequest(memberId, shopCardId, orderId);
        ResquestParent<MemberAndIdRequest> resquestParentServer = new ResquestParent<MemberAndIdRequest>(request);
        ApiClient.getInstance().addMemberFootprint(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void addProcessMsg(InterventionRequest request, final SubmitListener<String> callback) {
        // Shares InterventionRequest with addInterventionOrder but uses its own key, so
        // alternating between the two is never throttled.
        if (isRequestThrottled("addProcessMsg")) {
            callback.onCancelled("", "");
            return;
        }
        ResquestParent<InterventionRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().addProcessMsg(resquestParentServer);
        new ApiRequester<String>().execute(call, callback);
    }

    public static void thirdPartyLoginWithModel(ThirdLoadModle loadModle, Subscriber<ResponseParent<LoginResponse>> callListener) {
        // The two-argument ResquestParent constructor with an empty second value appears only in
        // the three login paths: this one, thirdPartyLogin and login.
        ResquestParent<ThirdLoadModle> resquestParentServer = new ResquestParent<ThirdLoadModle>(loadModle, "");
        ApiClient.getInstance().thirdPartyLogin(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void thirdPartyLogin(String unionId, String appId, String deviceId, String nickName,
                                       String headimgUrl, String oldWebUserId,
                                       String recommendUrl, String appVersion, String phone, String sex, String birthday,
                                       String pwd, String code, Subscriber<ResponseParent<LoginResponse>> callListener) {
        // Register type "2" and client source "Android" are fixed for every third-party login.
        String registerType = "2";
        String clientSource = "Android";
        String deviceIdd = CommonUtils.getDeviceId();
        String registrationId = CommonUtils.getRegistrationId();
        String deviceToken = SessionManager.getInstance().getDeviceToken();
        ThirdLoadModle loadModle = new ThirdLoadModle(appId, nickName, headimgUrl, oldWebUserId, unionId,
                recommendUrl, appVersion, phone, registerType, clientSource, registrationId, deviceIdd, sex, birthday, pwd, deviceToken, code, deviceId);
        ResquestParent<ThirdLoadModle> resquestParentServer = new ResquestParent<ThirdLoadModle>(loadModle, "");
        ApiClient.getInstance().thirdPartyLogin(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }


    public static void deleteOrder(String detId, String orderId,
                                   final Subscriber<ResponseParent<String>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // All three slots are filled: member id, detId, then orderId. There is no throttle guard.
        DeleteOrderRequest request = new DeleteOrderRequest(memberId, detId, orderId);
        ResquestParent<DeleteOrderRequest> resquestParentServer = new ResquestParent<DeleteOrderRequest>(request);
        ApiClient.getInstance().deleteOrderById(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getInterventionLiuYanList(InterventionRequest request, final SubmitListener<GetInterventionLiuYanListResponse> callback) {
        // The request arrives built by the caller. ApiRequester.execute delivers the message list
        // to the SubmitListener.
        ResquestParent<InterventionRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<GetInterventionLiuYanListResponse>> call = ApiClient.getInstance().getInterventionDetailMessageList(resquestParentServer);
        new ApiRequester<GetInterventionLiuYanListResponse>().execute(call, callback);
    }

    public static void getInterventionOrderList(InterventionRequest request, final SubmitListener<GetInterventionOrderListResponse> callback) {
        // Same request type as the message-list call, but posted to getInterventionOrderList with
        // its own response type.
        ResquestParent<InterventionRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<GetInterventionOrderListResponse>> call = ApiClient.getInstance().getInterventionOrderList(resquestParentServer);
        new ApiRequester<GetInterventionOrderListResponse>().execute(call, callback);
    }

    public static void getCustomerServiceAmount(CustomerServiceAmountRequest request, final SubmitListener<String> callback) {
        // Forwards the caller-built amount request. The reply is a plain String.
        ResquestParent<CustomerServiceAmountRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().getCustomerServiceAmount(resquestParentServer);
        new ApiRequester<String>().execute(call, callback);
    }

    public static void updateOrderComment(AddCommentRequest request, final SubmitListener<String> callback) {
        if (isRequestThrottled("updateOrderComment")) {
            // Throttled under "updateOrderComment". A throttled edit is reported as
            // onCancelled("", "").
            callback.onCancelled("", "");
            return;
        }
        ResquestParent<AddCommentRequest> resquestParentServer = new ResquestParent<AddCommentRequest>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().updateOrderComment(resquestParentServer);
        new ApiRequester<String>().execute(call, callback);
    }


    /**
     * 个人中心提交反馈
     *
     * @param type
     * @param content
     * @param callListener
     */
    public static void submitFeedback(int type, String content, String userRemark, String platformLabels, String storageName, Subscriber<ResponseParent<String>> callListener) {
        // The key literal is "addMemberFeedback", not the method name, so only back-to-back
        // feedback submits collide.
        if (isRequestThrottled("addMemberFeedback")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        String deviceId = CommonUtils.getDeviceId();
        // The int type becomes its decimal string. The device id comes from CommonUtils, and "2"
        // is fixed in the fifth slot.
        MemberFeedbackRequest request = new MemberFeedbackRequest(memberId, String.valueOf(type), content, deviceId, "2", userRemark, platformLabels, storageName);
        ResquestParent<MemberFeedbackRequest> resquestParentServer = new ResquestParent<MemberFeedbackRequest>(request);
        ApiClient.getInstance().addMemberFeedback(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }


    public static void getPreheatListDatas(String keyword, int page, String categId,
                                           Subscriber<ResponseParent<PreheatListResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The int page is converted with String.valueOf, so page 1 becomes "1". The keyword and
        // category id are passed as given.
        PreheatListRequest request = new PreheatListRequest(memberId, keyword, String.valueOf(page), categId);
        ResquestParent<PreheatListRequest> resquestParentServer = new ResquestParent<PreheatListRequest>(request);
        ApiClient.getInstance().getActivityTrailerList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getShoppingMallList(ShoppingMallGetListRequest request, final SubmitListener<ShoppingMallDataResponse> callback) {
        // Returns ShoppingMallDataResponse, the same type as getShoppingMallData, but from the
        // product-list endpoint with a different request type.
        ResquestParent<ShoppingMallGetListRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<ShoppingMallDataResponse>> call = ApiClient.getInstance().getShoppingMallProductListData(resquestParentServer);
        new ApiRequester<ShoppingMallDataResponse>().execute(call, callback);
    }

    public static void getShoppingMallData(ShoppingMallDataRequest request, final SubmitListener<ShoppingMallDataResponse> callback) {
        // Same response type as getShoppingMallList, fetched from getShoppingMallData with a
        // ShoppingMallDataRequest.
        ResquestParent<ShoppingMallDataRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<ShoppingMallDataResponse>> call = ApiClient.getInstance().getShoppingMallData(resquestParentServer);
        new ApiRequester<ShoppingMallDataResponse>().execute(call, callback);
    }

    public static void getPlace(String keyword, final SubmitListener<GetPlaceResponseModel> callback) {
        // Only the keyword is sent, posted to getActivityAreaTemplateByAreaId.
        GetPlaceRequestModel request = new GetPlaceRequestModel(keyword);
        ResquestParent<GetPlaceRequestModel> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<GetPlaceResponseModel>> call = ApiClient.getInstance().getActivityAreaTemplateByAreaId(resquestParentServer);
        new ApiRequester<GetPlaceResponseModel>().execute(call, callback);
    }

    public static void settingPassword(String password, final SubmitListener<String> callback) {
        String memberId = SessionManager.getInstance().getMemberId8();
        // The password is sent as received, with the member id from getMemberId8().
        SettingPasswordRequest request = new SettingPasswordRequest(memberId, password);
        ResquestParent<SettingPasswordRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().setPassword(resquestParentServer);
        new ApiRequester<String>().execute(call, callback);
    }

    public static void giveMemberCouponBySvip(GiveCouponRequest request, final SubmitListener<String> callback) {
        // A throttled coupon gift is reported as onCancelled("", ""), so a double tap sends only
        // one request.
        if (isRequestThrottled("giveMemberCouponBySvip")) {
            callback.onCancelled("", "");
            return;
        }
        ResquestParent<GiveCouponRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().giveMemberCouponBySvip(resquestParentServer);
        new ApiRequester<String>().execute(call, callback);
    }

    public static void getDepositOrderList(int page, int size, final SubmitListener<List<DepositOrderListResponse>> callback) {
        String memberId = SessionManager.getInstance().getMemberId8();
        // Constructor order is page, member id, size. Both ints pass straight in without string
        // conversion.
        DepositOrderListRequest request = new DepositOrderListRequest(page, memberId, size);
        ResquestParent<DepositOrderListRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<List<DepositOrderListResponse>>> call = ApiClient.getInstance().getSubDepositOrderList(resquestParentServer);
        new ApiRequester<List<DepositOrderListResponse>>().execute(call, callback);
    }

    public static void downloadInformationWord(DownLoadInformationWordRequest request, SubmitListener<DownLoadInformationWorkUrlResponse> callListener) {
        // The caller-built request goes through execute, and the reply carries the URL response
        // type.
        ResquestParent<DownLoadInformationWordRequest> resquestParentServer = new ResquestParent<DownLoadInformationWordRequest>(request);
        Observable<ResponseParent<DownLoadInformationWorkUrlResponse>> call = ApiClient.getInstance().downLoadInformationWordUrl(resquestParentServer);
        new ApiRequester<DownLoadInformationWorkUrlResponse>().execute(call, callListener);
    }

    public static void appendComment(AppendCommentRequest request, SubmitListener<AppendCommentResponse> callListener) {
        // Forwards the append request. The endpoint is getAppendCommentProduct.
        ResquestParent<AppendCommentRequest> resquestParentServer = new ResquestParent<AppendCommentRequest>(request);
        Observable<ResponseParent<AppendCommentResponse>> call = ApiClient.getInstance().getAppendCommentProduct(resquestParentServer);
        new ApiRequester<AppendCommentResponse>().execute(call, callListener);
    }

    public static void getRefundInfo(String orderId, Subscriber<ResponseParent<RefundInfoResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Pairs the session member id with the order id. No throttle applies.
        RefundInfoRequest request = new RefundInfoRequest(memberId, orderId);
        ResquestParent<RefundInfoRequest> resquestParentServer = new ResquestParent<RefundInfoRequest>(request);
        ApiClient.getInstance().getRefundInfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * The context is passed through to executeWithDialog for this payment path.
     */
    public static void submitDepositAfterPayment(SubmitDepositAfterPaymentRequest afterPaymentRequest, SubmitListener<OrderPaymentResponse> callListener, Context context) {
        ResquestParent<SubmitDepositAfterPaymentRequest> resquestParentServer =
                new ResquestParent<SubmitDepositAfterPaymentRequest>(afterPaymentRequest);
        // There is no throttle here. The same executeWithDialog route is used by payDepositOrder
        // and addMemberComment.
        Observable<ResponseParent<OrderPaymentResponse>> call = ApiClient.getInstance().submitDepositAfterPayment(resquestParentServer);
        new ApiRequester<OrderPaymentResponse>().executeWithDialog(call, callListener, context);
    }

    public static void getConditions(String id, Subscriber<ResponseParent<List<CondutionModel>>> callListener) {
        // Wraps only the activity id. The reply is a list of CondutionModel.
        ActivityidRequest requeste = new ActivityidRequest(id);
        ResquestParent<ActivityidRequest> resquestParentServer = new ResquestParent<ActivityidRequest>(requeste);
        ApiClient.getInstance().getProductScreeningConditions(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getActivityList(ActivityListRequest request, Subscriber<ResponseParent<ActivityListResponse>> callListener) {
        // Forwards the caller-built activity request through the inline io/main-thread chain.
        ResquestParent<ActivityListRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().getActivityProductList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void applyCancellation(CancellationRequest request, SubmitListener<CancellationResponse> callback) {
        // The caller-built cancellation request is passed to updateMemberCancellation through
        // execute.
        ResquestParent<CancellationRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<CancellationResponse>> call = ApiClient.getInstance().updateMemberCancellation(resquestParentServer);
        new ApiRequester<CancellationResponse>().execute(call, callback);
    }

    public static void getHotSearchWord(GetHotSearchWordRequest request, SubmitListener<HotSearchWordResponse> callback) {
        // The request arrives from the caller. There is no throttle and no session value.
        ResquestParent<GetHotSearchWordRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<HotSearchWordResponse>> call = ApiClient.getInstance().getHotSearchWord(resquestParentServer);
        new ApiRequester<HotSearchWordResponse>().execute(call, callback);
    }

    public static void getCancelUserInfo(final SubmitListener<CancellUserResponse> callback) {

        // Wraps getMemberId8() in a MemberIdRequest to fetch cancellation conditions for the
        // session user.
        MemberIdRequest request = new MemberIdRequest(SessionManager.getInstance().getMemberId8());
        ResquestParent<MemberIdRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<CancellUserResponse>> call = ApiClient.getInstance().getMemberCancellationCondition(resquestParentServer);
        new ApiRequester<CancellUserResponse>().execute(call, callback);
    }

    public static void getAdByProductTypeId(String keyword, String categId, String size, final Subscriber<ResponseParent<AdByproductTypeIdResponse>> callListener) {
        String memberId = SessionManager.getInstance().getMemberId8();
        // TextUtils.isEmpty is true for null as well as "", so a null size is replaced by "".
        // Example: size null becomes "", and size "20" is kept.
        if (TextUtils.isEmpty(size)) {
            size = "";
        }
        // Same normalisation for categId. keyword gets no such step and is passed as received,
        // null included.
        if (TextUtils.isEmpty(categId)) {
            categId = "";
        }
        // Constructor order is keyword, categId, memberId, size, which differs from the parameter
        // order.
        AdByproductTypeIdRequest request = new AdByproductTypeIdRequest(keyword, categId, memberId, size);
        ResquestParent<AdByproductTypeIdRequest> resquestParentServer = new ResquestParent<AdByproductTypeIdRequest>(request);
        ApiClient.getInstance().getAdByproductTypeId(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getThirdPartyProductBaseInfo(GetThirdPartyProductBaseInfoRequest request, SubmitListener<GetThirdPartyProductBaseInfoResponse> callListener) {
        // Forwards the third-party product request. The reply goes to the SubmitListener.
        ResquestParent<GetThirdPartyProductBaseInfoRequest> rp = new ResquestParent<GetThirdPartyProductBaseInfoRequest>(request);
        Observable<ResponseParent<GetThirdPartyProductBaseInfoResponse>> call = ApiClient.getInstance().getThirdPartyProductBaseInfo(rp);
        new ApiRequester<GetThirdPartyProductBaseInfoResponse>().execute(call, callListener);
    }

    public static void svipRecMonthIntegral(SubmitListener<String> callListener) {
        // A throttled claim is reported as onCancelled("", "") and no request is sent.
        if (isRequestThrottled("svipRecMonthIntegral")) {
            callListener.onCancelled("", "");
            return;
        }
        // Uses getLoginInfo().getMemberId() even though this method goes through ApiRequester,
        // where most such methods use getMemberId8().
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UserinfoResquest resquest = new UserinfoResquest(userId);
        ResquestParent<UserinfoResquest> resquestParentServer = new ResquestParent<>(resquest);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().svipRecMonthIntegral(resquestParentServer);
        new ApiRequester<String>().execute(call, callListener);
    }

    public static void getUserInfo(Subscriber<ResponseParent<UserInfoResponse>> callListener) {
        // Wraps the member id in UserinfoResquest. No throttle applies.
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UserinfoResquest resquest = new UserinfoResquest(userId);
        ResquestParent<UserinfoResquest> resquestParentServer = new ResquestParent<>(resquest);
        ApiClient.getInstance().getUserInfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getLuckDrawRules(TextResultListener<List<GetLuckDrawRuleResponse>> callback) {
        // Sends an empty body. The rule list reaches the TextResultListener through executeSimple.
        ResquestParent<EmptyResquest> resquestParentServer = new ResquestParent<EmptyResquest>(new EmptyResquest());
        Observable<ResponseParent<List<GetLuckDrawRuleResponse>>> call = ApiClient.getInstance().getLuckDrawRule(resquestParentServer);
        new ApiRequester<List<GetLuckDrawRuleResponse>>().executeSimple(call, callback);
    }

    public static void getCatalogs(SubmitListener<List<CatalogResponse>> callback) {
        // An empty request fetches the category list from getFourCategories.
        EmptyResquest request1 = new EmptyResquest();
        ResquestParent<EmptyResquest> resquestParent = new ResquestParent<EmptyResquest>(request1);
        Observable<ResponseParent<List<CatalogResponse>>> call = ApiClient.getInstance().getFourCategories(resquestParent);
        new ApiRequester<List<CatalogResponse>>().execute(call, callback);
    }

    public static void getCommentList(CommentListRequests request, final SubmitListener<CommentListResponse> callListener) {

        // Forwards the comment query built by the caller.
        ResquestParent<CommentListRequests> resquestParentServer = new ResquestParent<CommentListRequests>(request);
        Observable<ResponseParent<CommentListResponse>> call = ApiClient.getInstance().getUserProductAllComment(resquestParentServer);
        new ApiRequester<CommentListResponse>().execute(call, callListener);
    }

    public static void getPurchaseSvipPage(SubmitListener<GetPurchaseSvipPageResponse> callback) {
        // Wraps the session member id for the SVIP purchase page request.
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UserinfoResquest request = new UserinfoResquest(userId);
        ResquestParent<UserinfoResquest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<GetPurchaseSvipPageResponse>> call = ApiClient.getInstance().getPurchaseSvipPage(resquestParentServer);
        new ApiRequester<GetPurchaseSvipPageResponse>().execute(call, callback);
    }

    public static void getSobotInfo(String orderId, String mobile, String questionTypeId, final Subscriber<ResponseParent<SobotinfoResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Constructor order is memberId, orderId, mobile, questionTypeId.
        SobotinfoRequest request = new SobotinfoRequest(memberId, orderId, mobile, questionTypeId);
        ResquestParent<SobotinfoRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().getSobotinfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    /**
     * 获取品牌专场信息
     */
    public static void getBrandGroup(String groupId, int page, SubmitListener<ActivityCustomResponse> callback) {
        // Group id comes before the page string here, while getBrandGroupProductList puts the page
        // first.
        BrandGroupRequest request = new BrandGroupRequest(groupId, String.valueOf(page));
        ResquestParent<BrandGroupRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<ActivityCustomResponse>> call = ApiClient.getInstance().getActivityBrandGroupActivityList(resquestParentServer);
        new ApiRequester<ActivityCustomResponse>().execute(call, callback);
    }

    /**
     * 获取限时抢购的场次
     */
    public static void getSeckillTimeTabs(SubmitListener<SeckillTimeTabMode> callback) {
        // An empty body requests the seckill time tabs.
        ResquestParent<EmptyResquest> resquestParentServer = new ResquestParent<>(new EmptyResquest());
        Observable<ResponseParent<SeckillTimeTabMode>> call = ApiClient.getInstance().getNewSeckillTimeTab(resquestParentServer);
        new ApiRequester<SeckillTimeTabMode>().execute(call, callback);
    }

    /**
     * 获取品牌专场商品
     */
    public static void getBrandGroupProductList(int page, String groupId, SubmitListener<BrandGroupProductListResponse> callback) {
        // The page string goes before groupId, the reverse of getBrandGroup.
        BrandGroupProductListRequest request = new BrandGroupProductListRequest(String.valueOf(page), groupId);
        ResquestParent<BrandGroupProductListRequest> resquestParentServer = new ResquestParent<BrandGroupProductListRequest>(request);
        Observable<ResponseParent<BrandGroupProductListResponse>> call = ApiClient.getInstance().getBrandGroupProductList(resquestParentServer);
        new ApiRequester<BrandGroupProductListResponse>().execute(call, callback);
    }

    public static void getShoppingCartSku(SkuInfoRequest request, SubmitListener<ShoppingcarSkuModelResponse> callback) {
        // The SKU request arrives built by the caller and is posted to getSkuInfo.
        ResquestParent<SkuInfoRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<ShoppingcarSkuModelResponse>> call = ApiClient.getInstance().getSkuInfo(resquestParentServer);
        new ApiRequester<ShoppingcarSkuModelResponse>().execute(call, callback);
    }

    public static void addReceiveCoupon(String couponId, String couponType, String productId, String sourceId,
                                        Subscriber<ResponseParent<ReceiveCouponResponse>> callListener) {
        // A throttled coupon claim completes silently, so one claim is sent per clock reading.
        if (isRequestThrottled("addReceiveCoupon")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Constructor order is couponId, couponType, productId, memberId, sourceId, with the
        // member id placed fourth.
        CouponByIdRequest request = new CouponByIdRequest(couponId, couponType, productId, memberId, sourceId);
        ResquestParent<CouponByIdRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().addReceiveCoupon(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void payDepositOrder(DepositOrderPayRequest request, SubmitListener<OrderPaymentResponse> callback, Context context) {
        ResquestParent<DepositOrderPayRequest> resquestParentServer = new ResquestParent<DepositOrderPayRequest>(request);
        Observable<ResponseParent<OrderPaymentResponse>> call = ApiClient.getInstance().submitDepositOrderPayment(resquestParentServer);
        // Uses executeWithDialog with the caller's Context. There is no throttle guard.
        new ApiRequester<OrderPaymentResponse>().executeWithDialog(call, callback, context);
    }


    /**
     * 获取SVIP记录
     */
    public static void getSvipSaveAmountOrderList(GetSvipRecordRequest recordRequest, SubmitListener<GetSvipSaveAmountOrderListResponse> callback) {
        // A throttled record query is reported as onCancelled("", "").
        if (isRequestThrottled("getSvipSaveAmountOrderList")) {
            callback.onCancelled("", "");
            return;
        }
        ResquestParent<GetSvipRecordRequest> resquestParentServer = new ResquestParent<>(recordRequest);
        Observable<ResponseParent<GetSvipSaveAmountOrderListResponse>> call = ApiClient.getInstance().getSvipSaveAmountOrderList(resquestParentServer);
        new ApiRequester<GetSvipSaveAmountOrderListResponse>().execute(call, callback);
    }

    public static void updateInterventionOrder(InterventionRequest request, SubmitListener<String> callback) {
        // Its own throttle key is separate from updateInterventionOrderByCancel, so the two are
        // not throttled against each other.
        if (isRequestThrottled("updateInterventionOrder")) {
            callback.onCancelled("", "");
            return;
        }
        ResquestParent<InterventionRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().updateInterventionOrder(resquestParentServer);
        new ApiRequester<String>().execute(call, callback);
    }

    public static void updateInterventionOrderByCancel(InterventionRequest request, SubmitListener<String> callback) {
        // Same request type as updateInterventionOrder, posted to the cancel endpoint.
        if (isRequestThrottled("updateInterventionOrderByCancel")) {
            callback.onCancelled("", "");
            return;
        }
        ResquestParent<InterventionRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<String>> call = ApiClient.getInstance().updateInterventionOrderByCancel(resquestParentServer);
        new ApiRequester<String>().execute(call, callback);
    }

    public static void getSingleNewExplosion(String time, int page, SubmitListener<List<SingleNewExplosionResponse>> callback) {
        // "2" is fixed in the first slot. The time string and int page follow.
        SingleExploNewResquest request = new SingleExploNewResquest("2", time, page);
        ResquestParent<SingleExploNewResquest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<List<SingleNewExplosionResponse>>> call = ApiClient.getInstance().getSingleNewExplosionActivityList(resquestParentServer);
        new ApiRequester<List<SingleNewExplosionResponse>>().execute(call, callback);
    }

    public static void getNewUserSecondkill(SubmitListener<NewUserSecondkillModel> callback) {
        // An empty body fetches the new-user seckill content.
        ResquestParent<EmptyResquest> resquestParentServer = new ResquestParent<>(new EmptyResquest());
        Observable<ResponseParent<NewUserSecondkillModel>> call = ApiClient.getInstance().getSingleNewEnjoyActivityContent(resquestParentServer);
        new ApiRequester<NewUserSecondkillModel>().execute(call, callback);
    }


    /**
     * 新人专享
     *
     * @param time
     * @param pageno
     * @param size
     * @param callback
     */
    public static void getSingleNewEnjoyActivityList(String time, int pageno, String size, final SubmitListener<List<SingleNewEnjoyActivityListResponse>> callback) {

        // pageno is converted to its decimal string. size is passed as a string unchanged.
        PageAndSizeRequest request = new PageAndSizeRequest(time, String.valueOf(pageno), size);
        ResquestParent<PageAndSizeRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<List<SingleNewEnjoyActivityListResponse>>> call = ApiClient.getInstance().getNewUserSeckillTimeList(resquestParentServer);
        new ApiRequester<List<SingleNewEnjoyActivityListResponse>>().execute(call, callback);
    }

    @Deprecated
    public static void getRemindSaleList(EnumRemindType type, int page, Subscriber<ResponseParent<RemindSaleListR>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Sends member id, the EnumRemindType value and the int page.
        RemindsaleRequest request = new RemindsaleRequest(memberId, type, page);
        ResquestParent<RemindsaleRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().getRemindSaleRecordList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void updateSex(String gender, Subscriber<ResponseParent<String>> callListener) {
        // A throttled sex update completes silently.
        if (isRequestThrottled("updateSex")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // 选择“男”时传 1，否则传 0
        String sex = gender.equals("\u7537") ? "1" : "0";
        // The sex value is only "1" or "0", never the raw gender text. gender must be non-null,
        // because equals is called on it.
        UpdateSexRequest request = new UpdateSexRequest(memberId, sex);
        ResquestParent<UpdateSexRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().updateUserInfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getCustomList(String activityId, String type, int page, Subscriber<ResponseParent<ActivityCustomResponse>> callListener) {
        // activityId, type and the int page are passed as given.
        CustomListRequest request = new CustomListRequest(activityId, type, page);
        ResquestParent<CustomListRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().getTodayPreferentialActivityList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getSingleNewEnjoy(String activityId, String type, int page, SubmitListener<SingleNewEnjoyResponse> callback) {
        // The page is converted with String.valueOf before being sent.
        SingleNerEnjoyRequest request = new SingleNerEnjoyRequest(activityId, type, String.valueOf(page));
        ResquestParent<SingleNerEnjoyRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<SingleNewEnjoyResponse>> call = ApiClient.getInstance().getSingleNewEnjoyActivityList(resquestParentServer);
        new ApiRequester<SingleNewEnjoyResponse>().execute(call, callback);
    }

    public static void getMemberMessage(String type, int page, Subscriber<ResponseParent<MemberMsgResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // The page is converted to a string and combined with the member id and type.
        MembserMsgRequest request = new MembserMsgRequest(memberId, type, String.valueOf(page));
        ResquestParent<MembserMsgRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().getAppMemberMessageByType(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getMessage(Subscriber<ResponseParent<MessageResponse>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Only the member id is sent, to fetch the message summary.
        MemberIdRequest request = new MemberIdRequest(memberId);
        ResquestParent<MemberIdRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().getAppMemberMessage(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getSystemBootPages(SubmitListener<SystemBootPagesResponse> callback) {
        // An empty body requests the boot pages.
        ResquestParent<EmptyResquest> resquestParentServer = new ResquestParent<>(new EmptyResquest());
        Observable<ResponseParent<SystemBootPagesResponse>> call = ApiClient.getInstance().getSystemBootPage(resquestParentServer);
        new ApiRequester<SystemBootPagesResponse>().execute(call, callback);
    }

    public static void getBundlePictures(String productId, String skuId, String type, Subscriber<ResponseParent<List<BundlePictureResponse>>> callListener) {
        // The member id from getMemberId8() is sent last, and the reply is a list of bundle
        // pictures.
        String memberId = SessionManager.getInstance().getMemberId8();
        BundlePictureResquest request = new BundlePictureResquest(productId, skuId, type, memberId);
        ResquestParent<BundlePictureResquest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().getAdInfoList(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getCatalogList(GetCatalogListRequest request, SubmitListener<List<CatalogLResponse>> callback) {
        // The caller-built request is posted to getCatalogList.
        ResquestParent<GetCatalogListRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<List<CatalogLResponse>>> call = ApiClient.getInstance().getCatalogList(resquestParentServer);
        new ApiRequester<List<CatalogLResponse>>().execute(call, callback);
    }

    public static void getRegionList(int parentId, Subscriber<ResponseParent<List<RegionInfo>>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Sends the session member id with an int parentId, unlike getRegionsByParent.
        ProvenceResquest provenceResquest = new ProvenceResquest(memberId, parentId);
        ResquestParent<ProvenceResquest> resquestParentServer = new ResquestParent<>(provenceResquest);
        ApiClient.getInstance().getAreaByParentId(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getNewUserCoupons(String type, Subscriber<ResponseParent<List<NewUserCoupon>>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Member id and type are sent to addCouponAndView20170731.
        NewUserRequest request = new NewUserRequest(memberId, type);
        ResquestParent<NewUserRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().addCouponAndView20170731(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getIdAndNameList(SubmitListener<List<IDAndNameResponse>> callback) {
        // An empty body fetches the express-name list.
        EmptyResquest request = new EmptyResquest();
        ResquestParent<EmptyResquest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<List<IDAndNameResponse>>> call = ApiClient.getInstance().getExpressNames(resquestParentServer);
        new ApiRequester<List<IDAndNameResponse>>().execute(call, callback);
    }

    public static void getForgetPwdCode(String phone, Subscriber<ResponseParent<String>> callListener) {
        // A throttled code request completes silently.
        if (isRequestThrottled("getForgetPwdCode")) {
            callListener.onCompleted();
            return;
        }
        VerifictionCodeRequest request = new VerifictionCodeRequest(phone, "");
        ResquestParent<VerifictionCodeRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().getVerificationCode(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void login(String phone, String pwd, String loginType, String openid, String unionid,
                             String nick, String headImgUrl, Subscriber<ResponseParent<LoginResponse>> callListener) {
        if (isRequestThrottled("login")) {
            // A throttled login is reported through onError with a bare Throwable, not through
            // completion.
            callListener.onError(new Throwable());
            return;
        }
        // The password is encrypted, and the device id, registration id and device token are
        // gathered before the LoginRequest is built.
        String loginPwd = CommonUtils.encryptPassword(pwd);
        String deviceId = CommonUtils.getDeviceId();
        String registrationId = CommonUtils.getRegistrationId();
        String deviceToken = SessionManager.getInstance().getDeviceToken();
        LoginRequest request = new LoginRequest(phone, loginPwd, "Android", registrationId, deviceId, loginType, openid, unionid, deviceToken, nick, headImgUrl);
        ResquestParent<LoginRequest> resquestParentServer = new ResquestParent<>(request, "");
        ApiClient.getInstance().login(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void addMemberComment(AddCommentRequest request, SubmitListener<AddCommentResponse> callback, Context context) {
        // A throttled comment is reported as onCancelled("", "").
        if (isRequestThrottled("addMemberComment")) {
            callback.onCancelled("", "");
            return;
        }
        ResquestParent<AddCommentRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<AddCommentResponse>> call = ApiClient.getInstance().addMemberComment(resquestParentServer);
        new ApiRequester<AddCommentResponse>().executeWithDialog(call, callback, context);
    }

    public static void getHtmlJson(String type, SubmitListener<HtmlJsonResponse> callback) {
        // The same type value fills both slots of TypeRequest.
        TypeRequest request = new TypeRequest(type, type);
        ResquestParent<TypeRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<HtmlJsonResponse>> call = ApiClient.getInstance().getInfomationRule(resquestParentServer);
        new ApiRequester<HtmlJsonResponse>().execute(call, callback);
    }

    public static void addMemberCommentDraw(OrderDetailRequest request, TextResultListener<OrderDetailRequest> callback) {
        // A throttled draw is reported as onTextChanged("", "").
        if (isRequestThrottled("addMemberCommentDraw")) {
            callback.onTextChanged("", "");
            return;
        }
        ResquestParent<OrderDetailRequest> resquestParentServer = new ResquestParent<>(request);
        // The reply type is OrderDetailRequest, the same class as the request.
        Observable<ResponseParent<OrderDetailRequest>> call = ApiClient.getInstance().addMemberCommentDraw(resquestParentServer);
        new ApiRequester<OrderDetailRequest>().executeSimple(call, callback);
    }

    public static void submitDepositOrderPaymentOfSvip(SubmitDepositOrderPaymentOfSvipRequest request, SubmitListener<OrderPaymentResponse> callback) {
        // Forwards the SVIP payment request with no throttle guard.
        ResquestParent<SubmitDepositOrderPaymentOfSvipRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<OrderPaymentResponse>> call = ApiClient.getInstance().submitSvipOrderPayment(resquestParentServer);
        new ApiRequester<OrderPaymentResponse>().execute(call, callback);
    }

    public static void getMyComment(OrderDetailRequest request, SubmitListener<MyCommentResponse> callback) {
        // The caller-built request is posted to getOrderCommentList.
        ResquestParent<OrderDetailRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<MyCommentResponse>> call = ApiClient.getInstance().getOrderCommentList(resquestParentServer);
        new ApiRequester<MyCommentResponse>().execute(call, callback);
    }

    public static void updateBirthday(String birthday, Subscriber<ResponseParent<String>> callListener) {
        // A throttled birthday update completes silently.
        if (isRequestThrottled("updateBirthday")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateBirthRequest request = new UpdateBirthRequest(memberId, birthday);
        ResquestParent<UpdateBirthRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().updateUserInfo(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getPayTypes(String orderNo, String type, Subscriber<ResponseParent<List<PayTypeModel>>> callListener) {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        // Sends member id, order number and type.
        PayTypeRequest request = new PayTypeRequest(memberId, orderNo, type);
        ResquestParent<PayTypeRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().getPayType(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void bindWx(String code, SubmitListener<Object> callback) {
        // Pairs getMemberId8() with the code. The reply is typed Object.
        String memberId = SessionManager.getInstance().getMemberId8();
        BindWxRequest request = new BindWxRequest(memberId, code);
        ResquestParent<BindWxRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<Object>> call = ApiClient.getInstance().bindingWeChat(resquestParentServer);
        new ApiRequester<Object>().execute(call, callback);
    }

    public static void updateHeadimg(String imgKey, String imgUrl, Subscriber<ResponseParent<PictureModel>> callListener) {
        // A throttled avatar update completes silently.
        if (isRequestThrottled("updateHeadimg")) {
            callListener.onCompleted();
            return;
        }
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        UpdateUserHeadimgRequest request = new UpdateUserHeadimgRequest(memberId, imgKey, imgUrl);
        ResquestParent<UpdateUserHeadimgRequest> resquestParentServer = new ResquestParent<>(request);
        ApiClient.getInstance().uploadUserPic(resquestParentServer).subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callListener);
    }

    public static void getProductDetailPics(String productId, TextResultListener<ProductDetailPicsResponse> callback) {
        // Only the product id is sent. The reply reaches the TextResultListener through
        // executeSimple.
        ProductIdRequest request = new ProductIdRequest(productId);
        ResquestParent<ProductIdRequest> resquestParentServer = new ResquestParent<>(request);
        Observable<ResponseParent<ProductDetailPicsResponse>> call = ApiClient.getInstance().getProductDetail(resquestParentServer);
        new ApiRequester<ProductDetailPicsResponse>().executeSimple(call, callback);
    }
}

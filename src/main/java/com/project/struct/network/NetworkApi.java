/*
 * Each public method here turns one typed request model into a server call. It wraps the model in
 * a ResquestParent and asks the ApiClient singleton for the Observable of the matching endpoint.
 * It then passes that Observable, a string key, a boolean flag and the caller's UploadListener to
 * a new ApiRequester's executeUnique, and returns the Subscription so the caller can unsubscribe.
 * The class has no fields, so the only state its calls reach lives in the ApiClient instance and,
 * for uploadFile, the SessionManager login info. uploadFile builds multipart parts instead of
 * sending a wrapper, and getTopSecKillProductList takes its key from request data instead of a
 * string literal.
 */
package com.project.struct.network;

import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CouponRainInfoResponse;
import com.project.struct.models.CouponRainLogShareResponse;
import com.project.struct.models.CouponRainParticipateResponse;
import com.project.struct.models.CouponRainSettleResponse;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.DecorateModuleSkillAndNewPeopleModel;
import com.project.struct.models.LivehomeItemModel;
import com.project.struct.models.PagesizeModel;
import com.project.struct.models.PictureModel;
import com.project.struct.models.ProductForLiveSceneModel;
import com.project.struct.models.UpdateStockMode;
import com.project.struct.models.VideoCommentLikeModel;
import com.project.struct.models.VideoCommentModel;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.network.models.ResquestParent;
import com.project.struct.network.models.requests.ActivityAreaActivityRequest;
import com.project.struct.network.models.requests.ActivityAreaRequest;
import com.project.struct.network.models.requests.AddJgRelationRequest;
import com.project.struct.network.models.requests.AddMemberDynamicForwardRequest;
import com.project.struct.network.models.requests.AddRemindSaleRes;
import com.project.struct.network.models.requests.AddShopCarRequest;
import com.project.struct.network.models.requests.AddressPageInfoRequest;
import com.project.struct.network.models.requests.ApplyCashWithdrawRequest;
import com.project.struct.network.models.requests.AttentionMchtRequest;
import com.project.struct.network.models.requests.BrandTeamTypeIdResquest;
import com.project.struct.network.models.requests.BundlePictureResquest;
import com.project.struct.network.models.requests.ChangeAddressRequest;
import com.project.struct.network.models.requests.CouponByIdRequest;
import com.project.struct.network.models.requests.CouponNewRequest;
import com.project.struct.network.models.requests.CouponRainInfoRequest;
import com.project.struct.network.models.requests.CouponRainLogShareRequest;
import com.project.struct.network.models.requests.CouponRainParticipateRequest;
import com.project.struct.network.models.requests.CouponRainSettleRequest;
import com.project.struct.network.models.requests.CustomAdPageDecorateInfoRequest;
import com.project.struct.network.models.requests.DecorateInfoPageRequest;
import com.project.struct.network.models.requests.DelRemindSaleRequest;
import com.project.struct.network.models.requests.EmptyResquest;
import com.project.struct.network.models.requests.ExpressInfoBySubOrderIdRequest;
import com.project.struct.network.models.requests.FindHotBrandResquest;
import com.project.struct.network.models.requests.FindHotRecommendProductRequest;
import com.project.struct.network.models.requests.FindTodayPreferentialActivityResquest;
import com.project.struct.network.models.requests.FootprintListRequest;
import com.project.struct.network.models.requests.GetActivityAreaCouponListRequest;
import com.project.struct.network.models.requests.GetBankBranchRequest;
import com.project.struct.network.models.requests.GetCodeBreakingPreferenceSizeRequest;
import com.project.struct.network.models.requests.GetCouponListByRecBeginDateRequest;
import com.project.struct.network.models.requests.GetGoodEveryDayProductList;
import com.project.struct.network.models.requests.GetGoodEveryDayShopList;
import com.project.struct.network.models.requests.GetIndexPopupAdsRequest;
import com.project.struct.network.models.requests.GetMchtShopDynamicRequest;
import com.project.struct.network.models.requests.GetMemberBalanceDtlRequest;
import com.project.struct.network.models.requests.GetMemberDynamicDtlRequest;
import com.project.struct.network.models.requests.GetMemberDynamicListRequest;
import com.project.struct.network.models.requests.GetMemberDynamicRequest;
import com.project.struct.network.models.requests.GetMemberRelationRequest;
import com.project.struct.network.models.requests.GetPlaceRequestModel;
import com.project.struct.network.models.requests.GetProductCategoryAdManageRequest;
import com.project.struct.network.models.requests.GetProductCategoryManageRequest;
import com.project.struct.network.models.requests.GetProductCouponListRequest;
import com.project.struct.network.models.requests.GetProductPropRequest;
import com.project.struct.network.models.requests.GetProductRelativeCouponInfoRequest;
import com.project.struct.network.models.requests.GetShareInfoByActivityAreaModuleIdRequest;
import com.project.struct.network.models.requests.GetSingleBrokenCodeClearingActivityListRequest;
import com.project.struct.network.models.requests.GetSingleProductRequest;
import com.project.struct.network.models.requests.GetSubMemberHistoryOrderListRequest;
import com.project.struct.network.models.requests.GetSvipProductRecommendListRequest;
import com.project.struct.network.models.requests.GetTopSecKillProductListRequest;
import com.project.struct.network.models.requests.GetWeiTaoAdInfoRequest;
import com.project.struct.network.models.requests.GiveShareActivityAreaRequest;
import com.project.struct.network.models.requests.HasCollectionMchtRequest;
import com.project.struct.network.models.requests.HasFocusOnFriendsRequest;
import com.project.struct.network.models.requests.HomeCategoryRequest;
import com.project.struct.network.models.requests.IdRequest;
import com.project.struct.network.models.requests.InstallInfoRequest;
import com.project.struct.network.models.requests.IntegralMallCustomsByProductTypeIdRequest;
import com.project.struct.network.models.requests.IntegralMallRequest;
import com.project.struct.network.models.requests.LivingGetPermissionsTypeListRequest;
import com.project.struct.network.models.requests.LoginLogByStartUpRequest;
import com.project.struct.network.models.requests.MchIdRequest;
import com.project.struct.network.models.requests.MchtShopInfoRequest;
import com.project.struct.network.models.requests.MechatActiviteRequest;
import com.project.struct.network.models.requests.MemberAndIdRequest;
import com.project.struct.network.models.requests.MemberAreaInfoReqest;
import com.project.struct.network.models.requests.MemberAttentionRequest;
import com.project.struct.network.models.requests.MemberIdRequest;
import com.project.struct.network.models.requests.UpdateMemberInvitationCodeRequest;
import com.project.struct.network.models.requests.MembserMsgRequest;
import com.project.struct.network.models.requests.MyorderRequest;
import com.project.struct.network.models.requests.NewBrandGroupRequest;
import com.project.struct.network.models.requests.PayOrderInfoRequset;
import com.project.struct.network.models.requests.ProductIdRequest;
import com.project.struct.network.models.requests.ProductXcxQrcodeRequest;
import com.project.struct.network.models.requests.RandomHotSearchWordRequest;
import com.project.struct.network.models.requests.RecommendToYouRequest;
import com.project.struct.network.models.requests.RefundDetailLogReq;
import com.project.struct.network.models.requests.RemindsaleRequest;
import com.project.struct.network.models.requests.SaveLandingPageRequest;
import com.project.struct.network.models.requests.SeckillTimeListRequest;
import com.project.struct.network.models.requests.ShopDecorateInfoRequest;
import com.project.struct.network.models.requests.ShopProductRequest;
import com.project.struct.network.models.requests.ShopStoryRequest;
import com.project.struct.network.models.requests.ShoppingMallContentRequest;
import com.project.struct.network.models.requests.SkuRequest;
import com.project.struct.network.models.requests.UpdateMchtShieldingDynamicsRequest;
import com.project.struct.network.models.requests.UpdateMemberAttentionRequest;
import com.project.struct.network.models.requests.UpdateMemberDynamicRequest;
import com.project.struct.network.models.requests.UpdateMemberInvitationCodeRequest;
import com.project.struct.network.models.requests.UpdateSourceNicheSupportQuantity;
import com.project.struct.network.models.requests.UploadPicModel;
import com.project.struct.network.models.requests.UserinfoResquest;
import com.project.struct.network.models.requests.VideoCommentLikeRequest;
import com.project.struct.network.models.requests.VideoCommentListRequest;
import com.project.struct.network.models.requests.VideoCommentRequest;
import com.project.struct.network.models.requests.VideoIdRequest;
import com.project.struct.network.models.requests.VideoPlayDetailRequest;
import com.project.struct.network.models.requests.VideoPlayHistoryRequest;
import com.project.struct.network.models.requests.VideoPlayListRequest;
import com.project.struct.network.models.requests.VideoTipOffRequest;
import com.project.struct.network.models.requests.VideoTypeRelativeListRequest;
import com.project.struct.network.models.requests.WeiTaoBaoProductListRequest;
import com.project.struct.network.models.requests.XgselfproductAdinfoRequest;
import com.project.struct.network.models.requests.living.AddRealNameAuthenticationRequest;
import com.project.struct.network.models.requests.living.AddReleaseDynamicCommentRequest;
import com.project.struct.network.models.requests.living.AddReleaseDynamicsRequest;
import com.project.struct.network.models.requests.living.ClearSeqRequest;
import com.project.struct.network.models.requests.living.CloseLivingRequest;
import com.project.struct.network.models.requests.living.CommissionInfoRequest;
import com.project.struct.network.models.requests.living.CommissionListRequest;
import com.project.struct.network.models.requests.living.DelReleaseDynamicsRequest;
import com.project.struct.network.models.requests.living.EditLiveSceneProductRequest;
import com.project.struct.network.models.requests.living.EditMemberAttentionRequest;
import com.project.struct.network.models.requests.living.EditMemberDynamicLikeRequest;
import com.project.struct.network.models.requests.living.GetCircleListRequest;
import com.project.struct.network.models.requests.living.GetLiveAnchorOrCardingListRequest;
import com.project.struct.network.models.requests.living.GetProductManagerListRequest;
import com.project.struct.network.models.requests.living.GetReleaseDynamicCommentRequest;
import com.project.struct.network.models.requests.living.GetReleaseDynamicsRequest;
import com.project.struct.network.models.requests.living.GetReleaseMemberInfoRequest;
import com.project.struct.network.models.requests.living.GetReleaseProductListRequest;
import com.project.struct.network.models.requests.living.GetReminderSecondsPageInfoRequest;
import com.project.struct.network.models.requests.living.GetShopSmallCardListRequest;
import com.project.struct.network.models.requests.living.ImpeachRequest;
import com.project.struct.network.models.requests.living.LiveCreateAnchorInfoRequest;
import com.project.struct.network.models.requests.living.LiveFanPushRequest;
import com.project.struct.network.models.requests.living.LiveIsForbiddenWordsRequest;
import com.project.struct.network.models.requests.living.LiveIsShowSmallCardRequest;
import com.project.struct.network.models.requests.living.LivePageInfoRequest;
import com.project.struct.network.models.requests.living.LiveSceneAudienceListRequest;
import com.project.struct.network.models.requests.living.LiveStreamModeRequest;
import com.project.struct.network.models.requests.living.LivingAddSceneRequest;
import com.project.struct.network.models.requests.living.LivingAnchorIdAttationRequest;
import com.project.struct.network.models.requests.living.LivingGetLiveSceneListRequest;
import com.project.struct.network.models.requests.living.LivingGetPermissionsDescriptionListRequest;
import com.project.struct.network.models.requests.living.LivingGettLiveSceneRequest;
import com.project.struct.network.models.requests.living.LivingNoticeDetailInfoRequest;
import com.project.struct.network.models.requests.living.LivingNoticePageInfoRequest;
import com.project.struct.network.models.requests.living.ModifySeqNoRequest;
import com.project.struct.network.models.requests.living.PageInfoRequest;
import com.project.struct.network.models.requests.living.PlayerProductRequest;
import com.project.struct.network.models.requests.living.PushcodeRequest;
import com.project.struct.network.models.requests.living.QuiteBroadCashBatchRequest;
import com.project.struct.network.models.requests.living.SetAttentionReminderRequest;
import com.project.struct.network.models.requests.living.SetReminderSecondsRequest;
import com.project.struct.network.models.requests.living.ShareReleaseDynamicsCountRequest;
import com.project.struct.network.models.requests.living.ShareReleaseDynamicsRequest;
import com.project.struct.network.models.responses.ActivityAreaCouponResponse;
import com.project.struct.network.models.responses.AddMemberDynamicFabulousResponse;
import com.project.struct.network.models.responses.AddMemberDynamicForwardResponse;
import com.project.struct.network.models.responses.AddressPageinfoResponse;
import com.project.struct.network.models.responses.BankBranchItemResponse;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.CategoryBrandGroupResponse;
import com.project.struct.network.models.responses.CouponListResponse;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.network.models.responses.ExpressInfoBySubOrderIdResponose;
import com.project.struct.network.models.responses.FindHotRecommendProductResponse;
import com.project.struct.network.models.responses.FootprintResponst;
import com.project.struct.network.models.responses.GetActivityAreaCouponListResponse;
import com.project.struct.network.models.responses.GetCodeBreakingPreferenceSizeResponse;
import com.project.struct.network.models.responses.GetContentCouponResponse;
import com.project.struct.network.models.responses.GetCouponListByRecBeginDateResponse;
import com.project.struct.network.models.responses.GetFloatingWindowAdResponse;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListResponse;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListResponse;
import com.project.struct.network.models.responses.GetIndexPopupAdsResponse;
import com.project.struct.network.models.responses.GetIntegralDescByActivityAreaIdResponse;
import com.project.struct.network.models.responses.GetMchtShopDynamicResponse;
import com.project.struct.network.models.responses.GetMemberAccountInfoResponse;
import com.project.struct.network.models.responses.GetMemberBalanceDtlResponse;
import com.project.struct.network.models.responses.GetMemberDynamicDtlResponse;
import com.project.struct.network.models.responses.GetMemberDynamicListResponse;
import com.project.struct.network.models.responses.GetMemberDynamicResponse;
import com.project.struct.network.models.responses.GetMemberRelationResponse;
import com.project.struct.network.models.responses.GetNovaPlanIndexResponse;
import com.project.struct.network.models.responses.UpdateMemberInvitationCodeResponse;
import com.project.struct.network.models.responses.GetPlaceResponseModel;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.network.models.responses.GetProductCategoryManageListResponse;
import com.project.struct.network.models.responses.GetProductCouponListResponse;
import com.project.struct.network.models.responses.GetProductPropResponse;
import com.project.struct.network.models.responses.GetProductRelativeCouponInfoResponse;
import com.project.struct.network.models.responses.GetQRCodeResponse;
import com.project.struct.network.models.responses.GetShareInfoByActivityAreaModuleIdResponse;
import com.project.struct.network.models.responses.GetSingleBrokenCodeClearingActivityListResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductResponse;
import com.project.struct.network.models.responses.GetSingleProductActivityProductTypeResponse;
import com.project.struct.network.models.responses.GetSingleProductResponse;
import com.project.struct.network.models.responses.GetSingleProductTopInfoResponse;
import com.project.struct.network.models.responses.GetSubMemberHistoryOrderListResponse;
import com.project.struct.network.models.responses.GetSvipBuyPageResponse;
import com.project.struct.network.models.responses.GetSvipProductRecommendListResponse;
import com.project.struct.network.models.responses.GetTopSecKillProductListResponse;
import com.project.struct.network.models.responses.GetWeiTaoAdInfoResponse;
import com.project.struct.network.models.responses.GiveIntegralByShareActivityAreaResponse;
import com.project.struct.network.models.responses.HasCollectionMchtResponse;
import com.project.struct.network.models.responses.HasFocusOnFriendsResponse;
import com.project.struct.network.models.responses.HomeDataResponse;
import com.project.struct.network.models.responses.HomeDecorateInfoResponse;
import com.project.struct.network.models.responses.ImpeachResponse;
import com.project.struct.network.models.responses.IntegralMallResponse;
import com.project.struct.network.models.responses.IntegralMallResponseModel;
import com.project.struct.network.models.responses.LivePageInfoResponse;
import com.project.struct.network.models.responses.LiveScenePageInfoResponse;
import com.project.struct.network.models.responses.MainCategoryId;
import com.project.struct.network.models.responses.MchtShopInfoResponse;
import com.project.struct.network.models.responses.MechatActiviteResponse;
import com.project.struct.network.models.responses.MechatSearchResponse;
import com.project.struct.network.models.responses.MemberAttentionResponse;
import com.project.struct.network.models.responses.MemberCouponCoutResponse;
import com.project.struct.network.models.responses.MemberMsgResponse;
import com.project.struct.network.models.responses.MemberRenewalProgressLogResponse;
import com.project.struct.network.models.responses.MemberRenewalTaskProgressResponse;
import com.project.struct.network.models.responses.MutestatuResponse;
import com.project.struct.network.models.responses.MyOrderListNewModel;
import com.project.struct.network.models.responses.NewBrandGroupResponse;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.network.models.responses.ProductDetailPicsResponse;
import com.project.struct.network.models.responses.RandomHotSearchWordResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.RecommendToYouResponse;
import com.project.struct.network.models.responses.RefundDetailResponse;
import com.project.struct.network.models.responses.RemindSaleListR;
import com.project.struct.network.models.responses.SeckillListNewMode;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;
import com.project.struct.network.models.responses.ShopProductResponse;
import com.project.struct.network.models.responses.ShopStoryResponse;
import com.project.struct.network.models.responses.ShoppingMallContentResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.network.models.responses.StartUpResponse;
import com.project.struct.network.models.responses.SvipRightsInfomationResponse;
import com.project.struct.network.models.responses.UpdateMchtShieldingDynamicsResponse;
import com.project.struct.network.models.responses.UpdateMemberAttentionResponse;
import com.project.struct.network.models.responses.UpdateMemberInvitationCodeResponse;
import com.project.struct.network.models.responses.VideoAttaLikeResponse;
import com.project.struct.network.models.responses.VideoPlayDetailResponse;
import com.project.struct.network.models.responses.VideoPlayListResponse;
import com.project.struct.network.models.responses.VideoShareInfoResponse;
import com.project.struct.network.models.responses.VideolistMenu;
import com.project.struct.network.models.responses.WeiTaoBaoProductListResponse;
import com.project.struct.network.models.responses.WeiTaoTopCategoryResponse;
import com.project.struct.network.models.responses.XgselfproductAdinfoResponse;
import com.project.struct.network.models.responses.living.AddRealNameAuthenticationResponse;
import com.project.struct.network.models.responses.living.AddReleaseDynamicsCommentResponse;
import com.project.struct.network.models.responses.living.CommissionInfoResponse;
import com.project.struct.network.models.responses.living.CommissionListResponse;
import com.project.struct.network.models.responses.living.EditLiveSceneProductResponse;
import com.project.struct.network.models.responses.living.EditMemberAttentionResponse;
import com.project.struct.network.models.responses.living.EditMemberDynamicLikeResponse;
import com.project.struct.network.models.responses.living.GetCircleListResponse;
import com.project.struct.network.models.responses.living.GetLiveAnchorOrCardingResponse;
import com.project.struct.network.models.responses.living.GetProductManagerListItemResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListRequest;
import com.project.struct.network.models.responses.living.GetReleaseDynamicListResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicsCommentListResponse;
import com.project.struct.network.models.responses.living.GetReleaseDynamicsResponse;
import com.project.struct.network.models.responses.living.GetReleaseMemberInfoResponses;
import com.project.struct.network.models.responses.living.GetReminderSecondsPageInfoResponse;
import com.project.struct.network.models.responses.living.GetShopSmallCardItemResponse;
import com.project.struct.network.models.responses.living.LiveDataWarehouseResponse;
import com.project.struct.network.models.responses.living.LivePlayerProductResponse;
import com.project.struct.network.models.responses.living.LiveSceneAudienceListResponse;
import com.project.struct.network.models.responses.living.LivingAddSceneResponse;
import com.project.struct.network.models.responses.living.LivingGetLiveSceneListResponse;
import com.project.struct.network.models.responses.living.LivingGetLiveSceneResponse;
import com.project.struct.network.models.responses.living.LivingGetPermissionsDescriptionListResponse;
import com.project.struct.network.models.responses.living.LivingGetPermissionsTypeListResponse;
import com.project.struct.network.models.responses.living.LivingNoticeDetailInfoResopnse;
import com.project.struct.network.models.responses.living.LivingNoticePageInfoResopnse;
import com.project.struct.network.models.responses.living.PageInfoResponse;
import com.project.struct.network.models.responses.living.PushcodeResponse;
import com.project.struct.network.models.responses.living.ShareReleaseDynamicCountResponse;
import com.project.struct.network.models.responses.living.ShareReleaseDynamicsResponse;
import com.project.struct.network.upload.ProgressRequestBody;

import rx.Observable;
import rx.Subscription;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 各个功能的实现
 */
public class NetworkApi {

    /**
     * Sends the request to ApiClient.getCouponListByRecBeginDate. The wrapper is declared with the
     * raw ResquestParent type, as in most methods below, so the compiler does not tie the wrapped
     * model to that endpoint's parameter type. The key is the method name and the flag passed to
     * executeUnique is false.
     */
    public Subscription getCouponListByRecBeginDate(GetCouponListByRecBeginDateRequest request, UploadListener<GetCouponListByRecBeginDateResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetCouponListByRecBeginDateResponse>> apiCall = ApiClient.getInstance().getCouponListByRecBeginDate(requuest);
        return new ApiRequester<GetCouponListByRecBeginDateResponse>().executeUnique("getCouponListByRecBeginDate", false, apiCall, uploadListener);
    }

    /**
     * Unlike most methods here, the wrapper is typed ResquestParent<CouponNewRequest>, so the
     * compiler checks it against ApiClient.getMemberCouponList. The key passed to executeUnique
     * carries a numeric suffix, so it is not equal to the plain string "getMemberCouponList".
     */
    public Subscription getMemberCouponList(CouponNewRequest request, UploadListener<CouponListResponse> uploadListener) {
        ResquestParent<CouponNewRequest> requestParent = new ResquestParent<>(request);
        Observable<ResponseParent<CouponListResponse>> apiCall = ApiClient.getInstance().getMemberCouponList(requestParent);
        return new ApiRequester<CouponListResponse>().executeUnique("getMemberCouponList20180809", false, apiCall, uploadListener);
    }


    /**
     * Calls ApiClient.getProductRelativeCouponInfo with the wrapped
     * GetProductRelativeCouponInfoRequest. On success the listener receives one
     * GetProductRelativeCouponInfoResponse. The key matches the method name and the flag is false,
     * as in the other coupon reads near it.
     */
    public Subscription getProductRelativeCouponInfo(GetProductRelativeCouponInfoRequest request, UploadListener<GetProductRelativeCouponInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetProductRelativeCouponInfoResponse>> apiCall = ApiClient.getInstance().getProductRelativeCouponInfo(requuest);
        return new ApiRequester<GetProductRelativeCouponInfoResponse>().executeUnique("getProductRelativeCouponInfo", false, apiCall, uploadListener);
    }


    /**
     * Same shape as getProductRelativeCouponInfo but sent to ApiClient.getProductCouponList. Its
     * own GetProductCouponListResponse model is delivered, so a listener written for one of these
     * two calls cannot be reused for the other.
     */
    public Subscription getProductCouponList(GetProductCouponListRequest request, UploadListener<GetProductCouponListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetProductCouponListResponse>> apiCall = ApiClient.getInstance().getProductCouponList(requuest);
        return new ApiRequester<GetProductCouponListResponse>().executeUnique("getProductCouponList", false, apiCall, uploadListener);
    }

    /**
     * The endpoint called is ApiClient.addReceiveCoupon, not one named after this method. The flag
     * is true, where the neighbouring coupon reads pass false. The key string begins with a space,
     * so it is not equal to "addReceiveCoupon".
     */
    public Subscription receiveCouponByIdToMember(CouponByIdRequest request, UploadListener<ReceiveCouponResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ReceiveCouponResponse>> apiCall = ApiClient.getInstance().addReceiveCoupon(requuest);
        return new ApiRequester<ReceiveCouponResponse>().executeUnique(" addReceiveCoupon", true, apiCall, uploadListener);
    }

    /**
     * The payload type is a List of GetProductCategoryManageListResponse, and the listener's type
     * parameter must match that List exactly for the call to compile. The endpoint is
     * ApiClient.getProductCategoryManageList, while the key is the shorter method name.
     */
    public Subscription getProductCategoryManage(GetProductCategoryManageRequest request, UploadListener<List<GetProductCategoryManageListResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<GetProductCategoryManageListResponse>>> apiCall = ApiClient.getInstance().getProductCategoryManageList(requuest);

        return new ApiRequester<List<GetProductCategoryManageListResponse>>().executeUnique("getProductCategoryManage", false, apiCall, uploadListener);
    }

    /**
     * Companion of getProductCategoryManage, calling ApiClient.getProductCategoryAdManage. It
     * yields a single GetProductCategoryAdManageResponse rather than a list.
     */
    public Subscription getProductCategoryAdManage(GetProductCategoryAdManageRequest request, UploadListener<GetProductCategoryAdManageResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetProductCategoryAdManageResponse>> apiCall = ApiClient.getInstance().getProductCategoryAdManage(requuest);

        return new ApiRequester<GetProductCategoryAdManageResponse>().executeUnique("getProductCategoryAdManage", false, apiCall, uploadListener);
    }

    /**
     * The parameter is named list but holds a GetGoodEveryDayShopList request model. It is wrapped
     * like any other request before ApiClient.getGoodEveryDayShopList is called.
     */
    public Subscription getGoodEveryDayShopList(GetGoodEveryDayShopList list, UploadListener<GetGoodEveryDayShopListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(list);
        Observable<ResponseParent<GetGoodEveryDayShopListResponse>> apiCall = ApiClient.getInstance().getGoodEveryDayShopList(requuest);
        return new ApiRequester<GetGoodEveryDayShopListResponse>().executeUnique("getGoodEveryDayShopList", false, apiCall, uploadListener);
    }

    /**
     * Mirrors getGoodEveryDayShopList with its own request and response models and the endpoint
     * ApiClient.getGoodEveryDayProductList. The key equals the method name.
     */
    public Subscription getGoodEveryDayProductList(GetGoodEveryDayProductList request, UploadListener<GetGoodEveryDayProductListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetGoodEveryDayProductListResponse>> apiCall = ApiClient.getInstance().getGoodEveryDayProductList(requuest);
        return new ApiRequester<GetGoodEveryDayProductListResponse>().executeUnique("getGoodEveryDayProductList", false, apiCall, uploadListener);
    }

    /**
     * Takes a BrandTeamTypeIdResquest and calls ApiClient.getCategoryBrandGroup. On success one
     * CategoryBrandGroupResponse goes to the listener; the key is the method name and the flag is
     * false.
     */
    public Subscription getCategoryBrandGroup(BrandTeamTypeIdResquest request, UploadListener<CategoryBrandGroupResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<CategoryBrandGroupResponse>> apiCall = ApiClient.getInstance().getCategoryBrandGroup(requuest);
        return new ApiRequester<CategoryBrandGroupResponse>().executeUnique("getCategoryBrandGroup", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getShoppingMallCategoryData with a ShoppingMallContentRequest. The request
     * and response class names do not follow the method name, so trace this call by its endpoint.
     */
    public Subscription getShoppingMallCategoryData(ShoppingMallContentRequest request, UploadListener<ShoppingMallContentResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ShoppingMallContentResponse>> apiCall = ApiClient.getInstance().getShoppingMallCategoryData(requuest);
        return new ApiRequester<ShoppingMallContentResponse>().executeUnique("getShoppingMallCategoryData", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getSingleProduct. GetSingleProductResponse is a different model from those
     * returned by the getSingleProductActivity methods further down, so each of those calls needs
     * its own listener type.
     */
    public Subscription getSingleProduct(GetSingleProductRequest request, UploadListener<GetSingleProductResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetSingleProductResponse>> apiCall = ApiClient.getInstance().getSingleProduct(requuest);
        return new ApiRequester<GetSingleProductResponse>().executeUnique("getSingleProduct", false, apiCall, uploadListener);
    }

    /**
     * The key handed to executeUnique is spelled "gerPayOrderInfo", which is not the method name.
     * The endpoint is ApiClient.getPayOrderInfo and the result is a PayOrderInfoResponse.
     */
    public Subscription getPayOrderInfo(PayOrderInfoRequset request, UploadListener<PayOrderInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<PayOrderInfoResponse>> apiCall = ApiClient.getInstance().getPayOrderInfo(requuest);
        return new ApiRequester<PayOrderInfoResponse>().executeUnique("gerPayOrderInfo", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getHomeCategory. Its HomeDataResponse model is also the result type of
     * getCustomAdPageDecorateInfo, so one listener implementation can serve both calls.
     */
    public Subscription getHomeCategory(HomeCategoryRequest request, UploadListener<HomeDataResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<HomeDataResponse>> apiCall = ApiClient.getInstance().getHomeCategory(requuest);
        return new ApiRequester<HomeDataResponse>().executeUnique("getHomeCategory", false, apiCall, uploadListener);
    }

    /**
     * Passes true as executeUnique's flag, while most calls in the class pass false. It sends the
     * LoginLogByStartUpRequest to ApiClient.addLoginLogByStartUp and delivers a StartUpResponse.
     */
    public Subscription addLoginLogByStartUp(LoginLogByStartUpRequest request, UploadListener<StartUpResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<StartUpResponse>> apiCall = ApiClient.getInstance().addLoginLogByStartUp(requuest);
        return new ApiRequester<StartUpResponse>().executeUnique("addLoginLogByStartUp", true, apiCall, uploadListener);
    }

    /**
     * The ResponseParent is typed with String, so the listener gets a text payload instead of a
     * model. The endpoint is ApiClient.installUserInfo.
     */
    public Subscription installUserInfo(InstallInfoRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().installUserInfo(requuest);
        return new ApiRequester<String>().executeUnique("installUserInfo", false, apiCall, uploadListener);
    }

    /**
     * The wrapper is typed ResquestParent<MyorderRequest>. The endpoint is
     * ApiClient.getOrderDtlList, while the key stays the short method name "getOrder". The result
     * is a MyOrderListNewModel from the responses package.
     */
    public Subscription getOrder(MyorderRequest request, UploadListener<MyOrderListNewModel> uploadListener) {
        ResquestParent<MyorderRequest> requestParent = new ResquestParent<>(request);
        Observable<ResponseParent<MyOrderListNewModel>> apiCall = ApiClient.getInstance().getOrderDtlList(requestParent);
        return new ApiRequester<MyOrderListNewModel>().executeUnique("getOrder", false, apiCall, uploadListener);
    }


    /**
     * Takes no request model. Each call wraps a fresh EmptyResquest instance itself and sends it
     * through ApiClient.getWeiTaoTopCategory.
     */
    public Subscription getWeiTaoTopCategory(UploadListener<WeiTaoTopCategoryResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(new EmptyResquest());
        Observable<ResponseParent<WeiTaoTopCategoryResponse>> apiCall = ApiClient.getInstance().getWeiTaoTopCategory(requuest);
        return new ApiRequester<WeiTaoTopCategoryResponse>().executeUnique("getWeiTaoTopCategory", false, apiCall, uploadListener);
    }

    /**
     * Shares WeiTaoBaoProductListRequest and WeiTaoBaoProductListResponse with
     * getTaoBaoProductSearchList. Only the endpoint, ApiClient.getTaoBaoProductList, and the key
     * differ, so the same request object can drive either call.
     */
    public Subscription getTaoBaoProductList(WeiTaoBaoProductListRequest request, UploadListener<WeiTaoBaoProductListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<WeiTaoBaoProductListResponse>> apiCall = ApiClient.getInstance().getTaoBaoProductList(requuest);
        return new ApiRequester<WeiTaoBaoProductListResponse>().executeUnique("getTaoBaoProductList", false, apiCall, uploadListener);
    }

    /**
     * Search counterpart of getTaoBaoProductList, with the same request and response types. It
     * calls ApiClient.getTaoBaoProductSearchList under its own key, so a search and a plain
     * listing never pass the same key.
     */
    public Subscription getTaoBaoProductSearchList(WeiTaoBaoProductListRequest request, UploadListener<WeiTaoBaoProductListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<WeiTaoBaoProductListResponse>> apiCall = ApiClient.getInstance().getTaoBaoProductSearchList(requuest);
        return new ApiRequester<WeiTaoBaoProductListResponse>().executeUnique("getTaoBaoProductSearchList", false, apiCall, uploadListener);
    }


    /**
     * Sends an UploadPicModel as an ordinary wrapped request through ApiClient.uploadPic. Unlike
     * uploadFile, it builds no multipart parts and no ProgressRequestBody, and the String result
     * goes straight to the listener.
     */
    public Subscription uploadPic(UploadPicModel request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().uploadPic(requuest);
        return new ApiRequester<String>().executeUnique("uploadPic", false, apiCall, uploadListener);
    }

    /**
     * The key is "addressPageInfo", while the endpoint is ApiClient.getAddressPageInfo. The flag
     * is true here.
     */
    public Subscription addressPageInfo(AddressPageInfoRequest request, UploadListener<AddressPageinfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<AddressPageinfoResponse>> apiCall = ApiClient.getInstance().getAddressPageInfo(requuest);
        return new ApiRequester<AddressPageinfoResponse>().executeUnique("addressPageInfo", true, apiCall, uploadListener);
    }

    /**
     * First of three calls taking a LiveStreamModeRequest; giveupLiving and getLiveScenePageInfo
     * are the others. This one targets ApiClient.saveStreamMode and yields a String.
     */
    public Subscription saveLiveStreamMode(LiveStreamModeRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().saveStreamMode(requuest);
        return new ApiRequester<String>().executeUnique("saveLiveStreamMode", false, apiCall, uploadListener);
    }

    /**
     * Same request type as saveLiveStreamMode but routed to ApiClient.giveUpLive. The key spells
     * the method name, "giveupLiving", with a lowercase u.
     */
    public Subscription giveupLiving(LiveStreamModeRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().giveUpLive(requuest);
        return new ApiRequester<String>().executeUnique("giveupLiving", false, apiCall, uploadListener);
    }

    /**
     * Takes the same LivePageInfoRequest as getLiveInitLivePageInfo and calls
     * ApiClient.getMutestatu. The listener receives a MutestatuResponse.
     */
    public Subscription getMuteStatus(LivePageInfoRequest request, UploadListener<MutestatuResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<MutestatuResponse>> apiCall = ApiClient.getInstance().getMutestatu(requuest);
        return new ApiRequester<MutestatuResponse>().executeUnique("getMuteStatus", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getInitLivePageInfo. The key keeps the full method name, with its "getLive"
     * prefix, rather than the endpoint's name.
     */
    public Subscription getLiveInitLivePageInfo(LivePageInfoRequest request, UploadListener<LivePageInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LivePageInfoResponse>> apiCall = ApiClient.getInstance().getInitLivePageInfo(requuest);
        return new ApiRequester<LivePageInfoResponse>().executeUnique("getLiveInitLivePageInfo", false, apiCall, uploadListener);
    }

    /**
     * Uses a request model from the living package and calls
     * ApiClient.getPermissionsDescriptionList. The result arrives as one
     * LivingGetPermissionsDescriptionListResponse.
     */
    public Subscription getPermissionsDescriptionList(LivingGetPermissionsDescriptionListRequest request, UploadListener<LivingGetPermissionsDescriptionListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LivingGetPermissionsDescriptionListResponse>> apiCall = ApiClient.getInstance().getPermissionsDescriptionList(requuest);
        return new ApiRequester<LivingGetPermissionsDescriptionListResponse>().executeUnique("getPermissionsDescriptionList", false, apiCall, uploadListener);
    }

    /**
     * Paired with getPermissionsDescriptionList, but its request model is imported from the
     * general requests package while the response comes from the living package. The endpoint is
     * ApiClient.getPermissionsTypeList.
     */
    public Subscription getPermissionsTypeList(LivingGetPermissionsTypeListRequest request, UploadListener<LivingGetPermissionsTypeListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LivingGetPermissionsTypeListResponse>> apiCall = ApiClient.getInstance().getPermissionsTypeList(requuest);
        return new ApiRequester<LivingGetPermissionsTypeListResponse>().executeUnique("getPermissionsTypeList", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.addArea under the key "saveMemberAreaInfo" with the flag set to true. Only a
     * String comes back.
     */
    public Subscription saveMemberAreaInfo(MemberAreaInfoReqest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().addArea(requuest);
        return new ApiRequester<String>().executeUnique("saveMemberAreaInfo", true, apiCall, uploadListener);
    }

    /**
     * Posts a MemberAndIdRequest to ApiClient.addMemberFootprint and returns only a String.
     * getFootprintList uses a separate endpoint, getMemberFootprintList, with its own key.
     */
    public Subscription addMemberFootprint(MemberAndIdRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().addMemberFootprint(requuest);
        return new ApiRequester<String>().executeUnique("addMemberFootprint", false, apiCall, uploadListener);
    }

    /**
     * Reuses PushcodeRequest, the model getPusherCode sends, for ApiClient.getFloatingWindowAd.
     * The result is a GetFloatingWindowAdResponse.
     */
    public Subscription getFloatingWindowAd(PushcodeRequest request, UploadListener<GetFloatingWindowAdResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetFloatingWindowAdResponse>> apiCall = ApiClient.getInstance().getFloatingWindowAd(requuest);
        return new ApiRequester<GetFloatingWindowAdResponse>().executeUnique("getFloatingWindowAd", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getPusherCode with a PushcodeRequest and delivers a PushcodeResponse from
     * the living response package.
     */
    public Subscription getPusherCode(PushcodeRequest request, UploadListener<PushcodeResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<PushcodeResponse>> apiCall = ApiClient.getInstance().getPusherCode(requuest);
        return new ApiRequester<PushcodeResponse>().executeUnique("getPusherCode", false, apiCall, uploadListener);
    }


    /**
     * Third user of LiveStreamModeRequest. It calls ApiClient.getLiveScenePageInfo and returns a
     * LiveScenePageInfoResponse.
     */
    public Subscription getLiveScenePageInfo(LiveStreamModeRequest request, UploadListener<LiveScenePageInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LiveScenePageInfoResponse>> apiCall = ApiClient.getInstance().getLiveScenePageInfo(requuest);
        return new ApiRequester<LiveScenePageInfoResponse>().executeUnique("getLiveScenePageInfo", false, apiCall, uploadListener);
    }

    /**
     * Builds a multipart upload instead of sending a wrapped request. The signing fields come from
     * a ResquestParent around a MemberIdRequest for the logged-in member, and each goes out as its
     * own text/plain part. The file goes as a part named "file", whose body is wrapped in a
     * ProgressRequestBody holding the same listener that executeUnique receives. The key passed is
     * "upload".
     */
    public Subscription uploadFile(File file, UploadListener<String> uploadListener) {
        // The five names put below are passed with their bodies to ApiClient.uploadFile, together
        // with the file part.
        Map<String, RequestBody> params = new HashMap<>();
        // The wrapper is built only so its token, timeStamp, nonceStr and signature can be read;
        // it is not passed on. getLoginInfo() is dereferenced without a check, so it must return
        // non-null here, or a NullPointerException is thrown before any request exists.
        ResquestParent<MemberIdRequest> requuest = new ResquestParent<>(new MemberIdRequest(SessionManager.getInstance().getLoginInfo().getMemberId()));
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), requuest.getToken());
        // getTimeStamp() is turned into text by string concatenation, so a timestamp of 1500
        // becomes the part content "1500".
        RequestBody timeStamp = RequestBody.create(MediaType.parse("text/plain"), requuest.getTimeStamp() + "");
        RequestBody nonceStr = RequestBody.create(MediaType.parse("text/plain"), requuest.getNonceStr());
        RequestBody signature = RequestBody.create(MediaType.parse("text/plain"), requuest.getSignature());
        // The memberId part is read from the session login info a second time instead of from the
        // MemberIdRequest built above.
        RequestBody memberId = RequestBody.create(MediaType.parse("text/plain"), SessionManager.getInstance().getLoginInfo().getMemberId());
        params.put("token", token);
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("signature", signature);
        params.put("memberId", memberId);

        // The file content is declared as multipart/form-data. okhttp reads a File-backed
        // RequestBody when the request is written, so the file must still exist at that point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Wrapping the file body in ProgressRequestBody gives it the same uploadListener that
        // executeUnique receives, so one listener object is reached from both the body and the
        // request.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestFile, uploadListener);

        // The form field is named "file" and carries file.getName() as its filename, which is the
        // last path component without any directory.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);

        // Unlike every other ApiClient call in this class, this one takes the part map and the
        // file part instead of a ResquestParent.
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().uploadFile(params, body);
        return new ApiRequester<String>().executeUnique("upload", false, apiCall, uploadListener);
    }

    /**
     * Sends a GetReleaseMemberInfoRequest to ApiClient.getReleaseMemberInfo. It delivers a
     * GetReleaseMemberInfoResponses model under a key equal to the method name.
     */
    public Subscription getReleaseMemberInfo(GetReleaseMemberInfoRequest request, UploadListener<GetReleaseMemberInfoResponses> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetReleaseMemberInfoResponses>> apiCall = ApiClient.getInstance().getReleaseMemberInfo(requuest);
        return new ApiRequester<GetReleaseMemberInfoResponses>().executeUnique("getReleaseMemberInfo", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.shareReleaseDynamicsCount and returns a ShareReleaseDynamicCountResponse.
     * shareReleaseDynamics is a separate call with a different request model and result.
     */
    public Subscription shareReleaseDynamicsCount(ShareReleaseDynamicsCountRequest request, UploadListener<ShareReleaseDynamicCountResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ShareReleaseDynamicCountResponse>> apiCall = ApiClient.getInstance().shareReleaseDynamicsCount(requuest);
        return new ApiRequester<ShareReleaseDynamicCountResponse>().executeUnique("shareReleaseDynamicsCount", false, apiCall, uploadListener);
    }

    /**
     * Neither the endpoint, ApiClient.getLiveSceneProductInfoList, nor the key,
     * "liveProductInfoList", matches the method name. The listener receives the whole List of
     * GetProductManagerListItemResponse items.
     */
    public Subscription getProductManagerList(GetProductManagerListRequest request, UploadListener<List<GetProductManagerListItemResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<GetProductManagerListItemResponse>>> apiCall = ApiClient.getInstance().getLiveSceneProductInfoList(requuest);

        return new ApiRequester<List<GetProductManagerListItemResponse>>().executeUnique("liveProductInfoList", false, apiCall, uploadListener);
    }

    /**
     * The key is "getAnchorOrCardingList", which drops "Live" from the method name. The result is
     * a List of GetLiveAnchorOrCardingResponse from ApiClient.getLiveAnchorOrCardingList.
     */
    public Subscription getLiveAnchorOrCardingList(GetLiveAnchorOrCardingListRequest request, UploadListener<List<GetLiveAnchorOrCardingResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<GetLiveAnchorOrCardingResponse>>> apiCall = ApiClient.getInstance().getLiveAnchorOrCardingList(requuest);
        return new ApiRequester<List<GetLiveAnchorOrCardingResponse>>().executeUnique("getAnchorOrCardingList", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getCircleList with a GetCircleListRequest. A single GetCircleListResponse
     * comes back through the listener.
     */
    public Subscription getCircleList(GetCircleListRequest request, UploadListener<GetCircleListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetCircleListResponse>> apiCall = ApiClient.getInstance().getCircleList(requuest);
        return new ApiRequester<GetCircleListResponse>().executeUnique("getCircleList", false, apiCall, uploadListener);
    }

    /**
     * Sends a SkuRequest to ApiClient.getProductSkuInfo under the key "appGetProductSkuInfo". The
     * result model is SkuModel from the responses package.
     */
    public Subscription getProductSkuInfo(SkuRequest request, UploadListener<SkuModel> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<SkuModel>> apiCall = ApiClient.getInstance().getProductSkuInfo(requuest);
        return new ApiRequester<SkuModel>().executeUnique("appGetProductSkuInfo", false, apiCall, uploadListener);
    }

    /**
     * Takes a GetReleaseProductListRequest, whose name does not match the endpoint
     * ApiClient.findProductForLiveScene. The result is a List of ProductForLiveSceneModel.
     */
    public Subscription findProductForLiveScene(GetReleaseProductListRequest request, UploadListener<List<ProductForLiveSceneModel>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<ProductForLiveSceneModel>>> apiCall = ApiClient.getInstance().findProductForLiveScene(requuest);
        return new ApiRequester<List<ProductForLiveSceneModel>>().executeUnique("findProductForLiveScene", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getReleaseDynamics and returns a GetReleaseDynamicsResponse. This differs
     * from getReleaseDynamicsList and getReleaseDynamicsNList, which take a list request and
     * return a list response.
     */
    public Subscription getReleaseDynamics(GetReleaseDynamicsRequest request, UploadListener<GetReleaseDynamicsResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetReleaseDynamicsResponse>> apiCall = ApiClient.getInstance().getReleaseDynamics(requuest);
        return new ApiRequester<GetReleaseDynamicsResponse>().executeUnique("getReleaseDynamics", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.setReminderSeconds with the key "liveSetReminderSeconds".
     * getReminderSecondsPageInfo uses the matching "liveGet" prefix for its key.
     */
    public Subscription setReminderSeconds(SetReminderSecondsRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().setReminderSeconds(requuest);
        return new ApiRequester<String>().executeUnique("liveSetReminderSeconds", false, apiCall, uploadListener);
    }

    /**
     * The endpoint is ApiClient.getLiveSceneProductList, whose name does not mention small cards.
     * The result is a List of GetShopSmallCardItemResponse.
     */
    public Subscription getShopSmallCardList(GetShopSmallCardListRequest request, UploadListener<List<GetShopSmallCardItemResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<GetShopSmallCardItemResponse>>> apiCall = ApiClient.getInstance().getLiveSceneProductList(requuest);
        return new ApiRequester<List<GetShopSmallCardItemResponse>>().executeUnique("getShopSmallCardList", false, apiCall, uploadListener);
    }

    /**
     * Builds its own EmptyResquest, calls ApiClient.getVideoColumnList and passes true as the
     * flag. The result is a List of VideolistMenu.
     */
    public Subscription getVideoColumnMenu( UploadListener<List<VideolistMenu>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(new EmptyResquest());
        Observable<ResponseParent<List<VideolistMenu>>> apiCall = ApiClient.getInstance().getVideoColumnList(requuest);
        return new ApiRequester<List<VideolistMenu>>().executeUnique("getVideoColumnMenu", true, apiCall, uploadListener);
    }

    /**
     * Takes an EmptyResquest from the caller rather than creating one. The endpoint is
     * ApiClient.getInformation, the key is "getInformation" and the flag is true.
     */
    public Subscription findRightsCard(EmptyResquest request, UploadListener<SvipRightsInfomationResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<SvipRightsInfomationResponse>> apiCall = ApiClient.getInstance().getInformation(requuest);
        return new ApiRequester<SvipRightsInfomationResponse>().executeUnique("getInformation", true, apiCall, uploadListener);
    }

    /**
     * Calls the endpoint ApiClient.isShowSmallCard. The key "isShowShopSmallCard" matches neither
     * the endpoint name nor the method name.
     */
    public Subscription setIsShowShopSmallCard(LiveIsShowSmallCardRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().isShowSmallCard(requuest);
        return new ApiRequester<String>().executeUnique("isShowShopSmallCard", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.editLiveSceneProduct and delivers an EditLiveSceneProductResponse model. By
     * contrast, clearSeqNo, quitCashBatch and modifySeqNo return a plain String.
     */
    public Subscription editLiveSceneProduct(EditLiveSceneProductRequest request, UploadListener<EditLiveSceneProductResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<EditLiveSceneProductResponse>> apiCall = ApiClient.getInstance().editLiveSceneProduct(requuest);
        return new ApiRequester<EditLiveSceneProductResponse>().executeUnique("editLiveSceneProduct", false, apiCall, uploadListener);
    }

    /**
     * The endpoint is ApiClient.clearForder. The key "liveClearSeqNo" shares the "live" prefix
     * with modifySeqNo's key "liveModifySeqNo".
     */
    public Subscription clearSeqNo(ClearSeqRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().clearForder(requuest);
        return new ApiRequester<String>().executeUnique("liveClearSeqNo", false, apiCall, uploadListener);
    }

    /**
     * The request type QuiteBroadCashBatchRequest, the endpoint ApiClient.quitLiveBroadCashBatch
     * and the key "liveQuitCashBatch" all use different names. Search by each of them when tracing
     * this call.
     */
    public Subscription quitCashBatch(QuiteBroadCashBatchRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().quitLiveBroadCashBatch(requuest);
        return new ApiRequester<String>().executeUnique("liveQuitCashBatch", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.modifySeqNo under the key "liveModifySeqNo". The result is a String.
     */
    public Subscription modifySeqNo(ModifySeqNoRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().modifySeqNo(requuest);
        return new ApiRequester<String>().executeUnique("liveModifySeqNo", false, apiCall, uploadListener);
    }

    /**
     * Sends a LiveFanPushRequest to the endpoint ApiClient.notice under the key "liveFanPush". The
     * listener receives only a String.
     */
    public Subscription fanPush(LiveFanPushRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().notice(requuest);
        return new ApiRequester<String>().executeUnique("liveFanPush", false, apiCall, uploadListener);
    }

    /**
     * Calls the same endpoint, ApiClient.updateMemberInvitationCode, with the same key as the
     * updateMemberInvitationCode method further down. The only difference is that this one passes
     * true as the flag, while that method passes false.
     */
    public Subscription setInvitationCode(UpdateMemberInvitationCodeRequest request, UploadListener<UpdateMemberInvitationCodeResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<UpdateMemberInvitationCodeResponse>> apiCall = ApiClient.getInstance().updateMemberInvitationCode(requuest);
        return new ApiRequester<UpdateMemberInvitationCodeResponse>().executeUnique("updateMemberInvitationCode", true, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.getLiveSceneAudienceList with the key "liveSceneAudienceList".
     * The result is a LiveSceneAudienceListResponse from the living package.
     */
    public Subscription liveSceneAudienceList(LiveSceneAudienceListRequest request, UploadListener<LiveSceneAudienceListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LiveSceneAudienceListResponse>> apiCall = ApiClient.getInstance().getLiveSceneAudienceList(requuest);
        return new ApiRequester<LiveSceneAudienceListResponse>().executeUnique("liveSceneAudienceList", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.shareReleaseDynamics and returns a ShareReleaseDynamicsResponse.
     * shareReleaseDynamicsCount is a separate count call.
     */
    public Subscription shareReleaseDynamics(ShareReleaseDynamicsRequest request, UploadListener<ShareReleaseDynamicsResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ShareReleaseDynamicsResponse>> apiCall = ApiClient.getInstance().shareReleaseDynamics(requuest);
        return new ApiRequester<ShareReleaseDynamicsResponse>().executeUnique("shareReleaseDynamics", false, apiCall, uploadListener);
    }

    /**
     * Sends a DelReleaseDynamicsRequest to ApiClient.delReleaseDynamics. Only a String comes back.
     */
    public Subscription delReleaseDynamics(DelReleaseDynamicsRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().delReleaseDynamics(requuest);
        return new ApiRequester<String>().executeUnique("delReleaseDynamics", false, apiCall, uploadListener);
    }

    /**
     * Takes a MemberIdRequest, as getMemberAcountInfo, getNovaPlanIndex, getMemberCouponCout and
     * getQrCode also do. It calls ApiClient.getCouponCenterDataList.
     */
    public Subscription getCouponCenterDataList(MemberIdRequest request, UploadListener<GetContentCouponResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetContentCouponResponse>> apiCall = ApiClient.getInstance().getCouponCenterDataList(requuest);
        return new ApiRequester<GetContentCouponResponse>().executeUnique("getCouponCenterDataList", false, apiCall, uploadListener);
    }

    /**
     * The endpoint is ApiClient.liveBroadcast while the key is "addScene". The result is a
     * LivingAddSceneResponse.
     */
    public Subscription addScene(LivingAddSceneRequest request, UploadListener<LivingAddSceneResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LivingAddSceneResponse>> apiCall = ApiClient.getInstance().liveBroadcast(requuest);
        return new ApiRequester<LivingAddSceneResponse>().executeUnique("addScene", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.addReleaseDynamics and returns a String. addReleaseDynamicsComment, by
     * contrast, returns a response model.
     */
    public Subscription addReleaseDynamics(AddReleaseDynamicsRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().addReleaseDynamics(requuest);
        return new ApiRequester<String>().executeUnique("addReleaseDynamics", false, apiCall, uploadListener);
    }


    /**
     * The endpoint is ApiClient.info, a generic name, so the request and response types are the
     * clearest link to this call. The key is "getLiveScene".
     */
    public Subscription getLiveScene(LivingGettLiveSceneRequest request, UploadListener<LivingGetLiveSceneResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LivingGetLiveSceneResponse>> apiCall = ApiClient.getInstance().info(requuest);
        return new ApiRequester<LivingGetLiveSceneResponse>().executeUnique("getLiveScene", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getReleaseDynamicsCommentList for a GetReleaseDynamicsCommentListResponse.
     * addReleaseDynamicsComment uses a separate endpoint and its own models.
     */
    public Subscription getReleaseDynamicsCommentList(GetReleaseDynamicCommentRequest request, UploadListener<GetReleaseDynamicsCommentListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetReleaseDynamicsCommentListResponse>> apiCall = ApiClient.getInstance().getReleaseDynamicsCommentList(requuest);
        return new ApiRequester<GetReleaseDynamicsCommentListResponse>().executeUnique("getReleaseDynamicsCommentList", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getWeiTaoAdInfo with a GetWeiTaoAdInfoRequest and delivers a
     * GetWeiTaoAdInfoResponse.
     */
    public Subscription getWeiTaoAdInfo(GetWeiTaoAdInfoRequest request, UploadListener<GetWeiTaoAdInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetWeiTaoAdInfoResponse>> apiCall = ApiClient.getInstance().getWeiTaoAdInfo(requuest);
        return new ApiRequester<GetWeiTaoAdInfoResponse>().executeUnique("getWeiTaoAdInfo", false, apiCall, uploadListener);
    }

    /**
     * First of three single-product calls that take an EmptyResquest from the caller. This one
     * calls ApiClient.getSingleProductActivityProductType.
     */
    public Subscription getSingleProductActivityProductType(EmptyResquest request, UploadListener<GetSingleProductActivityProductTypeResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetSingleProductActivityProductTypeResponse>> apiCall = ApiClient.getInstance().getSingleProductActivityProductType(requuest);
        return new ApiRequester<GetSingleProductActivityProductTypeResponse>().executeUnique("getSingleProductActivityProductType", false, apiCall, uploadListener);
    }


    /**
     * Takes the same EmptyResquest input as getSingleProductActivityProductType. The endpoint is
     * ApiClient.getSingleProductActivityProduct, with its own response model.
     */
    public Subscription getSingleProductActivityProduct(EmptyResquest request, UploadListener<GetSingleProductActivityProductResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetSingleProductActivityProductResponse>> apiCall = ApiClient.getInstance().getSingleProductActivityProduct(requuest);
        return new ApiRequester<GetSingleProductActivityProductResponse>().executeUnique("getSingleProductActivityProduct", false, apiCall, uploadListener);
    }

    /**
     * Third single-product call that takes an EmptyResquest. It uses
     * ApiClient.getSingleProductTopInfo.
     */
    public Subscription getSingleProductTopInfo(EmptyResquest request, UploadListener<GetSingleProductTopInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetSingleProductTopInfoResponse>> apiCall = ApiClient.getInstance().getSingleProductTopInfo(requuest);
        return new ApiRequester<GetSingleProductTopInfoResponse>().executeUnique("getSingleProductTopInfo", false, apiCall, uploadListener);
    }

    /**
     * Takes an IntegralMallCustomsByProductTypeIdRequest and returns an IntegralMallResponse.
     * getSingleIntegralMallActivityList returns the different IntegralMallResponseModel.
     */
    public Subscription getSingleProductActivityCustomsByProductTypeId(IntegralMallCustomsByProductTypeIdRequest request, UploadListener<IntegralMallResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<IntegralMallResponse>> apiCall = ApiClient.getInstance().getSingleProductActivityCustomsByProductTypeId(requuest);
        return new ApiRequester<IntegralMallResponse>().executeUnique("getSingleProductActivityCustomsByProductTypeId", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getSingleBrokenCodeClearingActivityList. The key equals the method name and
     * the flag is false.
     */
    public Subscription getSingleBrokenCodeClearingActivityList(GetSingleBrokenCodeClearingActivityListRequest request, UploadListener<GetSingleBrokenCodeClearingActivityListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetSingleBrokenCodeClearingActivityListResponse>> apiCall = ApiClient.getInstance().getSingleBrokenCodeClearingActivityList(requuest);
        return new ApiRequester<GetSingleBrokenCodeClearingActivityListResponse>().executeUnique("getSingleBrokenCodeClearingActivityList", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getDecorateInfoPage and yields a HomeDecorateInfoResponse, not the
     * HomeDataResponse that getHomeCategory returns.
     */
    public Subscription getDecorateInfoPage(DecorateInfoPageRequest request, UploadListener<HomeDecorateInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<HomeDecorateInfoResponse>> apiCall = ApiClient.getInstance().getDecorateInfoPage(requuest);
        return new ApiRequester<HomeDecorateInfoResponse>().executeUnique("getDecorateInfoPage", false, apiCall, uploadListener);
    }

    /**
     * Returns a List of SeckillListNewMode from ApiClient.getNewSeckillTimeList. The list arrives
     * whole through the listener.
     */
    public Subscription getNewSeckillTimeList(SeckillTimeListRequest request, UploadListener<List<SeckillListNewMode>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<SeckillListNewMode>>> apiCall = ApiClient.getInstance().getNewSeckillTimeList(requuest);
        return new ApiRequester<List<SeckillListNewMode>>().executeUnique("getNewSeckillTimeList", false, apiCall, uploadListener);
    }

    /**
     * Takes an EmptyResquest from the caller and returns a List of ImpeachResponse. impeach, by
     * contrast, sends an ImpeachRequest and receives only a String.
     */
    public Subscription findImpeachAction(EmptyResquest request, UploadListener<List<ImpeachResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<ImpeachResponse>>> apiCall = ApiClient.getInstance().findImpeachAction(requuest);
        return new ApiRequester<List<ImpeachResponse>>().executeUnique("findImpeachAction", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getVideoList and delivers a List of VideoPlayListResponse.
     */
    public Subscription getVideoList(VideoPlayListRequest request, UploadListener<List<VideoPlayListResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<VideoPlayListResponse>>> apiCall = ApiClient.getInstance().getVideoList(requuest);
        return new ApiRequester<List<VideoPlayListResponse>>().executeUnique("getVideoList", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.addReleaseDynamicsComment and delivers an AddReleaseDynamicsCommentResponse.
     */
    public Subscription addReleaseDynamicsComment(AddReleaseDynamicCommentRequest request, UploadListener<AddReleaseDynamicsCommentResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<AddReleaseDynamicsCommentResponse>> apiCall = ApiClient.getInstance().addReleaseDynamicsComment(requuest);
        return new ApiRequester<AddReleaseDynamicsCommentResponse>().executeUnique("addReleaseDynamicsComment", false, apiCall, uploadListener);
    }

    /**
     * The wrapper is typed ResquestParent<VideoCommentListRequest> and the flag is true. It
     * returns a List of VideoCommentModel, the same model that videoComment returns as a single
     * object.
     */
    public Subscription getVideoCommentList(VideoCommentListRequest request, UploadListener<List<VideoCommentModel>> uploadListener) {
        ResquestParent<VideoCommentListRequest> requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<VideoCommentModel>>> apiCall = ApiClient.getInstance().getVideoCommentList(requuest);
        return new ApiRequester<List<VideoCommentModel>>().executeUnique("getVideoCommentList", true, apiCall, uploadListener);
    }

    /**
     * Returns a List of VideoPlayDetailResponse, the same model that getVideoPlayDetail returns as
     * a single object.
     */
    public Subscription getVideoTypeRelativeList(VideoTypeRelativeListRequest request, UploadListener<List<VideoPlayDetailResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<VideoPlayDetailResponse>>> apiCall = ApiClient.getInstance().getVideoTypeRelativeList(requuest);
        return new ApiRequester<List<VideoPlayDetailResponse>>().executeUnique("getVideoTypeRelativeList", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getMchtShopInfo with a MchtShopInfoRequest and returns a
     * MchtShopInfoResponse.
     */
    public Subscription getMchtShopInfo(MchtShopInfoRequest request, UploadListener<MchtShopInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<MchtShopInfoResponse>> apiCall = ApiClient.getInstance().getMchtShopInfo(requuest);
        return new ApiRequester<MchtShopInfoResponse>().executeUnique("getMchtShopInfo", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getMemberAttentions. editMemberAttention and updateMemberAttention are
     * separate endpoints with their own models.
     */
    public Subscription getMemberAttentions(MemberAttentionRequest request, UploadListener<MemberAttentionResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<MemberAttentionResponse>> apiCall = ApiClient.getInstance().getMemberAttentions(requuest);
        return new ApiRequester<MemberAttentionResponse>().executeUnique("getMemberAttentions", false, apiCall, uploadListener);
    }

    /**
     * Takes a generic IdRequest and calls ApiClient.videoShareInfo. The key is the endpoint name,
     * not the method name.
     */
    public Subscription getVideoShareInfo(IdRequest request, UploadListener<VideoShareInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<VideoShareInfoResponse>> apiCall = ApiClient.getInstance().videoShareInfo(requuest);
        return new ApiRequester<VideoShareInfoResponse>().executeUnique("videoShareInfo", false, apiCall, uploadListener);
    }

    /**
     * The endpoint is ApiClient.statistical, though the key is "getVideoPlayDetail".
     */
    public Subscription getVideoPlayDetail(VideoPlayDetailRequest request, UploadListener<VideoPlayDetailResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<VideoPlayDetailResponse>> apiCall = ApiClient.getInstance().statistical(requuest);
        return new ApiRequester<VideoPlayDetailResponse>().executeUnique("getVideoPlayDetail", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.minimonster with the key "videoCommentLike" and the flag true.
     * The result is a single VideoCommentLikeModel even though the method name ends in List.
     */
    public Subscription getVideoCommentLikeList(VideoCommentLikeRequest request, UploadListener<VideoCommentLikeModel> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<VideoCommentLikeModel>> apiCall = ApiClient.getInstance().minimonster(requuest);
        return new ApiRequester<VideoCommentLikeModel>().executeUnique("videoCommentLike", true, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.videoTipOff under the short key "tipOff". It returns a String.
     */
    public Subscription tipOff(VideoTipOffRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().videoTipOff(requuest);
        return new ApiRequester<String>().executeUnique("tipOff", false, apiCall, uploadListener);
    }

    /**
     * The ResponseParent is typed with Boolean, so the listener receives a boxed Boolean from
     * ApiClient.checkVideoStatus. The key is "checkStatus".
     */
    public Subscription checkStatus(VideoIdRequest request, UploadListener<Boolean> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<Boolean>> apiCall = ApiClient.getInstance().checkVideoStatus(requuest);
        return new ApiRequester<Boolean>().executeUnique("checkStatus", false, apiCall, uploadListener);
    }

    /**
     * Takes an AttentionMchtRequest, the model that likeVideo and attentionMcht also use. Here it
     * goes to ApiClient.videoCollect with the flag true.
     */
    public Subscription videoCollect(AttentionMchtRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().videoCollect(requuest);
        return new ApiRequester<String>().executeUnique("videoCollect", true, apiCall, uploadListener);
    }

    /**
     * Sends a VideoPlayHistoryRequest to ApiClient.videoLogPlay. The result is a String.
     */
    public Subscription videoLogPlayHistory(VideoPlayHistoryRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().videoLogPlay(requuest);
        return new ApiRequester<String>().executeUnique("videoLogPlayHistory", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.comment with the flag true. The result is a single
     * VideoCommentModel.
     */
    public Subscription videoComment(VideoCommentRequest request, UploadListener<VideoCommentModel> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<VideoCommentModel>> apiCall = ApiClient.getInstance().comment(requuest);
        return new ApiRequester<VideoCommentModel>().executeUnique("videoComment", true, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getShopActivityList with a MechatActiviteRequest and returns a
     * MechatActiviteResponse.
     */
    public Subscription getShopActivityList(MechatActiviteRequest request, UploadListener<MechatActiviteResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<MechatActiviteResponse>> apiCall = ApiClient.getInstance().getShopActivityList(requuest);
        return new ApiRequester<MechatActiviteResponse>().executeUnique("getShopActivityList", false, apiCall, uploadListener);
    }

    /**
     * The endpoint and the key are both "getshopStoryDetail", with a lowercase s, unlike the
     * method name.
     */
    public Subscription getShopStoryDetail(ShopStoryRequest request, UploadListener<ShopStoryResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ShopStoryResponse>> apiCall = ApiClient.getInstance().getshopStoryDetail(requuest);
        return new ApiRequester<ShopStoryResponse>().executeUnique("getshopStoryDetail", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getShopProductList with a ShopProductRequest and returns a
     * ShopProductResponse.
     */
    public Subscription getShopProductList(ShopProductRequest request, UploadListener<ShopProductResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ShopProductResponse>> apiCall = ApiClient.getInstance().getShopProductList(requuest);
        return new ApiRequester<ShopProductResponse>().executeUnique("getShopProductList", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getMchtShopDynamic. The key equals the method name.
     */
    public Subscription getMchtShopDynamic(GetMchtShopDynamicRequest request, UploadListener<GetMchtShopDynamicResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetMchtShopDynamicResponse>> apiCall = ApiClient.getInstance().getMchtShopDynamic(requuest);
        return new ApiRequester<GetMchtShopDynamicResponse>().executeUnique("getMchtShopDynamic", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.hasFocusOnFriends and delivers a HasFocusOnFriendsResponse model rather than
     * a Boolean.
     */
    public Subscription hasFocusOnFriends(HasFocusOnFriendsRequest request, UploadListener<HasFocusOnFriendsResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<HasFocusOnFriendsResponse>> apiCall = ApiClient.getInstance().hasFocusOnFriends(requuest);
        return new ApiRequester<HasFocusOnFriendsResponse>().executeUnique("hasFocusOnFriends", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.hasCollectionMcht and delivers a HasCollectionMchtResponse model rather than
     * a Boolean.
     */
    public Subscription hasCollectionMcht(HasCollectionMchtRequest request, UploadListener<HasCollectionMchtResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<HasCollectionMchtResponse>> apiCall = ApiClient.getInstance().hasCollectionMcht(requuest);
        return new ApiRequester<HasCollectionMchtResponse>().executeUnique("hasCollectionMcht", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.productList with the key "liveSccenePlayerProductList". The keys
     * of this method, liveSceneAttation and liveScenePlayInfo share the "liveSccenePlayer" prefix,
     * which differs from all three method names.
     */
    public Subscription liveScenePlayerProductList(PlayerProductRequest request, UploadListener<List<LivePlayerProductResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<LivePlayerProductResponse>>> apiCall = ApiClient.getInstance().productList(requuest);
        return new ApiRequester<List<LivePlayerProductResponse>>().executeUnique("liveSccenePlayerProductList", false, apiCall, uploadListener);
    }

    /**
     * Sends a LivingAnchorIdAttationRequest to the endpoint ApiClient.attention under the key
     * "liveSccenePlayerAttation". The result is a String.
     */
    public Subscription liveSceneAttation(LivingAnchorIdAttationRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().attention(requuest);
        return new ApiRequester<String>().executeUnique("liveSccenePlayerAttation", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.pageInfo with the key "liveSccenePlayerInfo". PageInfoRequest
     * and PageInfoResponse come from the living packages.
     */
    public Subscription liveScenePlayInfo(PageInfoRequest request, UploadListener<PageInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<PageInfoResponse>> apiCall = ApiClient.getInstance().pageInfo(requuest);
        return new ApiRequester<PageInfoResponse>().executeUnique("liveSccenePlayerInfo", false, apiCall, uploadListener);
    }

    /**
     * Takes a PagesizeModel from the models package and calls ApiClient.list. The result is a List
     * of LivehomeItemModel.
     */
    public Subscription getLiveHomeList(PagesizeModel request, UploadListener<List<LivehomeItemModel>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<LivehomeItemModel>>> apiCall = ApiClient.getInstance().list(requuest);
        return new ApiRequester<List<LivehomeItemModel>>().executeUnique("getLiveHomeList", false, apiCall, uploadListener);
    }

    /**
     * Calls the endpoint ApiClient.commissionInfo and returns a CommissionInfoResponse from the
     * living package.
     */
    public Subscription getLiveCommissionInfo(CommissionInfoRequest request, UploadListener<CommissionInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<CommissionInfoResponse>> apiCall = ApiClient.getInstance().commissionInfo(requuest);
        return new ApiRequester<CommissionInfoResponse>().executeUnique("getLiveCommissionInfo", false, apiCall, uploadListener);
    }

    /**
     * Calls the endpoint ApiClient.commissionList. It is separate from getLiveCommissionInfo and
     * has its own request and response models.
     */
    public Subscription getLiveCommissionList(CommissionListRequest request, UploadListener<CommissionListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<CommissionListResponse>> apiCall = ApiClient.getInstance().commissionList(requuest);
        return new ApiRequester<CommissionListResponse>().executeUnique("getLiveCommissionList", false, apiCall, uploadListener);
    }

    /**
     * Takes a CloseLivingRequest, the same model closeOrSuspendLive sends, and calls
     * ApiClient.getLiveDataWarehouse.
     */
    public Subscription getLiveDataWarehouse(CloseLivingRequest request, UploadListener<LiveDataWarehouseResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LiveDataWarehouseResponse>> apiCall = ApiClient.getInstance().getLiveDataWarehouse(requuest);
        return new ApiRequester<LiveDataWarehouseResponse>().executeUnique("getLiveDataWarehouse", false, apiCall, uploadListener);
    }

    /**
     * Calls the endpoint ApiClient.setUpAnchorInfo. The result is a String, under a key equal to
     * the method name.
     */
    public Subscription createAnchorOrCarding(LiveCreateAnchorInfoRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().setUpAnchorInfo(requuest);
        return new ApiRequester<String>().executeUnique("createAnchorOrCarding", false, apiCall, uploadListener);
    }

    /**
     * Takes a ProductIdRequest. The endpoint ApiClient.getProductDetail yields a
     * ProductDetailPicsResponse.
     */
    public Subscription getProductDetail(ProductIdRequest request, UploadListener<ProductDetailPicsResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ProductDetailPicsResponse>> apiCall = ApiClient.getInstance().getProductDetail(requuest);
        return new ApiRequester<ProductDetailPicsResponse>().executeUnique("getProductDetail", false, apiCall, uploadListener);
    }

    /**
     * The key is "getProductPropResponse", which is the response class name rather than the method
     * name.
     */
    public Subscription getProductProp(GetProductPropRequest request, UploadListener<GetProductPropResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetProductPropResponse>> apiCall = ApiClient.getInstance().getProductProp(requuest);
        return new ApiRequester<GetProductPropResponse>().executeUnique("getProductPropResponse", false, apiCall, uploadListener);
    }

    /**
     * Returns a PictureModel from ApiClient.getProductXcxQrcode.
     */
    public Subscription getProductXcxQrcode(ProductXcxQrcodeRequest request, UploadListener<PictureModel> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<PictureModel>> apiCall = ApiClient.getInstance().getProductXcxQrcode(requuest);
        return new ApiRequester<PictureModel>().executeUnique("getProductXcxQrcode", false, apiCall, uploadListener);
    }


    /**
     * Shares its request and response types with getReleaseDynamicsList but calls
     * ApiClient.getReleaseMemberList under its own key. Its request class is imported from the
     * responses.living package.
     */
    public Subscription getReleaseDynamicsNList(GetReleaseDynamicListRequest request, UploadListener<GetReleaseDynamicListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetReleaseDynamicListResponse>> apiCall = ApiClient.getInstance().getReleaseMemberList(requuest);
        return new ApiRequester<GetReleaseDynamicListResponse>().executeUnique("getReleaseDynamicsNList", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.getMemberFootprintList with the key "getmemberfootprintList".
     * The result is a List of FootprintResponst.
     */
    public Subscription getFootprintList(FootprintListRequest request, UploadListener<List<FootprintResponst>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<FootprintResponst>>> apiCall = ApiClient.getInstance().getMemberFootprintList(requuest);
        return new ApiRequester<List<FootprintResponst>>().executeUnique("getmemberfootprintList", false, apiCall, uploadListener);
    }


    /**
     * Calls ApiClient.getShopDecorateInfo and returns a ShopDecorateInfoResponse.
     */
    public Subscription getShopDecorateInfo(ShopDecorateInfoRequest request, UploadListener<ShopDecorateInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ShopDecorateInfoResponse>> apiCall = ApiClient.getInstance().getShopDecorateInfo(requuest);
        return new ApiRequester<ShopDecorateInfoResponse>().executeUnique("getShopDecorateInfo", false, apiCall, uploadListener);
    }

    /**
     * Returns a HomeDataResponse, as getHomeCategory does, but from
     * ApiClient.getCustomAdPageDecorateInfo.
     */
    public Subscription getCustomAdPageDecorateInfo(CustomAdPageDecorateInfoRequest request, UploadListener<HomeDataResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<HomeDataResponse>> apiCall = ApiClient.getInstance().getCustomAdPageDecorateInfo(requuest);
        return new ApiRequester<HomeDataResponse>().executeUnique("getCustomAdPageDecorateInfo", false, apiCall, uploadListener);
    }

    /**
     * The result type is the nested class DecorateModuleSkillAndNewPeopleModel.SeckillInfo. The
     * input is an EmptyResquest supplied by the caller.
     */
    public Subscription getDecorateSeckillInfo(EmptyResquest request, UploadListener<DecorateModuleSkillAndNewPeopleModel.SeckillInfo> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<DecorateModuleSkillAndNewPeopleModel.SeckillInfo>> apiCall = ApiClient.getInstance().getDecorateSeckillInfo(requuest);
        return new ApiRequester<DecorateModuleSkillAndNewPeopleModel.SeckillInfo>().executeUnique("getDecorateSeckillInfo", false, apiCall, uploadListener);
    }

    /**
     * The result is a List of the nested class DecorateModuleListModel.BrandView, fetched through
     * ApiClient.findHotBrand.
     */
    public Subscription findHotBrand(FindHotBrandResquest request, UploadListener<List<DecorateModuleListModel.BrandView>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<DecorateModuleListModel.BrandView>>> apiCall = ApiClient.getInstance().findHotBrand(requuest);
        return new ApiRequester<List<DecorateModuleListModel.BrandView>>().executeUnique("findHotBrand", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.randomHotSearchWord and delivers a List of RandomHotSearchWordResponse.
     */
    public Subscription randomHotSearchWord(RandomHotSearchWordRequest request, UploadListener<List<RandomHotSearchWordResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<RandomHotSearchWordResponse>>> apiCall = ApiClient.getInstance().randomHotSearchWord(requuest);
        return new ApiRequester<List<RandomHotSearchWordResponse>>().executeUnique("randomHotSearchWord", false, apiCall, uploadListener);
    }


    /**
     * Takes a MchIdRequest and returns a MechatSearchResponse from
     * ApiClient.getShopProductScreeningConditions.
     */
    public Subscription getShopProductScreeningConditions(MchIdRequest request, UploadListener<MechatSearchResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<MechatSearchResponse>> apiCall = ApiClient.getInstance().getShopProductScreeningConditions(requuest);
        return new ApiRequester<MechatSearchResponse>().executeUnique("getShopProductScreeningConditions", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getMemberDynamic. The listener receives a GetMemberDynamicResponse.
     */
    public Subscription getMemberDynamic(GetMemberDynamicRequest request, UploadListener<GetMemberDynamicResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetMemberDynamicResponse>> apiCall = ApiClient.getInstance().getMemberDynamic(requuest);
        return new ApiRequester<GetMemberDynamicResponse>().executeUnique("getMemberDynamic", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getMemberDynamicDtl. The listener receives a GetMemberDynamicDtlResponse.
     */
    public Subscription getMemberDynamicDtl(GetMemberDynamicDtlRequest request, UploadListener<GetMemberDynamicDtlResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetMemberDynamicDtlResponse>> apiCall = ApiClient.getInstance().getMemberDynamicDtl(requuest);
        return new ApiRequester<GetMemberDynamicDtlResponse>().executeUnique("getMemberDynamicDtl", false, apiCall, uploadListener);
    }

    /**
     * Passes true as the flag and returns only a String from ApiClient.updateMemberDynamic.
     */
    public Subscription updateMemberDynamic(UpdateMemberDynamicRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().updateMemberDynamic(requuest);
        return new ApiRequester<String>().executeUnique("updateMemberDynamic", true, apiCall, uploadListener);
    }

    /**
     * The endpoint is ApiClient.getAddMemberDynamic, despite the method name, and the flag is
     * true.
     */
    public Subscription addMemberDynamicForward(AddMemberDynamicForwardRequest request, UploadListener<AddMemberDynamicForwardResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<AddMemberDynamicForwardResponse>> apiCall = ApiClient.getInstance().getAddMemberDynamic(requuest);
        return new ApiRequester<AddMemberDynamicForwardResponse>().executeUnique("addMemberDynamicForward", true, apiCall, uploadListener);
    }

    /**
     * Reuses the AddMemberDynamicForwardRequest model with the endpoint
     * ApiClient.addMemberDynamicFabulous and the flag true. editMemberDynamicLike uses a different
     * endpoint, addMemberDynamicFabulousAndNaughty.
     */
    public Subscription addMemberDynamicFabulous(AddMemberDynamicForwardRequest request, UploadListener<AddMemberDynamicFabulousResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<AddMemberDynamicFabulousResponse>> apiCall = ApiClient.getInstance().addMemberDynamicFabulous(requuest);
        return new ApiRequester<AddMemberDynamicFabulousResponse>().executeUnique("addMemberDynamicFabulous", true, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getMemberDynamicList and delivers a GetMemberDynamicListResponse.
     */
    public Subscription getMemberDynamicList(GetMemberDynamicListRequest request, UploadListener<GetMemberDynamicListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetMemberDynamicListResponse>> apiCall = ApiClient.getInstance().getMemberDynamicList(requuest);
        return new ApiRequester<GetMemberDynamicListResponse>().executeUnique("getMemberDynamicList", false, apiCall, uploadListener);
    }

    /**
     * Same request and response types as getReleaseDynamicsNList, but uses the endpoint
     * ApiClient.getReleaseDynamicsList.
     */
    public Subscription getReleaseDynamicsList(GetReleaseDynamicListRequest request, UploadListener<GetReleaseDynamicListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetReleaseDynamicListResponse>> apiCall = ApiClient.getInstance().getReleaseDynamicsList(requuest);
        return new ApiRequester<GetReleaseDynamicListResponse>().executeUnique("getReleaseDynamicsList", false, apiCall, uploadListener);
    }

    /**
     * The key begins with a space, so it is not equal to "getCodeBreakingPreferenceSize".
     */
    public Subscription getCodeBreakingPreferenceSize(GetCodeBreakingPreferenceSizeRequest request, UploadListener<GetCodeBreakingPreferenceSizeResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetCodeBreakingPreferenceSizeResponse>> apiCall = ApiClient.getInstance().getCodeBreakingPreferenceSize(requuest);
        return new ApiRequester<GetCodeBreakingPreferenceSizeResponse>().executeUnique(" getCodeBreakingPreferenceSize", false, apiCall, uploadListener);
    }

    /**
     * Takes an ActivityAreaRequest, calls ApiClient.getIntegralDescByActivityAreaId and passes
     * true as the flag.
     */
    public Subscription getIntegralDescByActivityAreaId(ActivityAreaRequest request, UploadListener<GetIntegralDescByActivityAreaIdResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetIntegralDescByActivityAreaIdResponse>> apiCall = ApiClient.getInstance().getIntegralDescByActivityAreaId(requuest);
        return new ApiRequester<GetIntegralDescByActivityAreaIdResponse>().executeUnique("getIntegralDescByActivityAreaId", true, apiCall, uploadListener);
    }

    /**
     * Takes a GiveShareActivityAreaRequest, calls ApiClient.giveIntegralByShareActivityArea and
     * passes true as the flag.
     */
    public Subscription giveIntegralByShareActivityArea(GiveShareActivityAreaRequest request, UploadListener<GiveIntegralByShareActivityAreaResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GiveIntegralByShareActivityAreaResponse>> apiCall = ApiClient.getInstance().giveIntegralByShareActivityArea(requuest);
        return new ApiRequester<GiveIntegralByShareActivityAreaResponse>().executeUnique("giveIntegralByShareActivityArea", true, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getActivityAreaCouponList and returns a GetActivityAreaCouponListResponse.
     */
    public Subscription getActivityAreaCouponList(GetActivityAreaCouponListRequest request, UploadListener<GetActivityAreaCouponListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetActivityAreaCouponListResponse>> apiCall = ApiClient.getInstance().getActivityAreaCouponList(requuest);
        return new ApiRequester<GetActivityAreaCouponListResponse>().executeUnique("getActivityAreaCouponList", false, apiCall, uploadListener);
    }

    /**
     * Takes an ActivityAreaActivityRequest and returns an ActivityAreaCouponResponse. This is
     * separate from getActivityAreaCouponList.
     */
    public Subscription getActivityAreaCoupons(ActivityAreaActivityRequest request, UploadListener<ActivityAreaCouponResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ActivityAreaCouponResponse>> apiCall = ApiClient.getInstance().getActivityAreaCoupons(requuest);
        return new ApiRequester<ActivityAreaCouponResponse>().executeUnique("getActivityAreaCoupons", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getMemberRelation and returns a GetMemberRelationResponse.
     */
    public Subscription getMemberRelation(GetMemberRelationRequest request, UploadListener<GetMemberRelationResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetMemberRelationResponse>> apiCall = ApiClient.getInstance().getMemberRelation(requuest);
        return new ApiRequester<GetMemberRelationResponse>().executeUnique("getMemberRelation", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getShareInfoByActivityAreaModuleId. The key equals the method name.
     */
    public Subscription getShareInfoByActivityAreaModuleId(GetShareInfoByActivityAreaModuleIdRequest request, UploadListener<GetShareInfoByActivityAreaModuleIdResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetShareInfoByActivityAreaModuleIdResponse>> apiCall = ApiClient.getInstance().getShareInfoByActivityAreaModuleId(requuest);
        return new ApiRequester<GetShareInfoByActivityAreaModuleIdResponse>().executeUnique("getShareInfoByActivityAreaModuleId", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.getTodayPreferentialCategory. The result is a List of
     * CustomListResponse.
     */
    public Subscription findTodayPreferentialActivity(FindTodayPreferentialActivityResquest request, UploadListener<List<CustomListResponse>> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<CustomListResponse>>> apiCall = ApiClient.getInstance().getTodayPreferentialCategory(requuest);
        return new ApiRequester<List<CustomListResponse>>().executeUnique("findTodayPreferentialActivity", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.findHotRecommendProduct and returns a FindHotRecommendProductResponse.
     */
    public Subscription findHotRecommendProduct(FindHotRecommendProductRequest request, UploadListener<FindHotRecommendProductResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<FindHotRecommendProductResponse>> apiCall = ApiClient.getInstance().findHotRecommendProduct(requuest);
        return new ApiRequester<FindHotRecommendProductResponse>().executeUnique("findHotRecommendProduct", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.getRemindSaleRecordList and returns a RemindSaleListR.
     * addRemindSale and deleteRemindSale are separate calls that pass true as the flag.
     */
    public Subscription getRemindSaleList(RemindsaleRequest request, UploadListener<RemindSaleListR> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<RemindSaleListR>> apiCall = ApiClient.getInstance().getRemindSaleRecordList(requuest);
        return new ApiRequester<RemindSaleListR>().executeUnique("getRemindSaleList", false, apiCall, uploadListener);
    }

    /**
     * 图集合并接口
     */
    public Subscription bundlePicture(BundlePictureResquest request, UploadListener<List<BundlePictureResponse>> uploadListener) {
        // Uses the endpoint ApiClient.getAdInfoList with the key "getBundlePicture". The result is
        // a List of BundlePictureResponse.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<BundlePictureResponse>>> apiCall = ApiClient.getInstance().getAdInfoList(requuest);
        return new ApiRequester<List<BundlePictureResponse>>().executeUnique("getBundlePicture", false, apiCall, uploadListener);
    }

    /**
     * 参加优惠券雨活动
     */
    public Subscription couponRainParticipate(CouponRainParticipateRequest request, UploadListener<CouponRainParticipateResponse> uploadListener) {
        // Passes true as the flag, as couponRainSettle and couponRainLogShare also do. couponRain
        // passes false.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<CouponRainParticipateResponse>> apiCall = ApiClient.getInstance().couponRainParticipate(requuest);
        return new ApiRequester<CouponRainParticipateResponse>().executeUnique("couponRainParticipate", true, apiCall, uploadListener);
    }

    /**
     * 优惠券雨活动结算
     */
    public Subscription couponRainSettle(CouponRainSettleRequest request, UploadListener<CouponRainSettleResponse> uploadListener) {
        // Passes true as the flag. The endpoint is ApiClient.couponRainSettle.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<CouponRainSettleResponse>> apiCall = ApiClient.getInstance().couponRainSettle(requuest);
        return new ApiRequester<CouponRainSettleResponse>().executeUnique("couponRainSettle", true, apiCall, uploadListener);
    }

    /**
     * 优惠券雨活动分享日志
     */
    public Subscription couponRainLogShare(CouponRainLogShareRequest request, UploadListener<CouponRainLogShareResponse> uploadListener) {
        // The key "couponRainlogShare" uses a lowercase l, so it differs from the method name.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<CouponRainLogShareResponse>> apiCall = ApiClient.getInstance().couponRainLogShare(requuest);
        return new ApiRequester<CouponRainLogShareResponse>().executeUnique("couponRainlogShare", true, apiCall, uploadListener);
    }

    /**
     * 获取优惠券雨活动信息
     */
    public Subscription couponRain(CouponRainInfoRequest request, UploadListener<CouponRainInfoResponse> uploadListener) {
        // Uses the endpoint ApiClient.getCouponRainInfo with the key "couponRain" and the flag
        // false.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<CouponRainInfoResponse>> apiCall = ApiClient.getInstance().getCouponRainInfo(requuest);
        return new ApiRequester<CouponRainInfoResponse>().executeUnique("couponRain", false, apiCall, uploadListener);
    }

    /**
     * 获取会员账号信息
     */
    public Subscription getMemberAcountInfo(MemberIdRequest request, UploadListener<GetMemberAccountInfoResponse> uploadListener) {
        // The method name is spelled "Acount", while the endpoint and the key use "Account".
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetMemberAccountInfoResponse>> apiCall = ApiClient.getInstance().getMemberAccountInfo(requuest);
        return new ApiRequester<GetMemberAccountInfoResponse>().executeUnique("getMemberAccountInfo", false, apiCall, uploadListener);
    }

    /**
     * 会员余额明细查询
     */
    public Subscription getMemberBalanceDtl(GetMemberBalanceDtlRequest request, UploadListener<GetMemberBalanceDtlResponse> uploadListener) {
        // Calls ApiClient.getMemberBalanceDtl and returns a GetMemberBalanceDtlResponse.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetMemberBalanceDtlResponse>> apiCall = ApiClient.getInstance().getMemberBalanceDtl(requuest);
        return new ApiRequester<GetMemberBalanceDtlResponse>().executeUnique("getMemberBalanceDtl", false, apiCall, uploadListener);
    }

    /**
     * 获取直播公告分页信息
     */
    public Subscription getLivingNoticePageInfo(LivingNoticePageInfoRequest request, UploadListener<LivingNoticePageInfoResopnse> uploadListener) {
        // The endpoint is ApiClient.expired, whose name does not match the request or response
        // types.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LivingNoticePageInfoResopnse>> apiCall = ApiClient.getInstance().expired(requuest);
        return new ApiRequester<LivingNoticePageInfoResopnse>().executeUnique("getLivingNoticePageInfo", false, apiCall, uploadListener);
    }

    /**
     * 获取直播公告详情
     */
    public Subscription getLivingNoticeInfoDetail(LivingNoticeDetailInfoRequest request, UploadListener<LivingNoticeDetailInfoResopnse> uploadListener) {
        // Uses the endpoint ApiClient.getNoticeInfoDetail with a LivingNoticeDetailInfoRequest.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LivingNoticeDetailInfoResopnse>> apiCall = ApiClient.getInstance().getNoticeInfoDetail(requuest);
        return new ApiRequester<LivingNoticeDetailInfoResopnse>().executeUnique("getLivingNoticeInfoDetail", false, apiCall, uploadListener);
    }


    /**
     * 获取下级会员的历史订单
     */
    public Subscription getSubMemberHistoryOrderList(GetSubMemberHistoryOrderListRequest request, UploadListener<GetSubMemberHistoryOrderListResponse> uploadListener) {
        // Its GetSubMemberHistoryOrderListRequest model is also the request type of
        // getMemberRenewalTaskProgress and getMemberRenewalProgressLog.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetSubMemberHistoryOrderListResponse>> apiCall = ApiClient.getInstance().getSubMemberHistoryOrderList(requuest);
        return new ApiRequester<GetSubMemberHistoryOrderListResponse>().executeUnique("getSubMemberHistoryOrderList", false, apiCall, uploadListener);
    }

    /**
     * 直播举报
     */
    public Subscription impeach(ImpeachRequest request, UploadListener<String> uploadListener) {
        // Sends an ImpeachRequest to ApiClient.impeach and returns only a String.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().impeach(requuest);
        return new ApiRequester<String>().executeUnique("impeach", false, apiCall, uploadListener);
    }

    /**
     * 查询广告活动列表
     */
    public Subscription getAdInfoActivityList(XgselfproductAdinfoRequest request, UploadListener<XgselfproductAdinfoResponse> uploadListener) {
        // Takes an XgselfproductAdinfoRequest and returns an XgselfproductAdinfoResponse.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<XgselfproductAdinfoResponse>> apiCall = ApiClient.getInstance().getAdInfoActivityList(requuest);
        return new ApiRequester<XgselfproductAdinfoResponse>().executeUnique("getAdInfoActivityList", false, apiCall, uploadListener);
    }

    /**
     * 查询品牌团分类广告
     */
    public Subscription getNewBrandGroupCategory(NewBrandGroupRequest quser, UploadListener<NewBrandGroupResponse> uploadListener) {
        // The parameter is named quser. The endpoint and the key are both
        // getBrandGroupCategoryAds.
        ResquestParent resquest = new ResquestParent<>(quser);
        Observable<ResponseParent<NewBrandGroupResponse>> apiCall = ApiClient.getInstance().getBrandGroupCategoryAds(resquest);
        return new ApiRequester<NewBrandGroupResponse>().executeUnique("getBrandGroupCategoryAds", false, apiCall, uploadListener);
    }

    /**
     * 查询品牌团一级分类
     */
    public Subscription getNewBrandGroupTopCategory(UploadListener<List<MainCategoryId>> uploadListener) {
        // Builds an EmptyResquest internally and passes true as the flag. Its key,
        // "getBrandGroupCategoryTop", is also passed by getSvipBuyPage.
        ResquestParent resquest = new ResquestParent<>(new EmptyResquest());
        Observable<ResponseParent<List<MainCategoryId>>> apiCall = ApiClient.getInstance().getBrandGroupCategoryTop(resquest);
        return new ApiRequester<List<MainCategoryId>>().executeUnique("getBrandGroupCategoryTop", true, apiCall, uploadListener);
    }

    /**
     * 按类型获取会员消息
     */
    public Subscription getAppMemberMsgType(MembserMsgRequest request, UploadListener<MemberMsgResponse> uploadListener) {
        // Uses the endpoint ApiClient.getAppMemberMessageByType. The key is that endpoint name.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<MemberMsgResponse>> apiCall = ApiClient.getInstance().getAppMemberMessageByType(requuest);
        return new ApiRequester<MemberMsgResponse>().executeUnique("getAppMemberMessageByType", false, apiCall, uploadListener);
    }

    /**
     * 获取当前需要显示的广告弹窗列表
     */
    public Subscription getIndexPopupAds(GetIndexPopupAdsRequest request, UploadListener<GetIndexPopupAdsResponse> uploadListener) {
        // Calls ApiClient.getIndexPopupAds and returns a GetIndexPopupAdsResponse.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetIndexPopupAdsResponse>> apiCall = ApiClient.getInstance().getIndexPopupAds(requuest);
        return new ApiRequester<GetIndexPopupAdsResponse>().executeUnique("getIndexPopupAds", false, apiCall, uploadListener);
    }

    /**
     * 获取新装计划会员的当前任务进度详情
     */
    public Subscription getMemberRenewalTaskProgress(GetSubMemberHistoryOrderListRequest request, UploadListener<MemberRenewalTaskProgressResponse> uploadListener) {
        // Reuses GetSubMemberHistoryOrderListRequest as its request model and calls
        // ApiClient.getMemberRenewalTaskProgress.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<MemberRenewalTaskProgressResponse>> apiCall = ApiClient.getInstance().getMemberRenewalTaskProgress(requuest);
        return new ApiRequester<MemberRenewalTaskProgressResponse>().executeUnique("getMemberRenewalTaskProgress", false, apiCall, uploadListener);
    }

    /**
     * 获取新装计划会员的任务变更记录
     */
    public Subscription getMemberRenewalProgressLog(GetSubMemberHistoryOrderListRequest request, UploadListener<MemberRenewalProgressLogResponse> uploadListener) {
        // Uses the same request type as getMemberRenewalTaskProgress but calls a different
        // endpoint, ApiClient.getMemberRenewalProgressLog.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<MemberRenewalProgressLogResponse>> apiCall = ApiClient.getInstance().getMemberRenewalProgressLog(requuest);
        return new ApiRequester<MemberRenewalProgressLogResponse>().executeUnique("getMemberRenewalProgressLog", false, apiCall, uploadListener);
    }

    /**
     * 获取新装计划首页信息
     */
    public Subscription getNovaPlanIndex(MemberIdRequest request, UploadListener<GetNovaPlanIndexResponse> uploadListener) {
        // Takes a MemberIdRequest and calls ApiClient.getNovaPlanIndex.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetNovaPlanIndexResponse>> apiCall = ApiClient.getInstance().getNovaPlanIndex(requuest);
        return new ApiRequester<GetNovaPlanIndexResponse>().executeUnique("getNovaPlanIndex", false, apiCall, uploadListener);
    }

    /**
     * 填写邀请码
     */
    public Subscription updateMemberInvitationCode(UpdateMemberInvitationCodeRequest request, UploadListener<UpdateMemberInvitationCodeResponse> uploadListener) {
        // Uses the same endpoint and key as setInvitationCode, but passes false as the flag.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<UpdateMemberInvitationCodeResponse>> apiCall = ApiClient.getInstance().updateMemberInvitationCode(requuest);
        return new ApiRequester<UpdateMemberInvitationCodeResponse>().executeUnique("updateMemberInvitationCode", false, apiCall, uploadListener);
    }

    /**
     * 获取物流信息
     */
    public Subscription getExpressInfoBySubOrderId(ExpressInfoBySubOrderIdRequest request, UploadListener<ExpressInfoBySubOrderIdResponose> uploadListener) {
        // Calls ApiClient.getExpressInfoBySubOrderId and returns an
        // ExpressInfoBySubOrderIdResponose.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<ExpressInfoBySubOrderIdResponose>> apiCall = ApiClient.getInstance().getExpressInfoBySubOrderId(requuest);
        return new ApiRequester<ExpressInfoBySubOrderIdResponose>().executeUnique("getExpressInfoBySubOrderId", false, apiCall, uploadListener);
    }

    /**
     * 获取地区信息
     */
    public Subscription getPlace(GetPlaceRequestModel getPlaceRequestModel, UploadListener<GetPlaceResponseModel> uploadListener) {
        // Uses the endpoint ApiClient.getActivityAreaTemplateByAreaId, while the key is
        // "getPlace".
        ResquestParent requuest = new ResquestParent<>(getPlaceRequestModel);
        Observable<ResponseParent<GetPlaceResponseModel>> apiCall = ApiClient.getInstance().getActivityAreaTemplateByAreaId(requuest);
        return new ApiRequester<GetPlaceResponseModel>().executeUnique("getPlace", false, apiCall, uploadListener);
    }

    //获取会员已领取优惠卷数量
    public Subscription getMemberCouponCout(MemberIdRequest memberIdRequest, UploadListener<MemberCouponCoutResponse> uploadListener) {
        // Uses the endpoint ApiClient.getMemberCouponCounts, and the key is that same name.
        ResquestParent requuest = new ResquestParent<>(memberIdRequest);
        Observable<ResponseParent<MemberCouponCoutResponse>> apiCall = ApiClient.getInstance().getMemberCouponCounts(requuest);
        return new ApiRequester<MemberCouponCoutResponse>().executeUnique("getMemberCouponCounts", false, apiCall, uploadListener);
    }

    /**
     * 会员发起提现申请
     */
    public Subscription addMemberWithdraw(ApplyCashWithdrawRequest request, UploadListener<String> uploadListener) {
        // Uses the endpoint ApiClient.applyCashWithdraw and returns a String.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().applyCashWithdraw(requuest);
        return new ApiRequester<String>().executeUnique("applyCashWithdraw", false, apiCall, uploadListener);
    }

    /**
     * 获取支行信息
     */
    public Subscription getBankBranch(GetBankBranchRequest request, UploadListener<List<BankBranchItemResponse>> uploadListener) {
        // Returns a List of BankBranchItemResponse from ApiClient.getBankBranch.
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<List<BankBranchItemResponse>>> apiCall = ApiClient.getInstance().getBankBranch(requuest);
        return new ApiRequester<List<BankBranchItemResponse>>().executeUnique("getBankBranch", false, apiCall, uploadListener);
    }

    /**
     * Takes a RefundDetailLogReq named re and returns a RefundDetailResponse.
     */
    public Subscription getRefundDetailLog(RefundDetailLogReq re, UploadListener<RefundDetailResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(re);
        Observable<ResponseParent<RefundDetailResponse>> apiCall = ApiClient.getInstance().getRefundDetailLog(requuest);
        return new ApiRequester<RefundDetailResponse>().executeUnique("getRefundDetailLog", false, apiCall, uploadListener);
    }

    /**
     * Passes true as the flag and returns an EditMemberAttentionResponse.
     */
    public Subscription editMemberAttention(EditMemberAttentionRequest request, UploadListener<EditMemberAttentionResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<EditMemberAttentionResponse>> apiCall = ApiClient.getInstance().editMemberAttention(requuest);
        return new ApiRequester<EditMemberAttentionResponse>().executeUnique("editMemberAttention", true, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.addMemberDynamicFabulousAndNaughty and passes true as the flag.
     */
    public Subscription editMemberDynamicLike(EditMemberDynamicLikeRequest request, UploadListener<EditMemberDynamicLikeResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<EditMemberDynamicLikeResponse>> apiCall = ApiClient.getInstance().addMemberDynamicFabulousAndNaughty(requuest);
        return new ApiRequester<EditMemberDynamicLikeResponse>().executeUnique("editMemberDynamicLike", true, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.followPrivate and returns a VideoAttaLikeResponse.
     */
    public Subscription likeVideo(AttentionMchtRequest request, UploadListener<VideoAttaLikeResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<VideoAttaLikeResponse>> apiCall = ApiClient.getInstance().followPrivate(requuest);
        return new ApiRequester<VideoAttaLikeResponse>().executeUnique("likeVideo", true, apiCall, uploadListener);
    }

    /**
     * Uses the key "liveGetReminderSecondsPageInfo" with the endpoint
     * ApiClient.getReminderSecondsPageInfo.
     */
    public Subscription getReminderSecondsPageInfo(GetReminderSecondsPageInfoRequest request, UploadListener<GetReminderSecondsPageInfoResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetReminderSecondsPageInfoResponse>> apiCall = ApiClient.getInstance().getReminderSecondsPageInfo(requuest);
        return new ApiRequester<GetReminderSecondsPageInfoResponse>().executeUnique("liveGetReminderSecondsPageInfo", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.setIsForbiddenWords under the key "liveIsForbiddenWords". The
     * result is a Boolean.
     */
    public Subscription isForbiddenWords(LiveIsForbiddenWordsRequest request, UploadListener<Boolean> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<Boolean>> apiCall = ApiClient.getInstance().setIsForbiddenWords(requuest);
        return new ApiRequester<Boolean>().executeUnique("liveIsForbiddenWords", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getRecommendProductList and returns a RecommendToYouResponse.
     */
    public Subscription getRecommendProductList(RecommendToYouRequest request, UploadListener<RecommendToYouResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<RecommendToYouResponse>> apiCall = ApiClient.getInstance().getRecommendProductList(requuest);
        return new ApiRequester<RecommendToYouResponse>().executeUnique("getRecommendProductList", false, apiCall, uploadListener);
    }

    /**
     * Passes true as the flag and returns a String from ApiClient.addJgRelation.
     */
    public Subscription addJgRelation(AddJgRelationRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().addJgRelation(requuest);
        return new ApiRequester<String>().executeUnique("addJgRelation", true, apiCall, uploadListener);
    }

    /**
     * Passes true as the flag and returns a String from ApiClient.saveLandingPage.
     */
    public Subscription saveLandingPage(SaveLandingPageRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().saveLandingPage(requuest);
        return new ApiRequester<String>().executeUnique("saveLandingPage", true, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.setAttentionReminder and returns a String.
     */
    public Subscription setAttentionReminder(SetAttentionReminderRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().setAttentionReminder(requuest);
        return new ApiRequester<String>().executeUnique("setAttentionReminder", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.addRealNameAuthentication and returns an AddRealNameAuthenticationResponse.
     */
    public Subscription addRealNameAuthentication(AddRealNameAuthenticationRequest request, UploadListener<AddRealNameAuthenticationResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<AddRealNameAuthenticationResponse>> apiCall = ApiClient.getInstance().addRealNameAuthentication(requuest);
        return new ApiRequester<AddRealNameAuthenticationResponse>().executeUnique("addRealNameAuthentication", false, apiCall, uploadListener);
    }

    /**
     * Passes true as the flag. Its UpdateMchtShieldingDynamicsResponse model is also the result of
     * updateShieldingDynamics.
     */
    public Subscription updateMchtShieldingDynamics(UpdateMchtShieldingDynamicsRequest request, UploadListener<UpdateMchtShieldingDynamicsResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<UpdateMchtShieldingDynamicsResponse>> apiCall = ApiClient.getInstance().updateMchtShieldingDynamics(requuest);
        return new ApiRequester<UpdateMchtShieldingDynamicsResponse>().executeUnique("updateMchtShieldingDynamics", true, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.updateMemberAttention. Its request type is also used by
     * updateShieldingDynamics.
     */
    public Subscription updateMemberAttention(UpdateMemberAttentionRequest request, UploadListener<UpdateMemberAttentionResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<UpdateMemberAttentionResponse>> apiCall = ApiClient.getInstance().updateMemberAttention(requuest);
        return new ApiRequester<UpdateMemberAttentionResponse>().executeUnique("updateMemberAttention", false, apiCall, uploadListener);
    }

    /**
     * Takes an AddRemindSaleRes and passes true as the flag.
     */
    public Subscription addRemindSale(AddRemindSaleRes res, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(res);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().addRemindSale(requuest);
        return new ApiRequester<String>().executeUnique("addRemindSale", true, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.getInvitationFriendPage, while the key is "getQrCode".
     */
    public Subscription getQrCode(MemberIdRequest request, UploadListener<GetQRCodeResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetQRCodeResponse>> apiCall = ApiClient.getInstance().getInvitationFriendPage(requuest);
        return new ApiRequester<GetQRCodeResponse>().executeUnique("getQrCode", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.addShoppingCart and returns a String.
     */
    public Subscription addShoppingCart(AddShopCarRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().addShoppingCart(requuest);
        return new ApiRequester<String>().executeUnique("addShoppingCart", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.updateProductStock with the key "UpdateStockMode", which starts
     * with a capital letter.
     */
    public Subscription updateStockMode(UpdateStockMode mode, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(mode);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().updateProductStock(requuest);
        return new ApiRequester<String>().executeUnique("UpdateStockMode", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getSingleIntegralMallActivityList and returns an IntegralMallResponseModel.
     */
    public Subscription getSingleIntegralMallActivityList(IntegralMallRequest request, UploadListener<IntegralMallResponseModel> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<IntegralMallResponseModel>> apiCall = ApiClient.getInstance().getSingleIntegralMallActivityList(requuest);
        return new ApiRequester<IntegralMallResponseModel>().executeUnique("getSingleIntegralMallActivityList", false, apiCall, uploadListener);
    }

    /**
     * Sends an UpdateMemberAttentionRequest to ApiClient.updateShieldingDynamics and passes true
     * as the flag.
     */
    public Subscription updateShieldingDynamics(UpdateMemberAttentionRequest request, UploadListener<UpdateMchtShieldingDynamicsResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<UpdateMchtShieldingDynamicsResponse>> apiCall = ApiClient.getInstance().updateShieldingDynamics(requuest);
        return new ApiRequester<UpdateMchtShieldingDynamicsResponse>().executeUnique("updateShieldingDynamics", true, apiCall, uploadListener);
    }

    /**
     * The parameter is named quantity. It calls ApiClient.updateSourceNicheSupportQuantity.
     */
    public Subscription updateSourceNicheSupportQuantity(UpdateSourceNicheSupportQuantity quantity, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(quantity);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().updateSourceNicheSupportQuantity(requuest);
        return new ApiRequester<String>().executeUnique("updateSourceNicheSupportQuantity", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.FootprintServicesAdd, while the key is "attentionMcht".
     */
    public Subscription attentionMcht(AttentionMchtRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().FootprintServicesAdd(requuest);
        return new ApiRequester<String>().executeUnique("attentionMcht", true, apiCall, uploadListener);
    }

    /**
     * Passes true as the flag and returns a String from ApiClient.changeAddress.
     */
    public Subscription changeAddress(ChangeAddressRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().changeAddress(requuest);
        return new ApiRequester<String>().executeUnique("changeAddress", true, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getLiveSceneList and returns a LivingGetLiveSceneListResponse.
     */
    public Subscription getLiveSceneList(LivingGetLiveSceneListRequest request, UploadListener<LivingGetLiveSceneListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<LivingGetLiveSceneListResponse>> apiCall = ApiClient.getInstance().getLiveSceneList(requuest);
        return new ApiRequester<LivingGetLiveSceneListResponse>().executeUnique("getLiveSceneList", false, apiCall, uploadListener);
    }

    /**
     * Uses the endpoint ApiClient.closeLive with a CloseLivingRequest.
     */
    public Subscription closeOrSuspendLive(CloseLivingRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().closeLive(requuest);
        return new ApiRequester<String>().executeUnique("closeOrSuspendLive", false, apiCall, uploadListener);
    }

    /**
     * Uses the same key, "getBrandGroupCategoryTop", as getNewBrandGroupTopCategory. This method
     * passes false as the flag, while that one passes true.
     */
    public Subscription getSvipBuyPage(UserinfoResquest request, UploadListener<GetSvipBuyPageResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetSvipBuyPageResponse>> apiCall = ApiClient.getInstance().getSvipBuyPage(requuest);
        return new ApiRequester<GetSvipBuyPageResponse>().executeUnique("getBrandGroupCategoryTop", false, apiCall, uploadListener);
    }

    /**
     * Calls ApiClient.getSvipProductRecommendList and returns a
     * GetSvipProductRecommendListResponse.
     */
    public Subscription getSvipProductRecommendList(GetSvipProductRecommendListRequest request, UploadListener<GetSvipProductRecommendListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetSvipProductRecommendListResponse>> apiCall = ApiClient.getInstance().getSvipProductRecommendList(requuest);
        return new ApiRequester<GetSvipProductRecommendListResponse>().executeUnique("getSvipProductRecommendList", false, apiCall, uploadListener);
    }

    // the request key is the begin time of the seckill session
    public Subscription getTopSecKillProductList(GetTopSecKillProductListRequest request, UploadListener<GetTopSecKillProductListResponse> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<GetTopSecKillProductListResponse>> apiCall = ApiClient.getInstance().getTopSecKillProductList(requuest);
        // request.beginTime is read directly, so a null request throws a NullPointerException at
        // this point. Two calls with the same beginTime pass equal keys, and calls with different
        // beginTime values pass different keys.
        return new ApiRequester<GetTopSecKillProductListResponse>().executeUnique(request.beginTime, false, apiCall, uploadListener);
    }

    /**
     * Passes true as the flag and returns a String from ApiClient.deleteRemindSale.
     */
    public Subscription deleteRemindSale(DelRemindSaleRequest request, UploadListener<String> uploadListener) {
        ResquestParent requuest = new ResquestParent<>(request);
        Observable<ResponseParent<String>> apiCall = ApiClient.getInstance().deleteRemindSale(requuest);
        return new ApiRequester<String>().executeUnique("deleteRemindSale", true, apiCall, uploadListener);
    }


}

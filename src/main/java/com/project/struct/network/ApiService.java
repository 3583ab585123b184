/*
 * Describes the client's server API as a Retrofit service, in which each method pairs one POST
 * path with the request and response types that Retrofit uses to build and parse the call.
 * Retrofit turns the interface into a working object at runtime. Every method returns an RxJava 1
 * Observable, so the request is sent when a subscriber attaches, not when the method is called.
 * Every method except uploadFile sends a single ResquestParent body and reads back a
 * ResponseParent wrapper, whose type argument picks the model the converter fills. The interface
 * keeps no state of its own, so the base URL, headers, converters and threading all come from the
 * Retrofit and OkHttp setup that creates it.
 */
package com.project.struct.network;

import com.project.struct.models.CondutionModel;
import com.project.struct.models.CouponRainInfoResponse;
import com.project.struct.models.CouponRainLogShareResponse;
import com.project.struct.models.CouponRainParticipateResponse;
import com.project.struct.models.CouponRainSettleResponse;
import com.project.struct.models.CustomServer;
import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.DecorateModuleSkillAndNewPeopleModel;
import com.project.struct.models.LivehomeItemModel;
import com.project.struct.models.NewUserSecondkillModel;
import com.project.struct.models.PayTypeModel;
import com.project.struct.models.PictureModel;
import com.project.struct.models.ProductForLiveSceneModel;
import com.project.struct.models.RegionInfo;
import com.project.struct.models.SeckillTimeTabMode;
import com.project.struct.models.VideoCommentLikeModel;
import com.project.struct.models.VideoCommentModel;
import com.project.struct.network.models.ResponseParent;
import com.project.struct.network.models.ResquestParent;
import com.project.struct.network.models.requests.OrderDetailRequest;
import com.project.struct.network.models.responses.ActivityAreaCouponResponse;
import com.project.struct.network.models.responses.ActivityCustomResponse;
import com.project.struct.network.models.responses.ActivityListResponse;
import com.project.struct.network.models.responses.AdByproductTypeIdResponse;
import com.project.struct.network.models.responses.AdInfosResponse;
import com.project.struct.network.models.responses.AddCommentResponse;
import com.project.struct.network.models.responses.AddCommentResponses;
import com.project.struct.network.models.responses.AddCustomSerResponse;
import com.project.struct.network.models.responses.AddMemberDynamicFabulousResponse;
import com.project.struct.network.models.responses.AddMemberDynamicForwardResponse;
import com.project.struct.network.models.responses.AddressPageinfoResponse;
import com.project.struct.network.models.responses.AddressResponse;
import com.project.struct.network.models.responses.AppendCommentResponse;
import com.project.struct.network.models.responses.BankBranchItemResponse;
import com.project.struct.network.models.responses.BrandGroupProductListResponse;
import com.project.struct.network.models.responses.BrandListResponse;
import com.project.struct.network.models.responses.BundlePictureResponse;
import com.project.struct.network.models.responses.CancellUserResponse;
import com.project.struct.network.models.responses.CancellationResponse;
import com.project.struct.network.models.responses.CatalogLResponse;
import com.project.struct.network.models.responses.CatalogResponse;
import com.project.struct.network.models.responses.CategoryBrandGroupResponse;
import com.project.struct.network.models.responses.CommentListResponse;
import com.project.struct.network.models.responses.ComplainResponse;
import com.project.struct.network.models.responses.CouponListResponse;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.network.models.responses.CustomerServiceResponse;
import com.project.struct.network.models.responses.DataDicResponse;
import com.project.struct.network.models.responses.DepositOrderListResponse;
import com.project.struct.network.models.responses.DepositResponse;
import com.project.struct.network.models.responses.DownLoadInformationWorkUrlResponse;
import com.project.struct.network.models.responses.ExpressInfoBySubOrderIdResponose;
import com.project.struct.network.models.responses.FindHotRecommendProductResponse;
import com.project.struct.network.models.responses.FirstChild;
import com.project.struct.network.models.responses.FootprintResponst;
import com.project.struct.network.models.responses.FreightTemplateResponse;
import com.project.struct.network.models.responses.GetActivityAreaCouponListResponse;
import com.project.struct.network.models.responses.GetCodeBreakingPreferenceSizeResponse;
import com.project.struct.network.models.responses.GetContentCouponResponse;
import com.project.struct.network.models.responses.GetCouponListByRecBeginDateResponse;
import com.project.struct.network.models.responses.GetFloatingWindowAdResponse;
import com.project.struct.network.models.responses.GetGoodEveryDayProductListResponse;
import com.project.struct.network.models.responses.GetGoodEveryDayShopListResponse;
import com.project.struct.network.models.responses.GetIndexPopupAdsResponse;
import com.project.struct.network.models.responses.GetIntegralDescByActivityAreaIdResponse;
import com.project.struct.network.models.responses.GetInterventionLiuYanListResponse;
import com.project.struct.network.models.responses.GetInterventionOrderListResponse;
import com.project.struct.network.models.responses.GetLuckDrawRuleResponse;
import com.project.struct.network.models.responses.GetMchtShopDynamicResponse;
import com.project.struct.network.models.responses.GetMemberAccountInfoResponse;
import com.project.struct.network.models.responses.GetMemberBalanceDtlResponse;
import com.project.struct.network.models.responses.GetMemberDynamicDtlResponse;
import com.project.struct.network.models.responses.GetMemberDynamicListResponse;
import com.project.struct.network.models.responses.GetMemberDynamicResponse;
import com.project.struct.network.models.responses.GetMemberRelationResponse;
import com.project.struct.network.models.responses.GetNovaPlanIndexResponse;
import com.project.struct.network.models.responses.GetPlaceResponseModel;
import com.project.struct.network.models.responses.GetProductCategoryAdManageResponse;
import com.project.struct.network.models.responses.GetProductCategoryManageListResponse;
import com.project.struct.network.models.responses.GetProductCouponListResponse;
import com.project.struct.network.models.responses.GetProductPropResponse;
import com.project.struct.network.models.responses.GetProductRelativeCouponInfoResponse;
import com.project.struct.network.models.responses.GetPurchaseSvipPageResponse;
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
import com.project.struct.network.models.responses.GetSvipSaveAmountOrderListResponse;
import com.project.struct.network.models.responses.GetThirdPartyProductBaseInfoResponse;
import com.project.struct.network.models.responses.GetTopSecKillProductListResponse;
import com.project.struct.network.models.responses.GetWeiTaoAdInfoResponse;
import com.project.struct.network.models.responses.GiveIntegralByShareActivityAreaResponse;
import com.project.struct.network.models.responses.HasCollectionMchtResponse;
import com.project.struct.network.models.responses.HasFocusOnFriendsResponse;
import com.project.struct.network.models.responses.HomeDataResponse;
import com.project.struct.network.models.responses.HomeDecorateInfoResponse;
import com.project.struct.network.models.responses.HotSearchWordResponse;
import com.project.struct.network.models.responses.HtmlJsonResponse;
import com.project.struct.network.models.responses.IDAndNameResponse;
import com.project.struct.network.models.responses.ImpeachResponse;
import com.project.struct.network.models.responses.IntegralMallResponse;
import com.project.struct.network.models.responses.IntegralMallResponseModel;
import com.project.struct.network.models.responses.IsReceivedRedResponse;
import com.project.struct.network.models.responses.LivePageInfoResponse;
import com.project.struct.network.models.responses.LiveScenePageInfoResponse;
import com.project.struct.network.models.responses.LoginResponse;
import com.project.struct.network.models.responses.MainCategoryId;
import com.project.struct.network.models.responses.MchtShopInfoResponse;
import com.project.struct.network.models.responses.MechatActiviteResponse;
import com.project.struct.network.models.responses.MechatSearchResponse;
import com.project.struct.network.models.responses.MemberAttentionResponse;
import com.project.struct.network.models.responses.MemberCouponCoutResponse;
import com.project.struct.network.models.responses.MemberMsgResponse;
import com.project.struct.network.models.responses.MemberRenewalProgressLogResponse;
import com.project.struct.network.models.responses.MemberRenewalTaskProgressResponse;
import com.project.struct.network.models.responses.MessageResponse;
import com.project.struct.network.models.responses.MutestatuResponse;
import com.project.struct.network.models.responses.MyCommentResponse;
import com.project.struct.network.models.responses.MyIntegralResponse;
import com.project.struct.network.models.responses.MyOrderListNewModel;
import com.project.struct.network.models.responses.NewBrandGroupResponse;
import com.project.struct.network.models.responses.NewUserCoupon;
import com.project.struct.network.models.responses.OrderDtlInfoListResponse;
import com.project.struct.network.models.responses.OrderPaymentResponse;
import com.project.struct.network.models.responses.PayOrderInfoResponse;
import com.project.struct.network.models.responses.PreheatListResponse;
import com.project.struct.network.models.responses.ProductDetailPicsResponse;
import com.project.struct.network.models.responses.ProductinfolistResponse;
import com.project.struct.network.models.responses.RandomHotSearchWordResponse;
import com.project.struct.network.models.responses.ReceiveCouponResponse;
import com.project.struct.network.models.responses.RecommendToYouResponse;
import com.project.struct.network.models.responses.RefundDetailResponse;
import com.project.struct.network.models.responses.RefundInfoResponse;
import com.project.struct.network.models.responses.RemindSaleListR;
import com.project.struct.network.models.responses.SeckillListNewMode;
import com.project.struct.network.models.responses.ShopDecorateInfoResponse;
import com.project.struct.network.models.responses.ShopMallSelectResponse;
import com.project.struct.network.models.responses.ShopProductResponse;
import com.project.struct.network.models.responses.ShopStoryResponse;
import com.project.struct.network.models.responses.ShoppingCarResponse;
import com.project.struct.network.models.responses.ShoppingMallContentResponse;
import com.project.struct.network.models.responses.ShoppingMallDataResponse;
import com.project.struct.network.models.responses.ShoppingMallResponse;
import com.project.struct.network.models.responses.ShoppingcarSkuModelResponse;
import com.project.struct.network.models.responses.SingleNewEnjoyActivityListResponse;
import com.project.struct.network.models.responses.SingleNewEnjoyResponse;
import com.project.struct.network.models.responses.SingleNewExplosionResponse;
import com.project.struct.network.models.responses.SkuModel;
import com.project.struct.network.models.responses.SobotinfoResponse;
import com.project.struct.network.models.responses.StartUpResponse;
import com.project.struct.network.models.responses.SvipRightsInfomationResponse;
import com.project.struct.network.models.responses.SystemBootPagesResponse;
import com.project.struct.network.models.responses.UpdateMchtShieldingDynamicsResponse;
import com.project.struct.network.models.responses.UpdateMemberAttentionResponse;
import com.project.struct.network.models.responses.UpdateMemberInvitationCodeResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.network.models.responses.UserOrderCountResponse;
import com.project.struct.network.models.responses.VersionResponse;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiService {
    /**
     * The only multipart endpoint, and the only path outside the api/ tree. Each map entry becomes
     * one form part, named by its key, with the RequestBody as its content. Each
     * MultipartBody.Part is added as given and carries its own name and filename headers. Retrofit
     * throws an IllegalArgumentException for a null map or for a null key or value in it, while
     * null elements in the parts array are skipped. The payload of the reply is parsed as a
     * String.
     */
    @POST("common/f/uploadFile")
    @Multipart
    rx.Observable<ResponseParent<String>> uploadFile(
            @PartMap Map<String, RequestBody> mRequestBodyMap,
            @Part MultipartBody.Part... mParts);


    //获取商城首页主分类
    @POST("api/n/getShoppingMallCategory")
    rx.Observable<ResponseParent<ShoppingMallResponse>> getShoppingMallCategory(@Body ResquestParent requestParent);


    /**
     * 二级分类查询品牌商品
     * @param resquestParent
     * @return
     */
    @POST("api/n/getCategoryBrandGroup")
    rx.Observable<ResponseParent<CategoryBrandGroupResponse>> getCategoryBrandGroup(@Body ResquestParent resquestParent);


    /**
     * 启动页数据
     * @param resquestParent
     * @return
     */
    @POST("api/y/addLoginLogByStartUp")
    rx.Observable<ResponseParent<StartUpResponse>> addLoginLogByStartUp(@Body ResquestParent resquestParent);


    //根据分类ID查询淘宝商品
    @POST("api/n/getTaoBaoProductList")
    rx.Observable<ResponseParent<WeiTaoBaoProductListResponse>> getTaoBaoProductList(@Body ResquestParent requestParent);

    //获取省/市/区名称列表
    @POST("api/y/getAreaByParentId")
    rx.Observable<ResponseParent<List<RegionInfo>>> getAreaByParentId(@Body ResquestParent requestParent);
    /**
     * 商品搜索
     * @return
     */

    @POST("api/n/getProductInfo")
    rx.Observable<ResponseParent<ProductinfolistResponse>> getProductInfo(@Body ResquestParent requestParent);


    // 查询商品详情的图片
    @POST("api/n/getProductDetail")
    rx.Observable<ResponseParent<ProductDetailPicsResponse>> getProductDetail(@Body ResquestParent requestParent);

    // 删除购物车接口
    @POST("api/y/delShoppingCartList")
    rx.Observable<ResponseParent<Boolean>> delShoppingCartList(@Body ResquestParent requestParent);

    // 修改购物车商品数量接口
    @POST("api/y/editShoppingCart")
    rx.Observable<ResponseParent<String>> editShoppingCart(@Body ResquestParent requestParent);
    // 查询商品活动分区
    @POST("api/n/getActivityAreaTemplateByAreaId")
    rx.Observable<ResponseParent<GetPlaceResponseModel>> getActivityAreaTemplateByAreaId(@Body ResquestParent requestParent);
    // 查询分区优惠券列表
    @POST("api/n/getActivityAreaCouponList")
    rx.Observable<ResponseParent<GetActivityAreaCouponListResponse>> getActivityAreaCouponList(@Body ResquestParent requestParent);
    // 根据分区id获取积分说明
    @POST("api/n/getIntegralDescByActivityAreaId")
    rx.Observable<ResponseParent<GetIntegralDescByActivityAreaIdResponse>> getIntegralDescByActivityAreaId(@Body ResquestParent requestParent);

    /**
     * 查询商品筛选条件
     * @param requestParent
     * @return
     */
    @POST("api/n/getProductScreeningConditions")
    rx.Observable<ResponseParent<List<CondutionModel>>> getProductScreeningConditions(@Body ResquestParent requestParent);
    /**
     * 查询所有的商品规格值
     * @param requestParent
     * @return
     */
    @POST("api/n/getProductPropResponse")
    rx.Observable<ResponseParent<GetProductPropResponse>> getProductProp(@Body ResquestParent requestParent);


    /**
     * 查询活动商品列表
     * @param requestParent
     * @return
     */
    @POST("api/n/getActivityProductList")
    rx.Observable<ResponseParent<ActivityListResponse>> getActivityProductList(@Body ResquestParent requestParent);

    /**
     * 查询可用优惠券列表
     * @param requestParent
     * @return
     */
    @POST("api/n/getProductCouponList")
    rx.Observable<ResponseParent<GetProductCouponListResponse>> getProductCouponList(@Body ResquestParent requestParent);

    /**
     * 查询断码清仓活动列表
     * @param requestParent
     * @return
     */
    @POST("api/n/getSingleBrokenCodeClearingActivityList")
    rx.Observable<ResponseParent<GetSingleBrokenCodeClearingActivityListResponse>> getSingleBrokenCodeClearingActivityList(@Body ResquestParent requestParent);

    /**
     * 查询商场首页
     * @param requestParent
     * @return
     */
    @POST("api/n/getShoppingMallData")
    rx.Observable<ResponseParent<ShoppingMallDataResponse>> getShoppingMallData(@Body ResquestParent requestParent);

    //活动专区--产品类型
    @POST("api/n/getSingleProductActivityProductType")
    rx.Observable<ResponseParent<GetSingleProductActivityProductTypeResponse>> getSingleProductActivityProductType(@Body ResquestParent requestParent);


    /**
     * 活动专区--查询分区对应产品列表
     */
    @POST("api/n/getSingleProductActivityProduct")
    rx.Observable<ResponseParent<GetSingleProductActivityProductResponse>> getSingleProductActivityProduct(@Body ResquestParent requestParent);


    // vip中心历史订单列表
    @POST("api/y/getSubMemberHistoryOrderList")
    rx.Observable<ResponseParent<GetSubMemberHistoryOrderListResponse>> getSubMemberHistoryOrderList(@Body ResquestParent requestParent);

    // vip中心累计特权节省金额
    @POST("api/y/getSvipSaveAmountOrderList")
    rx.Observable<ResponseParent<GetSvipSaveAmountOrderListResponse>> getSvipSaveAmountOrderList(@Body ResquestParent requestParent);

    // vip用户专属推荐
    @POST("api/y/getSvipProductRecommendList")
    rx.Observable<ResponseParent<GetSvipProductRecommendListResponse>> getSvipProductRecommendList(@Body ResquestParent requestParent);


    // vip中心 vip特权信息
    @POST("api/n/getInformation")
    rx.Observable<ResponseParent<SvipRightsInfomationResponse>> getInformation(@Body ResquestParent requestParent);
    // vip领取本月积分
    @POST("api/y/svipRecMonthIntegral")
    rx.Observable<ResponseParent<String>> svipRecMonthIntegral(@Body ResquestParent requestParent);

    //品牌列表查询
    @POST("api/n/getShopMallProductBrandList")
    rx.Observable<ResponseParent<BrandListResponse>> getShopMallProductBrandList(@Body ResquestParent requestParent);


    //获取店铺会场信息
    @POST("api/n/getShopActivityList")
    rx.Observable<ResponseParent<MechatActiviteResponse>> getShopActivityList(@Body ResquestParent requestParent);


    //商城品牌秒杀时间轴
    @POST("api/n/getNewSeckillTimeList")
    rx.Observable<ResponseParent<List<SeckillListNewMode>>> getNewSeckillTimeList(@Body ResquestParent requestParent);

    //商城入口分类模块
    @POST("api/n/getShoppingMallCategoryData")
    rx.Observable<ResponseParent<ShoppingMallContentResponse>> getShoppingMallCategoryData(@Body ResquestParent requestParent);

    /**
     * 查询领券中心数据
     * @param requestParent
     * @return
     */
    @POST("api/n/getCouponCenterDataList")
    rx.Observable<ResponseParent<GetContentCouponResponse>> getCouponCenterDataList(@Body ResquestParent requestParent);


    //查询订单支付方式
    @POST("api/y/getPayType")
    rx.Observable<ResponseParent<List<PayTypeModel>>> getPayType(@Body ResquestParent requestParent);

    /**
     * 查询分组条件  商铺
     * @param resquestParent
     * @return
     */
    @POST("api/n/getShopProductScreeningConditions")
    rx.Observable<ResponseParent<MechatSearchResponse>> getShopProductScreeningConditions(@Body ResquestParent resquestParent);

    /**
     * 购买SVIP页面
     *
     * @return
     */
    @POST("api/y/getPurchaseSvipPage")
    rx.Observable<ResponseParent<GetPurchaseSvipPageResponse>> getPurchaseSvipPage(@Body ResquestParent requestParent);

    /**
     * 查询会员注销条件
     *
     * @param requestParent
     * @return
     */
    @POST("api/y/getMemberCancellationCondition")
    rx.Observable<ResponseParent<CancellUserResponse>> getMemberCancellationCondition(@Body ResquestParent requestParent);

    /**
     * 提交会员注销申请
     *
     * @param requestParent
     * @return
     */
    @POST("api/y/updateMemberCancellation")
    rx.Observable<ResponseParent<CancellationResponse>> updateMemberCancellation(@Body ResquestParent requestParent);
    /**
     * 注销-银行信息查询
     *
     * @param requestParent
     * @return
     */
    @POST("api/n/getBankBranch")
    rx.Observable<ResponseParent<List<BankBranchItemResponse>>> getBankBranch(@Body ResquestParent requestParent);


    /**
     * 查询活动分区优惠券
     *
     * @param resquestParent
     * @return
     */
    @POST("api/n/getActivityAreaCoupons")
    rx.Observable<ResponseParent<ActivityAreaCouponResponse>> getActivityAreaCoupons(@Body ResquestParent resquestParent);

    /**
     * 限时秒杀
     *
     * @param resquestParent
     * @return
     */
    @POST("api/n/getTopSecKillProductList")
    rx.Observable<ResponseParent<GetTopSecKillProductListResponse>> getTopSecKillProductList(@Body ResquestParent resquestParent);

    /**
     * 每日一省
     *
     * @param resquestParent
     * @return
     */
    @POST("api/n/getGoodEveryDayProductList")
    rx.Observable<ResponseParent<GetGoodEveryDayProductListResponse>> getGoodEveryDayProductList(@Body ResquestParent resquestParent);

    /**
     * 添加开售提醒
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/addRemindSale")
    rx.Observable<ResponseParent<String>> addRemindSale(@Body ResquestParent resquestParent);

    /**
     * 每日一省店铺列表
     *
     * @param resquestParent
     * @return
     */
    @POST("api/n/getGoodEveryDayShopList")
    rx.Observable<ResponseParent<GetGoodEveryDayShopListResponse>> getGoodEveryDayShopList(@Body ResquestParent resquestParent);

    /**
     * 删除开售提醒
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/deleteRemindSale")
    rx.Observable<ResponseParent<String>> deleteRemindSale(@Body ResquestParent resquestParent);

    /**
     * 领取券
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/addReceiveCoupon")
    rx.Observable<ResponseParent<ReceiveCouponResponse>> addReceiveCoupon(@Body ResquestParent resquestParent);

    /**
     * 查询可评价的订单明细
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/getCanCommentOrderDtl")
    rx.Observable<ResponseParent<AddCommentResponses>> getCanCommentOrderDtl(@Body ResquestParent resquestParent);

    //查询断码偏好尺码
    @POST("api/n/getCodeBreakingPreferenceSize")
    rx.Observable<ResponseParent<GetCodeBreakingPreferenceSizeResponse>> getCodeBreakingPreferenceSize(@Body ResquestParent resquestParent);

    /**
     * 修改密码
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/updatePassword")
    rx.Observable<ResponseParent<String>> updatePhonePassword(@Body ResquestParent resquestParent);

    /**
     * 获取重置密码的手机验证码
     *
     * @param reqeustParent
     * @return
     */
    @POST("api/n/getMobileVerificationCode4ResetPassword")
    rx.Observable<ResponseParent<String>> getVerificationCode(@Body ResquestParent reqeustParent);

    /**
     * 添加收货地址
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/addMemberAddress")
    rx.Observable<ResponseParent<String>> addMemberAddress(@Body ResquestParent resquestParent);


    //查询快递公司列表
    @POST("api/n/getExpressNames")
    rx.Observable<ResponseParent<List<IDAndNameResponse>>> getExpressNames(@Body ResquestParent resquestParent);

    /**
     * 微信绑定
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/bindingWeChat")
    rx.Observable<ResponseParent<Object>> bindingWeChat(@Body ResquestParent resquestParent);

    /**
     * 三方登录
     *
     * @return
     */
    @POST("api/n/thirdPartyLogin")
    rx.Observable<ResponseParent<LoginResponse>> thirdPartyLogin(@Body ResquestParent resquestParent);

    //获取首页弹窗广告
    @POST("api/n/getIndexPopupAds")
    rx.Observable<ResponseParent<GetIndexPopupAdsResponse>> getIndexPopupAds(@Body ResquestParent resquestParent);

    //获取平台规则信息
    @POST("api/n/platform/getInfomationRule")
    rx.Observable<ResponseParent<HtmlJsonResponse>> getInfomationRule(@Body ResquestParent resquestParent);

    /**
     * 绑定手机号
     */
    @POST("api/y/updateBindMobile")
    rx.Observable<ResponseParent<String>> updateBindMobile(@Body ResquestParent resquestParent);

    /**
     *
     注册获取短信验证码

     */
    @POST("api/n/getMobileVerificationCode4Register")
    rx.Observable<ResponseParent<String>> getMobileVerificationCode4Register(@Body ResquestParent resquestParent);
    /**
     *
     获取登录短信验证码
     */
    @POST("api/n/getMobileLoginCode")
    rx.Observable<ResponseParent<String>> getMobileLoginCode(@Body ResquestParent resquestParent);
    /**
     *
     注册
     */
    @POST("api/n/memberRegister")
    rx.Observable<ResponseParent<LoginResponse>> memberRegister(@Body ResquestParent resquestParent);

    /**
     * 修改个人信息
     */
    @POST("api/y/updateUserInfo")
    rx.Observable<ResponseParent<String>> updateUserInfo(@Body ResquestParent resquestParent);
    /**
     * 验证验证码
     */
    @POST("api/n/verificationSMSCode")
    rx.Observable<ResponseParent<String>> verificationSMSCode(@Body ResquestParent resquestParent);
    //提交意见反馈
    @POST("api/y/addMemberFeedback")
    rx.Observable<ResponseParent<String>> addMemberFeedback(@Body ResquestParent resquestParent);


    //获取短信验证码
    @POST("api/n/getVerificationCode")
    rx.Observable<ResponseParent<String>> getVerificationCode4Password(@Body ResquestParent requestParent);

    /**
     * 登录
     */
    @POST("api/n/login")
    rx.Observable<ResponseParent<LoginResponse>> login(@Body ResquestParent requestParent);

    /**
     * Shares LoginResponse with login, thirdPartyLogin and memberRegister, so one model must parse
     * the reply of all four sign-in routes. A field added for one route has to be tolerated by the
     * converter when the others leave it out. The body is the shared ResquestParent base type, so
     * the caller alone decides which credentials, such as a mobile number and a code from
     * getMobileLoginCode, are put into it.
     */
    @POST("api/n/mobileLogin")
    rx.Observable<ResponseParent<LoginResponse>> mobileLogin(@Body ResquestParent requestParent);


    //设置密码
    @POST("api/y/setPassword")
    rx.Observable<ResponseParent<String>> setPassword(@Body ResquestParent requestParent);


    //重置密码
    @POST("api/n/resetPassword")
    rx.Observable<ResponseParent<String>> resetPassword(@Body ResquestParent requestParent);


    /**
     * 查询收货地址列表
     *
     * @param requestParent
     * @return
     */
    @POST("api/y/getMemberAddressList")
    rx.Observable<ResponseParent<List<AddressResponse>>> getMemberAddressList(@Body ResquestParent requestParent);

    /**
     * Returns only a String payload, so after a deletion the caller has to refresh any address
     * list it shows by calling getMemberAddressList again. Nothing from the server reflects the
     * new list. Like every method here, nothing is sent until the returned Observable is
     * subscribed, and each further subscription repeats the delete request.
     */
    @POST("api/y/deleteMemberAddress")
    rx.Observable<ResponseParent<String>> deleteMemberAddress(@Body ResquestParent resquestParent);
    /**
     * Edits an existing address in place and, like addMemberAddress and updateDefaultAddress,
     * yields only a String payload. The updated record is not echoed back, so a screen holding an
     * AddressResponse from getMemberAddressList keeps showing stale data until it reloads or
     * patches its own copy.
     */
    @POST("api/y/updateMemberAddress")
    rx.Observable<ResponseParent<String>> updateMemberAddress(@Body ResquestParent resquestParent);
    //查询商品SKU信息
    @POST("api/n/getProductSkuInfo")
    rx.Observable<ResponseParent<SkuModel>> getProductSkuInfo(@Body ResquestParent requestParent);

    //添加购物车
    @POST("api/y/addShoppingCart")
    rx.Observable<ResponseParent<String>> addShoppingCart(@Body ResquestParent requestParent);
    //查询购物车
    @POST("api/y/getShoppingCart")
    rx.Observable<ResponseParent<ShoppingCarResponse>> getShoppingCart(@Body ResquestParent requestParent);


    /**
     * 订单提交
     *
     * @param requestParent
     * @return
     */
    @POST("api/y/submitOrderPayment20170811")
    rx.Observable<ResponseParent<OrderPaymentResponse>> submitOrderPayment(@Body ResquestParent requestParent);

    /**
     * 查询订单评价列表
     *
     * @param requestParent
     * @return
     */
    @POST("api/y/getOrderCommentList")
    rx.Observable<ResponseParent<MyCommentResponse>> getOrderCommentList(@Body ResquestParent requestParent);

    /**
     * 追评和评论
     *
     * @param requestParent
     * @return
     */
    @POST("api/y/getAppendCommentProduct")
    rx.Observable<ResponseParent<AppendCommentResponse>> getAppendCommentProduct(@Body ResquestParent requestParent);
    /**
     * Submits a new comment and parses the reply into AddCommentResponse. This is a different
     * model from AddCommentResponses, which getCanCommentOrderDtl returns when listing the order
     * lines that can be reviewed. Editing an existing review goes through updateOrderComment
     * instead. The two class names differ only by a trailing s, so check the import when changing
     * either type.
     */
    @POST("api/y/addMemberComment")
    rx.Observable<ResponseParent<AddCommentResponse>> addMemberComment(@Body ResquestParent requestParent);

    /**
     * 查询会员消息
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/getAppMemberMessage")
    rx.Observable<ResponseParent<MessageResponse>> getAppMemberMessage(@Body ResquestParent resquestParent);

    // 按类型删除消息
    @POST("api/y/deleteAppMessageByType")
    rx.Observable<ResponseParent<String>> deleteAppMessageByType(@Body ResquestParent resquestParent);


    /**
     * 订单列表查询
     *
     * @return
     */
    @POST("api/y/getOrderDtlList20180611")
    rx.Observable<ResponseParent<MyOrderListNewModel>> getOrderDtlList(@Body ResquestParent requestParent);


    /**
     * 订单详情
     *
     * @return
     */
    @POST("api/y/getOrderDtlInfoList20170720")
    rx.Observable<ResponseParent<List<OrderDtlInfoListResponse>>> getOrderDtlInfoList(@Body ResquestParent requestParent);


    // 物流详情
    @POST("api/y/getExpressInfoBySubOrderId")
    rx.Observable<ResponseParent<ExpressInfoBySubOrderIdResponose>> getExpressInfoBySubOrderId(@Body ResquestParent requestParent);

    /**
     * 查看最新版本
     *
     * @param requestParent
     * @return
     */
    @POST("api/n/getAppNewVersion20170823")
    rx.Observable<ResponseParent<VersionResponse>> getAppNewVersion20170823(@Body ResquestParent requestParent);


    //查询用户订单数量
    @POST("api/y/getUserOrderCount")
    rx.Observable<ResponseParent<UserOrderCountResponse>> getUserOrderCount(@Body ResquestParent requestParent);


    /**
     * 获取回复列表
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/getInterventionDetailMessageList")
    rx.Observable<ResponseParent<GetInterventionLiuYanListResponse>> getInterventionDetailMessageList(@Body ResquestParent resquestParent);

    /**
     * 留言回复
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/updateInterventionOrder")
    rx.Observable<ResponseParent<String>> updateInterventionOrder(@Body ResquestParent resquestParent);

    /**
     * 请求订单列表
     *
     * @return
     */
    @POST("api/y/getInterventionOrderList")
    rx.Observable<ResponseParent<GetInterventionOrderListResponse>> getInterventionOrderList(@Body ResquestParent resquestParent);

    /**
     * 订单留言
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/addInterventionOrder")
    rx.Observable<ResponseParent<String>> addInterventionOrder(@Body ResquestParent resquestParent);

    /**
     * 获取资讯下载地址
     *
     * @param resquestParent
     * @return
     */
    @POST("api/n/downLoadInformationWordUrl")
    rx.Observable<ResponseParent<DownLoadInformationWorkUrlResponse>> downLoadInformationWordUrl(@Body ResquestParent resquestParent);


    /**
     * 获取省/市/区名称列表
     *
     * @param resquestParent
     * @return
     */
    @POST("api/n/getAreaByParentId")
    rx.Observable<ResponseParent<List<RegionInfo>>> getAreaByParentId2(@Body ResquestParent resquestParent);

    /**
     * 设置默认地址
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/updateDefaultAddress")
    rx.Observable<ResponseParent<String>> updateDefaultAddress(@Body ResquestParent resquestParent);

    /**
     * 个人中心
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/getUserInfo")
    rx.Observable<ResponseParent<UserInfoResponse>> getUserInfo(@Body ResquestParent resquestParent);


    /**
     * 查询退款信息
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/getRefundInfo")
    rx.Observable<ResponseParent<RefundInfoResponse>> getRefundInfo(@Body ResquestParent resquestParent);

    /**
     * 查询数据字典
     *
     * @param resquestParent
     * @return
     */
    @POST("api/n/getDataDic")
    rx.Observable<ResponseParent<List<DataDicResponse>>> getDataDic(@Body ResquestParent resquestParent);

    /**
     * 删除订单
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/deleteOrderById")
    rx.Observable<ResponseParent<String>> deleteOrderById(@Body ResquestParent resquestParent);

    /**
     * 提醒发货
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/addRemindDelivery")
    rx.Observable<ResponseParent<Boolean>> addRemindDelivery(@Body ResquestParent resquestParent);

    /**
     * 修改订单评价
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/updateOrderComment")
    rx.Observable<ResponseParent<String>> updateOrderComment(@Body ResquestParent resquestParent);
    /**
     * 保证金
     */
    @POST("api/y/getSubDepositOrderList")
    rx.Observable<ResponseParent<List<DepositOrderListResponse>>> getSubDepositOrderList(@Body ResquestParent resquestParent);


    /**
     * 保证金提交订单
     */
    @POST("api/y/submitDepositOrderPayment")
    rx.Observable<ResponseParent<OrderPaymentResponse>> submitDepositOrderPayment(@Body ResquestParent resquestParent);

    /**
     * 保证金金额
     */
    @POST("api/y/getPayDepositOrderInfo")
    rx.Observable<ResponseParent<DepositResponse>> getPayDepositOrderInfo(@Body ResquestParent resquestParent);


    /**
     * 保证金补款
     */
    @POST("api/y/updateSubDepositOrder")
    rx.Observable<ResponseParent<String>> updateSubDepositOrder(@Body ResquestParent resquestParent);


    /**
     * 退货退款详情
     */
    @POST("api/y/getRefundDetailLog")
    rx.Observable<ResponseParent<RefundDetailResponse>> getRefundDetailLog(@Body ResquestParent resquestParent);

    /**
     * 点击确定收货的接口
     */
    @POST("api/y/confirmReceiptOrderById")
    rx.Observable<ResponseParent<String>> confirmReceiptOrderById(@Body ResquestParent resquestParent);


    /**
     * 请求侧栏数据
     */
    @POST("api/n/getFourCategories")
    rx.Observable<ResponseParent<List<CatalogResponse>>> getFourCategories(@Body ResquestParent resquestParent);
    /**
     * 查询二级分组数据
     */
    @POST("api/y/getCatalogList")
    rx.Observable<ResponseParent<List<CatalogLResponse>>> getCatalogList(@Body ResquestParent resquestParent);

    /**
     * 搜藏品牌
     */
    @POST("api/y/getMemberAttentions")
    rx.Observable<ResponseParent<MemberAttentionResponse>> getMemberAttentions(@Body ResquestParent resquestParent);
    /**
     * Pairs with getMemberAttentions, which reads the attention list, while this call changes it
     * and returns an UpdateMemberAttentionResponse. editMemberAttention further down posts to a
     * different path and returns its own EditMemberAttentionResponse type. The two calls are
     * separate endpoints and cannot be swapped for one another.
     */
    @POST("api/y/updateMemberAttention")
    rx.Observable<ResponseParent<UpdateMemberAttentionResponse>> updateMemberAttention(@Body ResquestParent resquestParent);
    /**
     * 保存会员地区信息
     */
    @POST("api/y/saveMemberAreaInfo")
    rx.Observable<ResponseParent<String>> addArea(@Body ResquestParent resquestParent);
    /**
     * 首页轮播图
     */
    @POST("api/n/getAdInfoList")
    rx.Observable<ResponseParent<List<BundlePictureResponse>>> getAdInfoList(@Body ResquestParent requestParent);

    /**
     * 顶上分类
     */
    @POST("api/n/getProductCategoryManage")
    rx.Observable<ResponseParent<List<GetProductCategoryManageListResponse>>> getProductCategoryManageList(@Body ResquestParent requestParent);
    /**
     * 查询装修页面信息
     */
    @POST("api/n/getDecorateInfoPage")
    rx.Observable<ResponseParent<HomeDecorateInfoResponse>> getDecorateInfoPage(@Body ResquestParent requestParent);
    /**
     * 查询新人爆款活动列表
     */
    @POST("api/n/getSingleNewExplosionActivityList")
    rx.Observable<ResponseParent<List<SingleNewExplosionResponse>>> getSingleNewExplosionActivityList(@Body ResquestParent requestParent);

    /**
     * 查询发布者信息
     */
    @POST("api/y/getReleaseMemberInfo")
    rx.Observable<ResponseParent<GetReleaseMemberInfoResponses>> getReleaseMemberInfo(@Body ResquestParent requestParent);
    //话题标签提交更新接口
    @POST("api/y/updateSourceNicheSupportQuantity")
    rx.Observable<ResponseParent<String>> updateSourceNicheSupportQuantity(@Body ResquestParent requestParent);
    //上传图片
    @POST("api/y/uploadPic")
    rx.Observable<ResponseParent<String>> uploadPic(@Body ResquestParent requestParent);
    //随机热搜词
    @POST("api/n/randomHotSearchWord")
    rx.Observable<ResponseParent<List<RandomHotSearchWordResponse>>> randomHotSearchWord(@Body ResquestParent requestParent);
    //添加搜索词
    @POST("api/n/addHotSearchWord")
    rx.Observable<ResponseParent<String>> addHotSearchWord(@Body ResquestParent requestParent);

    //修改客服问题
    @POST("api/y/updateCustomerService")
    rx.Observable<ResponseParent<List<AddCustomSerResponse>>> updateCustomerService(@Body ResquestParent requestParent);
    //提交客服问题
    @POST("api/y/addCustomerService")
    rx.Observable<ResponseParent<List<AddCustomSerResponse>>> addCustomerService(@Body ResquestParent requestParent);
    //查询历史客户问题记录
    @POST("api/y/getCustomerServiceList")
    rx.Observable<ResponseParent<List<FirstChild<CustomServer>>>> getCustomerServiceList(@Body ResquestParent requestParent);
    //查询会员关系
    @POST("api/y/getMemberRelation")
    rx.Observable<ResponseParent<GetMemberRelationResponse>> getMemberRelation(@Body ResquestParent requestParent);

    //查询首页分类
    @POST("api/n/getHomeCategory")
    rx.Observable<ResponseParent<HomeDataResponse>> getHomeCategory(@Body ResquestParent requestParent);

    /**
     *SVIP订单提交
     */
    @POST("api/y/submitSvipOrderPayment")
    rx.Observable<ResponseParent<OrderPaymentResponse>> submitSvipOrderPayment(@Body ResquestParent requestParent);

    /**
     * One of five payment submissions that all parse into OrderPaymentResponse. The others are
     * submitOrderPayment, submitSvipOrderPayment, submitDepositOrderPayment and
     * submitDepositAfterPayment. Sharing the model lets one payment flow handle every reply. It
     * also means a change to OrderPaymentResponse affects all five endpoints at once.
     * Re-subscribing to the same Observable sends the submission again.
     */
    @POST("api/y/submitAfterPayment")
    rx.Observable<ResponseParent<OrderPaymentResponse>> submitAfterPayment(@Body ResquestParent requestParent);

    /**
     * 获取启动页
     */
    @POST("api/n/getSystemBootPage")
    rx.Observable<ResponseParent<SystemBootPagesResponse>> getSystemBootPage(@Body ResquestParent requestParent);

    //商城品牌秒杀时间tab
    @POST("api/n/getNewSeckillTimeTab")
    rx.Observable<ResponseParent<SeckillTimeTabMode>> getNewSeckillTimeTab(@Body ResquestParent requestParent);
    //店铺商品列表
    @POST("api/n/getShopProductList")
    rx.Observable<ResponseParent<ShopProductResponse>> getShopProductList(@Body ResquestParent requestParent);
    //查看贴子列表接口
    @POST("api/n/getMchtShopDynamic")
    rx.Observable<ResponseParent<GetMchtShopDynamicResponse>> getMchtShopDynamic(@Body ResquestParent requestParent);
    //屏蔽动态
    @POST("api/y/updateShieldingDynamics")
    rx.Observable<ResponseParent<UpdateMchtShieldingDynamicsResponse>> updateShieldingDynamics(@Body ResquestParent requestParent);
    //屏蔽商家动态
    @POST("api/y/updateMchtShieldingDynamics")
    rx.Observable<ResponseParent<UpdateMchtShieldingDynamicsResponse>> updateMchtShieldingDynamics(@Body ResquestParent requestParent);
    //点赞
    @POST("api/y/addMemberDynamicFabulous")
    rx.Observable<ResponseParent<AddMemberDynamicFabulousResponse>> addMemberDynamicFabulous(@Body ResquestParent requestParent);
    //转发接口
    @POST("api/y/addMemberDynamicForward")
    rx.Observable<ResponseParent<AddMemberDynamicForwardResponse>> getAddMemberDynamic(@Body ResquestParent requestParent);

    /**
     * Posts the ResquestParent body and gets back only a String payload. With no typed result,
     * success or failure can be read only from the ResponseParent wrapper or from the Observable's
     * error path. A non-2xx HTTP status arrives at onError rather than onNext.
     */
    @POST("api/y/addJgRelation")
    rx.Observable<ResponseParent<String>> addJgRelation(@Body ResquestParent requestParent);

    /**
     * Like addJgRelation above, this sends a body and reads back a plain String payload, so
     * callers usually care only whether the call succeeded. Each subscription triggers a fresh
     * POST, so a retry operator placed on this Observable repeats the write on the server.
     */
    @POST("api/y/addProcessMsg")
    rx.Observable<ResponseParent<String>> addProcessMsg(@Body ResquestParent requestParent);
    //品牌故事
    @POST("api/n/getshopStoryDetail")
    rx.Observable<ResponseParent<ShopStoryResponse>> getshopStoryDetail(@Body ResquestParent requestParent);

    /**
     * Parses its reply into IntegralMallResponse, not into the IntegralMallResponseModel that
     * getSingleIntegralMallActivityList returns. The two types have near-identical names but
     * belong to different endpoints. Moving data between the two screens that use them needs
     * explicit mapping, not a cast.
     */
    @POST("api/n/getSingleProductActivityCustomsByProductTypeId")
    rx.Observable<ResponseParent<IntegralMallResponse>> getSingleProductActivityCustomsByProductTypeId(@Body ResquestParent requestParent);

    //查询是否关注好友
    @POST("api/y/hasFocusOnFriends")
    rx.Observable<ResponseParent<HasFocusOnFriendsResponse>> hasFocusOnFriends(@Body ResquestParent requestParent);
    //添加GDT日志
    @POST("api/n/addGdtLog")
    rx.Observable<ResponseParent<String>> addGdtLog(@Body ResquestParent requestParent);
    //查询积分商城活动列表
    @POST("api/n/getSingleIntegralMallActivityList")
    rx.Observable<ResponseParent<IntegralMallResponseModel>> getSingleIntegralMallActivityList(@Body ResquestParent requestParent);
    //查询商城商品列表数据
    @POST("api/n/getShoppingMallProductListData")
    rx.Observable<ResponseParent<ShoppingMallDataResponse>> getShoppingMallProductListData(@Body ResquestParent requestParent);


    /**
     * 查询广告活动列表
     * @param requestParent
     * @return
     */
    @POST("api/n/getAdInfoActivityList")
    rx.Observable<ResponseParent<XgselfproductAdinfoResponse>> getAdInfoActivityList(@Body ResquestParent requestParent);

    /**
     * 查询所有分类下广告
     * @param requestParent
     * @return
     */
    @POST("api/n/getAdByproductTypeId")
    rx.Observable<ResponseParent<AdByproductTypeIdResponse>> getAdByproductTypeId(@Body ResquestParent requestParent);
    /**
     * Sits under the api/n prefix and returns a String payload. The Observable is cold, so a
     * caller that builds it without subscribing sends nothing. A caller that subscribes twice, for
     * example through two screens sharing the same Observable, sends the data twice.
     */
    @POST("api/n/installUserInfo")
    rx.Observable<ResponseParent<String>> installUserInfo(@Body ResquestParent requestParent);

    /**
     * 退货修改快递信息
     * @param requestParent
     * @return
     */
    @POST("api/y/addReturnInformation")
    rx.Observable<ResponseParent<String>> addReturnInformation(@Body ResquestParent requestParent);
    /**
     * 加载广告数据
     * @param requestParent
     * @return
     */
    @POST("api/n/getAdInfos")
    rx.Observable<ResponseParent<AdInfosResponse>> getAdInfos(@Body ResquestParent requestParent);



    //查询品牌团顶部分类
    @POST("api/n/getBrandGroupCategoryTop")
    rx.Observable<ResponseParent<List<MainCategoryId>>> getBrandGroupCategoryTop(@Body ResquestParent requestParent);
    //获取每日一省是否领取红包
    @POST("api/n/getIsReceivedRed")
    rx.Observable<ResponseParent<IsReceivedRedResponse>> getIsReceivedRed(@Body ResquestParent requestParent);


    /**
     * 更改用户信息，主要是头像
     * @param requestParent
     * @return
     */
    @POST("api/y/uploadUserPic")
    rx.Observable<ResponseParent<PictureModel>> uploadUserPic(@Body ResquestParent requestParent);

    //获取微涛客信息
    @POST("api/n/getWeiTaoAdInfo")
    rx.Observable<ResponseParent<GetWeiTaoAdInfoResponse>> getWeiTaoAdInfo(@Body ResquestParent requestParent);

    /**
     * 查询品牌团分类广告
     * @param requestParent
     * @return
     */
    @POST("api/n/getBrandGroupCategoryAds")
    rx.Observable<ResponseParent<NewBrandGroupResponse>> getBrandGroupCategoryAds(@Body ResquestParent requestParent);
    /**
     * 浮动小窗接口
     * @param requestParent
     * @return
     */
    @POST("api/n/getFloatingWindowAd")
    rx.Observable<ResponseParent<GetFloatingWindowAdResponse>> getFloatingWindowAd(@Body ResquestParent requestParent);

    /**
     * 按领取开始时间查询优惠券
     * @param requestParent
     * @return
     */
    @POST("api/n/getCouponListByRecBeginDate")
    rx.Observable<ResponseParent<GetCouponListByRecBeginDateResponse>> getCouponListByRecBeginDate(@Body ResquestParent requestParent);

    /**
     * Returns the GetSingleProductResponse model. A separate call, getSingleProductTopInfo at the
     * end of this interface, fetches GetSingleProductTopInfoResponse with its own request. The two
     * requests are independent, so a screen that needs both has to subscribe to each and combine
     * the results itself.
     */
    @POST("api/n/getSingleProduct")
    rx.Observable<ResponseParent<GetSingleProductResponse>> getSingleProduct(@Body ResquestParent requestParent);

    /**
     * Fetches recommendations into RecommendToYouResponse. Other recommendation feeds here use
     * different paths and models: findHotRecommendProduct returns FindHotRecommendProductResponse
     * and getSvipProductRecommendList returns GetSvipProductRecommendListResponse. None of them
     * share a response type, so adapters built for one cannot take another's data unchanged.
     */
    @POST("api/n/getRecommendProductList")
    rx.Observable<ResponseParent<RecommendToYouResponse>> getRecommendProductList(@Body ResquestParent requestParent);

    /**
     * 判断用户是否收藏  商户
     * @param requestParent
     * @return
     */
    @POST("api/y/hasCollectionMcht")
    rx.Observable<ResponseParent<HasCollectionMchtResponse>> hasCollectionMcht(@Body ResquestParent requestParent);
    /**
     * 查询搜索关键字接口
     * @param requestParent
     * @return
     */
    @POST("api/n/getHotSearchWord")
    rx.Observable<ResponseParent<HotSearchWordResponse>> getHotSearchWord(@Body ResquestParent requestParent);
    //查询商品详情页面展示的券
    @POST("api/n/getProductRelativeCouponInfo")
    rx.Observable<ResponseParent<GetProductRelativeCouponInfoResponse>>  getProductRelativeCouponInfo(@Body ResquestParent requestParent);
    /**
     * Reads the share data for an activity-area module. giveIntegralByShareActivityArea below is a
     * separate POST, and this call performs no reward of its own. A caller that wants both the
     * share content and the integral grant must issue the two requests, in whatever order its flow
     * requires.
     */
    @POST("api/n/getShareInfoByActivityAreaModuleId")
    rx.Observable<ResponseParent<GetShareInfoByActivityAreaModuleIdResponse>>  getShareInfoByActivityAreaModuleId(@Body ResquestParent requestParent);
    /**
     * Returns a GiveIntegralByShareActivityAreaResponse for a share of an activity area. It is a
     * separate request from getShareInfoByActivityAreaModuleId above, and nothing in this
     * interface links the two calls or enforces an order between them.
     */
    @POST("api/n/giveIntegralByShareActivityArea")
    rx.Observable<ResponseParent<GiveIntegralByShareActivityAreaResponse>>  giveIntegralByShareActivityArea(@Body ResquestParent requestParent);

    /**
     * 邀请好友页面
     * @param requestParent
     * @return
     */
    @POST("api/y/getInvitationFriendPage")
    rx.Observable<ResponseParent<GetQRCodeResponse>> getInvitationFriendPage(@Body ResquestParent requestParent);

    /**
     * 保存落地页
     * @param requestParent
     * @return
     */
    @POST("api/n/landingPage/saveLandingPage")
    rx.Observable<ResponseParent<String>> saveLandingPage(@Body ResquestParent requestParent);
    /**
     * 修改会员邀请码
     * @param requestParent
     * @return
     */
    @POST("api/y/updateMemberInvitationCode")
    rx.Observable<ResponseParent<UpdateMemberInvitationCodeResponse>> updateMemberInvitationCode(@Body ResquestParent requestParent);

    /**
     * 圈子
     * @param requestParent
     * @return
     */
    @POST("api/n/getCircleList")
    rx.Observable<ResponseParent<GetCircleListResponse>> getCircleList(@Body ResquestParent requestParent);
    /**
     * 查询品牌商品列表
     * @param requestParent
     * @return
     */
    @POST("api/n/getBrandGroupProductList")
    rx.Observable<ResponseParent<BrandGroupProductListResponse>> getBrandGroupProductList(@Body ResquestParent requestParent);

    /**
     * 查询用户浏览记录
     * @param requestParent
     * @return
     */
    @POST("api/y/getMemberFootprintList")
    rx.Observable<ResponseParent<List<FootprintResponst>>> getMemberFootprintList(@Body ResquestParent requestParent);


    /**
     * 添加浏览记录
     * @param requestParent
     * @return
     */
    @POST("api/y/addMemberFootprint")
    rx.Observable<ResponseParent<String>> addMemberFootprint(@Body ResquestParent requestParent);
    //供应商查询
    @POST("api/n/getMchtShopInfo")
    rx.Observable<ResponseParent<MchtShopInfoResponse>>  getMchtShopInfo(@Body ResquestParent requestParent);

    /**
     *云客服数据
     */
    @POST("api/y/getSobotInfo")
    rx.Observable<ResponseParent<SobotinfoResponse>> getSobotinfo(@Body ResquestParent requestParent);


    /**
     * 删除浏览记录
     * @param requestParent
     * @return
     */
    @POST("api/y/deleteMemberFootprint")
    rx.Observable<ResponseParent<String>> deleteMemberFootprint(@Body ResquestParent requestParent);
    //查询待发布动态列表
    @POST("api/y/getMemberDynamicList")
    rx.Observable<ResponseParent<GetMemberDynamicListResponse>>  getMemberDynamicList(@Body ResquestParent requestParent);
    //查询待发布动态详情
    @POST("api/y/getMemberDynamicDtl")
    rx.Observable<ResponseParent<GetMemberDynamicDtlResponse>>  getMemberDynamicDtl(@Body ResquestParent requestParent);
    //查询已发布动态列表
    @POST("api/n/getReleaseDynamicsList")
    rx.Observable<ResponseParent<GetReleaseDynamicListResponse>>  getReleaseDynamicsList(@Body ResquestParent requestParent);
    //删除未发布的动态
    @POST("api/y/updateMemberDynamic")
    rx.Observable<ResponseParent<String>>  updateMemberDynamic(@Body ResquestParent requestParent);
    //发布动态内容
    @POST("api/y/addReleaseDynamics")
    rx.Observable<ResponseParent<String>>  addReleaseDynamics(@Body ResquestParent requestParent);
    //点击查询帖子详情
    @POST("api/n/getReleaseDynamics")
    rx.Observable<ResponseParent<GetReleaseDynamicsResponse>>  getReleaseDynamics(@Body ResquestParent requestParent);
    //给予商家投诉
    @POST("api/y/addComplaint")
    rx.Observable<ResponseParent<String>>  addComplaint(@Body ResquestParent requestParent);
    //查询投诉情况列表
    @POST("api/y/getComplaintList")
    rx.Observable<ResponseParent<ComplainResponse>>  getComplaintList(@Body ResquestParent requestParent);
    //查询动态评论列表
    @POST("api/n/getReleaseDynamicsCommentList")
    rx.Observable<ResponseParent<GetReleaseDynamicsCommentListResponse>>  getReleaseDynamicsCommentList(@Body ResquestParent requestParent);
    //点赞或点踩
    @POST("api/y/editMemberDynamicLike")
    rx.Observable<ResponseParent<EditMemberDynamicLikeResponse>>  addMemberDynamicFabulousAndNaughty(@Body ResquestParent requestParent);
    //提交留言
    @POST("api/y/addReleaseDynamicsComment")
    rx.Observable<ResponseParent<AddReleaseDynamicsCommentResponse>>  addReleaseDynamicsComment(@Body ResquestParent requestParent);
    //编辑关注
    @POST("api/y/editMemberAttention")
    rx.Observable<ResponseParent<EditMemberAttentionResponse>>  editMemberAttention(@Body ResquestParent requestParent);
    //查询会员优惠券数量
    @POST("api/y/getMemberCouponCounts")
    rx.Observable<ResponseParent<MemberCouponCoutResponse>> getMemberCouponCounts(@Body ResquestParent requestParent);

    /**
     * Parses the reply into GetThirdPartyProductBaseInfoResponse. This model is separate from
     * GetSingleProductResponse and from the product detail types above, so screens that show both
     * kinds of product need distinct bindings for each response model.
     */
    @POST("api/n/getThirdPartyProductBaseInfo")
    rx.Observable<ResponseParent<GetThirdPartyProductBaseInfoResponse>> getThirdPartyProductBaseInfo(@Body ResquestParent requestParent);

    /**
     * Has the same last path segment and the same GetReleaseDynamicListResponse type as
     * getReleaseDynamicsList, but posts under api/y instead of api/n. The two are separate
     * endpoints that happen to share one parsing model. The Java name differs from the path, so
     * search by the path string when tracing this call.
     */
    @POST("api/y/getReleaseDynamicsList")
    rx.Observable<ResponseParent<GetReleaseDynamicListResponse>> getReleaseMemberList(@Body ResquestParent requestParent);

    /**
     * Parses into HomeDataResponse, the same model getHomeCategory returns, so one set of
     * decoration-rendering code can take either reply. A change to HomeDataResponse must keep
     * working for both endpoints' payloads.
     */
    @POST("api/n/getCustomAdPageDecorateInfo")
    rx.Observable<ResponseParent<HomeDataResponse>> getCustomAdPageDecorateInfo(@Body ResquestParent requestParent);


    /**
     * Returns a PictureModel, the same model that uploadUserPic returns, so image-handling code
     * can treat both replies alike. The body is the shared ResquestParent type, and the caller
     * fills in whatever identifies the product whose code image is wanted.
     */
    @POST("api/n/getProductXcxQrcode")
    rx.Observable<ResponseParent<PictureModel>> getProductXcxQrcode(@Body ResquestParent requestParent);


    /**
     * 会员续费进度记录
     */
    @POST("api/y/getMemberRenewalProgressLog")
    rx.Observable<ResponseParent<MemberRenewalProgressLogResponse>> getMemberRenewalProgressLog(@Body ResquestParent requestParent);

    /**
     * Gets back only a String payload. Any numeric use of the amount requires the caller to parse
     * that string, and a parse failure surfaces in the caller's own code rather than in Retrofit's
     * converter.
     */
    @POST("api/y/getCustomerServiceAmount")
    rx.Observable<ResponseParent<String>> getCustomerServiceAmount(@Body ResquestParent requestParent);

    /**
     * 新人秒杀时间列表
     *
     * @param requestParent
     * @return
     */
    @POST("api/n/getNewUserSeckillTimeList")
    rx.Observable<ResponseParent<List<SingleNewEnjoyActivityListResponse>>> getNewUserSeckillTimeList(@Body ResquestParent requestParent);

    /**
     * 新人专享活动内容
     *
     * @param requestParent
     * @return
     */
    @POST("api/n/getSingleNewEnjoyActivityContent")
    rx.Observable<ResponseParent<NewUserSecondkillModel>> getSingleNewEnjoyActivityContent(@Body ResquestParent requestParent);

    /**
     * 获取商城热门推荐商品
     *
     * @param requestParent
     * @return
     */
    @POST("api/n/findHotRecommendProduct")
    rx.Observable<ResponseParent<FindHotRecommendProductResponse>> findHotRecommendProduct(@Body ResquestParent requestParent);



    //查询用户第一次领取的用户券
    @POST("api/y/addCouponAndView20170731")
    rx.Observable<ResponseParent<List<NewUserCoupon>>> addCouponAndView20170731(@Body ResquestParent requestParent);

    /**
     * 积分明细列表
     * @param requestParent
     * @return
     */
    @POST("api/y/getIntegralDtlList")
    rx.Observable<ResponseParent<MyIntegralResponse>> getIntegralDtlList(@Body ResquestParent requestParent);

    /**
     * 新人专享活动列表
     * @param requestParent
     * @return
     */
    @POST("api/n/getSingleNewEnjoyActivityList")
    rx.Observable<ResponseParent<SingleNewEnjoyResponse>> getSingleNewEnjoyActivityList(@Body ResquestParent requestParent);

    /**
     * 接口名：获取客服联系方式
     * @param requestParent
     * @return
     */
    @POST("api/y/getCustomerServiceInfo")
    rx.Observable<ResponseParent<CustomerServiceResponse>> getCustomerServiceInfo(@Body ResquestParent requestParent);

    /**
     * 预热模板选择
     * @param requestParent
     * @return
     */
    @POST("api/n/getActivityTrailerList")
    rx.Observable<ResponseParent<PreheatListResponse>> getActivityTrailerList(@Body ResquestParent requestParent);
    /**
     * 查询今日优选活动列表（会场）
     * @param requestParent
     * @return
     */
    @POST("api/n/getTodayPreferentialActivityList20180822")
    rx.Observable<ResponseParent<ActivityCustomResponse>> getTodayPreferentialActivityList(@Body ResquestParent requestParent);

    /**
     * 查询今日优选活动列表（8个分类）
     * @param requestParent
     * @return
     */
    @POST("api/n/findTodayPreferentialActivity")
    rx.Observable<ResponseParent<List<CustomListResponse>>> getTodayPreferentialCategory(@Body ResquestParent requestParent);

    /**
     * Loads a product's comments into CommentListResponse. The member's own comment list comes
     * from getOrderCommentList as MyCommentResponse instead. The two lists use different models
     * even though both hold comments, so view code written for one does not bind the other.
     */
    @POST("api/n/getUserProductAllComment")
    rx.Observable<ResponseParent<CommentListResponse>> getUserProductAllComment(@Body ResquestParent requestParent);

    //微淘顶部分类
    @POST("api/n/getWeiTaoTopCategory")
    rx.Observable<ResponseParent<WeiTaoTopCategoryResponse>> getWeiTaoTopCategory(@Body ResquestParent requestParent);

    /**
     * 查询商品分类广告
     *
     * @param requestParent
     * @return
     */
    @POST("api/n/getProductCategoryAdManage")
    rx.Observable<ResponseParent<GetProductCategoryAdManageResponse>> getProductCategoryAdManage(@Body ResquestParent requestParent);

    /**
     * 查询开售提醒记录
     * @param requestParent
     * @return
     */
    @POST("api/y/getRemindSaleRecordList")
    rx.Observable<ResponseParent<RemindSaleListR>> getRemindSaleRecordList(@Body ResquestParent requestParent);

    /**
     * 支持分享接口
     * @param requestParent
     * @return
     */
    @POST("api/y/shareReleaseDynamics")
    rx.Observable<ResponseParent<ShareReleaseDynamicsResponse>> shareReleaseDynamics(@Body ResquestParent requestParent);

    /**
     * 支持分享接口
     * @param requestParent
     * @return
     */
    @POST("api/y/shareReleaseDynamicsCount")
    rx.Observable<ResponseParent<ShareReleaseDynamicCountResponse>> shareReleaseDynamicsCount(@Body ResquestParent requestParent);


    //SVIP发放优惠券

    @POST("api/y/giveMemberCouponBySvip")
    rx.Observable<ResponseParent<String>> giveMemberCouponBySvip(@Body ResquestParent requestParent);

    //实名认证

    @POST("api/y/addRealNameAuthentication")
    rx.Observable<ResponseParent<AddRealNameAuthenticationResponse>> addRealNameAuthentication(@Body ResquestParent requestParent);

    /**
     * Parses into GetNovaPlanIndexResponse under the api/y prefix. Like the other methods here,
     * the request is built from the annotations when the method is first called and is sent once
     * per subscription.
     */
    @POST("api/y/getNovaPlanIndex")
    rx.Observable<ResponseParent<GetNovaPlanIndexResponse>> getNovaPlanIndex(@Body ResquestParent requestParent);


    //会员续费任务
    @POST("api/y/getMemberRenewalTaskProgress")
    rx.Observable<ResponseParent<MemberRenewalTaskProgressResponse>> getMemberRenewalTaskProgress(@Body ResquestParent memberBalanceDetailRequest);


    /**
     * 获取商城支付详情
     *
     * @param resquestParent
     * @return
     */
    @POST("api/y/gerPayOrderInfo")
    rx.Observable<ResponseParent<PayOrderInfoResponse>> getPayOrderInfo(@Body ResquestParent resquestParent);

    /**
     * 修改地址页面信息
     * @param resquestParent
     * @return
     */
    @POST("api/y/order/addressPageInfo")
    rx.Observable<ResponseParent<AddressPageinfoResponse>> getAddressPageInfo(@Body ResquestParent resquestParent);

    /**
     * 更改地址
     * @param resquestParent
     * @return
     */
    @POST("api/y/order/changeAddress")
    rx.Observable<ResponseParent<String>> changeAddress(@Body ResquestParent resquestParent);

    /**
     * 查找投诉的问题/类型
     * @param resquestParent
     * @return
     */
    @POST("api/n/liveBroadcast/findImpeachAction")
    rx.Observable<ResponseParent<List<ImpeachResponse>>> findImpeachAction(@Body ResquestParent resquestParent);

    /**
     * 直播-主播或场控列表
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/getLiveAnchorOrCardingList")
    rx.Observable<ResponseParent<List<GetLiveAnchorOrCardingResponse>>> getLiveAnchorOrCardingList(@Body ResquestParent resquestParent);


    /**
     * 保存直播录制模式
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/saveStreamMode")
    rx.Observable<ResponseParent<String>> saveStreamMode(@Body ResquestParent resquestParent);

    /**
     * 直播-初始化页面信息
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/getInitLivePageInfo")
    rx.Observable<ResponseParent<LivePageInfoResponse>> getInitLivePageInfo(@Body ResquestParent resquestParent);

    /**
     * 直播预告页面信息
     * @param resquestParent
     * @return
     */
    @POST("api/n/liveBroadcast/getNoticePageInfo")
    rx.Observable<ResponseParent<LivingNoticePageInfoResopnse>> expired(@Body ResquestParent resquestParent);

    /**
     * 获取预告详情
     * @param resquestParent
     * @return
     */
    @POST("api/n/liveBroadcast/getNoticeInfoDetail")
    rx.Observable<ResponseParent<LivingNoticeDetailInfoResopnse>> getNoticeInfoDetail(@Body ResquestParent resquestParent);

    /**
     * 同类视频列表
     * @param resquestParent
     * @return
     */
    @POST("api/n/video/typeRelative/list")
    rx.Observable<ResponseParent<List<VideoPlayDetailResponse>>> getVideoTypeRelativeList(@Body ResquestParent resquestParent);

    /**
     * 视频列表
     * @param resquestParent
     * @return
     */
    @POST("api/n/video/list")
    rx.Observable<ResponseParent<List<VideoPlayListResponse>>> getVideoList(@Body ResquestParent resquestParent);

    /**
     * 检查视频状态
     * @param resquestParent
     * @return
     */
    @POST("api/n/video/checkStatus")
    rx.Observable<ResponseParent<Boolean>> checkVideoStatus(@Body ResquestParent resquestParent);

    /**
     * 查询视频数据
     * @param resquestParent
     * @return
     */
    @POST("api/n/video/detail")
    rx.Observable<ResponseParent<VideoPlayDetailResponse>> statistical(@Body ResquestParent resquestParent);

    /**
     * 视频回复评论
     * @param resquestParent
     * @return
     */
    @POST("api/y/video/comment")
    rx.Observable<ResponseParent<VideoCommentModel>> comment(@Body ResquestParent resquestParent);

    /**
     * 淘宝商品搜索
     * @param resquestParent
     * @return
     */
    @POST("api/n/getTaoBaoProductSearchList")
    rx.Observable<ResponseParent<WeiTaoBaoProductListResponse>> getTaoBaoProductSearchList(@Body ResquestParent resquestParent);

    /**
     * 创建直播间
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/addScene")
    rx.Observable<ResponseParent<LivingAddSceneResponse>> liveBroadcast(@Body ResquestParent resquestParent);

    /**
     * 关注商家
     * @param resquestParent
     * @return
     */
    @POST("api/y/video/attentionMcht")
    rx.Observable<ResponseParent<String>> FootprintServicesAdd(@Body ResquestParent resquestParent);

    /**
     * 视频/直播点赞
     * @param resquestParent
     * @return
     */
    @POST("api/y/video/like")
    rx.Observable<ResponseParent<VideoAttaLikeResponse>> followPrivate(@Body ResquestParent resquestParent);

    /**
     * 评论点赞
     * @param resquestParent
     * @return
     */
    @POST("api/y/video/comment/like")
    rx.Observable<ResponseParent<VideoCommentLikeModel>> minimonster(@Body ResquestParent resquestParent);

    /**
     * 直播间商品信息列表
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/getLiveSceneProductInfoList")
    rx.Observable<ResponseParent<List<GetProductManagerListItemResponse>>> getLiveSceneProductInfoList(@Body ResquestParent resquestParent);

    /**
     * 直播间信息
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/getLiveScenePageInfo")
    rx.Observable<ResponseParent<LiveScenePageInfoResponse>> getLiveScenePageInfo(@Body ResquestParent resquestParent);


    /**
     * 小卡片搜索
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/getLiveSceneProductList")
    rx.Observable<ResponseParent<List<GetShopSmallCardItemResponse>>> getLiveSceneProductList(@Body ResquestParent resquestParent);


    /**
     * 更改顺序
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/modifySeqNo")
    rx.Observable<ResponseParent<String>> modifySeqNo(@Body ResquestParent resquestParent);

    /**
     * 直播数据
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/getLiveDataWarehouse")
    rx.Observable<ResponseParent<LiveDataWarehouseResponse>> getLiveDataWarehouse(@Body ResquestParent resquestParent);

    /**
     * 直播间商品编辑
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/editLiveSceneProduct")
    rx.Observable<ResponseParent<EditLiveSceneProductResponse>> editLiveSceneProduct(@Body ResquestParent resquestParent);

    /**
     * 放弃直播
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/giveUpLive")
    rx.Observable<ResponseParent<String>> giveUpLive(@Body ResquestParent resquestParent);

    /**
     * 禁言
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/setIsForbiddenWords")
    rx.Observable<ResponseParent<Boolean>> setIsForbiddenWords(@Body ResquestParent resquestParent);

    /**
     * 是否显示小卡片
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/isShowSmallCard")
    rx.Observable<ResponseParent<String>> isShowSmallCard(@Body ResquestParent resquestParent);

    /**
     * 关闭直播
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/closeLive")
    rx.Observable<ResponseParent<String>> closeLive(@Body ResquestParent resquestParent);

    /**
     * 设置关注提醒
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/setAttentionReminder")
    rx.Observable<ResponseParent<String>> setAttentionReminder(@Body ResquestParent resquestParent);

    /**
     * 设置提醒秒数
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/setReminderSeconds")
    rx.Observable<ResponseParent<String>> setReminderSeconds(@Body ResquestParent resquestParent);


    /**
     * 获取提醒设置页面信息
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/getReminderSecondsPageInfo")
    rx.Observable<ResponseParent<GetReminderSecondsPageInfoResponse>> getReminderSecondsPageInfo(@Body ResquestParent resquestParent);

    /**
     * 设置主播信息
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/setUpAnchorInfo")
    rx.Observable<ResponseParent<String>> setUpAnchorInfo(@Body ResquestParent resquestParent);

    /**
     * 清除订单
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/clearForder")
    rx.Observable<ResponseParent<String>> clearForder(@Body ResquestParent resquestParent);

    /**
     * 直播间详情
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveScene/info")
    rx.Observable<ResponseParent<LivingGetLiveSceneResponse>> info(@Body ResquestParent resquestParent);

    /**
     * 直播间-禁言-禁播
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveScene/muteStatus")
    rx.Observable<ResponseParent<MutestatuResponse>> getMutestatu(@Body ResquestParent resquestParent);

    /**
     * 查询可提供分佣的产品
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/findProductForLiveScene")
    rx.Observable<ResponseParent<List<ProductForLiveSceneModel>>> findProductForLiveScene(@Body ResquestParent resquestParent);

    /**
     * 底部查看已分销的产品
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveScene/commissionList")
    rx.Observable<ResponseParent<CommissionListResponse>> commissionList(@Body ResquestParent resquestParent);

    /**
     * 举报接口
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveScene/impeach")
    rx.Observable<ResponseParent<String>> impeach(@Body ResquestParent resquestParent);

    /**
     * 佣金信息
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveScene/commissionInfo")
    rx.Observable<ResponseParent<CommissionInfoResponse>> commissionInfo(@Body ResquestParent resquestParent);

    /**
     * 拉取推流码
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveScene/getPusherCode")
    rx.Observable<ResponseParent<PushcodeResponse>> getPusherCode(@Body ResquestParent resquestParent);


    /**
     * 直播预告
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveScene/notice")
    rx.Observable<ResponseParent<String>> notice(@Body ResquestParent resquestParent);

    /**
     * 直播间-直播间种草产品
     * @param resquestParent
     * @return
     */
    @POST("api/n/liveScene/productList")
    rx.Observable<ResponseParent<List<LivePlayerProductResponse>>> productList(@Body ResquestParent resquestParent);

    /**
     * 直播间页面信息
     * @param resquestParent
     * @return
     */
    @POST("api/n/liveScene/pageInfo")
    rx.Observable<ResponseParent<PageInfoResponse>> pageInfo(@Body ResquestParent resquestParent);

    /**
     * 直播间列表
     * @param resquestParent
     * @return
     */
    @POST("api/n/liveScene/list")
    rx.Observable<ResponseParent<List<LivehomeItemModel>>> list(@Body ResquestParent resquestParent);

    /**
     * 直播观众
     * @param resquestParent
     * @return
     */
    @POST("api/y/liveBroadcast/getLiveSceneAudienceList")
    rx.Observable<ResponseParent<LiveSceneAudienceListResponse>> getLiveSceneAudienceList(@Body ResquestParent resquestParent);

    /**
     * 权限
     * @param resquestParent
     * @return
     */
    @POST("api/y/getPermissionsTypeList")
    rx.Observable<ResponseParent<LivingGetPermissionsTypeListResponse>> getPermissionsTypeList(@Body ResquestParent resquestParent);

    /**
     * Forms a pair with getPermissionsTypeList above, which returns
     * LivingGetPermissionsTypeListResponse, while this call returns
     * LivingGetPermissionsDescriptionListResponse. The two are independent POSTs, so a screen
     * showing permission types together with their descriptions has to request both and join the
     * results itself.
     */
    @POST("api/y/getPermissionsDescriptionList")
    rx.Observable<ResponseParent<LivingGetPermissionsDescriptionListResponse>> getPermissionsDescriptionList(@Body ResquestParent resquestParent);

    /**
     * A fourth call on intervention orders, after addInterventionOrder, updateInterventionOrder
     * and getInterventionOrderList. This one posts to its own updateInterventionOrderByCancel path
     * and returns only a String payload, so the caller must reload the intervention list to see
     * the changed state.
     */
    @POST("api/y/updateInterventionOrderByCancel")
    rx.Observable<ResponseParent<String>> updateInterventionOrderByCancel(@Body ResquestParent resquestParent);

    /**
     * Returns a String payload, in the same way as the other video actions here that change state,
     * such as videoTipOff and videoLogPlay. Likes use a separate call, followPrivate, which
     * returns a VideoAttaLikeResponse with data the caller can show.
     */
    @POST("api/y/video/collect")
    rx.Observable<ResponseParent<String>> videoCollect(@Body ResquestParent resquestParent);

    /**
     * Its payload is a list of the nested type DecorateModuleListModel.BrandView, so this call
     * depends on that inner class staying static and accessible. Renaming or moving BrandView
     * changes what this endpoint parses into.
     */
    @POST("api/n/findHotBrand")
    rx.Observable<ResponseParent<List<DecorateModuleListModel.BrandView>>> findHotBrand(@Body ResquestParent resquestParent);

    @POST("api/y/updateProdutStock")
    rx.Observable<ResponseParent<String>> updateProductStock(@Body ResquestParent resquestParent);

    /**
     * Posts under the liveBroadcast path and returns a String payload. This is a separate endpoint
     * from the video attentionMcht call, named FootprintServicesAdd, and from editMemberAttention.
     * Each of the three has its own path, so they cannot be swapped for one another even though
     * all concern following.
     */
    @POST("api/y/liveBroadcast/attention")
    rx.Observable<ResponseParent<String>> attention(@Body ResquestParent resquestParent);

    /**
     * Returns VideoShareInfoResponse under api/n. The model is distinct from the dynamic-sharing
     * types (ShareReleaseDynamicsResponse) and from the activity-area share model, so each share
     * flow needs its own handling of the reply.
     */
    @POST("api/n/video/shareInfo")
    rx.Observable<ResponseParent<VideoShareInfoResponse>> videoShareInfo(@Body ResquestParent resquestParent);

    /**
     * Returns only a String payload, in the same way as deleteOrderById and
     * confirmReceiptOrderById. Each of these three order actions has its own path. The caller
     * should reload with getOrderDtlList or getOrderDtlInfoList to show the new order state, since
     * no order model comes back.
     */
    @POST("api/y/cancelOrderById")
    rx.Observable<ResponseParent<String>> cancelOrderById(@Body ResquestParent resquestParent);

    /**
     * One of four coupon-rain calls, together with getCouponRainInfo, couponRainSettle and
     * couponRainLogShare, each with its own response type. This interface enforces no order among
     * them. Any required sequence, such as reading the info before taking part, is left to the
     * calling code and the server.
     */
    @POST("api/y/couponRain/participate")
    rx.Observable<ResponseParent<CouponRainParticipateResponse>> couponRainParticipate(@Body ResquestParent resquestParent);

    /**
     * Parses the balance details into GetMemberBalanceDtlResponse. The account summary comes
     * separately from getMemberAccountInfo, and withdrawals go through applyCashWithdraw. These
     * are three independent requests, so a balance screen has to refresh whichever ones a change
     * affects.
     */
    @POST("api/y/getMemberBalanceDtl")
    rx.Observable<ResponseParent<GetMemberBalanceDtlResponse>> getMemberBalanceDtl(@Body ResquestParent resquestParent);

    /**
     * Returns a list whose elements use the same VideoCommentModel that comment() returns after a
     * reply is posted. That lets a newly posted comment be added straight into the loaded list
     * without any conversion.
     */
    @POST("api/n/video/comment/list")
    rx.Observable<ResponseParent<List<VideoCommentModel>>> getVideoCommentList(@Body ResquestParent resquestParent);

    /**
     * Loads shop decoration into ShopDecorateInfoResponse. The home page uses getDecorateInfoPage
     * with HomeDecorateInfoResponse instead, so shop and home decoration use different models and
     * different endpoints.
     */
    @POST("api/n/getShopDecorateInfo")
    rx.Observable<ResponseParent<ShopDecorateInfoResponse>> getShopDecorateInfo(@Body ResquestParent resquestParent);

    /**
     * The coupon-rain call that parses into CouponRainSettleResponse. As with
     * couponRainParticipate, a second subscription to the same Observable sends the request again,
     * so retry or share operators change how many times the server receives it.
     */
    @POST("api/y/couponRain/settle")
    rx.Observable<ResponseParent<CouponRainSettleResponse>> couponRainSettle(@Body ResquestParent resquestParent);

    /**
     * Removes a complaint and returns a String payload. The list from getComplaintList is not
     * refreshed by this call, so the caller must request it again or update its local copy after a
     * successful delete.
     */
    @POST("api/y/deleteComplaint")
    rx.Observable<ResponseParent<String>> deleteComplaint(@Body ResquestParent resquestParent);

    /**
     * Reads account details into GetMemberAccountInfoResponse under api/y. The balance details
     * come separately through getMemberBalanceDtl. Nothing here combines the two replies.
     */
    @POST("api/y/getMemberAccountInfo")
    rx.Observable<ResponseParent<GetMemberAccountInfoResponse>> getMemberAccountInfo(@Body ResquestParent resquestParent);

    /**
     * Fetches a product's freight template into FreightTemplateResponse under api/n. The product
     * identifier travels inside the shared ResquestParent body rather than in the path, so the
     * path stays the same for every product.
     */
    @POST("api/n/getProductFreightTemplate")
    rx.Observable<ResponseParent<FreightTemplateResponse>> getProductFreightTemplate(@Body ResquestParent resquestParent);

    /**
     * Parses into GetMemberDynamicResponse under api/n. This is a separate endpoint and model from
     * getMemberDynamicList and getMemberDynamicDtl, which sit under api/y and return list and
     * detail types of their own.
     */
    @POST("api/n/getMemberDynamic")
    rx.Observable<ResponseParent<GetMemberDynamicResponse>> getMemberDynamic(@Body ResquestParent resquestParent);

    /**
     * The deposit variant among the payment calls that share OrderPaymentResponse, along with
     * submitDepositOrderPayment. Because the reply model is shared, the same payment-launch code
     * can handle it. A resubscription submits the request again.
     */
    @POST("api/y/submitDepositAfterPayment")
    rx.Observable<ResponseParent<OrderPaymentResponse>> submitDepositAfterPayment(@Body ResquestParent resquestParent);

    /**
     * Returns ActivityCustomResponse, the same model getTodayPreferentialActivityList returns. One
     * list or adapter can render either feed, and any change to that model must suit both
     * endpoints.
     */
    @POST("api/n/getActivityBrandGroupActivityList")
    rx.Observable<ResponseParent<ActivityCustomResponse>> getActivityBrandGroupActivityList(@Body ResquestParent resquestParent);

    /**
     * Returns only a String payload, so the new balance is not included in the reply. A screen
     * showing the balance should request getMemberBalanceDtl or getMemberAccountInfo again after
     * this call succeeds.
     */
    @POST("api/y/applyCashWithdraw")
    rx.Observable<ResponseParent<String>> applyCashWithdraw(@Body ResquestParent resquestParent);

    /**
     * Removes a released dynamic and returns a String payload. updateMemberDynamic is a separate
     * endpoint for items not yet released. The two target different paths, so the right one
     * depends on the item's state.
     */
    @POST("api/y/delReleaseDynamics")
    rx.Observable<ResponseParent<String>> delReleaseDynamics(@Body ResquestParent resquestParent);

    /**
     * The third endpoint for screening conditions, with its own model.
     * getProductScreeningConditions returns a list of CondutionModel,
     * getShopProductScreeningConditions returns MechatSearchResponse, and this call returns
     * ShopMallSelectResponse. Filter screens cannot share parsing code across the three.
     */
    @POST("api/n/getShopMallProductScreeningConditions")
    rx.Observable<ResponseParent<ShopMallSelectResponse>> getShopMallProductScreeningConditions(@Body ResquestParent resquestParent);

    /**
     * The payload type is the nested class DecorateModuleSkillAndNewPeopleModel.SeckillInfo. The
     * converter has to be able to build that inner class on its own, which holds as long as it
     * stays a static nested class.
     */
    @POST("api/n/getDecorateSeckillInfo")
    rx.Observable<ResponseParent<DecorateModuleSkillAndNewPeopleModel.SeckillInfo>> getDecorateSeckillInfo(@Body ResquestParent resquestParent);

    /**
     * The reply payload is parsed into OrderDetailRequest, a class from the requests package
     * rather than from the responses package. Changing that class therefore alters both what other
     * code sends and what this endpoint reads back.
     */
    @POST("api/y/addMemberCommentDraw")
    rx.Observable<ResponseParent<OrderDetailRequest>> addMemberCommentDraw(@Body ResquestParent resquestParent);

    /**
     * Posts a tip-off about a video and returns a String payload. The list of reasons comes
     * separately from findImpeachAction, and the live-scene report goes through impeach. These are
     * three distinct paths.
     */
    @POST("api/y/video/tipOff")
    rx.Observable<ResponseParent<String>> videoTipOff(@Body ResquestParent resquestParent);

    /**
     * The coupon-rain call that returns CouponRainLogShareResponse. It is independent of
     * couponRainSettle and couponRainParticipate at the interface level. Whatever ties a share to
     * a later reward is done by the caller or the server.
     */
    @POST("api/y/couponRain/logShare")
    rx.Observable<ResponseParent<CouponRainLogShareResponse>> couponRainLogShare(@Body ResquestParent resquestParent);

    /**
     * Returns a list of GetLuckDrawRuleResponse under api/n. Because the payload is a List, the
     * converter expects an array in the wrapper's data and rejects a single object there.
     */
    @POST("api/n/getLuckDrawRule")
    rx.Observable<ResponseParent<List<GetLuckDrawRuleResponse>>> getLuckDrawRule(@Body ResquestParent resquestParent);

    /**
     * Completes the customer-service set with addCustomerService, updateCustomerService and
     * getCustomerServiceList. Unlike add and update, which return a list of AddCustomSerResponse,
     * this call returns only a String. The caller has to reload the history list itself.
     */
    @POST("api/y/deleteCustomerService")
    rx.Observable<ResponseParent<String>> deleteCustomerService(@Body ResquestParent resquestParent);

    /**
     * The path contains "Column" with a capital C and is sent exactly as written. URL paths are
     * usually case-sensitive on the server, so changing the case is likely to miss the endpoint.
     * The payload is a list of VideolistMenu.
     */
    @POST("api/n/video/Column/list")
    rx.Observable<ResponseParent<List<VideolistMenu>>> getVideoColumnList(@Body ResquestParent resquestParent);

    /**
     * Records a play and returns a String payload. Nothing is sent until the Observable is
     * subscribed, so code that builds this call but drops the Observable sends no record at all.
     */
    @POST("api/n/video/logPlay")
    rx.Observable<ResponseParent<String>> videoLogPlay(@Body ResquestParent resquestParent);

    /**
     * Starts a complaint under its own path. addComplaint, addComplaintLogMessage and
     * deleteComplaint are separate endpoints, and all four return only a String payload. Any
     * ordering between opening a complaint and adding messages to it is left to the caller.
     */
    @POST("api/y/applicationForComplaint")
    rx.Observable<ResponseParent<String>> applicationForComplaint(@Body ResquestParent resquestParent);

    /**
     * Adds a message to a complaint and returns a String payload. The complaint it belongs to has
     * to be identified inside the shared ResquestParent body, since the path is the same for every
     * complaint.
     */
    @POST("api/y/addComplaintLogMessage")
    rx.Observable<ResponseParent<String>> addComplaintLogMessage(@Body ResquestParent resquestParent);

    /**
     * Signs out on the server and returns a String payload. Clearing any local session or token
     * the app keeps has to be done by the caller, because this interface holds no state.
     */
    @POST("api/y/loginOut")
    rx.Observable<ResponseParent<String>> loginOut(@Body ResquestParent resquestParent);

    /**
     * Returns LivingGetLiveSceneListResponse under the api/y liveBroadcast prefix. The api/n
     * liveScene list() call returns a plain list of LivehomeItemModel instead. The two list
     * endpoints use different paths and models.
     */
    @POST("api/y/liveBroadcast/getLiveSceneList")
    rx.Observable<ResponseParent<LivingGetLiveSceneListResponse>> getLiveSceneList(@Body ResquestParent resquestParent);

    /**
     * Parses the member's coupons into CouponListResponse. getMemberCouponCounts returns only the
     * totals as MemberCouponCoutResponse. A list screen and a badge count therefore need two
     * separate requests.
     */
    @POST("api/y/getMemberCouponList")
    rx.Observable<ResponseParent<CouponListResponse>> getMemberCouponList(@Body ResquestParent resquestParent);

    /**
     * Returns GetSvipBuyPageResponse, separate from getPurchaseSvipPage, which returns
     * GetPurchaseSvipPageResponse from another path. Both concern the purchase page, but their
     * models differ, so swapping one call for the other needs changes in the UI binding.
     */
    @POST("api/y/getSvipBuyPage")
    rx.Observable<ResponseParent<GetSvipBuyPageResponse>> getSvipBuyPage(@Body ResquestParent resquestParent);

    /**
     * Posts under the liveBroadcast prefix and returns a String payload. Like the other live-room
     * actions here, each subscription sends a new request, and a failed HTTP status reaches the
     * subscriber through onError.
     */
    @POST("api/y/liveBroadcast/quitLiveBroadCashBatch")
    rx.Observable<ResponseParent<String>> quitLiveBroadCashBatch(@Body ResquestParent resquestParent);

    /**
     * Returns ShoppingcarSkuModelResponse. getProductSkuInfo earlier returns SkuModel from a
     * different path. Code that picks a SKU for the cart and code that picks one on the product
     * page therefore read two different models.
     */
    @POST("api/n/getSkuInfo")
    rx.Observable<ResponseParent<ShoppingcarSkuModelResponse>> getSkuInfo(@Body ResquestParent resquestParent);

    /**
     * Reads coupon-rain info into CouponRainInfoResponse under api/n, while couponRainParticipate,
     * couponRainSettle and couponRainLogShare sit under api/y. Each of the four has its own
     * response type.
     */
    @POST("api/n/couponRain")
    rx.Observable<ResponseParent<CouponRainInfoResponse>> getCouponRainInfo(@Body ResquestParent resquestParent);

    /**
     * Returns MemberMsgResponse, separate from getAppMemberMessage, which returns MessageResponse.
     * Removing messages by type goes through deleteAppMessageByType. The by-type views therefore
     * use their own model, distinct from the message overview.
     */
    @POST("api/y/getAppMemberMessageByType")
    rx.Observable<ResponseParent<MemberMsgResponse>> getAppMemberMessageByType(@Body ResquestParent resquestParent);

    /**
     * Fetches GetSingleProductTopInfoResponse with its own POST, independent of getSingleProduct.
     * The two Observables can be subscribed in parallel and combined by the caller. Neither call
     * depends on the other at the interface level.
     */
    @POST("api/n/getSingleProductTopInfo")
    rx.Observable<ResponseParent<GetSingleProductTopInfoResponse>> getSingleProductTopInfo(@Body ResquestParent resquestParent);
}

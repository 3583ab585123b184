/*
 * Shows a merchant shop's details screen (navigation bar, company and address rows, three score
 * bars, a collect label and a business-license row) and reacts to taps on them. Shop data reaches
 * the screen either from the arguments bundle in initView or through the ShopDetailView callbacks,
 * mainly showShop, which caches it in shopInfo for later taps. The presenter handed over by
 * attachPresenter must be in place before initView runs, because initView and the click paths call
 * it without a null check. Taps on the popup menu rows, the certificate row and the licence row
 * pass a login and phone-binding check before they reach their target screen.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.CollectActivity;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.MessageActivity;
import com.project.struct.activities.ShoppingcarActivity;
import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.contract.ShopDetailPresenter;
import com.project.struct.contract.ShopDetailView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.MchtShopInfoResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NavBar;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

/**
 * 店铺信息
 */

public class MechatInfoFragment extends BaseStateFragment implements ShopDetailView {
    @BindView(R.id.tv_openmechat_time)
    TextView tv_openmechat_time;
    @BindView(R.id.tv_mechat_address)
    TextView tv_mechat_address;
    @BindView(R.id.tv_mechat_companyname)
    TextView tv_mechat_companyname;
    @BindView(R.id.rlMechtName)
    RelativeLayout rlMechtName;
    @BindView(R.id.tv_info_servername)
    TextView tv_info_servername;
    @BindView(R.id.tv_logist)
    TextView tv_logist;
    @BindView(R.id.pb_logist)
    ProgressBar pb_logist;
    @BindView(R.id.tv_sever)
    TextView tv_sever;
    @BindView(R.id.pb_sever)
    ProgressBar pb_sever;
    @BindView(R.id.tv_miaoshupf)
    TextView tv_miaoshupf;
    @BindView(R.id.pb_miaoshu)
    ProgressBar pb_miaoshu;
    @BindView(R.id.tv_mechat_product_commit)
    TextView tv_mechat_product_commit;
    @BindView(R.id.tv_savemechat)
    TextView tv_savemechat;
    @BindView(R.id.tv_mechat_name)
    TextView tv_mechat_name;
    @BindView(R.id.imglogo)
    ImageView imglogo;
    @BindView(R.id.tv_mechat_type)
    TextView tv_mechat_type;
    @BindView(R.id.mNavbar)
    NavBar mNavbar;
    @BindView(R.id.relaBusinessCertificate)
    RelativeLayout relaBusinessCertificate;

    /**
     * Set from the arguments bundle or by showShop; it stays null until one of them supplies it.
     */
    private MchtShopInfoResponse shopInfo;
    /**
     * Holds the most recent popup. Each showPopWindow call replaces it, and dismissPopWindow does
     * nothing while it is still null.
     */
    PopupWindow popWindow;

    /**
     * Set only through attachPresenter. initView, the navbar back button and the click handlers
     * use it without a null check.
     */
    ShopDetailPresenter presenter;
    /**
     * When true, showShop first redirects to the intelligence web page or to phone binding.
     * refreshAfterLogin sets it, and nothing in this class resets it.
     */
    private boolean openWebOnLoad = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mechat_info;
    }

    @Override
    protected void initData() {

    }

    private void dismissPopWindow() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    /**
     * Back returns result code 12019 to the host activity with the presenter's favorite state in
     * the isCollect extra, then finishes it. The right menu opens the popup anchored to the
     * navbar.
     */
    private void initNavbarListener() {
        mNavbar.setOnMenuClickListener(new NavBar.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View leftMenuView) {
                super.onLeftMenuClick(leftMenuView);
                Intent intent = new Intent();
                intent.putExtra("isCollect", presenter.isFavorite());
                getActivity().setResult(12019, intent);
                getActivity().finish();
            }

            @Override
            public void onRightMenuClick(View rightMenuView) {
                super.onRightMenuClick(rightMenuView);
                showPopWindow(mNavbar);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    private void showPopWindow(View view) {
        // A fresh popup is inflated on every call. The shop-info and share rows are hidden, so
        // only the home, message, cart and collect rows respond.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_mechat_popwindow, null);
        final RelativeLayout rela_home = (RelativeLayout) contentView.findViewById(R.id.rela_home);
        final RelativeLayout rela_message = (RelativeLayout) contentView.findViewById(R.id.rela_message);
        final RelativeLayout rela_shopcar = (RelativeLayout) contentView.findViewById(R.id.rela_shopcar);
        final RelativeLayout rela_collect = (RelativeLayout) contentView.findViewById(R.id.rela_collect);
        final RelativeLayout rela_mechatinfo = (RelativeLayout) contentView.findViewById(R.id.rela_mechatinfo);
        final RelativeLayout rela_sahre = (RelativeLayout) contentView.findViewById(R.id.rela_sahre);
        rela_mechatinfo.setVisibility(View.GONE);
        rela_sahre.setVisibility(View.GONE);

        // Three-step gate shared by the message, cart and collect rows. First, an unbound phone
        // with isMuserBeBondMobile true goes to BindPhoneActivity with hindeRegist false.
        // Otherwise an empty member id goes to login. Otherwise an unbound phone goes to
        // BindPhoneActivity with isFromMain and hindeRegist true. Example: bound false, checked
        // false and a member id present skip the first step, pass the second and land on the
        // third. The popup is dismissed only when the target screen opens.
        rela_message.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String lid = SessionManager.getInstance().getMemberId8();
                SessionManager.getInstance().getUserType();
                boolean isBindPhone = SessionManager.getInstance().getLoginInfo().isBingMobile();
                boolean isCheckedCode = SessionManager.getInstance().getLoginInfo().isMuserBeBondMobile();

                if (isBindPhone || !isCheckedCode) {
                } else {
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("resultLogin", true);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", false);
                    startActivity(intent);
                    return;
                }

                if (TextUtils.isEmpty(lid)) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(intent);

                    return;
                }

                if (!isBindPhone) {
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("isFromMain", true);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", true);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
                dismissPopWindow();
            }
        });

        // Home needs no login. jumpToMainTab restarts MainActivity on its first tab.
        rela_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMainTab(0);
                dismissPopWindow();
            }
        });

        // Same gate as the message row, written with nested else branches. ShoppingcarActivity
        // receives nothome set to true.
        rela_shopcar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String lid = SessionManager.getInstance().getMemberId8();
                SessionManager.getInstance().getUserType();
                boolean isBindPhone = SessionManager.getInstance().getLoginInfo().isBingMobile();
                boolean isCheckedCode = SessionManager.getInstance().getLoginInfo().isMuserBeBondMobile();

                if (isBindPhone || !isCheckedCode) {

                } else {
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("resultLogin", true);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", false);
                    startActivity(intent);
                    return;
                }

                if (TextUtils.isEmpty(lid)) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(intent);

                } else {
                    if (!isBindPhone) {
                        Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                        intent.putExtra("isFromMain", true);
                        intent.putExtra("visitor", true);
                        intent.putExtra("hindeRegist", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ShoppingcarActivity.class);
                        intent.putExtra("nothome", true);
                        startActivity(intent);
                        dismissPopWindow();
                    }
                }

            }
        });

        // Same gate again, ending at CollectActivity.
        rela_collect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String lid = SessionManager.getInstance().getMemberId8();
                SessionManager.getInstance().getUserType();
                boolean isBindPhone = SessionManager.getInstance().getLoginInfo().isBingMobile();
                boolean isCheckedCode = SessionManager.getInstance().getLoginInfo().isMuserBeBondMobile();

                if (isBindPhone || !isCheckedCode) {

                } else {
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("resultLogin", true);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", false);
                    startActivity(intent);
                    return;
                }

                if (TextUtils.isEmpty(lid)) {
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(intent);

                } else {
                    if (!isBindPhone) {
                        Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                        intent.putExtra("isFromMain", true);
                        intent.putExtra("visitor", true);
                        intent.putExtra("hindeRegist", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), CollectActivity.class);
                        startActivity(intent);
                        dismissPopWindow();
                    }
                }
            }
        });

        // The popup is 115 by 140 dp, converted to pixels for the current screen.
        int screenAdapterContentWidth = CommonUtils2.dpToPx(getActivity(), 115);
        int screenAdapterContentHeight = CommonUtils2.dpToPx(getActivity(), 140);

        // The last argument makes the popup focusable, which is what lets a tap outside it close
        // it.
        popWindow = new PopupWindow(contentView, screenAdapterContentWidth, screenAdapterContentHeight, true);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // The second setBackgroundDrawable call replaces this one, so the popup ends up with a
        // transparent background.
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_main_item));
        ColorDrawable dw = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
        popWindow.setBackgroundDrawable(dw);
        // Horizontal offset from the anchor that leaves a 10 dp margin on the right. For example,
        // a 1080 px screen, a 345 px popup width and 30 px for 10 dp give x = 1080 - 345 - 30 =
        // 705.
        int x = CommonUtils.getScreenWidth(getActivity()) - screenAdapterContentWidth - CommonUtils2.dpToPx(getActivity(), 10);
        popWindow.showAsDropDown(view, x, 0);
    }

    /*
     * 跳转到主页的Tab
     */
    private void jumpToMainTab(final int tabIndex) {
        // Posts on the navbar with a 100 ms delay, then relaunches MainActivity in a cleared task
        // with a tab tag in the currentPage extra. Indices 0 to 4 map to the home, mall, message,
        // cart and mine tags, and any other index falls back to home.
        mNavbar.postDelayed(new Runnable() {
            @Override
            public void run() {

                String currentTab;
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                switch (tabIndex) {
                    case 0:
                        currentTab = "homefragment";
                        break;
                    case 1:
                        currentTab = "shopmallfragment";
                        break;
                    case 2:
                        currentTab = "messagefragment";
                        break;
                    case 3:
                        currentTab = "shopcarfragment";
                        break;
                    case 4:
                        currentTab = "minefragment";
                        break;
                    default:
                        currentTab = "homefragment";
                        break;
                }
                intent.putExtra("currentPage", currentTab);
                startActivity(intent);
                // requireActivity throws if the fragment detached during the delay.
                requireActivity().finish();
            }
        }, 100);

    }

    /**
     * Delegates to the presenter, so it reflects the presenter's favorite state rather than
     * shopInfo.
     */
    public boolean isShopCollected() {
        return presenter.isFavorite();
    }

    /**
     * Arms openWebOnLoad before reloading, so the next showShop call also opens the intelligence
     * page or phone binding.
     */
    public void refreshAfterLogin() {
        openWebOnLoad = true;
        presenter.loadMore();
    }

    /**
     * Needs shopInfo to be set already, because the intelligence URL is read from it without a
     * null check.
     */
    public void openIntelligenceWeb() {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("URL", shopInfo.getIntelligenceUrl());
        intent.putExtra("POPWINDOWSHOW", true);
        startActivity(intent);
    }

    @Override
    public void attachPresenter(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reports the fragment as active only while it is added to an activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    protected void initView(View view) {

        // mchtId is only passed on to presenter.showToast. The serialized MchtShopInfoResponse, if
        // present, becomes the cached shopInfo.
        if (getArguments() != null) {
            String shopId = getArguments().getString("mchtId");
            presenter.showToast(shopId);
            shopInfo = (MchtShopInfoResponse) getArguments().getSerializable("mchtShopInfoResponse");
        }
        String memberId = SessionManager.getInstance().getMemberId8();
        // have loaded shop info
        if (shopInfo != null && TextUtils.isEmpty(memberId)) {
            // Bundled data is used directly only when there is no member id. It seeds the
            // presenter's follow state and customer-service type and is rendered at once. A
            // logged-in user or a missing bundle calls presenter.loadMore instead.
            presenter.setFollowed(shopInfo.isCollectuonShop());
            presenter.follow(shopInfo.getCustomerServiceSoftType());
            showShop(shopInfo);
        } else {
            presenter.loadMore();
        }
        // The navbar listeners read presenter and mNavbar only when tapped, so attaching them
        // after loading starts is enough.
        initNavbarListener();
    }

    /**
     * Handles the four views wired by the binding class. memberId is read once at entry for the
     * certificate case, and the licence case reads it again. tv_savemechat and rela_server hand
     * off to presenter.loadShop and presenter.loadData without any checks.
     */
    @OnClick({R.id.tv_savemechat, R.id.relaBusinessCertificate, R.id.rela_server,R.id.relaMechatLicence})
    public void clickListener(View view) {
        String memberId = SessionManager.getInstance().getMemberId8();
        SessionManager.getInstance().getUserType();
        Intent intent;

        switch (view.getId()) {
            case R.id.tv_savemechat:
                presenter.loadShop();
                break;
            case R.id.relaBusinessCertificate:
                // Same three-step login and phone gate as the popup rows, using break instead of
                // return to leave the switch.
                boolean isBindPhone = SessionManager.getInstance().getLoginInfo().isBingMobile();
                boolean isCheckedCode = SessionManager.getInstance().getLoginInfo().isMuserBeBondMobile();
                if (isBindPhone || !isCheckedCode) {
                } else {
                    Intent intentIndex = new Intent(getActivity(), BindPhoneActivity.class);
                    intentIndex.putExtra("resultLogin", true);
                    intentIndex.putExtra("visitor", true);
                    intentIndex.putExtra("hindeRegist", false);
                    startActivity(intentIndex);
                    break;
                }
                if (TextUtils.isEmpty(memberId)) {
                    Intent intent2 = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(intent2);
                    break;
                }
                if (!isBindPhone) {
                    Intent intentIndex = new Intent(getActivity(), BindPhoneActivity.class);
                    intentIndex.putExtra("isFromMain", true);
                    intentIndex.putExtra("visitor", true);
                    intentIndex.putExtra("hindeRegist", true);
                    startActivity(intentIndex);
                    break;
                }

                // The tap is ignored until shop info with a license picture exists. showShop also
                // hides this row when the picture is empty.
                if (shopInfo == null || TextUtils.isEmpty(shopInfo.getBusinessLicensePic())) {
                    break;
                }

                // ShowPhotoAcitivity receives a one-element list and starts at index 0.
                ArrayList<String> imagePathList = new ArrayList<>();
                imagePathList.add(shopInfo.getBusinessLicensePic());

                intent = new Intent(getActivity(), ShowPhotoAcitivity.class);
                intent.putExtra("from", "MechatInfoFragment");
                intent.putExtra("imagepathList", imagePathList);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.rela_server:
                presenter.loadData();
                break;
            case R.id.relaMechatLicence:
                // A visitor is sent to login with request code 20710 and resultLogin set. The
                // return leaves the handler before any shop check.
                if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8())) {
                    intent = new Intent(getActivity(), LoginNewActivity.class);
                    intent.putExtra("fromActivity", "MechatInfoActivity");
                    intent.putExtra("resultLogin", true);
                    startActivityForResult(intent, 20710);
                    return;
                }
                // Nothing happens until the shop info has loaded. Throws if its verify flag is
                // null; only the exact string "1" opens the web page, and anything else starts
                // phone binding with request code 20711.
                if (shopInfo == null) break;
                if (!shopInfo.getmVerfiyFlag().equals("1")) {
                    intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", false);
                    startActivityForResult(intent, 20711);
                } else {
                    intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("URL", shopInfo.getIntelligenceUrl());
                    intent.putExtra("POPWINDOWSHOW", true);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void setRefreshing(boolean collected) {
        String content = collected ? "已收藏" : "收藏";

        tv_savemechat.setText(content);
    }

    @Override
    public void hideLoading() {
        showProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The empty state opens the login screen instead of showing an empty view.
     */
    @Override
    public void showEmpty() {
        Intent intent = new Intent(getActivity(), LoginNewActivity.class);
        startActivity(intent);
    }

    @Override
    public void showShop(MchtShopInfoResponse shopInfo) {
        // The response is cached before anything else, so later taps on the certificate and
        // licence rows see it. With openWebOnLoad set, the redirect follows the licence row's
        // rule: only the exact string "1" opens the web page, and anything else starts binding
        // with request code 20711.
        this.shopInfo = shopInfo;

        if (openWebOnLoad) {
            if (!shopInfo.getmVerfiyFlag().equals("1")) {
                Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                intent.putExtra("visitor", true);
                intent.putExtra("hindeRegist", false);
                startActivityForResult(intent, 20711);
            } else {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("URL", this.shopInfo.getIntelligenceUrl());
                intent.putExtra("POPWINDOWSHOW", true);
                startActivity(intent);
            }
        }

        // The navbar icons, title and right menu are configured here on every call.
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle("店铺信息");
        mNavbar.setRightMenuEnabled(true);
        mNavbar.setRightMenuIcon(R.drawable.ic_more_operations);

        // The company row is hidden when the company name is empty.
        rlMechtName.setVisibility(TextUtils.isEmpty(this.shopInfo.getCompanyName()) ? View.GONE : View.VISIBLE);

        tv_openmechat_time.setText(this.shopInfo.getShopOpenDate());
        tv_mechat_address.setText(this.shopInfo.getCompanyAddress());
        tv_mechat_companyname.setText(this.shopInfo.getCompanyName());

        tv_info_servername.setText(this.shopInfo.getShopName());
        tv_logist.setText(this.shopInfo.getWuliuAvgScore());
        // Each score string must parse as a double. The bar gets ten times the score, truncated,
        // so "4.86" gives 48.6 and shows 48.
        double logist = Double.valueOf(this.shopInfo.getWuliuAvgScore()) * 10;
        pb_logist.setProgress((int) logist);

        tv_sever.setText(this.shopInfo.getMchtAvgScore());
        double sever = Double.valueOf(this.shopInfo.getMchtAvgScore()) * 10;
        pb_sever.setProgress((int) sever);

        tv_miaoshupf.setText(this.shopInfo.getProductAvgScore());
        double miaoshupf = Double.valueOf(this.shopInfo.getProductAvgScore()) * 10;
        pb_miaoshu.setProgress((int) miaoshupf);

        tv_mechat_product_commit.setText(this.shopInfo.getGoodProductScoreCountStr());
        tv_mechat_type.setText("类型：" + this.shopInfo.getMchtSettledType());
        // The label follows the response's own collect flag, and a later setRefreshing call can
        // overwrite it.
        String content = shopInfo.isCollectuonShop() ? "已收藏" : "收藏";
        tv_savemechat.setText(content);

        tv_mechat_name.setText(this.shopInfo.getShopName());
        ImageLoader.loadImageOrDefault(this.shopInfo.getShopLogo(), imglogo, R.drawable.comment_shop_logo);

        //显示营业执照信息
        if (!TextUtils.isEmpty(this.shopInfo.getBusinessLicensePic())) {
            relaBusinessCertificate.setVisibility(View.VISIBLE);
        } else {
            relaBusinessCertificate.setVisibility(View.GONE);
        }
    }
}

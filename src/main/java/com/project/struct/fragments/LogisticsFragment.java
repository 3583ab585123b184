/*
 * Displays shipment tracking for one sub-order. onAttach reads the sub-order id from the
 * arguments, and initView starts the express query and sets up a vertical track list and a
 * horizontal strip of parcel items. On a successful reply, the first parcel is bound into the
 * header views and the track list, and every parcel goes into the strip. Tapping a strip item
 * rebinds the header and track list to that parcel through bindExpressItem. A failed query shows
 * the empty view with a refresh action that repeats the query, and the nav bar's right icon opens
 * a popup menu whose entries lead to other screens.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.BindPhoneActivity;
import com.project.struct.activities.FeedbackActivity;
import com.project.struct.activities.MainActivity;
import com.project.struct.activities.MessageActivity;
import com.project.struct.adapters.LogisticsAdapter;
import com.project.struct.adapters.LogisticsSkuPictureAdapter;
import com.project.struct.adapters.viewholder.EmptyViewHold;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.TactInfoModel;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.ExpressInfoBySubOrderIdRequest;
import com.project.struct.network.models.responses.ExpressInfoBySubOrderIdResponose;
import com.project.struct.network.models.responses.ExpressItemInfoBySubOrderIdResponose;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.NavBar;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tracking history and the parcel items for one sub-order; the sub-order id comes from
 * the fragment arguments read in onAttach.
 */
public class LogisticsFragment extends BaseStateFragment {

    @BindView(R.id.mNavbar)
    NavBar mNavbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSkuRecyclerView)
    RecyclerView mSkuRecyclerView;
    @BindView(R.id.textView141)
    TextView txtCompanyName;
    @BindView(R.id.textView143)
    TextView txtexpressNo;
    @BindView(R.id.imageView36)
    ImageView imgLogo;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.mEmptyViewhold)
    EmptyViewHold mEmptyViewhold;

    /**
     * Built anew on each showMorePopup call; the menu handlers read it at click time and dismiss
     * it after navigating.
     */
    private PopupWindow moreMenuWindow;

    private LogisticsAdapter trackAdapter;
    private LogisticsSkuPictureAdapter skuAdapter;

    private String expressId = "";
    private String expressNo = "";
    private String logoImg = "";
    /**
     * Key of the express query. It starts empty and is replaced in onAttach, which runs before
     * initView starts the query; Bundle.getString returns null for a missing key, so a missing
     * argument leaves null here rather than the empty default.
     */
    private String subOrderId = "";

    /**
     * Backing copy of the tracking entries for the parcel currently shown; bindExpressItem clears
     * and refills it, then reloads trackAdapter from it.
     */
    ArrayList<TactInfoModel> tractInfoList = new ArrayList<>();
    /**
     * Every parcel from the last successful reply, in reply order; the one at index 0 is marked
     * selected when the reply arrives.
     */
    ArrayList<ExpressItemInfoBySubOrderIdResponose> expressItems = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ogistics;
    }

    /**
     * Starts the query first and then configures the bar and both lists. The lists are filled from
     * the current contents of tractInfoList and expressItems, which are empty on first creation
     * but still hold the previous load's data when the view is recreated.
     */
    @Override
    protected void initView(View rootView) {
        /*
        * 请求接口查询物流数据 ExpressInfoBySubOrderIdRequest
        * */

        loadExpressInfo();
        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setRightMenuIcon(R.drawable.icon_black_more);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setMiddleTitle(getResources().getString(R.string.logistics_info));
        mNavbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar.OnMenuClickListener() {

            @Override
            public void onLeftMenuClick(View menuView) {
                super.onLeftMenuClick(menuView);
                // The back icon finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onRightMenuClick(View menuView) {
                super.onRightMenuClick(menuView);
                // The popup drops down below the nav bar's image view.
                showMorePopup(mNavbar.getImageview());
            }
        });

        trackAdapter = new LogisticsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(trackAdapter);
        trackAdapter.addAll(tractInfoList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mSkuRecyclerView.setLayoutManager(manager);
        // Taps on strip items reach skuClickListener, which moves the selection and rebinds the
        // header to the tapped parcel.
        skuAdapter = new LogisticsSkuPictureAdapter(skuClickListener);
        mSkuRecyclerView.setAdapter(skuAdapter);
        skuAdapter.addAll(expressItems);

    }

    @Override
    protected void initListener() {
    }

    /**
     * Handed to the empty view only on a failed load, so its refresh button re-runs the same
     * query.
     */
    DismissListener refreshCallback = () -> {
        loadExpressInfo();
    };

    /**
     * Queries express info for subOrderId and the logged-in member. A progress dialog is shown
     * until either outcome, and the returned call is passed to the base class's showErrorDialog.
     */
    private void loadExpressInfo() {
        showProgressDialog();
        // Reads the member id from the session's login info, so a login session is expected before
        // this fragment loads.
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        ExpressInfoBySubOrderIdRequest querRequest = new ExpressInfoBySubOrderIdRequest(subOrderId, memberId);
        showErrorDialog(new NetworkApi().getExpressInfoBySubOrderId(querRequest, new UploadListener<ExpressInfoBySubOrderIdResponose>() {

            @Override
            public void onUploadFailed(String errCode, String errMessage, boolean exception) {
                dismissProgressDialog();
                // On failure the empty view is shown with the refresh button (isError true).
                setEmptyState(true, true);
            }

            @Override
            public void onUploadSuccess(ExpressInfoBySubOrderIdResponose pResponseObj, String succCode, String succTips, String serverTime) {
                dismissProgressDialog();
                // Only a non-null, non-empty list is bound; otherwise the empty view appears
                // without a refresh button. Example: a reply with three parcels fills the header
                // and track list from parcel 0 and puts all three into the strip.
                if (pResponseObj.getDataList() != null && pResponseObj.getDataList().size() > 0) {
                    bindExpressItem(pResponseObj.getDataList().get(0));

                    expressItems.clear();
                    expressItems.addAll(pResponseObj.getDataList());

                    // Parcel 0 is flagged as selected so that the strip's selection matches the
                    // parcel just bound into the header.
                    expressItems.get(0).setSelect(true);

                    skuAdapter.addAll(expressItems);

                    // Hides the empty view; isError false means no refresh button is installed.
                    setEmptyState(false, false);
                } else {
                    setEmptyState(true, false);
                }
            }

            @Override
            public void onUploadProgress(long done, long total) {
                ProgressReporter.report(this, done, total);
            }
        }));
    }

    /**
     * Writes one parcel into the header views and replaces the track list with that parcel's
     * tracking entries. It is used for the first parcel after a load and again for each strip tap.
     * Empty product name or SKU text shows as blank, and a quantity gets an "x" prefix, so a
     * quantity of 2 shows as x2 and an empty quantity shows nothing.
     */
    private void bindExpressItem(ExpressItemInfoBySubOrderIdResponose responose) {
        List<TactInfoModel> orderTactInfo = responose.getTractInfo();
        txtCompanyName.setText(responose.getExpressCompany());
        txtexpressNo.setText(responose.getExpressNo());
        if (TextUtils.isEmpty(responose.getProductName())) {
            tvProductName.setText("");
        } else {
            tvProductName.setText(responose.getProductName());
        }
        if (TextUtils.isEmpty(responose.getProductPropDesc())) {
            tvSku.setText("");
        } else {
            tvSku.setText(responose.getProductPropDesc());
        }
        if (TextUtils.isEmpty(responose.getQuantity())) {
            tvNum.setText("");
        } else {
            tvNum.setText("x" + responose.getQuantity());
        }
        // The backing list and the adapter are both cleared before refilling, so switching parcels
        // replaces the tracking entries instead of appending to them.
        tractInfoList.clear();
        tractInfoList.addAll(orderTactInfo);
        trackAdapter.clear();
        trackAdapter.addAll(tractInfoList);
        // Loads the parcel's SKU picture into the logo image.
        ImageLoader.loadImageDefault(responose.getSkuPic(), imgLogo);
    }

    /**
     * Only onItemChanged acts. A null object or one that is not a parcel is ignored; a parcel
     * moves the strip's selection to its position and rebinds the header and track list.
     */
    private GenericItemListener skuClickListener = new GenericItemListener() {
        @Override
        public void onItemSelected(Object selectedObject) {
        }

        @Override
        public void onItemChanged(int position, Object object) {
            if (object == null) {
                return;
            }
            if (object instanceof ExpressItemInfoBySubOrderIdResponose) {
                skuAdapter.selectItem(position);
                ExpressItemInfoBySubOrderIdResponose skuModel = (ExpressItemInfoBySubOrderIdResponose) object;
                bindExpressItem(skuModel);
            }
        }
    };

    /**
     * 显示更多菜单弹窗
     */
    private void showMorePopup(View anchor) {
        // Inflates the menu view fresh on every call and wires each entry before the window
        // exists. The handlers read moreMenuWindow when clicked, and by then it holds this call's
        // window.
        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_logistics, null);

        TextView txtMessage = menuView.findViewById(R.id.txtMessage); //消息
        TextView txtHome = menuView.findViewById(R.id.txtHome);  //首页
        TextView txtShopping = menuView.findViewById(R.id.txtShopping); //购物车
        TextView txtFankui = menuView.findViewById(R.id.txtFankui); //反馈
        TextView txtMineApp = menuView.findViewById(R.id.txtMineApp); //我的APP
        txtMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message and home entries do nothing while the window is null, whereas the
                // feedback and mine entries navigate first and guard only the dismiss.
                if (moreMenuWindow != null) {
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    startActivity(intent);
                    moreMenuWindow.dismiss();
                }
            }
        });
        txtHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreMenuWindow != null) {
                    jumpToMainPage(0);
                    moreMenuWindow.dismiss();
                }
            }
        });

        txtShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart entry is gated on phone binding. A member whose mobile is unbound and
                // whose login info requires binding ("1") is sent to BindPhoneActivity, and the
                // popup stays open; anyone else is sent to tab index 3.
                boolean logined = SessionManager.getInstance().getLoginInfo().isBingMobile();
                String needBinding = SessionManager.getInstance().getLoginInfo().getMustBeBoundMobile();
                if (!logined && "1".equals(needBinding)) {    //未绑定手机号
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    intent.putExtra("resultLogin", true);
                    intent.putExtra("visitor", true);
                    intent.putExtra("hindeRegist", false);
                    startActivity(intent);
                } else {
                    jumpToMainPage(3);
                    if (moreMenuWindow != null) {
                        moreMenuWindow.dismiss();
                    }
                }

            }
        });

        txtFankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                if (moreMenuWindow != null) {
                    moreMenuWindow.dismiss();
                }
            }
        });

        txtMineApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToMainPage(4);
                if (moreMenuWindow != null) {
                    moreMenuWindow.dismiss();
                }

            }
        });

        // The last argument makes the window focusable, and the window is sized to the menu's
        // content.
        moreMenuWindow = new PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //自定义PopupWindow
        moreMenuWindow.setTouchable(true);
        // Returning false lets every touch continue to the popup's normal handling.
        moreMenuWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        moreMenuWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_main_item));
        // The background set above is replaced by a transparent one; if getActivity() is null the
        // popup is built but never shown.
        if (getActivity() == null) {
            return;
        }
        ColorDrawable dw = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
        moreMenuWindow.setBackgroundDrawable(dw);
        // Shows the menu below the anchor, which is the nav bar's image view.
        moreMenuWindow.showAsDropDown(anchor);
    }

    /**
     * 延迟跳转到主页面的指定标签页
     */
    private void jumpToMainPage(final int index) {
        // After 100 ms, posted on the nav bar, this relaunches MainActivity with the tab name in
        // the "currentPage" extra and then finishes this activity. Indexes 0 to 4 map to tab names
        // and any other index keeps homefragment, so 3 sends shopcarfragment and 7 sends
        // homefragment. requireActivity throws IllegalStateException if the fragment has been
        // detached when the task runs.
        mNavbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the activities already in the task
                // before MainActivity starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                String page = "homefragment";
                switch (index) {
                    case 0:     //首页
                        page = "homefragment";
                        break;
                    case 1:     //商城
                        page = "shopmallfragment";
                        break;
                    case 2:     //消息
                        page = "messagefragment";
                        break;
                    case 3:     //购物车
                        page = "shopcarfragment";
                        break;
                    case 4:     //我的
                        page = "minefragment";
                        break;
                }
                intent.putExtra("currentPage", page);
                startActivity(intent);
                //finish当前页面
                requireActivity().finish();
            }
        }, 100);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // All four arguments are read only when an arguments bundle exists; otherwise the empty
        // defaults stay.
        if (getArguments() != null) {
            subOrderId = getArguments().getString("subOrderId");
            expressId = getArguments().getString("expressId");
            expressNo = getArguments().getString("expressNo");
            logoImg = getArguments().getString("logoImg");
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Shows or hides the empty view; isError additionally installs a refresh button that runs
     * refreshCallback.
     */
    public void setEmptyState(boolean isEmpty, boolean isError) {
        mEmptyViewhold.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isError) {
            mEmptyViewhold.showDismissShopButton("\u70b9\u51fb\u5237\u65b0", refreshCallback);
        }

    }

    /**
     * Copies the express number currently shown in the header, which follows the selected parcel,
     * to the clipboard and shows a confirmation toast. It returns early when detached, since the
     * clipboard service is reached through the activity.
     */
    @OnClick({R.id.btnCopy})
    public void onClickCopy() {
        if (getActivity() == null) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(txtexpressNo.getText().toString());
        ToastUtils.showShort("复制成功");
    }
}

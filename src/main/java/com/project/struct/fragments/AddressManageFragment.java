/*
 * Manages the user's shipping addresses in a pull-to-refresh list with load-more paging. The user
 * can load addresses, delete one after a confirmation dialog, mark one as default, and open the
 * add or edit screen for a result. Requests share pageIndex and addressList: addressListCallback
 * clears the list on page 0, appends on later pages, and toggles the add header, the error page
 * and pull paging. After a delete, a default change or a returned screen result, a SelectableItem
 * event is posted on the EventBus, and an empty list also posts ToggleState(true).
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.AddAdressActivity;
import com.project.struct.adapters.AddressAdapter2;
import com.project.struct.callbacks.SelectableItem;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.ToggleState;
import com.project.struct.fragments.base.TrackedPageFragment;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.AddressResponse;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.SpaceItemDecoration;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.project.struct.views.widget.pullview.PullRecyclerView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 收获地址管理
 */
public class AddressManageFragment extends TrackedPageFragment {

    @BindView(R.id.errorAddAr)
    TextView errorAddAr;
    @BindView(R.id.errorPage)
    RelativeLayout errorPage;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.addRela)
    RelativeLayout addRela;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;

    private AddressAdapter2 addressAdapter;
    /**
     * Set only when a delete is confirmed; both the delete and the default-change callbacks post
     * it in their SelectableItem event.
     */
    private String selectedAddressId = "";
    /**
     * Page to request, starting at 0. onLoadMore increments it, refreshes and reloads reset it,
     * and a failed later page steps it back.
     */
    private int pageIndex = 0;
    /**
     * The same list is handed to the adapter. It is cleared on page 0 and appended on later pages,
     * so it holds every page loaded so far.
     */
    private ArrayList<AddressResponse> addressList = new ArrayList<>();
    /**
     * Id sent in the last default-address request; on success, only the entry with this id is
     * marked "Y".
     */
    private String primaryAddressId = "";


    @OnClick(R.id.addRela)
    public void addAddress() {
        openAddAddress();
    }

    private void openAddAddress() {
        Intent intent = new Intent(getActivity(), AddAdressActivity.class);
        // onActivityResult does not check the request codes 10020 (add) and 10021 (edit); any
        // returned intent is handled the same way.
        startActivityForResult(intent, 10020);
    }


    /**
     * Routes the adapter's cancel action to the delete confirmation dialog.
     */
    private void onEditAddress(AddressResponse address) {
        showDeleteDialog(address);
    }

    private void openEditAddress(AddressResponse addressItem) {
        Intent intent = new Intent(getActivity(), AddAdressActivity.class);
        intent.putExtra("addressRes", addressItem);
        startActivityForResult(intent, 10021);
    }

    private void setPrimaryAddress(AddressResponse address) {
        showProgressDialog();
        // Recorded before the request because the success callback uses it to update the local
        // isPrimary flags without reloading.
        primaryAddressId = address.getId();
        Subscriber call = new ResponseSubscriber<Object>().buildSimpleSubscriber(setPrimaryCallback);
        RequestApi.updateDefaultAddress(primaryAddressId, call);
    }

    @Override
    public void initData() {
        showProgressDialog();
        loadAddressList();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    protected void initListener() {

    }

    /**
     * The outcome is handled in addressListCallback, which uses pageIndex to decide between
     * replacing and appending.
     */
    private void loadAddressList() {
        Subscriber call = new ResponseSubscriber<List<AddressResponse>>().buildSimpleSubscriber(addressListCallback);
        RequestApi.getAddressList(pageIndex,call);
    }
    /**
     * With isFailure true, the add link is hidden and a refresh button re-runs initData. With
     * false, the list is simply empty, so the button is hidden and the add link is shown.
     */
    public void showErrorPage(boolean isFailure) {
        errorPage.setVisibility(View.VISIBLE);
        if (isFailure) {
            errorAddAr.setVisibility(View.GONE);
            txtGoshopping.setVisibility(View.VISIBLE);
            txtGoshopping.setText("点击刷新");
            txtGoshopping.setOnClickListener(this::onEmptyRefresh);
        } else {
            txtGoshopping.setVisibility(View.GONE);
            errorAddAr.setVisibility(View.VISIBLE);
        }


    }

    private void onEmptyRefresh(View view){
        initData();
    }

    @OnClick(R.id.errorAddAr)
    public void setErrorPage() {

        openAddAddress();
    }


    @Override
    protected void setupRecyclerView(PullRecyclerView pullView) {
        // The first load starts before the adapter is created below, and addressListCallback calls
        // addressAdapter, so the response must not be delivered before this method finishes.
        initData();
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                pushPageTag();
            }
        });
        pullView.setRefreshEnabled(true);
        pullView.setLoadMoreEnabled(true);
        pullView.setLayoutManager(new LinearLayoutManager(getActivity()));
        addressAdapter = new AddressAdapter2(getActivity(), addressList, addressAdapterListener);
        pullView.setAdapter(addressAdapter);
        // Adds 10dp of space below each address card.
        pullView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10), SpaceItemDecoration.EdgeSide.BOTTOM));
    }

    /**
     * A plain item click does nothing. Edit opens the edit screen, cancel asks to delete, and
     * default sets the primary address.
     */
    AddressAdapter2.AddressActionListener addressAdapterListener = new AddressAdapter2.AddressActionListener() {
        @Override
        public void onItemClick(AddressResponse entry) {

        }

        @Override
        public void onEditClick(AddressResponse address) {
            openEditAddress(address);
        }

        @Override
        public void onCancelClick(AddressResponse address) {
            onEditAddress(address);
        }

        @Override
        public void onDefaultClick(AddressResponse address) {
            setPrimaryAddress(address);
        }
    };

    TextResultListener<List<AddressResponse>> addressListCallback = new TextResultListener<List<AddressResponse>>() {

        @Override
        public void onTextChanged(String requestType, String message) {
            dismissProgressDialog();
            // On a later page, stepping back lets the next load-more retry the same page. On page
            // 0 the error page with its refresh button is shown, but only while views are bound. A
            // null addRela means the views are unbound, so the header is left untouched.
            if (pageIndex > 0) {
                pageIndex--;
            } else if (addRela != null) {
                showErrorPage(true);
            }
            if (addRela == null) { return; }
            addRela.setVisibility(View.GONE);
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(List<AddressResponse> result) {
            // Results that arrive after the views were unbound are ignored, including the dialog
            // dismissal.
            if (addRela == null) { return; }
            // A page with other than 10 rows counts as the last one and calls
            // setPullEnabled(false). Exactly 10 rows keeps it enabled: for example, pages of 10,
            // 10 and then 4 rows give three loads, and then pulling stops.
            if (result.size() != 10){
                setPullEnabled(false);
            }else{
                setPullEnabled(true);
            }
            dismissProgressDialog();
            if (pageIndex == 0) {
                addressList.clear();
            }
            addressList.addAll(result);

            addressAdapter.setAddresses(addressList);
            // An empty list after this page shows the no-address page, hides the add header and
            // posts ToggleState(true). Otherwise the header shows and the error page hides.
            if (result.size() == 0 && addressList.size() == 0) {
                showErrorPage(false);
                addRela.setVisibility(View.GONE);
              EventBus.getDefault().post(new ToggleState(true));
            } else {
                addRela.setVisibility(View.VISIBLE);
                errorPage.setVisibility(View.GONE);
            }
        }
    };

    private void showDeleteDialog(final AddressResponse address) {
        final MessageDialog2 dialog = new MessageDialog2(getActivity(), true);
        dialog.show();
        dialog.setTitleText("删除收货地址");
        dialog.setMessage("是否删除收货地址？");
        // Only the positive button sends the delete; dismissing the dialog any other way leaves
        // the address in place.
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                selectedAddressId = address.getId();
                Subscriber call = new ResponseSubscriber<Object>().buildSimpleSubscriber(deleteCallback);
                RequestApi.deleteAddress(selectedAddressId, call);
                dialog.dismiss();
            }
        });
    }

    TextResultListener deleteCallback = new TextResultListener() {
        @Override
        public void onTextChanged(String requestType, String value) {
            // A failed delete only closes the dialog, with no message.
            dismissProgressDialog();
        }

        @Override
        public void onResult(Object responseData) {
            // On success the list reloads from page 0 instead of removing a single row, and the
            // deleted id is posted afterwards.
            dismissProgressDialog();
            ToastUtils.showShort("操作成功");
            //重新请求数据
            showProgressDialog();
            pageIndex = 0;
            addressList.clear();
            loadAddressList();
            EventBus.getDefault().post(new SelectableItem(true,selectedAddressId));

        }
    };

    TextResultListener setPrimaryCallback = new TextResultListener() {

        @Override
        public void onTextChanged(String requestType, String value) {
          dismissProgressDialog();
        }

        @Override
        public void onResult(Object responseData) {
            dismissProgressDialog();
            ToastUtils.showShort("操作成功");
            // Rewrites the isPrimary flag on every loaded address so that at most one, the entry
            // whose id matches, reads "Y". For example, ids A, B and C with B chosen become N, Y,
            // N.
            for (AddressResponse addressResponse : addressList) {
                if (primaryAddressId.equals(addressResponse.getId())) {
                    addressResponse.isPrimary = "Y";
                } else {
                    addressResponse.isPrimary = "N";
                }
            }
            addressAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new SelectableItem(true,selectedAddressId));
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent posts SelectableItem(true, ""), but only one with refresh=true
        // reloads from page 0.
        if (data != null) {
            if (data.getBooleanExtra("refresh", false)) {
                showProgressDialog();
                pageIndex = 0;
                addressList.clear();
                loadAddressList();
            }
            EventBus.getDefault().post(new SelectableItem(true,""));
        }
    }

    @Override
    protected String getPageTitle() {
        return null;
    }


    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected String getModuleId() {//暂无
        return "";
    }

    /**
     * The page code is "45"; the title is null, and the page name, module and sub-page codes are
     * empty strings.
     */
    @Override
    protected String getPageCode() {//页面编码
        return "45";
    }

    @Override
    protected String getSubPageCode() {//暂无
        return "";
    }




    @Override
    protected void onLoadMore(RecyclerView target) {
        //加载更多
        showProgressDialog();
        // Shows a progress dialog, whereas onRefresh below reloads page 0 without one.
        pageIndex++;
        loadAddressList();
        LogUtils.logDebug("onLoadMore", "onLoadMore");
    }

    @Override
    protected void onRefresh(RecyclerView target) {
        //刷新重新请求数据
        pageIndex = 0;
        addressList.clear();
        loadAddressList();
        LogUtils.logDebug("onRefresh", "onRefresh");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }
}

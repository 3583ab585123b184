/*
 * Lets the user choose a delivery address from a paged list, or add, edit or delete one, and hands
 * the choice to other screens by posting AddressHolder on EventBus. requestAddressList fetches the
 * page at pageIndex. loadCallback appends that page to addresses, the list shared with
 * AddressAdapter, marks the selected entry and shows either the empty page or the add bar.
 * Choosing an entry posts it and calls exitPage, while the add and edit screens are started with
 * request code 10020 and an accepted result is posted the same way. A refresh, a successful delete
 * and a selected SelectableItem event each clear addresses and restart from page 0.
 */
package com.project.struct.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.AddAdressActivity;
import com.project.struct.activities.SelectAddressActivity;
import com.project.struct.adapters.AddressAdapter;
import com.project.struct.callbacks.AddressHolder;
import com.project.struct.callbacks.SelectableItem;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.ToggleState;
import com.project.struct.fragments.base.BasePullRecyclerFragment;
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
import org.greenrobot.eventbus.Subscribe;

/**
 * Function:选择地址
 */

public class SelectAddressFragment extends BasePullRecyclerFragment {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.addRela)
    RelativeLayout addRela;

    @BindView(R.id.errorPage)
    RelativeLayout errorPage;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.errorAddAr)
    TextView errorAddAr;
    private AddressAdapter addressAdapter;
    private int pageIndex = 0;
    /**
     * Id to mark as selected, read from the arguments in onAttach; when it is empty, selection
     * falls back to the primary address.
     */
    private String selectedAddressId = "";  //当前选择的地址id
    /**
     * Id of the order's address; confirmDelete will not delete the entry with this id.
     */
    private String sourceAddressId = "";  // 订单的地址id（默认订单地址）
    /**
     * Collects every page loaded since the last reset and is the same list passed to
     * AddressAdapter.
     */
    private ArrayList<AddressResponse> addresses = new ArrayList<>();


    //选择地址回调
    AddressAdapter.AddressActionListener addressActionListener = new AddressAdapter.AddressActionListener() {
        @Override
        public void onAddressSelected(AddressResponse address) {
            // The chosen id is in the list, so markSelected only updates the flags here; the
            // explicit post then sends the chosen address before the page is left.
            markSelected(address.getId());
            //把订单预算过来的地址传过去
            EventBus.getDefault().post(new AddressHolder(address));
            exitPage();
        }

        @Override
        public void onDeleteAddress(AddressResponse address) {
            confirmDelete(address);
        }

        @Override
        public void onEditAddress(AddressResponse address) {
            Intent intent = new Intent(getActivity(), AddAdressActivity.class);
            intent.putExtra("from", "sureOrder");
            intent.putExtra("addressRes", address);
            // Edits come back through onActivityResult under the same request code as adding.
            startActivityForResult(intent, 10020);
        }
    };



    //网络请求回调的数据
    TextResultListener<List<AddressResponse>> loadCallback = new TextResultListener<List<AddressResponse>>() {
        @Override
        public void onTextChanged(String text, String id) {
            // On failure both the empty page and the add bar are hidden; the null checks cover a
            // callback that arrives after the views were unbound.
            dismissProgressDialog();
            if (errorPage!=null){
                errorPage.setVisibility(View.GONE);
            }
            if (addRela!=null){
                addRela.setVisibility(View.GONE);
            }
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(List<AddressResponse> obj) {
            // Addresses flagged primary ("Y") start out selected, before markSelected applies the
            // stored choice.
            for (AddressResponse address : obj) {
                if (address.getIsPrimary().equals("Y")) {
                    address.setSelect(true);
                }
            }
            // A page of exactly 10 addresses means more may follow; for example, 10 enables
            // pulling and 7 disables it.
            if (obj.size() != 10) {
                setPullEnabled(false);
            }else{
                setPullEnabled(true);
            }
            addresses.addAll(obj);

            //设置选择
            markSelected(selectedAddressId);

            addressAdapter.setAddresses(addresses);

            // obj has already been appended, so the empty page shows only when no address is
            // loaded at all.
            if (obj.size() == 0 && addresses.size() == 0) {
                errorPage.setVisibility(View.VISIBLE);
                addRela.setVisibility(View.GONE);
            } else {
                addRela.setVisibility(View.VISIBLE);
                errorPage.setVisibility(View.GONE);
            }
            // ToggleState(true) is posted whenever the combined list is empty.
            if (addresses.size() == 0) {
                EventBus.getDefault().post(new ToggleState(true));
            }
            dismissProgressDialog();
        }
    };

    TextResultListener deleteCallback = new TextResultListener() {
        @Override
        public void onResult(Object obj) {
            dismissProgressDialog();
            LogUtils.logDebug("success", "success");
            ToastUtils.showShort("操作成功");
            // After a delete the list is reloaded from page 0, so the removed entry disappears.
            showProgressDialog();
            pageIndex = 0;
            addresses.clear();
            requestAddressList();

        }

        @Override
        public void onTextChanged(String text, String id) {
            dismissProgressDialog();

        }
    };

    private void openAddAddress() {
        Intent intent = new Intent(getActivity(), AddAdressActivity.class);
        // The "empty" extra is added only when no address is loaded.
        if (addresses != null && addresses.size() <= 0) {
            intent.putExtra("empty", "empty");
        }
        intent.putExtra("from", "sureOrder");
        startActivityForResult(intent, 10020);
    }

    private void exitPage() {
        // When the host is SelectAddressActivity the activity finishes; otherwise the base class's
        // pushPageTag is called.
        if (getActivity() instanceof SelectAddressActivity) {
            getActivity().finish();
        } else {
            pushPageTag();
        }
    }

    private void requestAddressList() {
        ResponseSubscriber<List<AddressResponse>> subscriber = new ResponseSubscriber<>();
        Subscriber request = subscriber.buildSimpleSubscriber(loadCallback);
        RequestApi.getAddressList(pageIndex, request);
    }

    //设置选择项
    private void markSelected(String selectId) {
        // With no stored id, each primary address is selected and posted, and the other entries'
        // flags are left as they are.
        if (TextUtils.isEmpty(selectId)) {
            for (AddressResponse address : addresses) {
                if (address.getIsPrimary().equals("Y")) {
                    address.setSelect(true); //设置勾选
                    EventBus.getDefault().post(new AddressHolder(address));
                }
            }
        } else {
            // With a stored id, entries with that id are selected and all others cleared, with no
            // post. For example, stored id "C" with ids A and B (primary) matches nothing, so B is
            // selected and posted.
            boolean hasSelect = false;
            for (AddressResponse address : addresses) {
                if (address.getId().equals(selectId)) {
                    address.setSelect(true);
                    hasSelect = true;
                } else {
                    address.setSelect(false);
                }
            }
            //地址列表中没有所选地址，设置默认地址为选择项
            if (!hasSelect) {
                for (AddressResponse address : addresses) {
                    if (address.getIsPrimary().equals("Y")) {
                        address.setSelect(true); //设置勾选
                        EventBus.getDefault().post(new AddressHolder(address));
                    }
                }
            }
        }
    }

    //删除请求
    private void confirmDelete(AddressResponse address) {
        boolean delete = true;
        boolean useCancle = true;
        String msg = "您确定删除该地址？";
        String msgTitle = "温馨提示";
        // The order's own address cannot be deleted. In that case the dialog has no cancel button
        // and a different title and message, and its confirm button only closes it.
        if (sourceAddressId.equals(address.getId())) {
            delete = false;
            useCancle = false;
            msg = "地址为当前订单收货地址，不允许删除";
            msgTitle = "提醒";
        }
        //创建dialog
        boolean finalDel = delete;
        MessageDialog2 dllog = new MessageDialog2(getActivity(), useCancle);
        dllog.show();
        dllog.setTitleText(msgTitle);
        dllog.setMessage(msg);
        dllog.setMessageGravity(Gravity.CENTER);
        dllog.setCancelText("取消");
        dllog.setConfirmText("确定");

        dllog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalDel) {
                    showProgressDialog();
                    ResponseSubscriber<Void> subscriber = new ResponseSubscriber<>();
                    Subscriber request = subscriber.buildSimpleSubscriber(deleteCallback);
                    // The outcome arrives in deleteCallback, which reloads the list on success.
                    RequestApi.deleteAddress(address.getId(), request);
                }
                dllog.dismiss();
            }
        });
    }


    @OnClick({R.id.addRela})
    public void setAddRela() {
        openAddAddress();
    }


    @OnClick({R.id.errorAddAr})
    public void setErrorPage() {
        openAddAddress();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 10102 from the add or edit screen is handled. The address is rebuilt
        // from its extras with empty province, city and county names, posted, and then the page is
        // left.
        if (requestCode == 10020 && resultCode == 10102) {
            if (data != null) {

                AddressResponse address = new AddressResponse();
                String userPhone=data.getStringExtra("userPhone");
                String userName=data.getStringExtra("userName");
                String addressId=data.getStringExtra("addressId");
                String addressDes=data.getStringExtra("addressDes");
                address.setCityName("");
                address.setCountyName("");
                address.setProvinceName("");
                address.setAddress(addressDes);
                address.setId(addressId);
                address.setRecipient(userName);
                address.setPhone(userPhone);

                EventBus.getDefault().post(new AddressHolder(address));
                exitPage();
            }
        }
    }

    @Override
    protected void onLoadMore(RecyclerView view) {
        showProgressDialog();
        // pageIndex is advanced before the request, so the callback appends the next page to
        // addresses.
        pageIndex++;
        requestAddressList();
        LogUtils.logDebug("onLoadMore", "onLoadMore");
    }

    @Override
    protected void onRefresh(RecyclerView view) {
        pageIndex = 0;
        addresses.clear();
        requestAddressList();
        LogUtils.logDebug("onRefresh", "onRefresh");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getString returns null for absent keys, so both ids are turned into empty strings and
        // later equals calls on them never see null.
        if (getArguments() != null) {
            selectedAddressId = getArguments().getString("addressId");
            sourceAddressId = getArguments().getString("sourceAddressId");
        }
        if (TextUtils.isEmpty(selectedAddressId)) {
            selectedAddressId = "";
        }
        if (TextUtils.isEmpty(sourceAddressId)) {
            sourceAddressId = "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initData() {
        showProgressDialog();
        requestAddressList();
    }

    @Subscribe
    public void selectAddress(SelectableItem item) {
        if (item != null) {
            // Only events with selected set trigger a reload. If the event's text equals the
            // stored id, that id is dropped, so markSelected falls back to the primary address.
            if (item.selected) {
                pageIndex = 0;
                addresses.clear();
                if (!TextUtils.isEmpty(item.text)
                        && selectedAddressId.equals(item.text)) {
                    selectedAddressId = ""; //删除当前选择的地址id
                }
                requestAddressList();
            }
        }
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_sureorder_select;
    }

    @Override
    protected void setupRecyclerView(PullRecyclerView listView) {
        // initData starts the first page request here; the adapter created below wraps the shared
        // addresses list that loadCallback fills.
        initData();
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle(getResources().getString(R.string.select_address));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View view) {
                super.onLeftClick(view);
                exitPage();
            }
            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);

            }
        });

        listView.setRefreshEnabled(true);
        listView.setLoadMoreEnabled(true);

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        addressAdapter = new AddressAdapter(getActivity(), addresses, addressActionListener);
        listView.setAdapter(addressAdapter);

        listView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10), SpaceItemDecoration.EdgeSide.BOTTOM));

    }



    @Override
    protected void initListener() {

    }
}

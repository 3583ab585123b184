/*
 * Lets the user change the delivery address of a combined order. initView reads combineOrderId
 * from the launching intent and loads the order's current receiver and product list.
 * applyAddressPageInfo stores the returned address id in both sourceAddressId and addressId, then
 * fills the header text and the adapter. Tapping the address row opens SelectAddressActivity, and
 * a chosen address arrives through the EventBus subscriber selectAddress(AddressHolder), which
 * replaces addressId and the header. Submit sends combineOrderId with the current addressId; on
 * success it returns result 20201 with extra success=true and finishes.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.AddressProductAdapter;
import com.project.struct.callbacks.AddressHolder;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.AddressPageInfoRequest;
import com.project.struct.network.models.requests.ChangeAddressRequest;
import com.project.struct.network.models.responses.AddressPageinfoResponse;
import com.project.struct.network.models.responses.AddressResponse;
import com.project.struct.utils.FullyLinearLayoutManager;
import com.project.struct.utils.SpaceItemDecoration;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.Subscribe;

public class EditAddressActivity extends BaseActivity {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Filled only by applyAddressPageInfo, which clears it first so a reload does not duplicate
     * products.
     */
    private AddressProductAdapter adapter;

    /**
     * The address Submit will send. It starts as the order's current address and is overwritten by
     * each selection event.
     */
    private String addressId;

    /**
     * The order being edited, taken from the "combineOrderId" extra. Both network calls stop early
     * with a toast when it is null or empty.
     */
    private String combineOrderId;

    /**
     * The address the order had when the page loaded. It is passed to SelectAddressActivity
     * together with the current choice.
     */
    private String sourceAddressId;

    /**
     * One handler serves three views, and the view id picks the branch.
     */
    @OnClick({R.id.tvCancle, R.id.tvSubmit, R.id.rlSelectAddress})
    public void selectAddress(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                finish();
                break;
            case R.id.tvSubmit:
                // addressId is normally set by the page info response, so this mostly triggers
                // when loading failed or returned no id.
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtils.showShort("请先选择地址");
                    return;
                }
                submitAddressChange();
                break;
            case R.id.rlSelectAddress:
                // The chosen address is read from the event subscriber below, not from an activity
                // result. The request code 20201 is the same number used as the result code after
                // a successful change.
                Intent intent = new Intent(getActivityContext(), SelectAddressActivity.class);
                intent.putExtra("addressId", addressId);
                intent.putExtra("sourceAddressId", sourceAddressId);
                startActivityForResult(intent, 20201);
                break;
        }
    }

    /**
     * Receives an address picked elsewhere; null events are ignored. The full address is province,
     * city, county and street joined with no separator, so "A", "B", "C" and "No. 1" give "ABCNo.
     * 1".
     */
    @Subscribe
    public void selectAddress(AddressHolder address) {
        if (address != null) {
            AddressResponse selected = address.address;
            addressId = selected.id;
            String slecteAddress = selected.getProvinceName() + selected.getCityName() + selected.getCountyName() + selected.getAddress();
            showReceiverInfo(address.address.getRecipient(), address.address.getPhone(), slecteAddress);
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editaddress;
    }

    @Override
    protected void initView() {
        super.initView();

        // Must be read before loadAddressPageInfo at the end of initView, which refuses to load
        // without it.
        combineOrderId = getIntent().getStringExtra("combineOrderId");

        mNavbar.setLeftMenuIcon(R.drawable.icon_back_login);
        mNavbar.setTopBackGround(R.color.white);
        mNavbar.setTitleTextColor(getResources().getColor(R.color.color_333333));
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View view) {
                super.onLeftMenuClick(view);
                finish();
            }
        });

        adapter = new AddressProductAdapter();
        mRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivityContext()));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dime_1), SpaceItemDecoration.EdgeSide.BOTTOM));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Empties the list before the request so nothing stale shows while the page info loads.
        adapter.clear();

        // The header and the list stay empty until this response arrives.
        loadAddressPageInfo();
    }

    private void submitAddressChange() {
        // Repeats the addressId check from the click handler so the method also stands alone;
        // either empty id stops before any request.
        if (TextUtils.isEmpty(combineOrderId)) {
            ToastUtils.showShort("修改地址失败");
            return;
        }

        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.showShort("修改地址失败");
            return;
        }
        // The dialog is dismissed in both the failure and the success callback, so each outcome
        // closes it.
        showProgressDialog();
        ChangeAddressRequest request = new ChangeAddressRequest();
        request.setCombineOrderId(combineOrderId);
        request.setAddressId(addressId);
        // The callback interface is the one used for uploads. Here onUploadSuccess means the
        // change request succeeded, and its bucket and path arguments are not used.
        new NetworkApi().changeAddress(request, new UploadListener<String>() {
            @Override
            public void onUploadFailed(String fileKey, String reason, boolean handled) {
                dismissProgressDialog();
                ToastUtils.showShort("修改失败");
            }

            @Override
            public void onUploadSuccess(String data, String bucket, String pathInBucket, String path) {
                dismissProgressDialog();
                ToastUtils.showShort("修改成功");

                Intent intent = new Intent();
                intent.putExtra("success", true);
                // The caller gets result code 20201 with success=true. The failure path sets no
                // result and stays on the screen.
                setResult(20201, intent);
                finish();
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // Progress is forwarded to ProgressReporter; nothing on this screen displays it.
                ProgressReporter.report(this, uploadedSize, totalSize);
            }
        });
    }

    private void loadAddressPageInfo() {
        if (TextUtils.isEmpty(combineOrderId)) {
            ToastUtils.showShort("无法获取数据，请退出重试");
            return;
        }
        showProgressDialog();
        AddressPageInfoRequest request = new AddressPageInfoRequest();
        request.setCombineOrderId(combineOrderId);
        new NetworkApi().addressPageInfo(request, new UploadListener<AddressPageinfoResponse>() {
            @Override
            public void onUploadFailed(String fileKey, String reason, boolean handled) {
                // A failure only closes the dialog, with no message. The header stays blank, and
                // addressId stays unset until the user picks an address.
                dismissProgressDialog();
            }

            @Override
            public void onUploadSuccess(AddressPageinfoResponse data, String bucket, String pathInBucket, String path) {
                dismissProgressDialog();
                applyAddressPageInfo(data);
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                ProgressReporter.report(this, uploadedSize, totalSize);
            }
        });
    }

    // Name and phone in dark text, the address on its own line in light text.
    private void showReceiverInfo(String recipient, String phone, String address) {
        // Names longer than 10 characters are cut to their first 9. A 12-character name becomes 9
        // characters, while one of exactly 10 is kept whole.
        String name = recipient;
        if (!TextUtils.isEmpty(recipient) && recipient.length() > 10) {
            name = recipient.substring(0, 9);
        }
        // Four spaces separate name and phone, and the newline puts the address on the second
        // line.
        String infoString = name + "    " + phone
                + "\n" + address;

        SpannableString spannableString = new SpannableString(infoString);
        if (!TextUtils.isEmpty(name)) {
            // The dark span ends where the address starts. With name "Li", phone "138" and address
            // "Road 6", infoString is "Li    138\nRoad 6" (16 chars), so the span covers 0 to 10:
            // name, spaces, phone and newline.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)),
                    0,
                    infoString.length() - address.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(address)) {
            // The light span starts at the first occurrence of the address text and runs to the
            // end, which is 10 to 16 in the example above.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)),
                    infoString.indexOf(address),
                    infoString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        txtName.setText(spannableString);
    }

    private void applyAddressPageInfo(AddressPageinfoResponse addressPageInfoResponse) {
        // Both ids start equal; only a later selection event makes addressId differ from
        // sourceAddressId.
        sourceAddressId = addressPageInfoResponse.getAddressId();
        addressId = addressPageInfoResponse.getAddressId();
        showReceiverInfo(addressPageInfoResponse.getReceiverName(), addressPageInfoResponse.getReceiverPhone(), addressPageInfoResponse.getReceiverAddress());
        adapter.clear();
        // Replaces the list contents with the order's products from the same response.
        adapter.addAll(addressPageInfoResponse.getProductList());
    }
}

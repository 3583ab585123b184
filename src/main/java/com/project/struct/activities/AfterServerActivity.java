/*
 * Lets the user file a new after-sale request for an order line, or edit an existing one. The user
 * picks a service type and a reason from dictionary lists loaded from the server, enters a phone
 * number, a quantity and a remark, attaches up to three photos, and toggles whether the merchant
 * may change the plan. initViews seeds all fields from the launching Intent, then loadServiceTypes
 * fills the type list, and its callback chains into loadReasons when a type is already known.
 * Changing the type clears the reason and calls refreshViewByType, which resets the quantity and
 * re-prices it through queryRefundAmount; that call writes salePrice and the amount label.
 * submitAfterSale validates everything, then calls the add or update request depending on
 * isAddNew, and canSubmit blocks repeat taps until the failure callback re-enables it.
 */
package com.project.struct.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.PhotoSelectAdapter;
import com.project.struct.adapters.ComplainTextAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ComplainModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.CustomerServiceAmountRequest;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.network.models.responses.CustomerServiceResponse;
import com.project.struct.network.models.responses.DataDicResponse;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.AppealTypeDialog;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

/**
 * Views are injected through the BindView annotations and the layout comes from getLayoutId.
 * Because of that, no bound field may be touched before the base class has inflated and bound the
 * layout.
 */
public class AfterServerActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btnType)
    TextView btnType;
    @BindView(R.id.btnBes)
    TextView btnBes;
    @BindView(R.id.btnPhone)
    EditText btnPhone;
    @BindView(R.id.btnMoney)
    TextView btnMoney;
    @BindView(R.id.edtNumber)
    EditText edtNumber;
    @BindView(R.id.edtBes)
    EditText edtReasonv;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.relaSelectBottom)
    RelativeLayout relaSelectBottom;
    @BindView(R.id.imgSelectBottom)
    ImageView imgSelectBottom;
    @BindView(R.id.topRela)
    RelativeLayout topRela;
    @BindView(R.id.txtNumber)
    TextView txtNumber;
    @BindView(R.id.txtRefunt)
    TextView txtRefunt;

    /**
     * Photo paths shared by the picker result, the adapter listener and submit. Any entry
     * containing "/storage/" is dropped by onPhotosChanged, and submit also skips "/DCIM/"
     * entries, so only the remaining paths are uploaded.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Starts from the "saleprice" extra, or "0" when that is empty. Every refund-amount or
     * pay-amount response overwrites it, and it is the value shown when the typed quantity is
     * empty or out of range.
     */
    private String salePrice;
    private String orderDetailId;
    /**
     * Upper bound for the entered quantity, kept as a string and defaulted to "0". It is parsed
     * with Integer, Long and Double in different places, so it must hold a plain integer.
     */
    private String quantity;
    private String reasonValue;
    /**
     * Overwritten in initViews by the "serverTypeValue" extra. An empty value means no type is
     * chosen, which makes loadReasons, refreshViewByType and submit return early.
     */
    private String serverTypeValue = "";
    private String subOrderId;
    private String telephone;
    private String remark;
    private String serverTypeDesc;
    private String reasonDesc;
    private String serviceOrderId;
    private ComplainTextAdapter typeAdapter;
    private ComplainTextAdapter reasonAdapter;
    private PhotoSelectAdapter imageAdapter;
    /**
     * Cleared just before a request is sent and set back to true only by the failure callback,
     * because on success the activity finishes.
     */
    private boolean canSubmit=true;  //为真执行提交申请
    private boolean isAddNew=false;//为真时为新增否则为修改
    /**
     * Last pay amount, formatted to two decimals. It is refreshed only when an existing order's
     * type changes.
     */
    private String payAmount = "0";
    private AppealTypeDialog typeDialog;
    private AppealTypeDialog reasonDialog;
    /**
     * Set only by a tap on the reason button, so that the first reason response creates the
     * dialog. Reasons loaded after a type list arrives fill the adapter without opening a dialog,
     * unless the dialog already exists.
     */
    private boolean pendingReasonDialog;
    private boolean allowMchtModify=false;//是否同意店家修改方案


    /**
     * Merges the adapter's paths into picPaths without duplicates, then keeps only paths without
     * "/storage/". Example: picPaths ["a.jpg"] plus ["/storage/x.jpg","b.jpg"] becomes
     * ["a.jpg","b.jpg"].
     */
    PhotoSelectAdapter.OnPhotoActionListener imageListener = new PhotoSelectAdapter.OnPhotoActionListener() {
        @Override
        public void onPhotosChanged(List<String> paths) {
            for (String path : paths) {
                if (picPaths.contains(path) == false) {
                    picPaths.add(path);
                }
            }
            List<String> filePath = new ArrayList<>();
            for (int i = 0; i < picPaths.size(); i++) {
                String path = picPaths.get(i);
                if (!path.contains("/storage/")) {
                    filePath.add(path);
                }
            }
            // Clearing and refilling, rather than reassigning, keeps picPaths the same list object
            // that was given to the adapter.
            picPaths.clear();
            picPaths.addAll(filePath);
            imageAdapter.setPhotos(picPaths, true);

        }

        @Override
        public void onPhotoItemClick(String photo, int position) {
            // Both the list and the adapter must drop the photo, so that what is shown matches
            // what submit uploads.
            picPaths.remove(photo);
            imageAdapter.removePhoto(photo, position);
        }

        @Override
        public void onAddClick() {
            choosePictures();
        }


    };
    /**
     * Reacts to a new service type. When editing an existing order it re-fetches the pay amount.
     * It also clears the reason, because reasons are loaded per type, and redraws the
     * type-specific fields.
     */
    GenericItemListener<ComplainModel> typeListener = new GenericItemListener<ComplainModel>() {
        @Override
        public void onItemSelected(ComplainModel item) {

        }

        @Override
        public void onItemChanged(int position, ComplainModel item) {
            serverTypeValue = item.getValue();
            if (!TextUtils.isEmpty(serviceOrderId)) {
                queryPayAmount();
            }
            btnType.setText(item.getText());
            if (typeDialog != null) typeDialog.dismiss();
            reasonDesc = "";
            reasonValue = "";
            btnBes.setText("");
            refreshViewByType();
        }
    };

    //选择原因
    GenericItemListener<ComplainModel> reasonListener = new GenericItemListener<ComplainModel>() {
        @Override
        public void onItemSelected(ComplainModel item) {

        }

        @Override
        public void onItemChanged(int position, ComplainModel item) {
            reasonValue = item.getValue();
            btnBes.setText(item.getText());
            if (reasonDialog != null || reasonDialog.isShowing()) {
                reasonDialog.dismiss();
            }
        }
    };
    //提交申请
    TextResultListener<List<CustomListResponse>> submitCallback = new TextResultListener<List<CustomListResponse>>() {
        @Override
        public void onTextChanged(String result, String status) {
            dismissProgressDialog();
            ToastUtils.showShort(btnType.getText().toString() + "申请失败");
            canSubmit=true;
        }

        @Override
        public void onResult(List<CustomListResponse> customListResponses) {
            String type = btnType.getText().toString();
            dismissProgressDialog();
            ToastUtils.showShort(type + "申请成功");
            EventBus.getDefault().post(new OptionalLabel(true));
            Intent tempIntent=new Intent();
            tempIntent.putExtra("success",true);
            // The caller receives result code 10012 with the "success" extra set to true, so it
            // must match that code.
            setResult(10012,tempIntent);
            finish();
        }
    };
    /**
     * Turns the dictionary entries into type models, skipping the value "D". It also picks up the
     * label of the preset type, then loads that type's reasons.
     */
    TextResultListener<List<DataDicResponse>> typeLoadCallback = new TextResultListener<List<DataDicResponse>>() {
        @Override
        public void onTextChanged(String result, String status) {

        }

        @Override
        public void onResult(List<DataDicResponse> result) {
            List<ComplainModel> resultList = new ArrayList<>();
            for (DataDicResponse response : result) {
                ComplainModel model = new ComplainModel(response.getStatusValue(), response.getStatusDesc());
                //去掉类型D
                if (!model.getValue().equals("D")) {
                    resultList.add(model);
                    if (model.getValue().equals(serverTypeValue)) {
                        serverTypeDesc = model.getText();
                    }
                }
            }
            typeAdapter.clear();
            typeAdapter.addAll(resultList);
            // If no entry matches serverTypeValue, serverTypeDesc keeps the "serverTypedesc" extra
            // from the Intent.
            btnType.setText(serverTypeDesc);
            if (!TextUtils.isEmpty(serverTypeValue)) {
                loadReasons();
            }
        }
    };

    //加载原因
    TextResultListener<List<DataDicResponse>> reasonLoadCallback = new TextResultListener<List<DataDicResponse>>() {
        @Override
        public void onTextChanged(String result, String status) {

        }

        @Override
        public void onResult(List<DataDicResponse> responses) {
            List<ComplainModel> reasonList = new ArrayList<>();
            for (DataDicResponse response : responses) {
                ComplainModel model = new ComplainModel(response.getStatusValue(), response.getStatusDesc());
                reasonList.add(model);
                if (model.getValue().equals(reasonValue)) {
                    reasonDesc = model.getText();
                }
            }
            reasonAdapter.clear();
            reasonAdapter.addAll(reasonList);
            btnBes.setText(reasonDesc);
            // Creating or showing a dialog on a finishing activity is avoided here, because the
            // response can arrive after the user has left.
            if (isFinishing()) {
                return;
            }
            // An existing dialog is shown on every load. The first one is created only when the
            // user asked for it through the reason button.
            if (reasonDialog != null) {
                reasonDialog.show();
            } else if (pendingReasonDialog) {
                reasonDialog = new AppealTypeDialog(AfterServerActivity.this, reasonAdapter);
                reasonDialog.show();
                pendingReasonDialog = false;
            }
        }
    };

    //查询实付金额
    TextResultListener<CustomerServiceResponse> amountCallback = new TextResultListener<CustomerServiceResponse>() {
        @Override
        public void onTextChanged(String result, String status) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(CustomerServiceResponse response) {
            dismissProgressDialog();
            payAmount = CommonUtils.formatDouble(response.getPayAmount(), 2);
            salePrice = payAmount;
            refreshViewByType();
        }

    };

    /**
     * The Intent extras must be read before refreshViewByType and the field setup that follow,
     * since both depend on quantity, salePrice and serverTypeValue.
     */
    @Override
    protected void initViews() {
        super.initViews();
        AdjustResizeHelper.assistActivity(this);
        serviceOrderId = getIntent().getStringExtra("serviceorderid");
        List<String> piclist = (ArrayList<String>) getIntent().getSerializableExtra("piclist");
        if (piclist != null) {
            picPaths.addAll(piclist);
        }
        subOrderId = getIntent().getStringExtra("subOrderId");
        salePrice = getIntent().getStringExtra("saleprice");
        orderDetailId = getIntent().getStringExtra("OrderDtlId");
        quantity = getIntent().getStringExtra("quantity");
        reasonValue = getIntent().getStringExtra("reasonValue");
        serverTypeValue = getIntent().getStringExtra("serverTypeValue");
        telephone = getIntent().getStringExtra("telephone");
        remark = getIntent().getStringExtra("remark");
        serverTypeDesc = getIntent().getStringExtra("serverTypedesc");
        reasonDesc = getIntent().getStringExtra("reasondesc");
        isAddNew = getIntent().getBooleanExtra("isAddNew", false);
        //是否同意商家修改方案,
        if (getIntent().getStringExtra("isAllowMchtModify").equals("1")) {
            allowMchtModify = true;
        }
        // Empty extras fall back to "0", so the numeric parsing below always has a number.
        if (TextUtils.isEmpty(quantity)) {
            quantity = "0";
        }
        if (TextUtils.isEmpty(salePrice)) {
            salePrice = "0";
        }

        edtNumber.setText(quantity);
        // A new request (one with no serviceOrderId) prefills the phone field from
        // SessionManager.getDeviceToken().
        if (TextUtils.isEmpty(serviceOrderId)) {
            telephone = SessionManager.getInstance().getDeviceToken();
        }
        edtNumber.getText().toString();
        refreshViewByType();
        btnPhone.setText(telephone);
        edtReasonv.setText(TextUtils.isEmpty(remark) ? "" : remark);
        btnType.setText(serverTypeDesc);
        btnBes.setText(reasonDesc);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setMiddleTitle("退换货");
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
        //售后类型
        typeAdapter = new ComplainTextAdapter(typeListener);
        //退货理由
        reasonAdapter = new ComplainTextAdapter(reasonListener);
        loadServiceTypes();

        // A 3-column grid matches the three-photo limit enforced in choosePictures.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new PhotoSelectAdapter(this, picPaths, 3, true, imageListener);
        mRecyclerView.setAdapter(imageAdapter);

        //选择售后类型
        btnType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateQuantity();
                CommonUtils.hideSoftInput(getActivity(), edtReasonv);
                if (isFinishing()) {
                    return;
                }
                if (typeDialog != null) {
                    typeDialog.show();
                } else {
                    typeDialog = new AppealTypeDialog(AfterServerActivity.this, typeAdapter);
                    typeDialog.show();
                }
            }
        });

        // Losing focus clamps the quantity into 1..quantity and re-prices it.
        edtNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    validateQuantity();
                }

            }
        });

        // An empty, out-of-range or non-positive count shows the last salePrice; otherwise the
        // typed count is priced. Example with quantity "3": typing "5" keeps the old amount, and
        // typing "2" queries the refund for 2. setText calls elsewhere also fire this watcher.
        edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String nums = edtNumber.getText().toString();
                if (TextUtils.isEmpty(nums)) {
                    btnMoney.setText(CommonUtils.formatDecimal(salePrice, 2) + "元");
                } else if (Double.valueOf(nums) > Integer.valueOf(quantity)) {
                    btnMoney.setText(CommonUtils.formatDecimal(salePrice, 2) + "元");
                } else if (Double.valueOf(nums) <= 0) {
                    btnMoney.setText(CommonUtils.formatDecimal(salePrice, 2) + "元");
                } else if (Double.valueOf(quantity) > 0) {
                    queryRefundAmount(nums);
                }
            }
        });

        //是否同意商家修改方案
        if (allowMchtModify) {
            imgSelectBottom.setImageResource(R.mipmap.ic_check_round);
        } else {
            imgSelectBottom.setImageResource(R.drawable.ic_unselected_roundnew);
        }

    }

    /**
     * A type is required because the reason list is requested per type and per order line.
     */
    void loadReasons() {
        if (TextUtils.isEmpty(serverTypeValue)) {
            ToastUtils.showShort("请先选择售后类型");
            return;
        }
        reasonDesc = "";
        final Subscriber callback = new ResponseSubscriber<List<DataDicResponse>>().
                buildSimpleSubscriber(reasonLoadCallback);
        RequestApi.getDataDic("BU_CUSTOMER_SERVICE_ORDER", "REASON", serverTypeValue, orderDetailId, callback);
    }

    /**
     * Requests the same dictionary as loadReasons, but with "SERVICE_TYPE" and no type filter.
     */
    void loadServiceTypes() {
        final Subscriber callback = new ResponseSubscriber<List<DataDicResponse>>().
                buildSimpleSubscriber(typeLoadCallback);
        RequestApi.getDataDic("BU_CUSTOMER_SERVICE_ORDER", "SERVICE_TYPE", "", orderDetailId, callback);
    }

    @OnClick(R.id.btnMit)
    void conmitCustomServer() {
        submitAfterSale();
    }

    /**
     * Sets the pending flag before loading, so that the response opens the reason dialog.
     */
    @OnClick(R.id.btnBes)
    void getServerReason() {
        validateQuantity();
        CommonUtils.hideSoftInput(getActivity(), edtReasonv);
        pendingReasonDialog = true;
        loadReasons();
    }


    /**
     * Flips the flag and the checkbox image together. Submit sends the flag as "1" or "0".
     */
    @OnClick(R.id.relaSelectBottom)
    void isAllowMchtModify() {
        if (allowMchtModify) {
            allowMchtModify = false;
            imgSelectBottom.setImageResource(R.drawable.ic_unselected_roundnew);
        } else {
            allowMchtModify = true;
            imgSelectBottom.setImageResource(R.mipmap.ic_check_round);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_afterserver;
    }

    /**
     * Checks type, reason, phone and quantity in that order, stopping at the first failure. A bad
     * quantity is reset to the full quantity.
     */
    private void submitAfterSale() {
        String number = btnPhone.getText().toString();
        String desc = edtReasonv.getText().toString();

        if (TextUtils.isEmpty(serverTypeValue)) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        if (TextUtils.isEmpty(reasonValue)) {
            ToastUtils.showShort("请选择理由");
            return;
        }
        if (TextUtils.isEmpty(number) || !CommonUtils.isValidPhoneNumber(number)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        String num = edtNumber.getText().toString();
        if (TextUtils.isEmpty(num)) {
            edtNumber.setText(quantity);
            ToastUtils.showShort("填写数量不允许大于" + quantity);
            return;
        }
        if (Integer.valueOf(num) > Integer.valueOf(quantity)) {
            ToastUtils.showShort("填写数量不允许大于" + quantity);
            edtNumber.setText(quantity);
            return;
        } else if (Integer.valueOf(num) <= 0) {
            ToastUtils.showShort("填写数量不允许小于0");
            edtNumber.setText(quantity);
            return;
        }
        // Joins the uploadable paths with commas and no trailing separator. Example: ["a","b"]
        // gives "a,b", and an empty list gives "".
        String files = "";
        for (String pic : picPaths) {
            if (!pic.contains("/storage/") && !pic.contains("/DCIM/")) {
                if (!TextUtils.isEmpty(files)) {
                    files += ",";
                }
                files += pic;
            }
        }
        if (canSubmit) {
            String isAllowModify = allowMchtModify ? "1" : "0";  //是否同意店家修改方案,是1；否0
            String typeNum = edtNumber.getText().toString();//填写的售后商品数量
            String typeMoney = btnMoney.getText().toString();
            // Strips the trailing unit character from the label. Example: "12.50元" becomes
            // "12.50".
            if (typeMoney.length() > 2) {
                typeMoney = typeMoney.substring(0, typeMoney.length() - 1);
            }
            // An edit updates by serviceOrderId. A new request also sends subOrderId and
            // orderDetailId.
            if (isAddNew == false) {
                canSubmit=false;
                showProgressDialog();
                final Subscriber callback = new ResponseSubscriber<List<CustomListResponse>>().
                        buildSimpleSubscriber(submitCallback);
                RequestApi.updateCustomerService(serviceOrderId, serverTypeValue, number, reasonValue, typeNum, typeMoney, desc, files, isAllowModify, callback);
            } else {
                canSubmit=false;
                showProgressDialog();
                final Subscriber callback = new ResponseSubscriber<List<CustomListResponse>>().
                        buildSimpleSubscriber(submitCallback);
                RequestApi.addCustomerService(serviceOrderId, subOrderId, orderDetailId, serverTypeValue, number, reasonValue, typeNum, typeMoney, desc, files, isAllowModify, callback);
            }
        } else {
            ToastUtils.showShort("正在提交，请稍后...");
        }

    }



    /**
     * An empty value becomes quantity, and a value above quantity or at most 0 is reset with a
     * toast. Whatever the field then holds is priced. Example with quantity "2": input "0" is
     * reset to "2" and priced for 2.
     */
    private void validateQuantity() {
        String nums = edtNumber.getText().toString();
        if (TextUtils.isEmpty(nums)) {
            edtNumber.setText(quantity);
        } else if (Long.valueOf(nums) > Long.valueOf(quantity)) {
            ToastUtils.showShort("填写数量不允许大于" + quantity);
            edtNumber.setText(quantity);
        } else if (Long.valueOf(nums) <= 0) {
            ToastUtils.showShort("填写数量不允许小于0");
            edtNumber.setText(quantity);
        }
        queryRefundAmount(edtNumber.getText().toString());
    }

    /**
     * The quantity parameter is the count to price, not the field of the same name. A successful
     * reply overwrites salePrice and the label; a cancel only hides progress and leaves the last
     * amount shown.
     */
    private void queryRefundAmount(String quantity) {
        showProgressDialog();
        CustomerServiceAmountRequest request = new CustomerServiceAmountRequest();
        request.setOrderDtlId(orderDetailId);
        request.setQuantity(quantity);
        request.setServiceType(serverTypeValue);
        final String memberId = SessionManager.getInstance().getMemberId8();
        request.setMemberId(memberId);
        RequestApi.getCustomerServiceAmount(request, new SubmitListener<String>() {
            @Override
            public void onCancelled(String result, String message) {
                dismissProgressDialog();
            }


            @Override
            public void onSubmit(String amount, String result, String status, String message) {
                salePrice = CommonUtils.formatDecimal(amount, 2);

                btnMoney.setText(salePrice + "元");
                dismissProgressDialog();
            }
        });
    }

    /**
     * Called only when an existing serviceOrderId is present, after the type changes.
     */
    private void queryPayAmount() {
        showProgressDialog();
        final Subscriber callback = new ResponseSubscriber<CustomerServiceResponse>()
                .buildSimpleSubscriber(amountCallback);
        RequestApi.getCustomerService(serviceOrderId, serverTypeValue, callback);
    }

    /**
     * Returns when permissions are not granted. Otherwise it opens the picker for the remaining
     * slots, for example 1 slot when two photos are already attached. Request code 23 must match
     * onActivityResult.
     */
    private void choosePictures() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean granted = PermissionUtils.requestPermissions(getActivity(),
                permissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if (!granted) {
            return;
        }
        if (picPaths.size() < 3) {
            PictureSelector.create(this)
                    .openGallery(PictureConfig.defaultMimeType())
                    .setOptions(new PictureOptions())
                    .selectionMode(1)
                    .maxSelectNum(3 - picPaths.size())
                    .imageSpanCount(3)
                    .enableCamera(true)
                    .forResult(23);
        } else {
            ToastUtils.showShort("最多只能选择3个文件");
        }
    }

    //图片回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 23) {
            List<LocalMedia> selectList = PictureSelector.obtainResult(data);
            if (selectList.size() > 0) {
                Iterator<LocalMedia> it = selectList.iterator();
                List<String> messagePhotos = new ArrayList<>();
                while (it.hasNext()) {
                    LocalMedia localMedia = it.next();
                    String mimeType = localMedia.getMimeType();
                    if (mimeType.startsWith("image")) {
                        String path = localMedia.getPath();
                        if (!(path.startsWith("content://") || path.startsWith("file://"))) {
                            path = "file://" + path;
                        }
                        messagePhotos.add(UriUtils.getPath(this,Uri.parse(path)));
                    }
                }
                picPaths.addAll(messagePhotos);
                if (picPaths.size() != 0) {
                    imageAdapter.setPhotos(picPaths, false);
                }
            }
        }
    }

    //按类型刷新展示
    private void refreshViewByType() {
        if (TextUtils.isEmpty(serverTypeValue)) {
            return;
        }
        edtNumber.setText(quantity);
        //C为换货
        if (serverTypeValue.equals("C")) {
            txtNumber.setText("换货数量");
            txtRefunt.setVisibility(View.GONE);
            btnMoney.setVisibility(View.GONE);
            relaSelectBottom.setVisibility(View.VISIBLE);
        } else {
            txtNumber.setText("退货数量");
            txtRefunt.setVisibility(View.VISIBLE);
            btnMoney.setVisibility(View.VISIBLE);
            relaSelectBottom.setVisibility(View.INVISIBLE);
        }
        queryRefundAmount(edtNumber.getText().toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

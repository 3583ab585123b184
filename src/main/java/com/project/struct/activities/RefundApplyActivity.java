/*
 * Runs a refund application screen that is prefilled from intent extras. The user picks a reason
 * from a server-loaded list, attaches up to three images, and submits either an update to an
 * existing service order or a new one. initData reads the extras, fills the views and starts the
 * reason request; reasonCallback fills complainModels, which showRefundTypeDialog copies into the
 * dialog adapter each time it opens. Images flow from choosePictures through onActivityResult into
 * PhotoAdapter, whose upload callback writes remote paths back into the shared pictureList.
 * submitRefund validates the input, joins the pictures, and blocks repeat submits with canSubmit,
 * which only refundCallback's failure path reopens.
 */
package com.project.struct.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.config.PictureConfig;
import com.components.common.picture.entity.LocalMedia;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ComplainTextAdapter;
import com.project.struct.adapters.PhotoAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ComplainModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.CustomListResponse;
import com.project.struct.network.models.responses.DataDicResponse;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.AppealTypeDialog;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

public class RefundApplyActivity extends BaseActivity {
    @BindView(R.id.btnBes)
    TextView btnBes;
    @BindView(R.id.btnMoney)
    TextView btnMoney;
    @BindView(R.id.edtBes)
    EditText edtBes;
    @BindView(R.id.btnPhone)
    EditText btnPhone;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refundApply)
    RelativeLayout refundApply;

    /**
     * Replaced by a new dialog on every tap of btnBes; complainListener dismisses whichever
     * instance was created last.
     */
    private AppealTypeDialog refundTypeDialog;
    /**
     * The one list of image paths shared with PhotoAdapter and its callbacks. It holds local paths
     * after selection and upload results after onUploadComplete; choosePictures keeps new
     * selections from pushing it past three.
     */
    private ArrayList<String> pictureList = new ArrayList<>();
    private PhotoAdapter pictureAdapter;
    private ComplainTextAdapter complainAdapter;
    /**
     * Stays empty until reasonCallback succeeds, so a dialog opened before then shows no reasons.
     */
    private List<ComplainModel> complainModels = new ArrayList<>();
    /**
     * The order fields below are copied from intent extras in initData and sent unchanged by
     * submitRefund; any may be null when its extra is absent.
     */
    private String serverType;
    private String salePrice;
    private String subOrderId;
    private String orderDtlId;
    private String quantity;
    /**
     * The code of the chosen reason, seeded from the "reasonvalue" extra and replaced in
     * onItemChanged; submitRefund refuses to send while it is empty.
     */
    private String reasonValue;
    private String serviceOrderId;
    /**
     * False while a request is in flight. A success finishes the activity, so only a failure, or
     * an add without subOrderId, sets it back to true.
     */
    private boolean canSubmit = true;
    /**
     * Chooses between addCustomerService (true) and updateCustomerService (false) in submitRefund.
     */
    private boolean isAddNew = false;

    /**
     * Overwritten in initData by getStringExtra, so it can become null; reasonCallback tests it
     * with TextUtils.isEmpty, which accepts null.
     */
    private String depositStatus = "";


    @Override
    protected void initData() {
        super.initData();

        // Existing images are added before the adapter is built, so they appear in the grid when
        // it first renders.
        ArrayList<String> piclist = (ArrayList<String>) getIntent().getSerializableExtra("piclist");
        if (piclist != null) {
            pictureList.addAll(piclist);
        }

        mNavbar.setMiddleTitle("退款申请");
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }
        });

        AdjustResizeHelper.assistActivity(this);
        // The refundApply layout's height is set to the status-bar height reported by CommonUtils.
        ViewGroup.LayoutParams linearParams = refundApply.getLayoutParams();
        int statusBarHeight = CommonUtils.getStatusBarHeight(getActivityContext());
        linearParams.height = statusBarHeight;
        refundApply.setLayoutParams(linearParams);


        serviceOrderId = getIntent().getStringExtra("serviceorderid");
        String reason = getIntent().getStringExtra("reason");
        reasonValue = getIntent().getStringExtra("reasonvalue");
        String remarks = getIntent().getStringExtra("remarks");
        String telephone = getIntent().getStringExtra("telephone");
        serverType = getIntent().getStringExtra("serverType");
        subOrderId = getIntent().getStringExtra("subOrderId");
        salePrice = getIntent().getStringExtra("saleprice");
        orderDtlId = getIntent().getStringExtra("OrderDtlId");
        quantity = getIntent().getStringExtra("quantity");
        isAddNew = getIntent().getBooleanExtra("isAddNew", false);
        depositStatus = getIntent().getStringExtra("depositStatus");

        // With no service order id, the telephone extra is replaced by SessionManager's device
        // token, which RegisterActivity sets to the registered phone number.
        if (TextUtils.isEmpty(serviceOrderId)) {
            String nickname = SessionManager.getInstance().getDeviceToken();
            telephone = nickname;
        }
        btnMoney.setText(CommonUtils.formatDecimal(salePrice, 2) + "元");
        btnBes.setText(reason);
        edtBes.setText(remarks);
        btnPhone.setText(telephone);


        // Created before the reason request so that the dialog always has an adapter, even if the
        // reasons arrive later.
        complainAdapter = new ComplainTextAdapter(complainListener);

        loadRefundReasons();

        // Three columns match the three-image limit enforced in choosePictures.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter = new PhotoAdapter(this, pictureList, 3, true, pictureListener);
        mRecyclerView.setAdapter(pictureAdapter);

    }


    /**
     * PhotoAdapter reports finished uploads, deletions and taps on its add cell through this
     * listener.
     */
    PhotoAdapter.PhotoListener pictureListener = new PhotoAdapter.PhotoListener() {
        @Override
        public void onUploadComplete(List<String> v) {
            // Merges the uploaded paths without adding duplicates.
            for (String imgPath : v) {
                if (!pictureList.contains(imgPath)) {
                    pictureList.add(imgPath);
                }
            }

            // 只保留已上传的图片，去掉本地路径
            List<String> pictureTemp = new ArrayList<>();
            // Keeps only entries without "/storage/". For example, ["/storage/emulated/0/a.jpg",
            // "img/b.jpg"] becomes ["img/b.jpg"], so the local copy of a file that has since been
            // uploaded is dropped.
            for (int i = 0; i < pictureList.size(); i++) {
                String s = pictureList.get(i);
                if (!s.contains("/storage/")) {
                    pictureTemp.add(s);
                }
            }

            pictureList.clear();
            pictureList.addAll(pictureTemp);

            pictureAdapter.replaceItems(pictureList, true);
        }

        @Override
        public void onItemDelete(String s, int pos) {
            // Removes the first equal path from the shared list, then updates the adapter at the
            // tapped position.
            pictureList.remove(s);
            pictureAdapter.removeItem(s, pos);
        }

        @Override
        public void onAddClick() {
            choosePictures();
        }
    };
    GenericItemListener<ComplainModel> complainListener = new GenericItemListener<ComplainModel>() {
        @Override
        public void onItemSelected(ComplainModel item) {

        }

        // Stores the reason code for submission, shows its label on btnBes and closes the open
        // dialog.
        @Override
        public void onItemChanged(int position, ComplainModel item) {
            reasonValue = item.getValue();
            btnBes.setText(item.getText());

            if (refundTypeDialog != null) {
                refundTypeDialog.dismiss();
            }
        }
    };

    @OnClick({R.id.btnBes})
    void showRefundTypeDialog() {
        refundTypeDialog = new AppealTypeDialog(this, complainAdapter);
        refundTypeDialog.show();
        complainAdapter.clear();
        complainAdapter.addAll(complainModels);
    }


    @OnClick(R.id.textView167)
    void conmitCustomServer() {
        submitRefund();
    }


    /**
     * The checks run in this order: phone format, reason chosen, no request pending. Only then is
     * canSubmit cleared and a request sent.
     */
    private void submitRefund() {
        String phone = btnPhone.getText().toString();
        String remake = edtBes.getText().toString();
        if (TextUtils.isEmpty(phone) || (!CommonUtils.isMobile(phone))) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        // Joins paths that contain neither "/storage/" nor "/DCIM/" with commas. For example,
        // ["a.jpg", "/storage/x.jpg", "b.jpg"] gives "a.jpg,b.jpg"; an empty list gives "".
        String strPic = "";
        for (String s : pictureList) {
            if (!s.contains("/storage/")
                    && !s.contains("/DCIM/")) {
                if (TextUtils.isEmpty(strPic)) {
                    strPic = s;
                } else {
                    strPic += "," + s;
                }
            }
        }
        if (TextUtils.isEmpty(reasonValue)) {
            ToastUtils.showShort("请选择理由");
            return;
        }

        if (!canSubmit) {
            ToastUtils.showShort("正在提交，请稍后...");
            return;
        }

        // An update needs serviceOrderId, while an add needs subOrderId and orderDtlId; both pass
        // the fixed values shown.
        if (!isAddNew) {
            //退款修改
            canSubmit = false;
            showProgressDialog();
            Subscriber call = new ResponseSubscriber<List<CustomListResponse>>()
                    .buildSimpleSubscriber(refundCallback);
            RequestApi.updateCustomerService(serviceOrderId, serverType, phone, reasonValue, quantity, salePrice,
                    remake, strPic, "0", call);
        } else {
            canSubmit = false;
            if (!TextUtils.isEmpty(subOrderId)) {
                showProgressDialog();
                //退款新增
                Subscriber call = new ResponseSubscriber<List<CustomListResponse>>()
                        .buildSimpleSubscriber(refundCallback);
                RequestApi.addCustomerService(serviceOrderId, subOrderId, orderDtlId, "A", phone, reasonValue,
                        quantity, salePrice, remake, strPic, "0", call);
            } else {
                // With no subOrderId nothing is sent, so the lock is released and the tap does
                // nothing visible.
                canSubmit = true;
            }
        }

    }

    /**
     * 退款申请
     */
    TextResultListener<List<CustomListResponse>> refundCallback = new TextResultListener<List<CustomListResponse>>() {
        // On failure the submit lock is released so the user can retry.
        @Override
        public void onTextChanged(String errorCode, String s) {
            canSubmit = true;
            dismissProgressDialog();
            LogUtils.logDebug("fialed", "fialed");
            ToastUtils.showShort("退款申请失败");
        }

        @Override
        public void onResult(List<CustomListResponse> data) {
            // On success an OptionalLabel(true) is posted on EventBus, and the caller receives
            // result code 10001 with refundSuccess=true before the activity finishes.
            EventBus.getDefault().post(new OptionalLabel(true));
            dismissProgressDialog();
            LogUtils.logDebug("success", "fiasuccessled");
            ToastUtils.showShort("退款申请成功");
            Intent intent = new Intent();
            intent.putExtra("refundSuccess", true);
            setResult(10001, intent);
            finish();
        }
    };

    /**
     * 申请原因
     */
    TextResultListener<List<DataDicResponse>> reasonCallback = new TextResultListener<List<DataDicResponse>>() {
        @Override
        public void onTextChanged(String errorCode, String s) {
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(List<DataDicResponse> data) {
            LogUtils.logDebug("success", "success");
            for (DataDicResponse response : data) {
                // Because && binds tighter than ||, this reads as (deposit status set and not "0")
                // or (code not "A7"). With depositStatus "0" or null, the "A7" entry is skipped;
                // with "1", every entry is kept.
                if (!TextUtils.isEmpty(depositStatus) && !"0".equals(depositStatus)
                        || !"A7".equals(response.getStatusValue())) {
                    ComplainModel model = new ComplainModel(response.getStatusValue(), response.getStatusDesc());
                    complainModels.add(model);
                }
            }
        }
    };

    /**
     * Requests the reason dictionary for the fixed table and field keys, scoped by orderDtlId;
     * reasonCallback receives the result.
     */
    private void loadRefundReasons() {
        Subscriber call = new ResponseSubscriber<List<DataDicResponse>>().buildSimpleSubscriber(reasonCallback);
        RequestApi.getDataDic("BU_CUSTOMER_SERVICE_ORDER", "REASON", "A", orderDtlId, call);
    }

    /**
     * Opens the picker only when PermissionUtils reports that camera and storage access are
     * granted. The picker allows only the remaining slots; with one image held, maxSelectNum is 2.
     * Request code 23 must match onActivityResult.
     */
    private void choosePictures() {
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionUtils.requestPermissions(getActivityContext(), permissions,
                "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。")) {
            if (pictureList.size() < 3) {
                PictureSelector.create(this)
                        .openGallery(PictureConfig.ofImage())
                        .options(new PictureOptions())
                        .selectionMode(1)
                        .maxSelectNum(3 - pictureList.size())
                        .imageSpanCount(3)
                        .isCamera(true)
                        .forResult(23);
            } else {
                ToastUtils.showShort("最多只能修改3个文件");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        Iterator localIterator = selectList.iterator();

                        List<String> path = new ArrayList<>();
                        while (localIterator.hasNext()) {
                            LocalMedia media = (LocalMedia) localIterator.next();
                            if (media.getMimeType().startsWith("image")) {

                                String filePath = media.getPath();
                                if (!filePath.startsWith("content://")
                                        && !filePath.startsWith("file://")) {
                                    filePath = "file://" + filePath;
                                }
                                path.add(UriUtils.getPathFromUri(this, Uri.parse(filePath)));
                            }
                        }

                        // The new paths are appended without a duplicate check; the count stays
                        // within three because of the limit passed to the picker.
                        pictureList.addAll(path);
                        if (pictureList.size() == 0) {
                            return;
                        }
                        pictureAdapter.replaceItems(pictureList, false);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_apply;
    }
}

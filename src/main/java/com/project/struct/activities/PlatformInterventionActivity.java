/*
 * Collects a complaint reason, contact name, phone number, message and up to five pictures, then
 * sends them as a new intervention order or as an update to an existing one. initView loads the
 * reason options from a data dictionary request into complainList. It also reads the order ids and
 * an optional existing order from the intent extras, and pre-fills the form when that order is
 * present. The reason dialog built in toReson reports a choice through complainCallback, which
 * sets reasonValue. Picked images arrive through onActivityResult and uploaded URLs through
 * photoListener; both share picList with the adapter. toCommit validates the fields and joins the
 * remote pictures into one string, and commitCallback closes the screen on success.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ComplainTextAdapter;
import com.project.struct.adapters.PhotoAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.ComplainModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.InterventionRequest;
import com.project.struct.network.models.responses.DataDicResponse;
import com.project.struct.network.models.responses.GetInterventionOrderListResponse;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.AppealTypeDialog;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlatformInterventionActivity extends BaseActivity {


    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.btnBes)
    TextView btnBes;
    @BindView(R.id.edt_contacts)
    EditText edt_contacts;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_liuyan)
    EditText edt_liuyan;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.relaTop)
    RelativeLayout relaTop;

    /**
     * Holds both local paths of newly picked images and remote URLs; entries containing
     * "/storage/" count as local and are filtered out after uploads and in edit mode.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Filled by dataDicCallback; its positions must match the dialog list positions, because
     * onItemChanged indexes into it by position.
     */
    private List<ComplainModel> complainList = new ArrayList<>();
    private PhotoAdapter picAdapter;
    private AppealTypeDialog popupDialog;
    /**
     * Dictionary status value of the chosen reason, not its display text; while it is empty,
     * toCommit refuses to submit.
     */
    private String reasonValue;
    private String serviceOrderId;
    private String interventionOrderId;
    private GetInterventionOrderListResponse interventionOrder;
    /**
     * Both callbacks dismiss the progress dialog shown in initView; onResult appends one
     * ComplainModel of status value and description for each dictionary entry.
     */
    TextResultListener<List<DataDicResponse>> dataDicCallback = new TextResultListener<List<DataDicResponse>>() {
        @Override
        public void onTextChanged(String flag, String value) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<DataDicResponse> dataDicResponses) {
            dismissProgressDialog();
            for (DataDicResponse response : dataDicResponses) {
                ComplainModel complainModel = new ComplainModel(response.getStatusValue(), response.getStatusDesc());
                complainList.add(complainModel);
            }
        }
    };
    GenericItemListener<ComplainModel> complainCallback = new GenericItemListener<ComplainModel>() {
        @Override
        public void onItemSelected(ComplainModel product) {
        }

        // Shows the product's text but reads the value from complainList at the same position,
        // which relies on toReson filling the dialog adapter from complainList in the same order.
        @Override
        public void onItemChanged(int position, ComplainModel product) {
            btnBes.setText(product.getText());
            reasonValue = complainList.get(position).getValue();
            if (popupDialog != null)
                popupDialog.dismiss();
        }
    };
    PhotoAdapter.PhotoListener photoListener = new PhotoAdapter.PhotoListener() {

        @Override
        public void onUploadComplete(List<String> urls) {
            for (String url : urls) {
                if (!picList.contains(url)) {
                    picList.add(url);
                }
            }
            // keep only uploaded pictures, drop local file paths
            List<String> list = new ArrayList<>();
            for (int i = 0; i < picList.size(); i++) {
                if (!picList.get(i).contains("/storage/")) {
                    list.add(picList.get(i));
                }
            }
            picList.clear();
            picList.addAll(list);
            picAdapter.replaceItems(picList, true);
        }

        @Override
        public void onItemDelete(String productId, int position) {
            // Removes by value from picList, then tells the adapter to drop the item at the
            // clicked position.
            picList.remove(productId);
            picAdapter.removeItem(productId, position);
        }

        @Override
        public void onAddClick() {
            pickImages();
        }
    };
    /**
     * On success, only edit mode sets result code 1 before finishing; a new order finishes with
     * the default result. On cancel the screen stays open.
     */
    SubmitListener<String> commitCallback = new SubmitListener<String>() {
        @Override
        public void onSubmit(String flag, String taskId, String status, String result) {
            dismissProgressDialog();
            if (interventionOrder != null)
                setResult(1);
            finish();
        }

        @Override
        public void onCancelled(String taskId, String errorMessage) {
            dismissProgressDialog();
        }
    };

    /**
     * Opens the gallery only when requestPermissions returns true. The selection limit is the
     * number of free slots, so with three pictures at most two more can be chosen. Request code 23
     * must match the check in onActivityResult.
     */
    private void pickImages() {
        String[] permission = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (PermissionUtils.requestPermissions(getActivity(), permission,"需要设置手机权限","需要使用相机和读取相册权限，请到设置中设置应用权限。")) {
            if (picList.size() < 5) {
                PictureSelector.create(PlatformInterventionActivity.this)
                        .openGallery(PictureConfig.imageType())
                        .options(new PictureOptions())
                        .selectionMode(1)
                        .maxSelectNum(5 - picList.size())
                        .imageSpanCount(3)
                        .previewImage(true)
                        .forResult(23);
            } else {
                ToastUtils.showShort("最多只能选择5个文件");
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        AdjustResizeHelper.assistActivity(this);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });
        // Pre-fills the phone field from the session's device token when it is non-empty; in edit
        // mode the order's phone number overwrites it later.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getDeviceToken())) {
            edt_phone.setText(SessionManager.getInstance().getDeviceToken());
        }
        showProgressDialog();
        // The reply arrives asynchronously in dataDicCallback, so complainList stays empty if the
        // reason dialog is opened before it lands.
        RequestApi.getDataDic("BU_INTERVENTION_ORDER", "REASON", "", "", new ResponseSubscriber<List<DataDicResponse>>().buildSimpleSubscriber(dataDicCallback));
        // Sets relaTop to the available screen height instead of its layout height.
        int screenHeight = CommonUtils.getAvailableScreenHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = relaTop.getLayoutParams();
        layoutParams.height = screenHeight;
        relaTop.setLayoutParams(layoutParams);

        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle holding these keys.
        Bundle extras = getIntent().getExtras();
        serviceOrderId = extras.getString("SERVICEORDERID");
        interventionOrderId = extras.getString("INTERVENTIONORDERID");
        interventionOrder = (GetInterventionOrderListResponse) extras.getSerializable("GETINTERVENTIONORDERLISTRESPONSE");
        // Five columns, matching the five-picture limit passed to the adapter.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerView.setAdapter(picAdapter = new PhotoAdapter(this, picList, 5, true, photoListener));

        // Edit mode: fills every field, the stored reason value and the title from the existing
        // order. Its pictures are kept only when they contain no "/storage/".
        if (interventionOrder != null) {
            LogUtils.logDebug("getInterventionOrderListResponse", interventionOrder.getReasonStr());
            btnBes.setText(interventionOrder.getReasonStr());
            edt_phone.setText(interventionOrder.getTel());
            edt_contacts.setText(interventionOrder.getContacts());
            edt_liuyan.setText(interventionOrder.getMessage());
            reasonValue = interventionOrder.getReason();
            mNavbar.setMiddleTitle("修改介入信息");
            List<String> list = new ArrayList<>();
            picList = (ArrayList<String>) interventionOrder.getPicList();
            for (int i = 0; i < picList.size(); i++) {
                if (!picList.get(i).contains("/storage/")) {
                    list.add(picList.get(i));
                }
            }
            picList.clear();
            picList.addAll(list);
            picAdapter.replaceItems(picList, true);
        }
    }

    @OnClick(R.id.tv_commit)
    void toCommit() {
        String contacts = edt_contacts.getText().toString();
        String phone = edt_phone.getText().toString();
        String leaveMsg = edt_liuyan.getText().toString();
        // The checks run in this order; the first one that fails shows a toast and returns before
        // any request is made.
        if (TextUtils.isEmpty(reasonValue)) {
            ToastUtils.showShort("请选择投诉类型");
            return;
        }
        if (TextUtils.isEmpty(contacts)) {
            ToastUtils.showShort("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone) || !CommonUtils.isValidPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(leaveMsg)) {
            ToastUtils.showShort("请填写介入留言");
            return;
        }
        // Joins entries that contain neither "/storage/" nor "/DCIM/" with commas, so [u1,
        // /storage/x.jpg, u2] gives "u1,u2"; with no remote pictures the result is "".
        String pic = "";
        for (String s : picList) {
            if (!s.contains("/storage/") && !s.contains("/DCIM/")) {
                if (TextUtils.isEmpty(pic)) {
                    pic = s;
                } else {
                    pic += "," + s;
                }
            }
        }
        InterventionRequest interventionRequest = new InterventionRequest();
        interventionRequest.setMemberId(SessionManager.getInstance().getMemberId8());
        interventionRequest.setReason(reasonValue);
        interventionRequest.setContacts(contacts);
        interventionRequest.setTel(phone);
        interventionRequest.setMessage(leaveMsg);
        interventionRequest.setPics(pic);
        interventionRequest.setServiceOrderId(serviceOrderId);
        showProgressDialog();
        // A null interventionOrder means a new order; otherwise the update also carries the
        // interventionOrderId taken from the extras.
        if (interventionOrder == null) {
            RequestApi.addInterventionOrder(interventionRequest, commitCallback);
        } else {
            interventionRequest.setInterventionOrderId(interventionOrderId);
            RequestApi.updateInterventionOrder(interventionRequest, commitCallback);
        }
    }

    @OnClick(R.id.btnBes)
    void toReson() {
        // A new adapter and dialog are built on each click; popupDialog is kept so onItemChanged
        // can dismiss the one currently shown.
        ComplainTextAdapter complainTextAdapter = new ComplainTextAdapter(complainCallback);
        popupDialog = new AppealTypeDialog(PlatformInterventionActivity.this, complainTextAdapter);
        popupDialog.show();
        complainTextAdapter.clear();
        complainTextAdapter.addAll(complainList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_intervention;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 23 && data != null) {
            List<LocalMedia> list = PictureSelector.obtainResult(data);
            if (list.size() > 0) {
                Iterator<LocalMedia> iterator = list.iterator();
                ArrayList<String> paths = new ArrayList<>();
                while (iterator.hasNext()) {
                    LocalMedia localMedia = iterator.next();
                    if (localMedia.getMimeType().startsWith("image")) {
                        String path = localMedia.getPath();
                        if (!path.startsWith("content://") && !path.startsWith("file://"))
                            path = "file://" + path;
                        path = UriUtils.getRealPath(PlatformInterventionActivity.this, Uri.parse(path));
                        paths.add(path);
                    }
                }
                // The new local paths are appended after the existing entries, and the adapter is
                // refreshed with the false flag, unlike the remote-only lists elsewhere.
                picList.addAll(paths);
                if (picList.size() != 0)
                    picAdapter.replaceItems(picList, false);
            }
        }
    }
}

/*
 * Collects a complaint about an order item (contact name, phone, complaint type, message and up to
 * five photos) and submits it to the server. On start it reads the order ids from the intent and
 * requests the complaint types, which a dialog later offers for choosing. Picked photos enter
 * picPaths as local paths. When PhotoAdapter reports entries through onUploadComplete, those
 * entries are merged in and every path containing /storage/ is dropped. The submit tap checks each
 * field in turn, joins the non-local entries with commas and sends them, while the submitting flag
 * stops a second send until a reply arrives.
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
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.ComplainModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.DataDicResponse;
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

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ComplainActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.btnBes)
    TextView btnBes;
    @BindView(R.id.edtBes)
    EditText edtBes;
    @BindView(R.id.contactName)
    EditText contactName;
    @BindView(R.id.contactPhone)
    EditText contactPhone;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds both local picker paths and returned upload entries; at submit, any entry containing
     * /storage/ or /DCIM/ counts as local and is left out.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    private PhotoAdapter picAdapter;
    private List<ComplainModel> appealTypes = new ArrayList<>();
    /**
     * Photo cap; the picker's limit is this minus the photos already held, e.g. 5 - 2 = 3.
     */
    private int maxPicCount = 5;

    PhotoAdapter.PhotoListener photoListener = new PhotoAdapter.PhotoListener() {
        @Override
        public void onUploadComplete(List<String> urls) {
            for (String s : urls) {
                // Skips entries already present, so an entry reported twice is kept once.
                if (!picPaths.contains(s)) {
                    picPaths.add(s);
                }
            }
            // keep only uploaded paths, drop local storage files
            List<String> paths = new ArrayList<>();
            // E.g. ["/storage/0/a.jpg", "img/a.jpg"] becomes ["img/a.jpg"].
            for (int i = 0; i < picPaths.size(); i++) {
                String s = picPaths.get(i);
                if (!s.contains("/storage/"))
                    paths.add(s);
            }
            picPaths.clear();
            picPaths.addAll(paths);
            picAdapter.replaceItems(picPaths, true);
        }

        @Override
        public void onItemDelete(String url, int position) {
            // Removes the first equal entry; the adapter also gets the position of the row to
            // drop.
            picPaths.remove(url);
            picAdapter.removeItem(url, position);
        }

        @Override
        public void onAddClick() {
            choosePictures();
        }
    };

    private ComplainTextAdapter appealTypeAdapter;
    private AppealTypeDialog appealTypeDialog;
    /**
     * Stores the chosen type's value, which applyComplain requires, shows its text on the button
     * and closes the dialog if one is open.
     */
    GenericItemListener appealTypeListener = new GenericItemListener<ComplainModel>() {
        @Override
        public void onItemChanged(int position, ComplainModel data) {
            appealValue = data.getValue();
            btnBes.setText(data.getText());
            if (appealTypeDialog != null)
                appealTypeDialog.dismiss();
        }

        @Override
        public void onItemSelected(ComplainModel data) {

        }
    };
    private String mchtId;
    private String subOrderId;
    private String appealValue;
    private String orderDtlId;


    @Override
    protected void initContent() {
        super.initContent();
        subOrderId = getIntent().getStringExtra("subOrderId");
        // This extra is read under a capitalised key, unlike the other two.
        orderDtlId = getIntent().getStringExtra("OrderDtlId");
        mchtId = getIntent().getStringExtra("mchtId");
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View v) {
                super.onMenuClick(v);
                finish();
            }
        });
        // Results go into appealTypes, not the adapter, so the dialog shows whatever has arrived
        // by the time it is opened.
        loadAppealTypes();
        appealTypeAdapter = new ComplainTextAdapter(appealTypeListener);
        // Three photo cells per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new PhotoAdapter(this, picPaths, 5, true, photoListener);
        mRecyclerView.setAdapter(picAdapter);
        //投诉备注文字输入限制
        edtBes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // after is the length of the text inserted by this one edit, not the total length,
                // so the toast fires only when a single edit adds more than 200 characters; it
                // only warns and leaves the text as entered.
                if (after>200)
                ToastUtils.showShort("投诉留言不能超过200个字~");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain;
    }

    @OnClick(R.id.textView167)
    void applyComplain() {
        // Checks run in order (name, phone, type, message, photos), and the first failure shows
        // its toast and stops.
        String edtMsg = edtBes.getText().toString().trim();
        String phone = contactPhone.getText().toString();
        String name = contactName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone) || !CommonUtils.isValidPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(appealValue)) {
            ToastUtils.showShort("请选择投诉类型");
            return;
        }
        if (TextUtils.isEmpty(edtMsg)) {
            ToastUtils.showShort("您提交的留言为空，请填写您的投诉留言！");
            return;
        }
        // Joins only uploaded entries; e.g. ["img/a", "/storage/b", "img/c"] gives "img/a,img/c".
        String paths = "";
        for (String s : picPaths) {
            if (!s.contains("/storage/") && !s.contains("/DCIM/")) {
                if (TextUtils.isEmpty(paths)) {
                    paths = s;
                } else {
                    paths = paths + "," + s;
                }
            }
        }

        // At least one uploaded photo is required.
        if (TextUtils.isEmpty(paths)) {
            ToastUtils.showShort("请上传图片");
            return;
        }
        // The flag is cleared here and set back by either callback, so repeated taps send only one
        // request at a time.
        if (submitting) {
            submitting = false;
            submitComplain();
        }
    }

    /**
     * True when a submit may start, false while one is pending.
     */
    boolean submitting = true;
    TextResultListener submitCallback = new TextResultListener() {
        @Override
        public void onResult(Object data) {
            submitting = true;
            dismissProgressDialog();
            // Posts an OptionalLabel carrying true on the default EventBus for any subscribers.
            EventBus.getDefault().post(new OptionalLabel(true));
            ToastUtils.showShort("提交成功");
            // Result code 100 tells the launching screen that the complaint was accepted.
            setResult(100);
            finish();
        }

        @Override
        public void onTextChanged(String code, String error) {
            submitting = true;
            dismissProgressDialog();
            // The flag is reset, so the user can tap submit again.
            ToastUtils.showShort("提交失败");
        }
    };

    private void submitComplain() {
        showProgressDialog();
        // Rebuilds the inputs from the fields; unlike applyComplain, this sends the message
        // without trimming it.
        String edtMsg = edtBes.getText().toString();
        String phone = contactPhone.getText().toString();
        String name = contactName.getText().toString();
        String paths = "";
        for (String s : picPaths) {
            if (!s.contains("/storage/") && !s.contains("/DCIM/")) {
                if (TextUtils.isEmpty(paths)) {
                    paths = s;
                } else {
                    paths = paths + "," + s;
                }
            }
        }
        Subscriber subscriber = new ResponseSubscriber().buildSimpleSubscriber(submitCallback);
        RequestApi.addComplaint(mchtId, subOrderId, orderDtlId, appealValue, name, phone, edtMsg, paths,  subscriber);
    }

    @OnClick(R.id.btnBes)
    void getAppealType() {
        // Each tap builds a new dialog over the same adapter, which is then refilled from
        // appealTypes. If the type request has not returned yet, the list is empty.
        appealTypeDialog = new AppealTypeDialog(this, appealTypeAdapter);
        appealTypeDialog.show();
        appealTypeAdapter.clear();
        appealTypeAdapter.addAll(appealTypes);
    }

    TextResultListener<List<DataDicResponse>> appealTypeCallback = new TextResultListener<List<DataDicResponse>>() {
        @Override
        public void onTextChanged(String code, String error) {
            LogUtils.logDebug("fialed", "fialed");
        }

        @Override
        public void onResult(List<DataDicResponse> data) {
            LogUtils.logDebug("success", "success");
            for (DataDicResponse responses : data) {
                // Each dictionary entry becomes one ComplainModel for the type dialog.
                ComplainModel model = new ComplainModel(responses.getStatusValue(), responses.getStatusDesc());
                appealTypes.add(model);
            }
        }
    };

    private void loadAppealTypes() {
        Subscriber subscriber = new ResponseSubscriber().buildSimpleSubscriber(appealTypeCallback);
        // Requests the appeal-type entries from the data dictionary for this order detail.
        RequestApi.getDataDic("BU_APPEAL_ORDER","APPEAL_TYPE","",orderDtlId,subscriber);
    }

    private void choosePictures() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The picker opens only when this call returns true.
        boolean permitted = PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if (permitted) {
            if (picPaths.size() < maxPicCount) {
                // Request code 23 routes the result to onActivityResult; at most maxPicCount minus
                // the photos held may be picked, with a camera option and three columns.
                PictureSelector.create(this)
                        .openGallery(PictureConfig.ofImage())
                        .setOptions(new PictureOptions())
                        .selectionMode(1)
                        .maxSelectNum(maxPicCount - picPaths.size())
                        .imageSpanCount(3)
                        .isCamera(true)
                        .forResult(23);
            } else {
                ToastUtils.showShort("最多只能选择5个文件");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker launched with request code 23 are handled.
        if (resultCode == RESULT_OK && requestCode == 23) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias.size() > 0) {
                Iterator iterator = medias.iterator();
                String upFile = "";
                ArrayList<String> files = new ArrayList<>();
                while (iterator.hasNext()) {
                    LocalMedia media = (LocalMedia) iterator.next();
                    // Media that are not images are skipped.
                    if (media.getMimeType().startsWith("image")) {
                        upFile = media.getPath();
                        if (!upFile.startsWith("content://") && !upFile.startsWith("file://")) {
                            upFile = "file://" + upFile;
                        }
                        files.add(UriUtils.getFilePath(this, Uri.parse(upFile)));
                    }
                }
                // These local paths are later dropped by onUploadComplete and left out at submit.
                picPaths.addAll(files);
                if (picPaths.size() == 0) return;
                picAdapter.replaceItems(picPaths, false);
            }
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

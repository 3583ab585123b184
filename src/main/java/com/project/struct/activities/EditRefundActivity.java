/*
 * Lets the user enter the courier company and tracking number for a return, attach up to three
 * images, and submit them for the refund passed in the launching intent. initViews reads the
 * intent extras, starts loading the courier list into expressList, wires the text and focus
 * listeners, then creates both adapters. Typing in edtBes filters expressList into a suggestion
 * list, and picking a suggestion fills the field and hides the list. The image grid shares
 * selectedImages with PhotoAdapter, and that list is fed by the picker result and by the adapter's
 * upload callback. commitBtn checks both fields and hands off to submitRefund, whose outcome lands
 * in commitCallback, which dismisses the progress dialog and, on success, posts an event and
 * closes the screen.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ExpressNameAdapter;
import com.project.struct.adapters.PhotoAdapter;
import com.project.struct.callbacks.GenericItemListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.IDAndNameResponse;
import com.project.struct.network.models.responses.RefundInfoResponse;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.NavBar2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;

public class EditRefundActivity extends BaseActivity {

    @BindView(R.id.edtBes)
    EditText edtBes;
    @BindView(R.id.btnPhone)
    EditText btnPhone;
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.editRefund)
    RelativeLayout editRefund;
    @BindView(R.id.mExpressRecyclerView)
    RecyclerView mExpressRecyclerView;

    /**
     * Created in initViews; the listener callbacks below call it, so they rely on initViews having
     * run first.
     */
    private PhotoAdapter imageAdapter;

    /**
     * Paths shown in the image grid; this same list object is handed to PhotoAdapter in initViews,
     * and its size enforces the three-image limit in pickImages.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_refund;
    }

    private RefundInfoResponse refundInfo;

    //图片列表回调
    PhotoAdapter.PhotoListener imageListener = new PhotoAdapter.PhotoListener() {
        // Merges the new results without duplicates, then drops every entry whose path contains
        // "/storage/". Example: with selectedImages ["/storage/emulated/0/a.jpg"] and results
        // ["remote/a.jpg"], the merge gives two entries and the filter leaves only "remote/a.jpg".
        // The list is cleared and refilled in place, so the field still points to the list handed
        // to PhotoAdapter.
        @Override
        public void onUploadComplete(List<String> results) {
            for (String result : results) {
                if (!selectedImages.contains(result)) {
                    selectedImages.add(result);
                }
            }
            //去掉本地存储路径
            List<String> tempImages = new ArrayList<>();
            for (int i = 0; i < selectedImages.size(); i++) {
                String path = selectedImages.get(i);
                if (!path.contains("/storage/")) {
                    tempImages.add(path);
                }
            }
            selectedImages.clear();
            selectedImages.addAll(tempImages);
            imageAdapter.replaceItems(selectedImages, true);
        }

        @Override
        public void onItemDelete(String url, int position) {
            // Removes by value from selectedImages, while the adapter is told the exact position
            // of the deleted item.
            selectedImages.remove(url);
            imageAdapter.removeItem(url, position);
        }

        @Override
        public void onAddClick() {
            pickImages();
        }
    };

    //选择图片
    private void pickImages() {
        // The picker opens only when requestPermissions returns true for this set.
        String[] permission = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (PermissionUtils.requestPermissions(getContext(), permission,
                "需要设置手机权限",
                "需要使用相机和读取相册权限，请到设置中设置应用权限。")) {
            // The cap is three images in total: with one already chosen, setMaxSelectNum gets 3 -
            // 1 = 2. The request code 23 passed to forResult must match the case handled in
            // onActivityResult.
            if (selectedImages.size() < 3) {
                PictureSelector.create(this)
                        .setMimeType(PictureConfig.ofImage())
                        .setOptions(new PictureOptions())
                        .setSelectionMode(1)
                        .setMaxSelectNum(3 - selectedImages.size())
                        .setSpanCount(3)
                        .setPreviewEnabled(true)
                        .forResult(23);
            } else {
                ToastUtils.showShort("最多只能选择3个文件");
            }
        }
    }


    private String refundType;

    @Override
    protected void initViews() {
        super.initViews();
        AdjustResizeHelper.assistActivity(this);
        // TYPE is passed through unchanged to the submit request, and navTitle becomes the nav bar
        // title.
        refundType = getIntent().getStringExtra("TYPE");
        String navTitle = getIntent().getStringExtra("navTitle");
        // May be null, which skips prefilling. Submitting without it reports failure.
        refundInfo = (RefundInfoResponse) getIntent().getSerializableExtra("refundInfo");

        mNavbar.setMiddleTitle(navTitle);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                super.onMenuClick(view);
                finish();
            }
        });

        //加载物流公司
        loadExpressCompanies();
        //编辑框加载监听
        bindEditListeners();

        // Sets the root layout's height to the available screen height reported by CommonUtils.
        ViewGroup.LayoutParams layoutParams = editRefund.getLayoutParams();
        layoutParams.height = CommonUtils.getAvailableScreenHeight(getContext());
        editRefund.setLayoutParams(layoutParams);

        // This setText fires the watcher added by bindEditListeners, but expressAdapter is still
        // null at this point, so showExpressSuggestions returns early instead of opening the list.
        if (refundInfo != null) {
            edtBes.setText(refundInfo.getMemberExpressCompany());
            btnPhone.setText(refundInfo.getMemberExpressNo());
        }

        // Three columns, matching the three-image limit in pickImages.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new PhotoAdapter(this, selectedImages, 3, true, imageListener);
        mRecyclerView.setAdapter(imageAdapter);

        expressAdapter = new ExpressNameAdapter(expressItemListener);
        mExpressRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mExpressRecyclerView.setAdapter(expressAdapter);
    }

    //提交物流
    private void submitRefund(String mExpressCompany, String mExpressCode, String refundType) {
        if (refundInfo == null) {
            commitCallback.onTextChanged(null, null);
            return;
        }
        // The outcome of the request is delivered to commitCallback through this subscriber.
        Subscriber requestCall = new ResponseSubscriber<>().buildSimpleSubscriber(commitCallback);
        RequestApi.addReturnInfo(refundInfo.getServiceOrderId(), mExpressCompany, mExpressCode, refundType, requestCall);
    }

    private void loadExpressCompanies() {
        // The dialog is closed in both callbacks. Results are appended, so expressList stays empty
        // until the request answers, and suggestions shown before then list nothing.
        showProgressDialog();
        RequestApi.getIdAndNameList(new SubmitListener<List<IDAndNameResponse>>() {
            @Override
            public void onCancelled(String code, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onSubmit(List<IDAndNameResponse> result, String TAG, String code, String message) {
                dismissProgressDialog();
                expressList.addAll(result);
            }
        });
    }

    /**
     * Handles both outcomes of the submit. Failure shows a toast and keeps the screen open.
     * Success posts OptionalLabel(true) on the default EventBus and finishes the activity.
     * submitRefund also calls the failure path directly when refundInfo is missing.
     */
    TextResultListener commitCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String code, String message) {
            dismissProgressDialog();
            LogUtils.logDebug("fialed", "fialed");
            ToastUtils.showShort("操作失败");
        }

        @Override
        public void onResult(String result) {
            dismissProgressDialog();
            LogUtils.logDebug("success", "success");
            ToastUtils.showShort("操作成功");
            OptionalLabel event = new OptionalLabel(true);
            EventBus.getDefault().post(event);
            finish();
        }
    };


    /**
     * Full courier list, filled by loadExpressCompanies; filterExpressList only reads it and
     * returns new lists.
     */
    private List<IDAndNameResponse> expressList = new ArrayList<>();

    private void bindEditListeners() {
        edtBes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reopens suggestions on every edit except when the text equals the last picked
                // name. That exception keeps the list closed after onItemSelected writes the name
                // into the field.
                if (TextUtils.isEmpty(selectedExpressName) || !selectedExpressName.equals(s.toString())) {
                    showExpressSuggestions(s.toString());
                }

            }
        });

        edtBes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                String keyword = edtBes.getText().toString();
                // Acts only on gaining focus with an empty field; typed text is handled by the
                // watcher.
                if (b && TextUtils.isEmpty(keyword)) {
                    //显示建议
                    showExpressSuggestions("");
                }
            }
        });
        edtBes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers taps on a field that already has focus, because the focus listener does
                // not fire again in that case.
                String s = edtBes.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    showExpressSuggestions("");
                }
            }
        });
    }

    /**
     * Last name chosen from the suggestions; it starts empty, so every edit shows suggestions
     * until a pick is made.
     */
    private String selectedExpressName = "";

    private void showExpressSuggestions(String keyword) {
        // Guards calls made before initViews creates the adapter, such as the prefilling setText.
        if (expressAdapter == null) return;

        mExpressRecyclerView.setVisibility(View.VISIBLE);
        expressAdapter.clear();
        List<IDAndNameResponse> filterList = filterExpressList(keyword);
        expressAdapter.addAll(filterList);
    }

    /**
     * Empty text returns a copy of the whole list. Otherwise the match is a case-sensitive
     * substring test on the name, so "Ex" keeps "Express A" but not "express b".
     */
    public List<IDAndNameResponse> filterExpressList(String text) {
        List<IDAndNameResponse> newFilterList = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            newFilterList.addAll(expressList);
        } else {
            for (IDAndNameResponse expressInfo : expressList) {
                if (expressInfo.getName().contains(text)) {
                    newFilterList.add(expressInfo);
                }
            }
        }
        return newFilterList;
    }

    /**
     * Tapping this view only hides the suggestion list, the same as clickTextView.
     */
    @OnClick(R.id.textView163)
    void dismisRecycView() {
        if (mExpressRecyclerView != null && mExpressRecyclerView.getVisibility() == View.VISIBLE) {
            mExpressRecyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.txtClickTextView)
    void clickTextView() {
        if (mExpressRecyclerView != null && mExpressRecyclerView.getVisibility() == View.VISIBLE) {
            mExpressRecyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.textView167)
    void commitBtn() {
        // Both fields must be non-empty. The company text is sent as typed, whether or not it
        // matches a suggestion. The progress dialog opened here is dismissed by commitCallback.
        String edtBesName = edtBes.getText().toString();
        String btnPhoneNum = btnPhone.getText().toString();

        if (TextUtils.isEmpty(edtBesName)) {
            ToastUtils.showShort("请输入物流公司");
        } else if (TextUtils.isEmpty(btnPhoneNum)) {
            ToastUtils.showShort("请输入物流单号");
        } else {
            showProgressDialog();
            submitRefund(edtBesName, btnPhoneNum, refundType);
        }
    }

    GenericItemListener expressItemListener = new GenericItemListener<IDAndNameResponse>() {
        @Override
        public void onItemChanged(int position, IDAndNameResponse data) {

        }

        @Override
        public void onItemSelected(IDAndNameResponse selected) {
            // The name is stored before setText, so the watcher that runs during setText sees a
            // match and does not reopen the list. setSelection puts the cursor at the end.
            selectedExpressName = selected.getName();
            edtBes.setText(selected.getName());
            edtBes.setSelection(selected.getName().length());
            mExpressRecyclerView.setVisibility(View.GONE);
        }
    };

    private ExpressNameAdapter expressAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from picker request 23 is handled; a cancelled pick leaves
        // selectedImages unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    if (null != data) {
                        List<LocalMedia> selectList = PictureSelector.obtainResult(data);
                        if (selectList.size() > 0) {
                            Iterator<LocalMedia> iterator = selectList.iterator();
                            ArrayList<String> paths = new ArrayList<>();
                            while (iterator.hasNext()) {
                                LocalMedia next = iterator.next();
                                if (next.getMimeType().startsWith("image")) {
                                    String path = next.getPath();
                                    if (!path.startsWith("content://") && !path.startsWith("file://")) {
                                        path = "file://" + path;
                                    }
                                    path = UriUtils.getPathFromUri(this, Uri.parse(path));
                                    paths.add(path);
                                }
                            }
                            // New paths are appended to the existing ones, and the adapter is
                            // refreshed only when the list holds something.
                            selectedImages.addAll(paths);
                            if (selectedImages.size() != 0) {
                                imageAdapter.replaceItems(selectedImages, false);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open suggestion list, and only the next press leaves the screen.
        if (mExpressRecyclerView != null && mExpressRecyclerView.getVisibility() == View.VISIBLE) {
            mExpressRecyclerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Shows one complaint: a product header and a message thread, with actions to add a message with
 * images, reapply, or cancel the complaint. initViews reads the complaint id from the intent, and
 * loadAppealDetail fetches the complaint. detailCallback then fills the header views and rebuilds
 * the adapter rows from the shared comments list. The adapter's actions lead to reapplyAppeal or
 * to a ComplaintDialog, whose replyCallback calls submitAppeal. Images picked through
 * onActivityResult collect in imagePaths and are pushed into the open dialog. A successful message
 * or reapply reloads the detail, and a successful cancel finishes the screen.
 */
package com.project.struct.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.ComplainAdapter;
import com.project.struct.callbacks.TagListListener;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.CommentModel;
import com.project.struct.models.GoodDetailModel;
import com.project.struct.models.PictureModel;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.ComplainResponse;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.ComplaintDialog;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ComplainQARActivity extends BaseActivity {

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;

    @BindView(R.id.imageView29)
    ImageView imgBack;

    @BindView(R.id.textView105)
    TextView title;

    @BindView(R.id.textView106)
    TextView content;

    @BindView(R.id.textView135)
    TextView money;

    @BindView(R.id.textView107)
    TextView count;

    /**
     * Rows last built by detailCallback; cleared and refilled on each detail load before being
     * handed to the adapter.
     */
    List<CommentModel> comments = new ArrayList<>();
    private ComplainAdapter adapter;
    /**
     * Complaint id from the intent extra appealOrderId, 0 when the extra is absent; sent as an int
     * for the detail load and as a string for the message, reapply and cancel requests.
     */
    private int appealId;
    /**
     * Receives the text and image URLs entered in ComplaintDialog and passes them to submitAppeal.
     */
    TagListListener replyCallback = new TagListListener() {

        @Override
        public void onTagsSelected(String content, List<String> imageUrls) {
            submitAppeal(content, imageUrls);
        }
    };
    /**
     * Local paths of images picked for the open dialog; onActivityResult appends to it, and it is
     * emptied whenever the dialog is dismissed or replaced.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * The message dialog opened last, or null before the first one is opened.
     */
    private ComplaintDialog complaintDialog;
    /**
     * Handles the detail load: onTextChanged is the failure path and only hides the progress
     * dialog, while onResult rebuilds the header and thread.
     */
    TextResultListener<ComplainResponse> detailCallback = new TextResultListener<ComplainResponse>() {
        @Override
        public void onTextChanged(String changedText, String errMsg) {
            dismissProgressDialog();
            LogUtils.logDebug("fialed","fialed");
        }

        @Override
        public void onResult(ComplainResponse response) {
            dismissProgressDialog();
            LogUtils.logDebug("success","success");
            GoodDetailModel product = response.getProductMapList();
            ImageLoader.loadImageDefault(product.getSkuPic(), imgBack);
            title.setText(product.getProductName());
            content.setText(product.getProductPropDesc());
            count.setText("x"+product.getQuantity());
            money.setText("¥"+product.getSalePrice());
            comments.clear();
            comments.addAll(response.getMemberInfoList());
            // Both actions start visible and are narrowed by the flags: isExist "0" with no
            // official message hides both and appends a fixed status row last; isExist "0" with an
            // official message hides only the appeal action; any other isExist leaves both on.
            adapter.setShowAppeal(true);
            adapter.setShowDelete(true);
            if (response.getIsExist().equals("0")){
                adapter.setShowAppeal(false);
                if (!response.isOfficialMessage()){
                    adapter.setShowDelete(false);
                    ArrayList<PictureModel> pictureList=new ArrayList<>();
                    CommentModel commentModel=new CommentModel("星桥客服正在处理中，请耐心等待...",pictureList,"","官网");
                    comments.add(commentModel);
                }
            }
            // Clearing the adapter first makes a reload replace the rows instead of appending
            // them; the report action is shown only when isExist is "0".
            adapter.clear();
            adapter.setShowReport(response.getIsExist().equals("0"));
            adapter.addAll(comments);
            // The right menu text is set only for open complaints; the listener below is attached
            // again on each load and checks isCloseComplaint again, so a tap does nothing on a
            // closed complaint.
            if (!response.isCloseComplaint()){
                mNavbar.setRightTxt("取消投诉");
            }
            mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
                @Override
                public void onLeftClick(View v) {
                    super.onLeftClick(v);
                    finish();
                }

                @Override
                public void onRightClick(View v) {
                    super.onRightClick(v);
                    if (!response.isCloseComplaint()){
                        showCancelDialog();
                    }
                }
            });

        }
    };

    /**
     * Shared by submitAppeal and reapplyAppeal. On success it empties and closes any open dialog,
     * then reloads the detail, whose callback hides the progress dialog; on failure it hides the
     * progress dialog and shows a toast.
     */
    TextResultListener appealCallback = new TextResultListener() {
        @Override
        public void onResult(Object result) {
            ToastUtils.showShort("申请成功");
            if (complaintDialog != null && complaintDialog.isShowing()) {
                complaintDialog.clearPhotos();
                imagePaths.clear();
                complaintDialog.dismiss();
            }
            loadAppealDetail();
        }

        @Override
        public void onTextChanged(String changedText, String errMsg) {
            dismissProgressDialog();
            ToastUtils.showShort("申请失败");
        }
    };

    /**
     * After a successful cancel it empties any open dialog and finishes the activity, so the
     * detail is not reloaded.
     */
    TextResultListener cancelCallback = new TextResultListener() {
        @Override
        public void onResult(Object result) {
            ToastUtils.showShort("取消成功");
            if (complaintDialog != null && complaintDialog.isShowing()) {
                complaintDialog.clearPhotos();
                imagePaths.clear();
                complaintDialog.dismiss();
            }
            finish();
        }

        @Override
        public void onTextChanged(String changedText, String errMsg) {
            dismissProgressDialog();
            ToastUtils.showShort("取消失败");
        }
    };

    /**
     * Shows the progress dialog and requests the complaint by appealId; detailCallback hides the
     * progress dialog whether the request fails or succeeds.
     */
    private void loadAppealDetail() {
        showProgressDialog();
        Subscriber requestCall = new ResponseSubscriber<ComplainResponse>()
                .buildSimpleSubscriber(detailCallback);
        RequestApi.getComplaintList(appealId, requestCall);
    }


    /**
     * An empty description shows a toast and sends nothing; otherwise the image URLs are joined
     * with commas, e.g. ["a","b","c"] gives "a,b,c" and an empty list gives an empty string.
     */
    private void submitAppeal(String description, List<String> imageUrls) {
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showShort("留言内容不能为空");
            return;
        }
        String images = "";
        for (String image : imageUrls) {
            // The accumulated string is tested instead of the index, which avoids a leading comma;
            // if the first URL is empty, images stays empty and the next URL starts the list.
            if(TextUtils.isEmpty(images)){
                images = image;
            } else {
                images = images + "," + image;
            }
        }
        showProgressDialog();
        Subscriber requestCall = new ResponseSubscriber<>()
                .buildSimpleSubscriber(appealCallback);

        RequestApi.addComplaintLogMessage(String.valueOf(appealId), description, images, requestCall);
    }

    /**
     * Asks again for the same complaint without any text; the result goes through appealCallback,
     * so success reloads the thread.
     */
    private void reapplyAppeal() {
        showProgressDialog();
        Subscriber requestCall = new ResponseSubscriber<>()
                .buildSimpleSubscriber(appealCallback);

        RequestApi.applicationForComplaint(String.valueOf(appealId), requestCall);
    }

    /**
     * Confirms before cancelling. Only the positive button sends deleteComplaint, and it closes
     * this dialog before showing the progress dialog.
     */
    private void showCancelDialog(){
        MessageDialog2 dialog = new MessageDialog2(this, true);
        dialog.show();
        dialog.setTitleText("温馨提示");
        dialog.setMessage("是否取消投诉?");
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelText("取消");
        dialog.setConfirmText("确定");
        dialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showProgressDialog();
                Subscriber requestCall = new ResponseSubscriber<>()
                        .buildSimpleSubscriber(cancelCallback);

                RequestApi.deleteComplaint(String.valueOf(appealId), requestCall);
            }
        });
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Read before loadAppealDetail because that request sends appealId.
        appealId = getIntent().getIntExtra("appealOrderId", 0);
        loadAppealDetail();
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter's onSubmit sends a reapply request, and onCancel opens a new message dialog.
        adapter = new ComplainAdapter(new ComplainAdapter.ComplainActionListener() {
            @Override
            public void onSubmit() {
                reapplyAppeal();
            }

            @Override
            public void onCancel() {
                // A dialog that is already showing is emptied and closed first, so complaintDialog
                // tracks a single dialog.
                if (complaintDialog != null && complaintDialog.isShowing()) {
                    complaintDialog.clearPhotos();
                    imagePaths.clear();
                    complaintDialog.dismiss();
                }

                complaintDialog = new ComplaintDialog(getActivity(), replyCallback);
                complaintDialog.show();
                complaintDialog.registerListener();
                // Clearing on dismiss keeps images picked for one dialog out of the next.
                complaintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        imagePaths.clear();
                    }
                });
            }
        });
        mRecycleView.setAdapter(adapter);
        // Adds whatever comments holds at this point; the thread shown after loading comes from
        // detailCallback, which clears the adapter first.
        adapter.addAll(comments);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_complainqar;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled picker leaves imagePaths unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selection result
                case 23:
                    if (data != null) {
                        java.util.List<LocalMedia> selectList = PictureSelector.getSelectedMedia(data);
                        if (selectList.size() > 0) {
                            java.util.Iterator it = selectList.iterator();
                            ArrayList<String> files = new ArrayList<>();
                            while (it.hasNext()) {
                                LocalMedia media = (LocalMedia) it.next();
                                if (media.getMimeType().startsWith("image")) {
                                    String absolutePath = media.getPath();
                                    if(!absolutePath.startsWith("content://") && !absolutePath.startsWith("file://")) {
                                        absolutePath = "file://" + absolutePath;
                                    }
                                    absolutePath = UriUtils.getPath(this, Uri.parse(absolutePath));
                                    files.add(absolutePath);
                                }
                            }
                            // New picks are appended, so several picker rounds add up for one
                            // dialog, and the whole list is pushed to the dialog only while it is
                            // showing.
                            imagePaths.addAll(files);
                            if (complaintDialog != null && complaintDialog.isShowing()) {
                                complaintDialog.setPhotos(imagePaths);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

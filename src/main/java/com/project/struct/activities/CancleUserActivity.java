/*
 * Lets the member pick a reason and submit an account cancellation request. init creates the
 * reason adapter and keyboard handling, fetches the cancel info, then attaches listeners. The
 * cancel info fills the reason list, stores the condition and confirm texts, and opens a confirm
 * dialog once. Picking a reason keeps exactly one item selected and shows a text box for the
 * "其他原因" item. Submitting sends the chosen reason with the member id, opens
 * CancleUserResultAcitivty and sets result 20191 for the caller.
 */
package com.project.struct.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.CancelReasonAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.SubmitListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CancleUserModel;
import com.project.struct.network.models.requests.CancellationRequest;
import com.project.struct.network.models.responses.CancellUserResponse;
import com.project.struct.network.models.responses.CancellationResponse;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.MessageDialog2;
import com.wangyi.jufeng.R;

/**
 * 注销
 */
public class CancleUserActivity extends BaseActivity {

    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_cancel_submit)
    TextView tv_cancel_submit;
    @BindView(R.id.edt_inputmessage)
    EditText edt_inputmessage;
    @BindView(R.id.root)
    RelativeLayout root;

    CancelReasonAdapter adapter;
    MessageDialog2 confirmDialog;

    /**
     * Both texts stay empty until fetchCancelInfo succeeds. While conditionText is empty, clicks
     * on the condition link are ignored.
     */
    private String conditionText = "";
    private String confirmText = "";

    /**
     * Set to true on the first showConfirmDialog call and never reset. The confirm dialog
     * therefore appears at most once per activity instance.
     */
    private boolean dialogShowing = false;
    /**
     * The confirm dialog is not cancelable, so this listener handles Back. The first press (repeat
     * count 0) closes the whole activity and consumes the key. Repeats and other keys are passed
     * on.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                finish();
                return true;
            } else {
                return false;
            }

        }
    };

    /**
     * The submit button's window Y position, captured the first time the keyboard shows. It is
     * reused later because the button's position changes once the container has scrolled.
     */
    private int scrollOffset = 0;

    /**
     * On every layout pass, the keyboard height is taken as the root view height minus the bottom
     * of the visible frame. Over 150 px counts as the keyboard being shown. Example: root 1920,
     * visible bottom 1200 gives 720, and with the button at y 1500 and 100 px high, off = 1500 +
     * 100 - 1200 = 400, so the container scrolls up 400 px. Otherwise the container scrolls back
     * to 0.
     */
    private void adjustForKeyboard(final View container, final View keyButton) {
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                container.getWindowVisibleDisplayFrame(r);
                int screenHeight = container.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > 150) {
                    // keyboard probably just became visible
                    int[] location = new int[2];
                    keyButton.getLocationInWindow(location);
                    if(scrollOffset == 0) {
                        scrollOffset = location[1];
                    }
                    int off = scrollOffset + keyButton.getHeight() - r.bottom;
                    if(off > 0) {
                        container.scrollTo(0, off);
                    }
                } else {
                    // keyboard probably just became hidden
                    container.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * On success it stores both texts and replaces the adapter's reasons with the response list,
     * then shows the confirm dialog. Failure only dismisses the progress dialog, leaving an empty
     * list and no dialog.
     */
    private void fetchCancelInfo() {
        showProgressDialog();
        RequestApi.getCancelUserInfo(new SubmitListener<CancellUserResponse>() {
            @Override
            public void onSubmit(CancellUserResponse response, String path, String objId, String returnCode) {
                dismissProgressDialog();
                confirmText = response.getConfirmCancel();
                conditionText = response.getContent();
                if (adapter != null) {
                    adapter.clear();
                    adapter.addAll(response.getDataList());
                }
                showConfirmDialog();
            }

            @Override
            public void onCancelled(String test, String message) {
                dismissProgressDialog();
            }
        });
    }

    private void setListeners() {
        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });

        // Selection is matched by contentId, so exactly one item with the clicked id ends up
        // selected. The free-text box is shown only while the "其他原因" item is clicked and hidden
        // for any other choice.
        adapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<CancleUserModel>() {
            @Override
            public void onItemClick(View pView, CancleUserModel cancleUserModel, int pPosition) {
                if (cancleUserModel.getContent().equals("其他原因")) {
                    edt_inputmessage.setVisibility(View.VISIBLE);
                } else {
                    edt_inputmessage.setVisibility(View.GONE);
                }
                for (int i = 0; i < adapter.size(); i++) {
                    CancleUserModel cancle = adapter.get(i);

                    if (cancleUserModel.getContentId().equals(cancle.getContentId())) {
                        cancle.setSelection(true);
                    } else {
                        cancle.setSelection(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates the adapter; setListeners uses it, so init must call this first.
     */
    private void initRecycler() {
        adjustForKeyboard(root, tv_cancel_submit);
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter = new CancelReasonAdapter());
    }

    private void loadCancelInfo() {
        fetchCancelInfo();
    }

    @Override
    protected void init() {
        super.init();

        initRecycler();

        loadCancelInfo();

        setListeners();
    }


    /**
     * Clicks on the webView id match neither case and do nothing.
     */
    @OnClick({R.id.tv_cancel_submit,R.id.tv_cancle_condition,R.id.webView})
    void clickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_submit:
                submitCancellation();
                break;
            case R.id.tv_cancle_condition:
                if(TextUtils.isEmpty(conditionText)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CancleConditionActivity.class);
                intent.putExtra("cancleContidion", conditionText);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancleuser;
    }

    /**
     * Calls finish after the default Back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The positive listener only dismisses the dialog, leaving the member on the form. The
     * negative listener dismisses it and also closes the activity.
     */
    void showConfirmDialog() {
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        confirmDialog = new MessageDialog2(getActivity(), true);
        confirmDialog.show();
        confirmDialog.setTitleText("账户注销确认");
        confirmDialog.setMessage(confirmText);
        confirmDialog.setCancelTextColor(R.color.color_333333);
        confirmDialog.setConfirmTextColor(R.color.colorPrimary);
        confirmDialog.setOnKeyListener(keyListener);
        confirmDialog.setCancelText("暂时不注销");
        confirmDialog.setConfirmText("确定继续注销");
        confirmDialog.setCancelable(false);
        confirmDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setOnNesitiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * The reason is the content of the selected item, or the typed text when that item is "其他原因".
     * With nothing selected an empty string is sent. On success the result screen gets the
     * response's success flag and message, and the caller gets result code 20191 with "success"
     * true. Failure shows a short toast.
     */
    void submitCancellation() {
        showProgressDialog();
        String reason = "";
        for (int i = 0; i < adapter.size(); i++) {
            CancleUserModel cancle = adapter.get(i);
            if (cancle.isSelection()) {
                reason = cancle.getContent().equals("其他原因") ?
                        edt_inputmessage.getText().toString() : cancle.getContent();
            }
        }

        // The member id comes from SessionManager.getMemberId8 and is sent in the
        // CancellationRequest with the reason.
        String memberId = SessionManager.getInstance().getMemberId8();
        RequestApi.applyCancellation(new CancellationRequest(memberId, reason), new SubmitListener<CancellationResponse>() {
            @Override
            public void onSubmit(CancellationResponse response, String path, String objId, String returnCode) {
                dismissProgressDialog();
                Intent intent = new Intent(getActivity(), CancleUserResultAcitivty.class);
                intent.putExtra("success", response.isSuccess());
                intent.putExtra("canclecontent", response.getMsg());
                startActivity(intent);
                Intent result = new Intent();
                result.putExtra("success", true);
                setResult(20191, result);
            }

            @Override
            public void onCancelled(String test, String message) {
                dismissProgressDialog();
                ToastUtils.showShort("注销失败");
            }
        });
    }
}

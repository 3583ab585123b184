/*
 * Bottom comment bar of a live room that sends typed text to the activity hosting it: a
 * LivingPlayerActivity gets it through sendCommand2001, a LivePushstreanActivity through
 * sendSocketMessage. initView focuses the input and opens the keyboard, and initListener wires the
 * keyboard send action, the send button and the surrounding container. adjustForKeyboard lifts the
 * bar by the given height or, at zero, drops it back, disables the input and asks the host to hide
 * this overlay; tapping the container does the same closing.
 */
package com.project.struct.fragments.living;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.activities.living.player.LivePushstreanActivity;
import com.project.struct.activities.living.player.LivingPlayerActivity;
import com.project.struct.fragments.base.BaseFragment;
import com.wangyi.jufeng.R;

/**
 * 直播间评论输入界面
 */
public class LiveCommentInputFragment extends BaseFragment {
    private TextView sendButton;
    private EditText inputField;
    private LinearLayout inputContainer;
    /**
     * Its LinearLayout params' bottomMargin is what adjustForKeyboard changes, so the cast there
     * requires a LinearLayout parent.
     */
    private View bottomInputLayout;

    //评论消息
    private void onSendClicked(View v) {
        // The button and the keyboard send action both end in sendComment, so the empty-text check
        // lives in one place.
        sendComment();
    }


    //点击输入框
    private void onInputContainerClicked(View v) {

        // Focus in both modes and the cursor are switched off; no method here switches them back
        // on.
        inputField.setFocusable(false);
        inputField.setFocusableInTouchMode(false);
        inputField.setCursorVisible(false);

        KeyboardUtils.hideSoftInput(inputField);

        // Hosts other than these two activities get no request to hide the overlay.
        if (getActivity() instanceof LivingPlayerActivity) {
            ((LivingPlayerActivity) getActivity()).hideDetailFragment();
        } else if (getActivity() instanceof LivePushstreanActivity) {
            ((LivePushstreanActivity) getActivity()).hideOverlayFragment();
        }
    }

    /**
     * 检查Activity是否存在
     */
    private void checkActivityAttached() {
        if (getActivity() == null) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View root) {
        inputContainer = root.findViewById(R.id.llCommentInputShape);
        inputField = root.findViewById(R.id.et_comment_content_input);
        sendButton = root.findViewById(R.id.tv_comment_send_input);
        bottomInputLayout = root.findViewById(R.id.ll_bottom_comment_input);
        // If the layout has no input field, focusing and the keyboard are skipped.
        if (inputField == null) {
            return;
        }
        inputField.requestFocus();
        // The soft keyboard opens only when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            KeyboardUtils.showSoftInput(inputField);
        }
        checkActivityAttached();
    }

    @Override
    protected void initListener() {
        inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action sends, but returning true consumes every editor action, so
                // e.g. a done or Enter action does nothing else.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                return true;
            }
        });
        sendButton.setOnClickListener(v -> onSendClicked(v));
        inputContainer.setOnClickListener(v -> onInputContainerClicked(v));
    }


    /**
     * 调整以适应键盘的弹出与销毁事件
     */
    public void adjustForKeyboard(int visibleHeight, int keyboardEffectHeight) {
        // 高度大于0时，使布局上移
        if (visibleHeight > 0) {

            // visibleHeight becomes the bottom margin, so a 600-pixel value raises the bar by 600
            // pixels.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bottomInputLayout.getLayoutParams();
            lp.bottomMargin = visibleHeight;
            bottomInputLayout.setLayoutParams(lp);
        } else {
            // Zero or negative height is treated as the keyboard being closed: the margin resets
            // and the input is disabled as in onInputContainerClicked.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bottomInputLayout.getLayoutParams();
            lp.bottomMargin = 0;
            bottomInputLayout.setLayoutParams(lp);

            inputField.setFocusable(false);
            inputField.setFocusableInTouchMode(false);
            inputField.setCursorVisible(false);

            if (getActivity() instanceof LivingPlayerActivity) {
                ((LivingPlayerActivity) getActivity()).hideDetailFragment();
            } else if (getActivity() instanceof LivePushstreanActivity) {
                // Only the push-stream host hides the keyboard explicitly before its overlay is
                // hidden.
                KeyboardUtils.hideSoftInput(inputField);
                ((LivePushstreanActivity) getActivity()).hideOverlayFragment();
            }
        }
    }

    public void sendComment() {
        String chatText = inputField.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so whitespace such as "  " is
        // still sent.
        if (TextUtils.isEmpty(chatText)) {
            ToastUtils.showShort("请输入内容");
            return;
        }

        // The keyboard closes before the text is handed to the host.
        KeyboardUtils.hideSoftInput(inputField);
        if (getActivity() instanceof LivingPlayerActivity) {
            ((LivingPlayerActivity) getActivity()).sendCommand2001(chatText);
        } else if (getActivity() instanceof LivePushstreanActivity) {
            ((LivePushstreanActivity) getActivity()).sendSocketMessage(chatText);
        }

        // The field is cleared even when the host matches neither activity, in which case the text
        // is dropped.
        inputField.setText("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_live_commment;
    }
}

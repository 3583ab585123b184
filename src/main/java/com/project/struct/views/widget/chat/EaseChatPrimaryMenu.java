/*
 * Builds the text input row of the chat bar: an EditText, a send button and an optional add
 * button, with events passed out through the base class's chatPrimaryMenuListener. Text is sent
 * either by the send button or by an editor action, and in both cases the field is cleared before
 * onSendMessage gets the text. After each text change the row's height is measured on a post and
 * reported through onInputHeightChanged, which the outer input menu uses as its closed-keyboard
 * height.
 */
package com.project.struct.views.widget.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

/**
 * 文本输入布局的组合控件
 */
public class EaseChatPrimaryMenu extends EaseChatPrimaryMenuBase implements View.OnClickListener{
    // 文本输入框
    private EditText editText;
    // 发送按钮
    private TextView sendButton;
    private ImageView addButton;
    private LinearLayout bottomLayout;

    // 按键状态
    private boolean enterKeyDown;
    private boolean showAddButton;


    public EaseChatPrimaryMenu(Context context) {
        super(context);
        initView(context, null);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public EaseChatPrimaryMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        enterKeyDown = false;
        showAddButton = false;
        initView(context, attrs);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_primary_menu, this);
        editText = (EditText)findViewById(R.id.etSendmessage);
        sendButton = (TextView) findViewById(R.id.tvSendmessage);
        addButton = (ImageView)findViewById(R.id.ivAdd);
        bottomLayout = (LinearLayout)findViewById(R.id.rl_bottom);

        sendButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // The EditText click reaches onClick but matches neither id there, so it has no effect.
        editText.setOnClickListener(this);
        // showAddButton is still false at this point, so the add button starts GONE until
        // setAddButtonVisible(true) is called.
        addButton.setVisibility(showAddButton ? VISIBLE : GONE);

        //监听输入框变化
        editText.addTextChangedListener(new TextWatcher() {
            //输入文本前的状态
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            //输入文本中的状态
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(chatPrimaryMenuListener != null){
                    chatPrimaryMenuListener.onTextChanged(s, start, before, count);
                }
            }
            /** 输入文本之后的状态 */
            @Override
            public void afterTextChanged(Editable s) {
                // Posted so the bottom layout has been measured again for the new text, for
                // example after it wraps to another line, before its height is read.
                bottomLayout.post(() -> notifyInputHeight(context));

            }
        });
        //按键状态监听
        editText.setOnKeyListener((view, i, keyEvent) -> trackEnterKey(view,i,keyEvent));
        //输入框动作监听
        editText.setOnEditorActionListener((textView, i, keyEvent) -> handleEditorAction(textView,i,keyEvent));
    }

    private void notifyInputHeight(Context context) {
        // Reports the bottom row height plus 8 dp. The listener is not null-checked here, so it
        // must be set before the first text change.
        chatPrimaryMenuListener.onInputHeightChanged(bottomLayout.getHeight()+ CommonUtils2.dpToPx(context, 8.0F));
    }

    /**
     * 按键状态监听
     **/
    private boolean trackEnterKey(View view, int keyCode, KeyEvent event) {
        // Only events with KEYCODE_UNKNOWN update enterKeyDown: a down event sets it, an up event
        // clears it.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                enterKeyDown = true;
            }else if(event.getAction() == KeyEvent.ACTION_UP) {
                enterKeyDown = false;
            }
        }
        // Returning false leaves every key event to the EditText's normal handling.
        return false;
    }
    /**
     * 输入框动作监听
     */
    private boolean handleEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Sends on the IME send action, or on an Enter key-down event while enterKeyDown is true;
        // any other action returns false to the framework.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && enterKeyDown)) {
            // 发送
            String content = editText.getText().toString();
            // Clearing first fires the TextWatcher, so the listener sees onTextChanged for the
            // empty text before onSendMessage; empty input is passed on as well.
            editText.setText("");
            // This call is not guarded, so a listener must be set before an editor action arrives.
            chatPrimaryMenuListener.onSendMessage(content);
            return true;
        }
        return false;
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    /**
     * 设置添加按钮的显示和隐藏
     */
    public void setAddButtonVisible(boolean visible){
        showAddButton = visible;
        // addButton is set in initView during construction; showAddButton keeps the requested
        // state either way.
        if (addButton != null){
            addButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * 控件状态监听
     */
    @Override
    public void onClick(View view) {
        // Send button path: with no listener set nothing happens and the text stays in the field.
        if (view.getId() == R.id.tvSendmessage){
            if (chatPrimaryMenuListener != null){
                String content = editText.getText().toString();
                editText.setText("");
                chatPrimaryMenuListener.onSendMessage(content);
            }
        } else if (view.getId() == R.id.ivAdd) {
            if (chatPrimaryMenuListener != null){
                chatPrimaryMenuListener.onAddClick();
            }
        }
    }

    public void setHintText(String hint){
        if (editText != null){
            editText.setHint(hint);
        }
    }
}

/*
 * Base for chat input rows: it holds the host Activity, the input method service and the listener
 * that receives add, text, height and send events. Subclasses supply their EditText through
 * getEditText, which the outer input menu uses to watch layout changes and which decides where
 * soft input is tied.
 */
package com.project.struct.views.widget.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

public abstract class EaseChatPrimaryMenuBase extends RelativeLayout {
    protected InputMethodManager inputMethodManager;
    protected ChatPrimaryMenuListener chatPrimaryMenuListener;
    //context
    protected Activity activity;

    public EaseChatPrimaryMenuBase(Context context) {
        super(context);
        initContext(context);
    }

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
    }

    private void initContext(Context context) {
        // The context must be an Activity; any other context makes this cast throw at
        // construction.
        activity = (Activity) context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hideSoftInput() {
        // Skips hiding when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN, and also
        // when nothing has focus, since the window token comes from the focused view.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN){
            if (activity.getCurrentFocus() != null){
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS
                );
            }

        }
    }

    public void setChatPrimaryMenuListener(ChatPrimaryMenuListener listener) {
        chatPrimaryMenuListener = listener;
    }
    public abstract EditText getEditText();

    public interface ChatPrimaryMenuListener {
        void onAddClick();

        void onTextChanged(CharSequence s, int start, int before, int count);

        void onInputHeightChanged(int height);

        void onSendMessage(String content);
    }
}

/*
 * Hosts a chat input bar and keeps the space below it matched to the soft keyboard.
 * showPrimaryMenu adds the primary menu to the container, links its callbacks to an outer
 * ChatInputMenuListener, and after a post starts a global layout listener on the menu's EditText.
 * On each layout pass the listener compares the window's visible bottom with the first one it saw.
 * It then sets the container height to that gap plus the last height reported by the primary menu,
 * so the input row sits on top of the keyboard.
 */
package com.project.struct.views.widget.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wangyi.jufeng.R;

public class EaseChatInputMenu extends LinearLayout {

    protected LayoutInflater layoutInflater;
    FrameLayout menuContainer;
    protected EaseChatPrimaryMenuBase primaryMenu;

    private ChatInputMenuListener inputMenuListener;


    private boolean menuAdded;

    /**
     * Height the container keeps while the keyboard is closed: first the primary menu's laid-out
     * height, later whatever onInputHeightChanged reports.
     */
    private int keyboardHeight;
    //内容布局view,即除了输入栏和菜单栏的内容栏

    View contentView;
    //首次布局时记录可见区域的底部位置

    boolean firstLayout = true;
    /**
     * The first visible bottom seen after attaching becomes the baseline, and later frames are
     * measured against it, so a keyboard already open at that moment would count as a gap of zero.
     */
    int initialBottom = 0;

    //根据可见区域的变化调整菜单容器的高度
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);

            if (firstLayout) {
                firstLayout = false;
                initialBottom = r.bottom;
            }
            // Example: baseline bottom 1920, keyboard open so the bottom is 1120, keyboardHeight
            // 150 gives 800 + 150 = 950; with the keyboard closed again the bottom is back at 1920
            // and the height falls to 150.
            int keyboardHeightTmp = initialBottom - r.bottom + keyboardHeight;
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) menuContainer.getLayoutParams();
            // Only a changed height is set: setting the params asks for another layout, which
            // would call this listener again.
            if (linearParams.height != keyboardHeightTmp) {
                linearParams.height = keyboardHeightTmp;
                menuContainer.setLayoutParams(linearParams);
            }
        }
    };

    public EaseChatInputMenu(Context context) {
        super(context);
        initView(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed on; this only runs the two-argument constructor.
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.ease_widget_chat_input_menu, this);
        // menuContainer is the parent that receives the primary menu in showPrimaryMenu and whose
        // height the layout listener sets.
        menuContainer = (FrameLayout) findViewById(R.id.primary_menu_container);
    }


    /**
     * 记录底部栏的布局高度，并监听键盘弹起以调整容器高度
     */
    private void attachKeyboardListener() {
        // Runs from the post in showPrimaryMenu, after the menu was added, so its laid-out height
        // can be read here as the closed-keyboard height.
        keyboardHeight = primaryMenu.getHeight();

        // primaryMenu.activity is the Activity cast from the menu's context; the first child of
        // its content frame is the screen's root layout, whose visible frame the listener reads.
        FrameLayout parent = (FrameLayout) primaryMenu.activity.findViewById(android.R.id.content);
        contentView = parent.getChildAt(0);

        primaryMenu.getEditText().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }




    @SuppressLint("InflateParams")
    public void showPrimaryMenu() {
        // menuAdded makes repeated calls a no-op, so the menu is added, bound and watched only
        // once.
        if (menuAdded){
            return;
        }
        if (primaryMenu == null) {
            // A primary menu already set is reused; otherwise the default layout is inflated and
            // cast to EaseChatPrimaryMenu.
            primaryMenu = (EaseChatPrimaryMenu) layoutInflater.inflate(R.layout.ease_layout_chat_primary_menu, null);
        }

        menuContainer.addView(primaryMenu);
        bindPrimaryMenuListener();
        menuAdded = true;
        // The keyboard listener is attached later from the view's message queue, not inside this
        // call.
        post(()-> attachKeyboardListener());
    }

    public EaseChatPrimaryMenuBase getPrimaryMenu() {
        return primaryMenu;
    }

    /**
     * Add, text and send events are forwarded to inputMenuListener when one is set and dropped
     * otherwise.
     */
    protected void bindPrimaryMenuListener(){
        primaryMenu.setChatPrimaryMenuListener(new EaseChatPrimaryMenuBase.ChatPrimaryMenuListener() {
            @Override
            public void onAddClick() {
                if (inputMenuListener != null){
                    inputMenuListener.onAddClick();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputMenuListener != null){
                    inputMenuListener.onTextChanged(s,start,before,count);
                }
            }

            @Override
            public void onInputHeightChanged(int height) {
                // Not forwarded: the new height is stored and used by the next global layout pass.
                keyboardHeight = height;
            }

            @Override
            public void onSendMessage(String content) {
                if (inputMenuListener != null){
                    inputMenuListener.onSendMessage(content);
                }
            }
        });
    }

    public void detachKeyboardListener(){
        if (globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    public void setAddButtonVisible(boolean visible){
        // Does nothing before showPrimaryMenu has created the menu; the cast requires primaryMenu
        // to be an EaseChatPrimaryMenu.
        if (primaryMenu != null){
            ((EaseChatPrimaryMenu) primaryMenu).setAddButtonVisible(visible);
        }
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        inputMenuListener = listener;
    }

    public void setHintText(String text) {
        if (primaryMenu != null) {
            ((EaseChatPrimaryMenu) primaryMenu).setHintText(text);
        }
    }

    /**
     * 工具栏监听
     */
    public interface ChatInputMenuListener {
        void onAddClick();

        void onTextChanged(CharSequence s, int start, int before, int count);

        void onSendMessage(String content);
    }
}

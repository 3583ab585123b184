/*
 * Builds a toolbar-style header that inflates a search bar layout into itself, binds its child
 * views through ButterKnife and forwards taps to caller-supplied listeners. The text field starts
 * unfocusable. Tapping it, the search area or a rotating hot-word row all end in
 * SearchActionListener.onLeftMenuClick7. The right icon goes to onSearchClick unless
 * needRightClickSearch is turned off. Hot words are children of a ViewFlipper, and
 * getSearchKeyPosition lets the caller map the visible child back to its list entry. A listener
 * left unset turns the matching taps into no-ops.
 */
package com.project.struct.views.widget;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.models.responses.RandomHotSearchWordResponse;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.wangyi.jufeng.R;

import java.io.File;
import java.util.List;

/**
 * 自定义控件 控制头部搜索框
 */

public class NavBarShppingNewMall extends Toolbar {

    /**
     * Bound fields are package-private so NavBarShppingNewMall_ViewBinding, in the same package,
     * can assign and later null them.
     */
    @BindView(R.id.txtSearchMsg) EditText edtSearchMsg;
    @BindView(R.id.marquee_view) ViewFlipper marqueeView;
    @BindView(R.id.ivMenuLeft) ImageView ivMenuLeft;
    @BindView(R.id.txtCancleSearch) TextView txtCancleSearch;//取消
    @BindView(R.id.itemIconMessage) ItemHomeIcTeIc itemIconMessage;
    @BindView(R.id.rl_shopping) RelativeLayout rlShopping;
    @BindView(R.id.topHole) RelativeLayout topHole;
    @BindView(R.id.imageView34) ImageView ivSearch;
    private MenuClickListener menuClickListener;
    private SearchActionListener actionListener;
    private ReFocusableListener reFocusableListener;
    /**
     * Decides what the right search icon reports: true sends onSearchClick, false sends
     * onLeftMenuClick7 like a tap on the bar.
     */
    private boolean needRightClickSearch=true;

    public NavBarShppingNewMall(Context context) {
        super(context);
        initView();
    }

    public NavBarShppingNewMall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this as root returns the toolbar itself, so bind fills this object's
        // fields through NavBarShppingNewMall_ViewBinding; every later line depends on those
        // fields.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_nav_bar_shoppingmall_new, this));
        // With the field unfocusable, taps reach onSearchMenuClick and are forwarded instead of
        // opening the keyboard.
        setEdittextFoucsEnable(false);

        // The topHole spacer takes the status bar height from BarUtils; for a 72 px status bar it
        // becomes 72 px tall.
        ViewGroup.LayoutParams rl = topHole.getLayoutParams();
        int getStatuBarH = BarUtils.getStatusBarHeight();
        rl.height = getStatuBarH;
        topHole.setLayoutParams(rl);

    }

    public void setItemIconMessageVisibility(int visibility) {
        itemIconMessage.setVisibility(visibility);
    }

    /**
     * Adds one row per entry of data, in list order, so child i shows data.get(i).getSearchName().
     * data must be non-null, and an empty list leaves the flipper with no children. Returns early
     * once unbind has nulled marqueeView.
     */
    public void setHotSearchWords(List<RandomHotSearchWordResponse> data, Activity activity) {
        if(marqueeView==null){
            return;
        }
        // The hint is blanked and old rows are removed first, so a repeat call replaces the rows
        // instead of appending to them.
        SpannableString spannableString= new SpannableString("");
        edtSearchMsg.setHint(spannableString);
        marqueeView.removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            View content = View.inflate(activity, R.layout.noticelayout_shoppingmall_search, null);
            TextView textView = content.findViewById(R.id.tv_noticelayout_home);
            textView.setText("" + data.get(i).getSearchName());
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rechecked because a click can arrive after unbind. The row view, not its
                    // word, goes to onLeftMenuClick7, so callers read the index from
                    // getSearchKeyPosition.
                    if(marqueeView==null){
                        return;
                    }
                    if (actionListener != null)
                        actionListener.onLeftMenuClick7(v);
                }
            });
            marqueeView.addView(content);
        }
    }

    public ItemHomeIcTeIc getItemIconMessage() {
        return itemIconMessage;
    }

    public String getSearchContent() {
        return edtSearchMsg.getText().toString();
    }

    /**
     * The visible child's index equals its index in the list last passed to setHotSearchWords; -1
     * means the bindings were cleared.
     */
    public int getSearchKeyPosition() {
        if(marqueeView==null){
            return -1;
        }
       return marqueeView.getDisplayedChild() ;
    }

    @OnClick(R.id.itemIconMessage) void gotoMessage(View view) {
        if (actionListener != null) actionListener.onMessageClick(view);
    }

    @OnClick(R.id.txtCancleSearch) void onCancleSearch(View view) {
        if (actionListener != null) actionListener.onCancelSearch(view);
    }

    @OnClick(R.id.relaSearch) void onLeftMenuClick(View view) {
        if (actionListener != null) actionListener.onLeftMenuClick7(view);
    }

    @OnClick(R.id.ivMenuLeft) void onMenuClick(View view) {
        if (menuClickListener != null) menuClickListener.onMenuClick4(view);
    }

    @OnClick(R.id.txtSearchMsg) void onSearchMenuClick(View view) {
        // Forwards only while the field cannot take focus; after setEdittextFoucsEnable(true) a
        // tap edits text instead.
        if (actionListener != null && !edtSearchMsg.isFocusable()) {
            actionListener.onLeftMenuClick7(view);
        }
    }

    @OnClick(R.id.imageView34) void searchClick(View view) {
        if (actionListener != null)
            if (needRightClickSearch)
                actionListener.onSearchClick(view);
            else
                actionListener.onLeftMenuClick7(view);
    }


    public void setBottomTextviewVisiable(int visiable) {
        itemIconMessage.setBottomTextviewVisiable(visiable);
    }

    public void setCanaleSearchVisable(int visiable) {
        txtCancleSearch.setVisibility(visiable);
    }

    public void setEditorAction(TextView.OnEditorActionListener listener) {
        edtSearchMsg.setOnEditorActionListener(listener);
    }

    /**
     * setFocusable(false) also clears focusable-in-touch-mode, so enabling must restore it or a
     * tap would not focus the field. Only enabling notifies reFocusableListener.
     */
    public void setEdittextFoucsEnable(boolean foucsEnable) {
        edtSearchMsg.setFocusable(foucsEnable);
        if (foucsEnable) {
            edtSearchMsg.setFocusableInTouchMode(true);
            if (reFocusableListener != null) reFocusableListener.onFocusable(edtSearchMsg);
        }
    }

    /**
     * Swaps only the reference: the click binding stays on the inflated view, while the icon
     * setters below act on the view given here.
     */
    public void setItemIconMessage(ItemHomeIcTeIc itemIconMessage) {
        this.itemIconMessage = itemIconMessage;
    }

    public void setIvMenuLeftVisible(int visible) {
        ivMenuLeft.setVisibility(visible);
    }

    public void setMessageIconBottomText(String text) {
        itemIconMessage.setBottomText(text);
    }

    public void setMessageIconBottomTextColor(int color) {
        itemIconMessage.setBottomTextColor(color);
    }

    public void setMessageIconImageViewBackGround(int resrou) {
        itemIconMessage.setImageViewBackGround(resrou);
    }

    public void setNeedRightClickSearch(boolean needRightClickSearch) {
        this.needRightClickSearch = needRightClickSearch;
    }

    public void setOnMenuClickListener(MenuClickListener onMenuClickListener) {
        this.menuClickListener = onMenuClickListener;
    }

    public void setOnReFocusableListener(ReFocusableListener reFocusableListener) {
        this.reFocusableListener = reFocusableListener;
    }

    public void setSearchHintMsg(String hintMsg) {
        edtSearchMsg.setHint(hintMsg);
    }


    public void setSearchTextView(String msg) {
        edtSearchMsg.setText(msg);
    }

    public void setSearchTextViewColor(int color) {
        edtSearchMsg.setTextColor(color);
    }


    /**
     * resou is a color resource id resolved through getResources(), not a packed color value.
     */
    public void setTopBackGround(int resou) {
        rlShopping.setBackgroundColor(this.getResources().getColor(resou));
    }

    public void setTxtCicleBackGroud(int resou) {
        itemIconMessage.setTxtCicleBackGroud(resou);
    }

    /**
     * Shares its name with the MenuClickListener setter; Java picks the overload by argument type,
     * so a bare null needs a cast.
     */
    public void setOnMenuClickListener(SearchActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The flag is ignored. An empty path from SessionManager.getLocation(), or one with no file on
     * disk, gives a plain colorPrimary background; otherwise the file is loaded as rlShopping's
     * background with colorPrimary passed along.
     */
    public void setTopBackGround(boolean set) {
        String logoUrl = SessionManager.getInstance().getLocation();
        if(TextUtils.isEmpty(logoUrl)){
            rlShopping.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }else {
            if (ImageUtils.fileExists(logoUrl)) {
                ImageLoader.loadFileAsBackground(new File(logoUrl), rlShopping,this.getResources().getColor(R.color.colorPrimary));
            }else{
                rlShopping.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Empty default bodies let a caller override only the callbacks it needs.
     */
    public abstract static class SearchActionListener {
        public void onMessageClick(View view) {}

        public void onSearchClick(View view) {}

        public void onCancelSearch(View view) {}

        public void onLeftMenuClick7(View view) {}
    }

    public interface MenuClickListener {
        void onMenuClick4(View view);
    }

    public interface ReFocusableListener {
        void onFocusable(EditText editText);
    }
}

/*
 * Builds a second search-header toolbar that inflates its own layout, binds views through
 * ButterKnife and forwards taps to listeners. Nearly every tap lands on
 * SearchActionListener.onLeftMenuClick8: the search area, the right icon, the unfocused text
 * field, and the left icon while needRightClickSearch keeps its false default. The cancel text
 * reports onCancelSearch, and the left menu image reports onMenuClick5. Setters restyle the bar,
 * its top strip and its icons. A boolean overload loads the background from a file path held by
 * SessionManager.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.struct.manager.SessionManager;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.wangyi.jufeng.R;

import java.io.File;

/**
 * 自定义控件 控制头部搜索框
 */

public class NavBarTaobaoShop extends Toolbar {

    @BindView(R.id.txtSearchMsg) EditText edtSearchMsg;
    @BindView(R.id.ivMenuLeft) ImageView ivMenuLeft;
    @BindView(R.id.txtCancleSearch) TextView txtCancleSearch;//取消
    @BindView(R.id.rlShopping) RelativeLayout rlShopping;
    @BindView(R.id.imageView37) ImageView ivSearchIconRight;
    @BindView(R.id.imageView34) ImageView ivSearchIconLeft;
    @BindView(R.id.ivHome) ImageView itemIconTaobao;
    @BindView(R.id.relaSearch) RelativeLayout relaSearch;
    @BindView(R.id.viewTopStatic) View viewTopStatic;
    @BindView(R.id.ll_top) LinearLayout llTop;

    private MenuClickListener menuClickListener;
    private SearchActionListener actionListener;
    private ReFocusableListener reFocusableListener;
    /**
     * Because this starts false, the left icon reports onLeftMenuClick8 until a caller sets true
     * to get onSearchClick.
     */
    private boolean needRightClickSearch=false;

    public NavBarTaobaoShop(Context context) {
        super(context);
        initView();
    }

    public NavBarTaobaoShop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this as root returns the toolbar, so bind fills this object's fields
        // through NavBarTaobaoShop_ViewBinding; no status-bar spacer is sized here.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_nav_bar_taobao_shopl, this));
        // With the field unfocusable, taps go to onSearchMenuClick and on to onLeftMenuClick8.
        setEdittextFoucsEnable(false);
    }

    public EditText getEdtSearchMsg() {
        return edtSearchMsg;
    }

    public ImageView getIvSearchIconLeft() {
        return ivSearchIconLeft;
    }

    public ImageView getIvSearchIconRight() {
        return ivSearchIconRight;
    }

    public String getSearchContent() {
        return edtSearchMsg.getText().toString();
    }

    /**
     * The right icon reports onLeftMenuClick8 whatever needRightClickSearch holds.
     */
    @OnClick(R.id.imageView37) void goToSearch(View view) {
        if (actionListener != null) actionListener.onLeftMenuClick8(view);
    }

    @OnClick(R.id.txtCancleSearch) void onCancleSearch(View view) {
        if (actionListener != null) actionListener.onCancelSearch(view);
    }

    @OnClick(R.id.relaSearch) void onLeftMenuClick(View view) {
        if (actionListener != null) actionListener.onLeftMenuClick8(view);
    }

    @OnClick(R.id.ivMenuLeft) void onMenuClick(View view) {
        if (menuClickListener != null) menuClickListener.onMenuClick5(view);
    }

    @OnClick(R.id.txtSearchMsg) void onSearchMenuClick(View view) {
        // Forwards only while the field cannot take focus; once focus is enabled, a tap edits
        // text.
        if (actionListener != null && !edtSearchMsg.isFocusable()) {
            actionListener.onLeftMenuClick8(view);
        }
    }

    @OnClick(R.id.imageView34) void searchClick(View view) {
        if (actionListener != null)
            if (needRightClickSearch)
                actionListener.onSearchClick(view);
            else
                actionListener.onLeftMenuClick8(view);
    }


    public void setCanaleSearchVisable(int visiable) {
        txtCancleSearch.setVisibility(visiable);
    }

    public void setEditorAction(TextView.OnEditorActionListener listener) {
        edtSearchMsg.setOnEditorActionListener(listener);
    }

    /**
     * Enabling restores focusable-in-touch-mode, which setFocusable(false) clears, and then
     * notifies reFocusableListener; disabling notifies no one.
     */
    public void setEdittextFoucsEnable(boolean foucsEnable) {
        edtSearchMsg.setFocusable(foucsEnable);
        if (foucsEnable) {
            edtSearchMsg.setFocusableInTouchMode(true);
            if (reFocusableListener != null) reFocusableListener.onFocusable(edtSearchMsg);
        }
    }

    /**
     * Replaces only the reference: the click listener stays on the inflated field, while
     * getSearchContent and the text setters switch to the view given here. The two icon setters
     * below act the same way.
     */
    public void setEdtSearchMsg(EditText edtSearchMsg) {
        this.edtSearchMsg = edtSearchMsg;
    }

    public void setIvMenuIconTaobao(int resrou) {
        itemIconTaobao.setImageResource(resrou);
    }

    public void setIvMenuLeftVisible(int visible) {
        ivMenuLeft.setVisibility(visible);
    }

    public void setIvSearchIconLeft(ImageView ivSearchIconLeft) {
        this.ivSearchIconLeft = ivSearchIconLeft;
    }

    public void setIvSearchIconRight(ImageView ivSearchIconRight) {
        this.ivSearchIconRight = ivSearchIconRight;
    }

    /**
     * color is a color resource id resolved through getResources().
     */
    public void setLLTopBackGround(int color) {
        llTop.setBackgroundColor(this.getResources().getColor(color));
    }

    public void setLeftHomeVisible(int visiable) {
        itemIconTaobao.setVisibility(visiable);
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

    public void setRelaSearchBackGround(int resou) {
        relaSearch.setBackgroundResource(resou);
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
     * resou may be any drawable or color resource id, because it goes to setBackgroundResource.
     */
    public void setTopBackGround(int resou) {
        rlShopping.setBackgroundResource(resou);
    }

    public void setViewTopStatic(int visiable) {
        viewTopStatic.setVisibility(visiable);
    }

    /**
     * color is a packed color value, not a resource id; setViewTopStaticRelativeColor takes the
     * same kind of value.
     */
    public void setViewTopStaticColor(int color) {
        viewTopStatic.setBackgroundColor(color);
    }

    public void setViewTopStaticRelativeColor(int color) {
        rlShopping.setBackgroundColor(color);
    }

    /**
     * Shares its name with the MenuClickListener setter; the overload is chosen by argument type,
     * so a bare null needs a cast.
     */
    public void setOnMenuClickListener(SearchActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The flag is ignored. An empty stored path or a missing file gives colorPrimary; otherwise
     * the file becomes rlShopping's background with colorPrimary passed along.
     */
    public void setTopBackGround(boolean set){
        String logoUrl = SessionManager.getInstance().getLocation();
        if (TextUtils.isEmpty(logoUrl)){
            rlShopping.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }else{
            if (ImageUtils.fileExists(logoUrl)){
                ImageLoader.loadFileAsBackground(new File(logoUrl),rlShopping,this.getResources().getColor(R.color.colorPrimary));
            }else{
                rlShopping.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Empty default bodies let a caller override only what it uses; this header has no message
     * callback.
     */
    public abstract static class SearchActionListener {

        public void onSearchClick(View view) {}

        public void onCancelSearch(View view) {}

        public void onLeftMenuClick8(View view) {}
    }

    public interface MenuClickListener {
        void onMenuClick5(View view);
    }

    public interface ReFocusableListener {
        void onFocusable(EditText editText);
    }
}

/*
 * Toolbar holding a search field with a left menu icon, a search icon and a cancel label.
 * Construction inflates the layout into the toolbar, binds the child views and leaves the text
 * field non-focusable, so taps on the search area are reported to a SearchListener rather than
 * opening input. Clicks go through the bound handlers to the SearchListener or MenuClickListener;
 * with no listener set they are ignored. setEdittextFoucsEnable(true) makes the field editable and
 * hands it to the FocusListener to take focus.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangyi.jufeng.R;

public class NavBarAddGoods extends Toolbar {
    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;
    @BindView(R.id.txtSearchMsg)
    EditText edtSearchMsg;
    @BindView(R.id.relaSearch)
    RelativeLayout relaSearch;
    @BindView(R.id.imageView34)
    ImageView ivSearch;
    @BindView(R.id.rlShopping)
    RelativeLayout rlShopping;
    @BindView(R.id.txtCancleSearch)
    TextView txtCancleSearch;
    @BindView(R.id.viewTopStatic)
    View viewTopStatic;
    private SearchListener searchListener;
    private MenuClickListener menuClickListener;
    private FocusListener focusListener;
    /**
     * While false, the search icon reports onSearchAreaClick; once true it reports
     * onRightClickSearch instead.
     */
    private boolean needRightClickSearch = false;

    public void initView() {

        // Inflating must precede binding, because the bound ids are looked up among the views
        // added here.
        LayoutInflater.from(getContext()).inflate(R.layout.view_nav_add_goods, this);
        ButterKnife.bind(this);
        // Needs edtSearchMsg, so it can only run after bind; the field starts non-focusable.
        setEdittextFoucsEnable(false);
    }

    public NavBarAddGoods(Context context) {
        super(context);
        initView();
    }

    public NavBarAddGoods(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }




    /**
     * 获取搜索的内容框
     */
    public String getSearchContent() {
        // Returns an empty string when nothing has been typed.
        return edtSearchMsg.getText().toString();
    }

    @OnClick(R.id.txtCancleSearch)
    void onCancleSearch(View v) {
        if (searchListener != null)
            searchListener.onCancelSearch(v);
    }


    @OnClick(R.id.relaSearch)
    void onLeftMenuClick(View v) {
        if (searchListener != null)
            searchListener.onSearchAreaClick(v);
    }

    @OnClick(R.id.ivMenuLeft)
    void onMenuClick(View v) {

        if (menuClickListener != null)
            menuClickListener.onClick(v);
    }

    @OnClick(2131299196)
    void onSearchMenuClick(View v) {
        // Forwards only while the field is non-focusable; once editing is enabled, this click no
        // longer reports a search-area tap.
        if (searchListener != null && !edtSearchMsg.isFocusable())
            searchListener.onSearchAreaClick(v);

    }

    @OnClick(R.id.imageView34)
    void searchClick(View v) {
        if (searchListener != null) {
            // For example, after setNeedRightClickSearch(true) a tap on the icon calls
            // onRightClickSearch; with the default false it calls onSearchAreaClick.
            if (needRightClickSearch) {
                searchListener.onRightClickSearch(v);
            } else {
                searchListener.onSearchAreaClick(v);
            }
        }
    }

    /**
     * 设置是否需要右边的搜索的图标点击事件
     */
    public void setNeedRightClickSearch(boolean needRightClickSearch) {
        this.needRightClickSearch = needRightClickSearch;
    }

    public void setCanaleSearchVisable(int visable) {
        txtCancleSearch.setVisibility(visable);
    }

    public void setEditorAction(TextView.OnEditorActionListener listener) {
        edtSearchMsg.setOnEditorActionListener(listener);
    }

    public void setEdittextFoucsEnable(boolean isFocusable) {
        edtSearchMsg.setFocusable(isFocusable);
        // Passing false only turns focusability off; the FocusListener is called only for true.
        if (isFocusable) {
            edtSearchMsg.setFocusableInTouchMode(true);
            //请求获取焦点
            if (focusListener != null)
                focusListener.onFocusRequested(edtSearchMsg);
        }
    }

    public void setIvMenuLeftVisible(int visible) {
        ivMenuLeft.setVisibility(visible);
    }

    public interface FocusListener {
        void onFocusRequested(EditText edittext);
    }

    /**
     * Every callback has an empty default, so a caller overrides only the events it handles.
     */
    public static abstract class SearchListener {

        /**
         * 点击搜索栏的时候会用到的回掉 几乎快捷键盘的搜索键
         */
        public void onSearchAreaClick(View view) {

        }

        /**
         * 搜索栏右边的搜索图标 的单击事件
         */
        public void onRightClickSearch(View view) {
        }

        public void onCancelSearch(View v) {

        }
    }

    public interface MenuClickListener {
        void onClick(View v);
    }

    public void setOnMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * The listener is invoked each time setEdittextFoucsEnable(true) runs, not on other focus
     * changes.
     */
    public void setOnReFocusableListener(FocusListener listener) {
        this.focusListener = listener;
    }

    /**
     * Shares its name with the MenuClickListener overload; the argument's type decides whether
     * searchListener or menuClickListener is set.
     */
    public void setOnMenuClickListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setSearchHintMsg(String hint) {
        edtSearchMsg.setHint(hint);
    }

    public void setSearchTextView(String content) {
        edtSearchMsg.setText(content);
    }

    public void setSearchTextViewColor(int color) {
        edtSearchMsg.setTextColor(color);
    }

    /**
     * Expects a View visibility constant, whatever the parameter name says.
     */
    public void setViewTopStatic(int gone) {
        viewTopStatic.setVisibility(gone);
    }

    public void setViewTopStaticColor(int color) {
        viewTopStatic.setBackgroundColor(color);
    }

    /**
     * Colours rlShopping, not viewTopStatic.
     */
    public void setViewTopStaticRelativeColor(int color) {
        rlShopping.setBackgroundColor(color);
    }
}

/*
 * Toolbar that inflates a search bar layout into itself and routes clicks on its views to two
 * optional callbacks. An OnMenuClickListener gets one menu click, and a SearchActionListener gets
 * search, clear, cancel and left-menu clicks. Setters change view visibility, the hint and search
 * word text, and the background of the rl_shopping container, either from a colour resource or
 * from an image file whose path SessionManager holds. initView runs in both constructors and fills
 * the view fields, so the setters work right after construction. Clicks are ignored while no
 * listener is set.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
 * description：（顶部导航栏）
 */

public class NarBarMechatSearchResult extends Toolbar {

    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_search_hint)
    TextView tvSearchHint;
    @BindView(R.id.img_cancle)
    ImageView imgCancle;
    @BindView(R.id.txtCancleSearch)
    TextView txtCancleSearch;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rela_message)
    RelativeLayout relaMessage;
    @BindView(R.id.imageView34)
    ImageView ivSearch;
    @BindView(R.id.rl_shopping)
    RelativeLayout rlShopping;

    /**
     * bgRes must be a colour resource id, not a raw colour value.
     */
    public void setTopBackGround(int bgRes) {
        rlShopping.setBackgroundColor(getResources().getColor(bgRes));
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, as do the other visibility setters.
     */
    public void setCanaleSearchVisable(int visable) {
        txtCancleSearch.setVisibility(visable);
    }

    public void setIvMenuLeftVisible(int visibl) {
        ivMenuLeft.setVisibility(visibl);
    }

    public void setSearchWordVisable(int visable) {
        relaMessage.setVisibility(visable);
    }

    public NarBarMechatSearchResult(Context context) {
        super(context);
        initView();
    }

    public NarBarMechatSearchResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        // inflate returns this toolbar itself, so bind fills these fields and wires the @OnClick
        // methods below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_nav_bar_mechat_search, this);
        ButterKnife.bind(view);
    }

    public interface OnMenuClickListener {
        void onMenuClick2(View view);
    }

    /**
     * Set through the setOnMenuClickListener overload that takes an OnMenuClickListener.
     */
    private OnMenuClickListener menuClickListener;

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        menuClickListener = listener;
    }

    /**
     * Set through the same-named overload that takes a SearchActionListener. Java picks the
     * overload by the argument's static type, so the two listeners are stored separately and can
     * both be set.
     */
    private SearchActionListener searchListener;

    /**
     * When false, the search icon acts like the left menu button.
     */
    private boolean needRightClickSearch = true;

    public void setNeedRightClickSearch(boolean needRightClickSearch) {
        this.needRightClickSearch = needRightClickSearch;
    }

    public void setOnMenuClickListener(SearchActionListener listener) {
        searchListener = listener;
    }

    /**
     * Only onSearchWordClear2 must be implemented; the other callbacks do nothing unless
     * overridden.
     */
    public abstract static class SearchActionListener {

        public void onSearchClick(View v) {
        }

        public abstract void onSearchWordClear2(View v);

        public void onCancelSearch(View v) {
        }

        public void onLeftMenuClick2(View view) {
        }
    }

    /**
     * Forwards the click to the OnMenuClickListener when one is set.
     */
    @OnClick(2131296956)
    void onMenuClick(View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick2(view);
        }
    }

    @OnClick(R.id.txtCancleSearch)
    void onCancleSearch(View view) {
        if (searchListener != null) {
            searchListener.onCancelSearch(view);
        }
    }

    @OnClick(R.id.imageView34)
    void searchClick(View view) {
        if (searchListener == null) {
            return;
        }
        // true sends the click to onSearchClick; false sends it to onLeftMenuClick2, the same
        // callback the left menu uses.
        if (needRightClickSearch) {
            searchListener.onSearchClick(view);
        } else {
            searchListener.onLeftMenuClick2(view);
        }

    }

    //清空搜索值
    @OnClick(R.id.img_cancle)
    void onSearchWordClear(View view) {
        if (searchListener != null) {
            searchListener.onSearchWordClear2(view);
        }
    }

    public void setSearchHint(String hint) {
        // Null or empty input keeps the current hint.
        if (!TextUtils.isEmpty(hint)) {
            tvSearchHint.setText(hint);
        }
    }

    @OnClick(R.id.ivMenuLeft)
    void onLeftMenuClick(View view) {
        if (searchListener != null) {
            searchListener.onLeftMenuClick2(view);
        }
    }

    public void setSearchWord(String searchWord) {
        // Null or empty input keeps the previous word, so this cannot clear the text.
        if (!TextUtils.isEmpty(searchWord)) {
            tvMessage.setText(searchWord);
        }
    }

    public void setTopBackGround(boolean isYellow) {
        // The stored value is used as a file path; without a value or an existing file, the
        // container gets the primary colour.
        String refreshTooken = SessionManager.getInstance().getLocation();
        if (TextUtils.isEmpty(refreshTooken)) {
            rlShopping.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            if (ImageUtils.fileExists(refreshTooken)) {
                ImageLoader.loadFileAsBackground(new File(refreshTooken), rlShopping, getResources().getColor(R.color.colorPrimary));
            } else {
                rlShopping.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }
}

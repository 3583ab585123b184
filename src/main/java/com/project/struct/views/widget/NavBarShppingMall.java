/*
 * Shopping-mall toolbar built around a search box. It inflates its layout, binds views with
 * ButterKnife, sizes a status-bar spacer, and starts with the search field non-focusable so that
 * taps on it act as clicks. Clicks fan out to up to three separate listeners, and one tap can
 * reach more than one of them: MallMenuListener for the left icon, MallSearchListener for the
 * search area, text, icon and cancel, and OnMenuClickListener as a plain left/right pair.
 * needRightClickSearch decides whether the search icon counts as a search or as a tap on the
 * search area. setEdittextFoucsEnable switches the field into typing mode and notifies
 * MallFocusListener.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class NavBarShppingMall extends Toolbar {

    @BindView(R.id.rl_shopping)
    RelativeLayout rlShopping;

    @BindView(R.id.txtSearchMsg)
    EditText edtSearchMsg;

    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;

    @BindView(R.id.txtCancleSearch)
    TextView txtCancleSearch;

    @BindView(R.id.txtSearchShop)
    TextView txtSearchShop;

    @BindView(R.id.imageView34)
    ImageView ivSearch;


    @BindView(R.id.topHold)
    RelativeLayout topHold;

    /**
     * When true, the search icon calls onSearchIconClick and onRightClick. When false, it acts
     * like tapping the search area and calls only onLeftMenuClick6.
     */
    private boolean needRightClickSearch = true;


    public NavBarShppingMall(Context context) {
        super(context);
        initView();
    }

    public NavBarShppingMall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_nav_bar_shoppingmall, this);

        ButterKnife.bind(this);

        ViewGroup.LayoutParams layoutParams = topHold.getLayoutParams();
        layoutParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        topHold.setLayoutParams(layoutParams);

        // The field starts non-focusable. focusListener cannot be set yet, so no focus callback
        // fires from here.
        setEdittextFoucsEnable(false);

    }

    public String getSearchContent() {
        // Returns an empty string when the field is null, which is the state after the binding is
        // unbound.
        return edtSearchMsg == null ? "" : edtSearchMsg.getText().toString();
    }

    @OnClick(R.id.txtCancleSearch)
    void onCancleSearch(View view) {
        // Cancel notifies both listeners, each only if set, with the search listener first. The
        // generic listener sees cancel as a left click.
        if (searchListener != null) {
            searchListener.onCancelSearch(view);
        }
        if (onMenuClickListener != null) {
            onMenuClickListener.onLeftClick(view);
        }
    }

    /**
     * The relaSearch container has no field on this class. Its click is reported only as
     * onLeftMenuClick6.
     */
    @OnClick(R.id.relaSearch)
    void onLeftMenuClick(View view) {

        if (searchListener != null) {
            searchListener.onLeftMenuClick6(view);
        }
    }

    @OnClick(R.id.txtSearchShop)
    void onSearch(View view) {
        if (searchListener != null) {
            searchListener.onSearchTextClick(view);
        }
        if (onMenuClickListener != null) {
            onMenuClickListener.onRightClick(view);
        }

    }

    @OnClick(R.id.imageView34)
    void searchClick(View view) {
        if (searchListener != null) {
            // For example, with needRightClickSearch false and both listeners set, a tap calls
            // only onLeftMenuClick6, and onRightClick is skipped.
            if (needRightClickSearch) {
                searchListener.onSearchIconClick(view);
            } else {
                searchListener.onLeftMenuClick6(view);
            }
        }
        if (onMenuClickListener != null && needRightClickSearch) {
            onMenuClickListener.onRightClick(view);
        }
    }


    @OnClick(R.id.txtSearchMsg)
    void onSearchMenuClick(View view) {

        if (searchListener != null) {
            // While the field is non-focusable, a tap counts as a tap on the search area. Once
            // input is enabled, taps only edit text and no callback fires.
            if (!edtSearchMsg.isFocusable()) {
                searchListener.onLeftMenuClick6(view);
            }
        }
    }


    @OnClick(R.id.ivMenuLeft)
    void onMenuClick(View view) {
        if (menuListener != null) {
            menuListener.onMenuClick3(view);
        }
        // The left icon reaches both the MallMenuListener and the generic left callback.
        if (onMenuClickListener != null) {
            onMenuClickListener.onLeftClick(view);
        }
    }

    /**
     * Three overloads share this name, and the argument's type picks which slot is set. A bare
     * null argument is ambiguous and does not compile, so it needs a cast.
     */
    public void setOnMenuClickListener(MallMenuListener listener) {
        menuListener = listener;
    }

    public void setEditorAction(TextView.OnEditorActionListener listener) {

        edtSearchMsg.setOnEditorActionListener(listener);
    }

    public void setEdittextFoucsEnable(boolean input) {
        // Enabling also sets focusable-in-touch-mode, which a tap needs in order to focus the
        // field. Disabling only calls setFocusable(false).
        edtSearchMsg.setFocusable(input);
        if (input) {
            edtSearchMsg.setFocusableInTouchMode(true);
            // Notified only when input is enabled, and it receives the search field itself.
            if (focusListener != null) {
                focusListener.onEditFocusable(edtSearchMsg);
            }
        }

    }


    public void setIvMenuLeftVisible(int left_visible) {
        // Takes a View visibility constant as is. The search and cancel visibility setters below
        // work the same way.
        ivMenuLeft.setVisibility(left_visible);
    }


    public void setSearchTextView(String text) {
        edtSearchMsg.setText(text);
    }

    /**
     * @param colorStr ,设置搜索框文字颜色
     */
    public void setSearchTextViewColor(int colorStr) {
        edtSearchMsg.setTextColor(colorStr);
    }

    public void setSearchHintMsg(String str) {

        edtSearchMsg.setHint(str);
    }

    public void setSearchVisable(int search_visable) {
        txtSearchShop.setVisibility(search_visable);

    }

    public void setCanaleSearchVisable(int vIsableCancel) {
        txtCancleSearch.setVisibility(vIsableCancel);
    }


    public void setNeedRightClickSearch(boolean needRightClickSearch) {
        this.needRightClickSearch = needRightClickSearch;
    }

    private MallMenuListener menuListener;

    public interface MallMenuListener {

        void onMenuClick3(View view);

    }

    public void setOnMenuClickListener(MallSearchListener listener) {
        searchListener = listener;
    }

    private OnMenuClickListener onMenuClickListener;

    /**
     * Left: the cancel text or the left icon; right: the search text or the search icon.
     */
    public void setOnMenuClickListener(OnMenuClickListener listener) {
        onMenuClickListener = listener;
    }

    /**
     * Both callbacks are no-ops until overridden.
     */
    public abstract static class OnMenuClickListener {

        public void onLeftClick(View view) {

        }

        public void onRightClick(View view) {

        }
    }


    public void setTopBackGround(int color) {
        // color is a color resource id, resolved through getResources, not an ARGB value.
        rlShopping.setBackgroundColor(getResources().getColor(color));
    }

    public void setTopBackGround(boolean setCache) {
        // Background source is a file path from SessionManager. An empty path or a missing file
        // falls back to colorPrimary. Otherwise the file is handed to ImageLoader along with
        // colorPrimary.
        String path = SessionManager.getInstance().getLocation();
        if (TextUtils.isEmpty(path)) {
            rlShopping.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            if (ImageUtils.fileExists(path)) {
                ImageLoader.loadFileAsBackground(new File(path), rlShopping, getResources().getColor(R.color.colorPrimary));
            } else {
                rlShopping.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }


    private MallSearchListener searchListener;

    private MallFocusListener focusListener;

    public void setOnReFocusableListener(MallFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Called only when setEdittextFoucsEnable(true) runs with a listener set.
     */
    public interface MallFocusListener {
        void onEditFocusable(EditText edtSearchMsg);

    }

    /**
     * All four callbacks are no-ops, so subclasses override only what they need.
     */
    public abstract static class MallSearchListener {

        public void onLeftMenuClick6(View view) {

        }

        public void onSearchTextClick(View view) {

        }

        public void onCancelSearch(View view) {

        }

        public void onSearchIconClick(View view) {

        }
    }

}

/*
 * Toolbar with a left menu icon, right text, right image, title and a root background, inflated
 * and bound in each constructor. The attribute constructor reads icon and title resource ids from
 * the NavBar styleable before initViews, so that initViews can apply them once the views are
 * bound. The single-argument constructor leaves those ids at 0. setTitle ignores 0, but
 * setLeftMenuIcon does not treat 0 as absent. setTopBackGround fills the root from a stored file
 * path or a color.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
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

public class NavBarFaultCode2 extends Toolbar {
    /**
     * This id comes from a different R class than the other bindings, so it must resolve to the
     * same view in the merged resources.
     */
    @BindView(com.bun.miitmdid.R.id.top)
    RelativeLayout top;
    @BindView(R.id.ivMenuLeft)
    ImageView ivMenuLeft;
    @BindView(R.id.ivMenuRightTxt)
    TextView ivMenuRightTxt;
    @BindView(R.id.imgMenuRight)
    ImageView imgMenuRight;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    /**
     * These hold resource ids from the XML attributes, with -1 when an attribute is absent and 0
     * when the single-argument constructor was used.
     */
    private int titleRes;
    private int leftMenuIconRes;
    private int rightMenuIconRes;

    private OnMenuClickListener menuClickListener;

    public NavBarFaultCode2(Context context) {
        super(context);
        initViews();
    }

    public NavBarFaultCode2(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);

        initViews();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled after reading, which happens right after the three
        // lookups.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.project.struct.R.styleable.NavBar);

        leftMenuIconRes = ta.getResourceId(com.project.struct.R.styleable.NavBar_nb_leftIcon, -1);
        rightMenuIconRes = ta.getResourceId(com.project.struct.R.styleable.NavBar_nb_rightIcon, -1);
        titleRes = ta.getResourceId(com.project.struct.R.styleable.NavBar_nb_title, -1);

        ta.recycle();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_nav_bar_fault_code2, this);
        ButterKnife.bind(contentView);

        // This must follow the bind call, because ivMenuLeft and mTitleTextView are null until
        // binding.
        setLeftMenuIcon(leftMenuIconRes);

        setTitle(titleRes);
    }

    @OnClick({R.id.ivMenuRightTxt})
    void onRightMenuClick(View view) {
        if (menuClickListener != null) {
            throw null;
        }
    }
    @OnClick({R.id.imgMenuRight})
    void onRightClick(View view) {
        if (menuClickListener != null) {
            throw null;
        }
    }
    @OnClick({R.id.ivMenuLeft})
    void onLeftMenuClick(View view) {
        if (menuClickListener != null) {
            throw null;
        }
    }

    public void setDisplayLeftMenu(boolean display) {
        ivMenuLeft.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /**
     * Has the same effect as setDisplayLeftMenu: it toggles between VISIBLE and GONE.
     */
    public void setLeftMenuEnabled(boolean enabled) {
        ivMenuLeft.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setLeftMenuIcon(int iconResId) {
        // -1 marks an unset attribute and is skipped; any other id sets the image and forces the
        // icon visible.
        if (iconResId == -1) {
            return;
        }

        ivMenuLeft.setImageResource(iconResId);
        setDisplayLeftMenu(true);
    }

    public void setMiddleTitle(CharSequence text) {
        mTitleTextView.setText(text);
    }

    public void setRightIcon(int id) {
        // The image view is made visible before its image is set, so calling this alone is enough
        // to show it.
        imgMenuRight.setVisibility(VISIBLE);
        imgMenuRight.setImageResource(id);
    }

    /**
     * Takes a View visibility constant directly, such as VISIBLE, INVISIBLE or GONE.
     */
    public void setRightMenuVisible(int isShow) {
        ivMenuRightTxt.setVisibility(isShow);
    }

    public void setRightTxt(String str) {
        ivMenuRightTxt.setText(str);
    }


    @Override
    public void setTitle(int resId) {
        // Ids of 0 or less are ignored, which covers both the -1 sentinel and the default of 0.
        // This override puts the text in the layout's own TextView instead of the Toolbar's
        // built-in title.
        if (resId <= 0) {
            return;
        }

        mTitleTextView.setText(resId);
    }

    public void setTitleEnabled(boolean enabled) {
        mTitleTextView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitleTextColor(int color) {
        // This override sends the color to the layout's title view.
        mTitleTextView.setTextColor(color);
    }

    public void setOnMenuClickListener(OnMenuClickListener l) {
    }

    public abstract static class OnMenuClickListener {
    }

    public void setTopBackGround(boolean isShow) {
        // An empty stored path or a path whose file does not exist gives the primary color.
        // Otherwise the file is loaded as the root background, with the primary color passed to
        // the loader as a fallback.
        String url = SessionManager.getInstance().getLocation();
        if (TextUtils.isEmpty(url)) {
            root.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            if (ImageUtils.fileExists(url)) {
                ImageLoader.loadFileAsBackground(new File(url), root, getResources().getColor(R.color.colorPrimary));
            } else {
                root.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    public void setTopBackGround(int resourcesId) {
        // resourcesId must be a color resource id, which is resolved to a color value here.
        root.setBackgroundColor(getResources().getColor(resourcesId));
    }


    public void setTopVisible(boolean visible){
        top.setVisibility(visible? View.VISIBLE :View.GONE);
    }

}

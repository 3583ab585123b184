/*
 * Shows an empty or paused state. The constructor inflates the layout, binds six views and sizes
 * two of them to the screen; callers then choose content with showPage or the description setters.
 * The action button is driven by one of several show methods, each of which sets its text, makes
 * it visible and sends clicks to a different listener type, while clearShopButton and
 * hideShopButton take it away. Getters and setters expose or swap the bound view references that
 * every other method reads.
 */
package com.project.struct.adapters.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.struct.adapters.living.listeners.BaseCallback;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.HomeModuleListener;
import com.project.struct.callbacks.ModuleListListener;
import com.project.struct.models.EmptyPage;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

public class EmptyViewHold extends LinearLayout {

    @BindView(R.id.imageView50)
    ImageView iv_descrip;
    @BindView(R.id.mechatPause)
    TextView mechatPause;
    @BindView(R.id.relaEmpty)
    RelativeLayout relaEmpty;
    @BindView(R.id.mRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.textView191)
    TextView tv_descrip;
    @BindView(R.id.txtGoshopping)
    TextView txtGoshopping;
    /**
     * Assigned before resizeViews runs, because that method reads it to get the screen size.
     */
    private Context context;

    public EmptyViewHold(Context context) {
        super(context);
        this.context = context;
        resizeViews();
    }

    /**
     * Order matters: inflate, then bind, then resize, because the bound fields are null until bind
     * runs. relaEmpty gets the full screen width and the screen height less 65 dp; on a 1920-px
     * screen where 65 dp is 195 px, it is 1725 px tall. mechatPause covers the whole screen.
     */
    private void resizeViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.nomal_empty_layout, this);
        ButterKnife.bind(this);
        int screenHeight = CommonUtils.getScreenHeight(context);
        int screenWidth = CommonUtils.getScreenWidth(context);
        ViewGroup.LayoutParams params = relaEmpty.getLayoutParams();
        params.width = screenWidth;
        params.height = screenHeight - CommonUtils2.dpToPx(getContext(), 65.0F);
        relaEmpty.setLayoutParams(params);
        params = mechatPause.getLayoutParams();
        params.height = screenHeight;
        params.width = screenWidth;
        mechatPause.setLayoutParams(params);
    }

    /**
     * A non-empty response message wins: the empty block is hidden and the message is shown full
     * screen. Otherwise the block is shown with a fixed placeholder text and the message view is
     * cleared, so a reused view keeps no stale text.
     */
    public void showPage(EmptyPage page) {
        if (!TextUtils.isEmpty(page.getRepMsg())) {
            relaEmpty.setVisibility(GONE);
            mechatPause.setText(page.getRepMsg());
            tv_descrip.setText("");
        } else {
            relaEmpty.setVisibility(VISIBLE);
            mechatPause.setText("");
            tv_descrip.setText("商家正在努力上架中");
        }
    }

    /**
     * Passes -1, so the current image stays as it is.
     */
    public void setDescription(String message) {
        setDescriptionWithIcon(message, -1);
    }

    /**
     * @param picRes 资源id -1：不处理 其他值 跟换显示文字下面的资源图片
     */
    public void setDescriptionWithIcon(String message, int picRes) {
        tv_descrip.setText(message);
        if (picRes != -1) {
            iv_descrip.setImageResource(picRes);
        }

    }

    /**
     * An empty message keeps the previous text. The click listener replaces any earlier one, but
     * the button's visibility is left unchanged, and a null callback makes clicks do nothing.
     */
    public void setDescriptionAndAction(String message, BaseCallback shopLocalInterface) {
        if (!TextUtils.isEmpty(message)) {
            tv_descrip.setText(message);
        }
        txtGoshopping.setOnClickListener(view -> {
            if (shopLocalInterface != null) shopLocalInterface.release();
        });
    }

    /**
     * Unlike hideShopButton, this also drops the click listener.
     */
    public void clearShopButton() {
        if (txtGoshopping != null) {
            txtGoshopping.setVisibility(GONE);
            txtGoshopping.setOnClickListener(null);
        }
    }

    public ImageView getIv_descrip() {
        return iv_descrip;
    }

    public TextView getMechatPause() {
        return mechatPause;
    }

    public RelativeLayout getRelaEmpty() {
        return relaEmpty;
    }

    public RelativeLayout getRlRoot() {
        return rlRoot;
    }

    public TextView getTv_descrip() {
        return tv_descrip;
    }

    public TextView getTxtGoshopping() {
        return txtGoshopping;
    }


    /**
     * The null check covers a button reference cleared by unbind or by setTxtGoshopping(null).
     */
    public void showDismissShopButton(String content, DismissListener listener) {
        if (txtGoshopping != null) {
            txtGoshopping.setText(content);
            txtGoshopping.setVisibility(VISIBLE);
            txtGoshopping.setOnClickListener(view -> {
                if (listener != null) listener.onDismiss();
            });
        }
    }

    public void showModuleListShopButton(String content, ModuleListListener listener) {
        if (txtGoshopping != null) {
            txtGoshopping.setText(content);
            txtGoshopping.setVisibility(VISIBLE);
            txtGoshopping.setOnClickListener(view -> {
                if (listener != null) listener.onModuleEmpty();
            });
        }
    }

    public void showShopButton(String content, HomeModuleListener listener) {
        if (txtGoshopping != null) {
            txtGoshopping.setText(content);
            txtGoshopping.setVisibility(VISIBLE);
            txtGoshopping.setOnClickListener(view -> {
                if (listener != null) listener.onEmpty();
            });
        }
    }

    /**
     * Keeps the listener, so making the button visible again restores its old action.
     */
    public void hideShopButton() {
        if (txtGoshopping != null) {
            txtGoshopping.setVisibility(GONE);
        }
    }

    /**
     * The setters swap the references that later methods act on; they do not add the new view to
     * this layout.
     */
    public void setIv_descrip(ImageView iv_descrip) {
        this.iv_descrip = iv_descrip;
    }

    public void setMechatPause(TextView mechatPause) {
        this.mechatPause = mechatPause;
    }

    public void setRelaEmpty(RelativeLayout relaEmpty) {
        this.relaEmpty = relaEmpty;
    }

    public void setRlRoot(RelativeLayout rlRoot) {
        this.rlRoot = rlRoot;
    }

    public void setTv_descrip(TextView tv_descrip) {
        this.tv_descrip = tv_descrip;
    }

    public void setTxtGoshopping(TextView txtGoshopping) {
        this.txtGoshopping = txtGoshopping;
    }

    public EmptyViewHold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        resizeViews();
    }
}

/*
 * Bottom sheet of live stream settings for the host; each row calls one LiveShopActionListener
 * method and then closes the sheet. onCreate inflates the layout, pins the window to the bottom at
 * full width and a fixed height, and binds the rows in initViews. With a null callback the rows do
 * nothing and the sheet stays open.
 */
package com.project.struct.views.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.project.struct.callbacks.LiveShopActionListener;
import com.project.struct.views.widget.LiveViewSettingItem;
import com.wangyi.jufeng.R;

public class PushStreamSettingDialog extends AlertDialog {

    private Context context;
    /**
     * May be null; each click handler checks it before calling it and dismissing.
     */
    private LiveShopActionListener callback;

    //region 构造方法

    public PushStreamSettingDialog(Context context, LiveShopActionListener callback) {
        super(context, R.style.CommonMyDialogTheme);
        this.callback = callback;
        this.context = context;
    }

    //endregion

    //region 初始化视图

    private void initViews() {

        // Seven rows are looked up. Five get their label and icon here, while the fan push and
        // attention rows keep what the layout gives them.
        LiveViewSettingItem mItemAddproduct = findViewById(R.id.mItemAddproduct);
        LiveViewSettingItem mItemFanpushmsg = findViewById(R.id.mItemFanpushmsg);
        LiveViewSettingItem mItemMechatcard = findViewById(R.id.mItemMechatcard);
        LiveViewSettingItem mItemAliverMessage = findViewById(R.id.mItemAliverMessage);
        LiveViewSettingItem mItemBanner = findViewById(R.id.mItemBanner);
        LiveViewSettingItem mItemAttation = findViewById(R.id.mItemAttation);
        LiveViewSettingItem mItemForbidden = findViewById(R.id.mItemForbidden); //禁言设置入口

        mItemAddproduct.setItem("添加商品", R.drawable.live_icon_addproduct);
        mItemMechatcard.setItem("讲解商品",R.drawable.live_icon_mechtcard);
        mItemAliverMessage.setItem("主播信息",R.drawable.live_icon_livermsg);
        mItemBanner.setItem("轮播条",R.drawable.live_icon_banner);
        mItemForbidden.setItem("禁言设置", R.drawable.live_icon_forbidden);

        // Each row maps to exactly one callback method: add product to onAddProduct, fan push to
        // onFanPushMessage, explain to onExplainProduct, anchor info to onAnchorInfo, banner to
        // onBanner, attention to onAttention and forbidden to onForbidden.
        mItemAddproduct.setOnClickListener(view -> onAddProductClicked(view));
        mItemFanpushmsg.setOnClickListener(view -> onFanPushClicked(view));
        mItemMechatcard.setOnClickListener(view -> onMechatCardClicked(view));
        mItemAliverMessage.setOnClickListener(view -> onLiverMessageClicked(view));
        mItemBanner.setOnClickListener(view -> onBannerClicked(view));
        mItemAttation.setOnClickListener(view -> onAttentionClicked(view));
        mItemForbidden.setOnClickListener(view -> onForbiddenClicked(view));//禁言设置点击事件
    }

    //endregion

    //region 点击事件

    private void onAddProductClicked(View view) {
        // The callback is invoked before dismiss; the same call-then-dismiss pattern repeats for
        // every row below.
        if (callback!=null) {
            callback.onAddProduct();
            this.dismiss();
        }
    }

    private void onFanPushClicked(View view) {
        if (callback!=null) {
            callback.onFanPushMessage();
            this.dismiss();
        }
    }

    private void onMechatCardClicked(View view) {
        if (callback!=null) {
            callback.onExplainProduct();
            this.dismiss();
        }
    }

    private void onLiverMessageClicked(View view) {
        if (callback!=null) {
            callback.onAnchorInfo();
            this.dismiss();
        }
    }

    private void onBannerClicked(View view) {
        if (callback!=null) {
            callback.onBanner();
            this.dismiss();
        }
    }

    private void onAttentionClicked(View view) {
        if (callback!=null) {
            callback.onAttention();
            this.dismiss();
        }
    }

    private void onForbiddenClicked(View view) { //禁言设置点击事件
        if (callback!=null) {
            callback.onForbidden();
            this.dismiss();
        }
    }

    //endregion

    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.live_dialog_pushstream_setting);
        setupWindow();
        // Touching outside the sheet cancels it without calling any callback.
        setCanceledOnTouchOutside(true);

        initViews();
    }

    //endregion

    //region 方法

    private void setupWindow() {
        Window window = getWindow();
        // Fixed height of 315 as converted by SizeUtils.dp2px, at full width, anchored to the
        // bottom.
        int height = SizeUtils.dp2px(315);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
        // Bottom gravity plus MATCH_PARENT width makes the sheet span the screen along its lower
        // edge; setAttributes then applies the edited params.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    //endregion
}

/*
 * Shows a share sheet anchored to the bottom of the screen, builds a ShareEntity for the target
 * the user taps, hands it to the listener inherited from BaseBottomDialog, and then dismisses.
 * Callers configure it before it is shown. The constructor sets shareType, setShareData supplies
 * the content, setPlatformVisibility picks the rows, and the text setters replace labels.
 * bindViews reads the visibility and text fields when onViewInflated runs, so later changes to
 * them are not shown. The click handlers read the content fields when the user taps.
 */
package com.components.views.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import com.common.entities.ShareEntity;
import com.components.common.R;
import com.components.views.BaseBottomDialog;

public class ShareDialog extends BaseBottomDialog<ShareEntity> {
    //分享的类型
    private int shareType;
    //是否显示微信
    private boolean showWechat;
    //是否显示qq
    private boolean showQq;
    //是否显示微博
    private boolean showWeibo;
    //是否显示微信朋友圈
    private boolean showWechatFriend;
    //是否显示保存到本地
    private boolean showSaveLocalPic;
    //是否显示行购
    private boolean showXinggouDynamic;
    //保存到本地的自定义分享类型
    public static int customBuildType = 2022;
    //自定义分享标题
    private String title;
    //自定义分享副标题
    private String subtitle;
    //本地图片
    private String localPicture;


    //自定义保存到本地的文字
    private String saveLocalPicText;
    //自定义分享到微信的文字
    private String wechatText;
    //分享标题颜色
    @ColorRes
    private int titleColorRes;


    //分享的内容
    private String shareTitle;
    private String content;
    private String shareUrl;
    private String pictureUrl;


    //分享小程序时用到
    private String miniProgramUsername;
    private String miniProgramPath;
    private int miniProgramType;


    /**
     * Leaves shareType at 0. A WeChat tap without a mini-program username then uses the general
     * WechatBuilder branch, and a Moments tap uses the image builder.
     */
    public ShareDialog() {
    }

    /**
     * shareType picks the builder. For WeChat, 1 gives text only, 2 gives an image, and anything
     * else gives the general builder. For Moments, only 4 gives a webpage and every other value
     * gives an image.
     */
    public ShareDialog(int shareType) {
        this.shareType = shareType;
    }

    /**
     * Nothing is checked here, so nulls reach the builders unchanged. A non-empty
     * miniProgramUsername makes the WeChat tap a mini-program share whatever shareType is.
     */
    public void setShareData(String shareTitle, String content, String shareUrl, String pictureUrl, String miniProgramUsername,
                             String miniProgramPath, int miniProgramType,String localPicture) {
        this.shareTitle = shareTitle;
        this.content = content;
        this.shareUrl = shareUrl;
        this.pictureUrl = pictureUrl;
        this.miniProgramUsername = miniProgramUsername;
        this.miniProgramPath = miniProgramPath;
        this.miniProgramType = miniProgramType;
        this.localPicture=localPicture;

    }

    public void setSaveLocalPicText(String saveLocalPicText) {
        this.saveLocalPicText = saveLocalPicText;
    }

    public void setWechatText(String wechatText) {
        this.wechatText = wechatText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_shareplatform;
    }

    @Override
    public void onViewInflated(View v) {
        bindViews(v);
    }

    /**
     * @param showWechat         微信是否显示
     * @param showQq             qq是否显示
     * @param showWeibo          微博是否显示
     * @param showWechatFriend   微信朋友圈是否显示
     * @param showSaveLocalPic   保存到本地是否显示
     * @param showXinggouDynamic 行购是否显示
     */
    public void setPlatformVisibility(boolean showWechat, boolean showQq, boolean showWeibo, boolean showWechatFriend,
                                      boolean showSaveLocalPic, boolean showXinggouDynamic) {
        // Every flag defaults to false, so without this call bindViews sets every platform row to
        // GONE.
        this.showWechat = showWechat;
        this.showQq = showQq;
        this.showWeibo = showWeibo;
        this.showWechatFriend = showWechatFriend;
        this.showSaveLocalPic = showSaveLocalPic;
        this.showXinggouDynamic = showXinggouDynamic;
    }

    /**
     * Each view is looked up by id and cast. The inflated layout must contain all these ids with
     * these view types, otherwise a null lookup or a ClassCastException follows.
     */
    private void bindViews(View view) {
        RelativeLayout relaWeichat = (RelativeLayout) view.findViewById(R.id.relaWeichat);
        RelativeLayout relaQQ = (RelativeLayout) view.findViewById(R.id.relaQQ);
        RelativeLayout relaWeibo = (RelativeLayout) view.findViewById(R.id.relaWeibo);
        RelativeLayout relaWeichatFriend = (RelativeLayout) view.findViewById(R.id.relaWeichatFriend);
        RelativeLayout relaSaveLocalPic = (RelativeLayout) view.findViewById(R.id.relaSaveLocalPic);
        TextView txtSaveLocalPic = (TextView) view.findViewById(R.id.txtSaveLocalPic);
        RelativeLayout relaXinggouDynamic = (RelativeLayout) view.findViewById(R.id.relaXinggouDynamic);
        TextView cancleShare = (TextView) view.findViewById(R.id.cancleShare);
        TextView txtXinggouDynamic = (TextView) view.findViewById(R.id.txtXinggouDynamic);
        TextView txtWeichat = (TextView) view.findViewById(R.id.txtWeichat);
        TextView tv_title = (TextView) view.findViewById(R.id.tvTitle);
        TextView tv_subtitle = (TextView) view.findViewById(R.id.tv_subtitle);
        //先隐藏自定义的副标题
        tv_subtitle.setVisibility(View.GONE);
        //显示隐藏自带的布局
        relaWeichat.setVisibility(showWechat ? View.VISIBLE : View.GONE);
        relaQQ.setVisibility(showQq ? View.VISIBLE : View.GONE);
        relaWeibo.setVisibility(showWeibo ? View.VISIBLE : View.GONE);
        relaWeichatFriend.setVisibility(showWechatFriend ? View.VISIBLE : View.GONE);
        relaSaveLocalPic.setVisibility(showSaveLocalPic ? View.VISIBLE : View.GONE);
        //设置隐藏和展示最新的分享按钮
        relaSaveLocalPic.setVisibility(showSaveLocalPic ? View.VISIBLE : View.GONE);
        relaXinggouDynamic.setVisibility(showXinggouDynamic ? View.VISIBLE : View.GONE);
        //设置文字的显示和颜色
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (getActivity() != null) {
            // The color is applied only for a positive resource id and only while attached to an
            // activity, whose theme resolves the color.
            if (titleColorRes > 0) {
                tv_title.setTextColor(ResourcesCompat.getColor(getResources(), titleColorRes, getActivity().getTheme()));
            }
        }
        // The subtitle, save text and WeChat text are parsed as HTML, so markup in them is
        // rendered. Each view is made visible only when its text is non-empty.
        if (!TextUtils.isEmpty(subtitle)) {
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText(Html.fromHtml(subtitle));
        }
        if (!TextUtils.isEmpty(saveLocalPicText)) {
            txtSaveLocalPic.setVisibility(View.VISIBLE);
            txtSaveLocalPic.setText(Html.fromHtml(saveLocalPicText));
        }
        if (!TextUtils.isEmpty(wechatText)) {
            txtWeichat.setVisibility(View.VISIBLE);
            txtWeichat.setText(Html.fromHtml(wechatText));
        }
        //点击事件
        cancleShare.setOnClickListener(this::onCancelClick);
        relaWeichat.setOnClickListener(this::onWechatClick);
        relaQQ.setOnClickListener(this::onQqClick);
        relaWeibo.setOnClickListener(this::onWeiboClick);
        relaWeichatFriend.setOnClickListener(this::onWechatMomentsClick);
        relaSaveLocalPic.setOnClickListener(this::onSaveLocalPicClick);
        relaXinggouDynamic.setOnClickListener(this::onXinggouClick);


    }


    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * With no listener, no entity is built but the dialog still dismisses. Example: if
     * miniProgramUsername is set and shareUrl is empty, miniProgramPath becomes both the share URL
     * and the wx path.
     */
    private void onWechatClick(View v) {
        if (null != listener) {
            ShareEntity shareEntity = null;
            //微信小程序
            if (!TextUtils.isEmpty(miniProgramUsername)) {
                ShareEntity.WechatMiniBuilder shareBuilder = new ShareEntity.WechatMiniBuilder();
                shareBuilder.buildShareTitle(shareTitle);
                shareBuilder.buildContent(content);
                shareBuilder.buildShareUrl(TextUtils.isEmpty(shareUrl) ? miniProgramPath : shareUrl);
                shareBuilder.buildPictureUrl(pictureUrl);
                shareBuilder.buildLocalPicture(localPicture);
                shareBuilder.buildWxpath(miniProgramPath);
                shareBuilder.buildUsername(miniProgramUsername);
                shareBuilder.buildMiniProgramType(miniProgramType);
                shareEntity = shareBuilder.createShare();
            } else {
                //微信其他的分享平台
                if (shareType == 1) {
                    ShareEntity.WechatTextBuilder shareBuilder = new ShareEntity.WechatTextBuilder();
                    shareBuilder.buildContent(content);
                    shareEntity = shareBuilder.createShare();
                } else if (shareType == 2) {
                    ShareEntity.WechatImageBuilder shareBuilder = new ShareEntity.WechatImageBuilder();
                    shareBuilder.buildShareTitle(shareTitle);
                    shareBuilder.buildContent(content);
                    shareBuilder.buildShareUrl(shareUrl);
                    shareBuilder.buildPictureUrl(pictureUrl);
                    shareBuilder.buildLocalPicture(localPicture);
                    shareEntity = shareBuilder.createShare();
                } else {
                    ShareEntity.WechatBuilder shareBuilder = new ShareEntity.WechatBuilder();
                    shareBuilder.buildShareTitle(shareTitle);
                    shareBuilder.buildContent(content);
                    shareBuilder.buildShareUrl(shareUrl);
                    shareBuilder.buildPictureUrl(pictureUrl);
                    shareBuilder.buildLocalPicture(localPicture);
                    shareEntity = shareBuilder.createShare();
                }

            }
            // Every branch above assigns shareEntity before it is delivered.
            listener.onResult(shareEntity);
        }
        dismiss();
    }

    private void onQqClick(View v) {
        dismiss();
    }

    private void onWeiboClick(View v) {
        dismiss();
    }

    /**
     * Neither Moments builder receives content. Only title, URL and pictures are passed. Example:
     * shareType 2 gives the image form here, even though it gives the image builder on the WeChat
     * row too.
     */
    private void onWechatMomentsClick(View v) {
        if (null != listener) {
            ShareEntity shareEntity = null;
            //微信朋友圈网页
            if (shareType == 4) {
                ShareEntity.WechatMomentsShareWebpageBuilder shareBuilder = new ShareEntity.WechatMomentsShareWebpageBuilder();
                shareBuilder.buildShareTitle(shareTitle);
                shareBuilder.buildShareUrl(shareUrl);
                shareBuilder.buildPictureUrl(pictureUrl);
                shareBuilder.buildLocalPicture(localPicture);
                shareEntity = shareBuilder.createShare();
            } else {
                //微信朋友圈图片
                ShareEntity.WechatMomentsImageBuilder shareBuilder = new ShareEntity.WechatMomentsImageBuilder();
                shareBuilder.buildShareTitle(shareTitle);
                shareBuilder.buildShareUrl(shareUrl);
                shareBuilder.buildPictureUrl(pictureUrl);
                shareBuilder.buildLocalPicture(localPicture);
                shareEntity = shareBuilder.createShare();
            }
            listener.onResult(shareEntity);
        }
        dismiss();
    }

    /**
     * customBuildType is a public mutable static read at tap time. Reassigning it changes the type
     * sent by every ShareDialog in the process, including dialogs already showing.
     */
    private void onSaveLocalPicClick(View v) {
        if (null != listener) {
            ShareEntity.CustomerBuild shareBuilder = new ShareEntity.CustomerBuild(customBuildType);
            ShareEntity shareEntity = shareBuilder.createShare();
            listener.onResult(shareEntity);
        }
        dismiss();
    }

    private void onXinggouClick(View v) {
        if (null != listener) {
            // This row always sends the fixed type 2024 and does not read customBuildType.
            ShareEntity.CustomerBuild shareBuilder = new ShareEntity.CustomerBuild(2024);
            ShareEntity shareEntity = shareBuilder.createShare();
            listener.onResult(shareEntity);
        }
        dismiss();
    }

    @Override
    public void applyWindowLayout(Bundle savedInstanceState) {
        super.applyWindowLayout(savedInstanceState);

        // requireDialog throws IllegalStateException when the fragment has no dialog. getWindow
        // can still return null, hence the check before setting gravity.
        Dialog dialog = requireDialog();
        Window window = dialog.getWindow();

        // Full width and content height. Combined with BOTTOM gravity, this makes the sheet rise
        // from the lower edge.
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}

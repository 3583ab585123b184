/*
 * Drives the overlay of the live player screen: banner, product cards, anchor info, comments,
 * entering messages, gift animation, retry panel and a collapsible menu with complain and share
 * buttons. The host pushes data in through the public setters. The product, anchor and bottom
 * views report back through one shared CardProductListener, which mostly forwards to the listener
 * given to setListener. One GiftHandler runs both the timed gift burst started in initView and the
 * gift messages it posts, and onDestroy clears it. errorCode decides the retry panel: "0" keeps it
 * hidden, and only other non-empty codes let setRetryVisible change it.
 */
package com.project.struct.fragments.living;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.common.entities.ShareEntity;
import share.ShareHelper;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.living.complain.LiveComplainActivity;
import com.project.struct.activities.living.player.LivingPlayerActivity;
import com.project.struct.adapters.living.LiveCommentAdapter;
import com.project.struct.callbacks.CardProductListener;
import com.project.struct.fragments.base.BaseFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CardProduct;
import com.project.struct.models.socket.MessageProcutChangpruceModel;
import com.project.struct.network.models.responses.living.PageInfoResponse;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.views.widget.LiveViewPlayerBottom;
import com.project.struct.views.widget.LiveViewPlayerLiverMessage;
import com.project.struct.views.widget.LiveViewPlayerMechtcard;
import com.project.struct.views.widget.MyBannerTextView;
import com.project.struct.views.widget.MyGiftView;
import com.project.struct.views.widget.dialog.ShareDialog3;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

public class PlayerMainFragment extends BaseFragment {


    private TextView liveIdView;
    private LinearLayout bannerLayout;
    private MyBannerTextView bannerView;
    private LiveViewPlayerMechtcard mechtCardView;
    private LiveViewPlayerLiverMessage authorMessageView;
    private RecyclerView commentRecycler;
    private LiveCommentAdapter commentAdapter;
    private TextView messageView;
    private LiveViewPlayerBottom bottomView;
    private ImageView complainButton;
    private ImageView shareButton;
    private LinearLayout moreLayout;
    private MyGiftView giftView;
    private TextView retryButton;
    private TextView gohomeButton;
    private LinearLayout retryLayout;
    /**
     * Last value passed to setErrorCode. With null or empty, setRetryVisible and onRetryClick
     * never act on it.
     */
    private String errorCode;

    /**
     * Counts runs of the gift burst. Nothing resets it, so if initView posts the runnable again
     * after eleven runs, the runnable stops at once.
     */
    int retryCount = 0;

    // plays the gift animation repeatedly, every 200 ms, up to eleven times
    Runnable retryRunnable =new Runnable() {
        @Override
        public void run() {
            if (retryCount <=10){
                retryCount++;
                // GiftHandler ignores the message code and adds one gift for any message, so the 2
                // here has no effect on what it does.
                handler.sendEmptyMessage(2);
                handler.postDelayed(this,200);
        }
    }
};



    /**
     * Own copy of the card list. setProducts replaces its contents, and updateProduct changes
     * prices on these same objects before binding them again.
     */
    private List<CardProduct> products = new ArrayList<>();
    private ShareDialog3 shareDialog;

    /**
     * Runnables and messages both go to this handler, so the single
     * removeCallbacksAndMessages(null) in onDestroy stops the gift loop and drops any queued gift.
     */
    private GiftHandler handler = new GiftHandler();

    /**
     * Starts false, so the first toggleMore call runs the expanding animation.
     */
    private boolean moreExpanded = false;


    /**
     * Shared callback handed to the bottom bar, the product cards and the anchor view. Most events
     * forward to listener when one is set. onCancel also adds a gift, onShow toggles the menu,
     * onLoadEnd finishes the host activity, and onRetry does nothing.
     */
    private CardProductListener callback = new CardProductListener() {
        @Override
        public void onRetry() {

        }

        @Override
        public void onCancel() {
            giftView.addGift();
            if(listener!=null){
                listener.onCancel();
            }
        }

        @Override
        public void onResult(String result, String detail) {
            if(listener!=null){
                listener.onResult(result,detail);
            }
        }

        @Override
        public void onProductSelected(CardProduct product) {
            if(listener!=null){
                listener.onProductSelected(product);
            }
        }

        @Override
        public void onLoadStart() {
            if(listener!=null){
                listener.onLoadStart();
            }
        }

        @Override
        public void onShow() {
            toggleMore();
        }

        @Override
        public void onLoadEnd() {
            // Skips the finish when the fragment is detached (getActivity returns null) or the
            // activity is already finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }

        @Override
        public void onDismiss() {
            if(listener!=null){
                listener.onDismiss();
            }
        }

        @Override
        public void onClick() {
            if(listener!=null){
                listener.onClick();
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_player_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        liveIdView = (TextView) rootView.findViewById(R.id.tvLiveid);
        bannerLayout = (LinearLayout) rootView.findViewById(R.id.ll_mybanner);
        bannerView = (MyBannerTextView) rootView.findViewById(R.id.tv_banner);
        mechtCardView = (LiveViewPlayerMechtcard) rootView.findViewById(R.id.liveMechtCard);
        authorMessageView = (LiveViewPlayerLiverMessage) rootView.findViewById(R.id.liveAuthorMessage);
        commentRecycler = (RecyclerView) rootView.findViewById(R.id.commentRecy);
        messageView = (TextView) rootView.findViewById(R.id.tv_message);
        bottomView = (LiveViewPlayerBottom) rootView.findViewById(R.id.liveBottom);
        complainButton = (ImageView) rootView.findViewById(R.id.tv_complain);
        shareButton = (ImageView) rootView.findViewById(R.id.tv_share);
        moreLayout = (LinearLayout) rootView.findViewById(R.id.ll_more);
        giftView = (MyGiftView) rootView.findViewById(R.id.myGiftView);
        retryLayout = (LinearLayout) rootView.findViewById(R.id.retry_layout);
        retryButton = (TextView) rootView.findViewById(R.id.retry_btn);
        gohomeButton = (TextView) rootView.findViewById(R.id.gohome_btn);

        commentAdapter = new LiveCommentAdapter(true);
        commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentRecycler.setAdapter(commentAdapter);

        // Starts the gift burst. It is posted on the handler so that onDestroy can cancel it.
        handler.postDelayed(retryRunnable,300);


        if (!TextUtils.isEmpty(errorCode) && "0".equals(errorCode)){
            setRetryVisible(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        complainButton.setOnClickListener(view->onComplainClick(view));
        shareButton.setOnClickListener(view->onShareButtonClick(view));
        retryButton.setOnClickListener(view->onRetryClick(view));
        gohomeButton.setOnClickListener(view->onGoHomeClick(view));

    }


    /**
     * Closes the dialog, then shares the text as a WeChat text message through ShareHelper with no
     * result callback.
     */
    private void shareText(String text, View view) {
        shareDialog.dismiss();
        ShareEntity.WechatTextBuilder textBuilder = new ShareEntity.WechatTextBuilder();
        textBuilder.buildContent(text);
        ShareEntity shareEntity = textBuilder.createShare();
        ShareHelper.shareByPlatform(getActivity(), shareEntity, null);
    }


    /**
     * Gets the events forwarded from callback. Every forward checks it for null, so while it is
     * unset those events are dropped.
     */
    private CardProductListener listener;

    public void setListener(CardProductListener listener) {
        this.listener = listener;
    }


    /**
     * Does anything only under LivingPlayerActivity. The share text comes from that activity, and
     * if it is empty a toast is shown and no dialog opens. The dialog is created once and reused.
     * Its content text and submit listener are set again on every call, so a share always uses the
     * latest text.
     */
    private void showShareDialog(){
        if (getActivity() instanceof LivingPlayerActivity){
            String text = ((LivingPlayerActivity) getActivity()).getWordCodeDesc();
            if (TextUtils.isEmpty(text)){
                ToastUtils.showShort("无法分享，稍后重试");
                return;
            }
            if (shareDialog == null) {
                shareDialog = new ShareDialog3(getActivity());
            }
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
            shareDialog.setContentText(text);
            shareDialog.setSubmitListener(view -> shareText(text, view));
        }

    }

    /**
     * For a logged-in user it toggles the menu, then opens the complaint screen with the live
     * scene id. Anyone else goes to login with resultLogin set. The toggle runs before the id
     * check, so the menu still moves when the id is empty and only a toast appears.
     */
    private void onComplainClick(View view) {
        if (SessionManager.getInstance().isLoggedInValid()){
            toggleMore();
            if (getActivity() instanceof LivingPlayerActivity){
                String liveId = ((LivingPlayerActivity) getActivity()).getLiveSceneId();
                if (TextUtils.isEmpty(liveId)){
                    ToastUtils.showShort("暂时无法举报，稍后请重试,,,");
                    return;
                }

                startActivity(new Intent(getActivity(), LiveComplainActivity.class).putExtra("liveSceneId",liveId));
            }
        }else {
            startActivity(new Intent(getActivity(), LoginNewActivity.class).putExtra("resultLogin", true));
        }

    }

    /**
     * For a logged-in user it toggles the menu and opens the share dialog. Anyone else goes to
     * login with resultLogin set.
     */
    private void onShareButtonClick(View view) {
        if (SessionManager.getInstance().isLoggedInValid()){
            toggleMore();
            showShareDialog();
        }else {
            startActivity(new Intent(getActivity(), LoginNewActivity.class).putExtra("resultLogin", true));
        }

    }

    /**
     * Hides the panel every time, but asks the listener to retry only when errorCode is non-empty
     * and not "0".
     */
    private void onRetryClick(View view){
        retryLayout.setVisibility(View.GONE);
        if(listener!=null && !TextUtils.isEmpty(errorCode) && !"0".equals(errorCode)){
            listener.onRetry();
        }
    }

    /**
     * Calls the same onRetry as the retry button, but without the errorCode check and without
     * hiding the panel.
     */
    private void onGoHomeClick(View view){
        if(listener!=null){
            listener.onRetry();
        }
    }

    public void setForbidden(boolean isFoirddden){
        bottomView.setIsforbit(isFoirddden);
    }

    /**
     * Before initView has run, the text view is null and the id is dropped, not stored.
     */
    public void setLiveId(String liveId) {
        if (liveIdView != null){
            liveIdView.setText("ID:"+liveId);
        }
    }

    /**
     * Passes the count and the shared callback to the bottom bar. initView must already have run,
     * because bottomView is not null-checked.
     */
    public void updateBottom(int like){
        bottomView.setProductCount(like,callback);
    }

    // 添加评论
    public void addComment(String content){
        commentAdapter.addData(content);
        // Scrolls to the new last item only when the list is idle, so a drag or fling in progress
        // is not interrupted.
        if(commentRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
            commentRecycler.smoothScrollToPosition(commentAdapter.getItemCount()-1) ;
        }
    }

    /**
     * A non-empty message makes the layout visible and starts the scrolling text at size 13, with
     * the view selected and focusable. Null or empty sets the layout INVISIBLE rather than GONE,
     * so it keeps its space.
     */
    public void showBanner(String message){
        if (!TextUtils.isEmpty(message)){
            bannerLayout.setVisibility(View.VISIBLE);
            bannerView.setSelected(true);
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setScrollText(message,getActivity(),13);
            bannerView.setFocusable(true);
            bannerView.setFocusableInTouchMode(true);

        }else {
            bannerLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null list leaves the cards as they are. An empty list clears the copy and hides the card
     * view without binding.
     */
    public void setProducts(List<CardProduct> products) {
        if (products != null){

            this.products.clear();
            this.products.addAll(products);
            mechtCardView.setVisibility(products.size()==0?View.GONE:View.VISIBLE);

            if (products.size() > 0){
                mechtCardView.bind(products,callback);
            }
        }
    }

    /**
     * Sets the new sale price on every card whose id equals the message's product id, then binds
     * the whole list again. With no cards the message is ignored. Each card's getId() must be
     * non-null, because equals is called on it.
     */
    public void updateProduct(MessageProcutChangpruceModel product) {
        if (product!=null){
            if (products.size()>0){
                for (CardProduct cardProduct : products) {
                    if (cardProduct.getId().equals(product.getProductId())){
                        cardProduct.setAmount(product.getSalePrice());
                    }
                }

                mechtCardView.setVisibility(products.size()==0?View.GONE:View.VISIBLE);

                if (products.size() > 0){
                    mechtCardView.bind(products,callback);
                }
            }
        }
    }


    /**
     * A null list leaves the anchor view as it is. An empty list hides it without binding, and a
     * non-empty one shows it and binds it with the shared callback.
     */
    public void setAnchors(List<PageInfoResponse.AnchorInfo> anchorInfoList) {
        if (anchorInfoList != null){
            authorMessageView.setVisibility(anchorInfoList.size()==0?View.GONE:View.VISIBLE);
            if (anchorInfoList.size() > 0){
                authorMessageView.bind(anchorInfoList,callback);
            }
        }
    }

    /**
     * Stores the code even before the view exists. A "0" also hides the panel at once when the
     * panel is already bound. Other codes never show the panel here; that is up to
     * setRetryVisible.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        if (!TextUtils.isEmpty(errorCode) && "0".equals(errorCode)){
            if (retryLayout != null){
                retryLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * isVisible is a View visibility constant such as View.GONE or View.VISIBLE. It is applied
     * only when errorCode is non-empty and not "0", so the panel stays hidden while the code is
     * "0".
     */
    public void setRetryVisible(int isVisible){
        if (retryLayout!=null){
            if (!TextUtils.isEmpty(errorCode) && !"0".equals(errorCode)){
                retryLayout.setVisibility(isVisible);
            }
        }
    }

    /**
     * Over 500 ms, moves the message in from 263 dp to the left while fading it from transparent
     * to opaque. The text and visibility are set in onAnimationStart, so both change only when the
     * animation starts.
     */
    public void showMessage(String message){

        if (messageView == null){
            return;
        }

        // slide text
        ObjectAnimator animation1 = ObjectAnimator.ofFloat(messageView,"translationX", -CommonUtils2.dpToPx(getActivity(),263.0F),0);
        ObjectAnimator animation2 = ObjectAnimator.ofFloat(messageView,"alpha", 0,1);


        AnimatorSet set = new AnimatorSet();
        set.playTogether(animation1,animation2);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.setDuration(500).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler!=null) handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fades the message out over 500 ms and sets it GONE only when the fade ends, so it stays in
     * the layout while fading.
     */
    public void hideMessage(){

        if (messageView == null){
            return;
        }
        ObjectAnimator animation2 = ObjectAnimator.ofFloat(messageView,"alpha",1,0);


        AnimatorSet set = new AnimatorSet();
        set.playTogether(animation2);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                messageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.setDuration(500).start();
    }

    /**
     * Flips moreExpanded before starting, so the listener reads the new state: on expand the
     * layout becomes VISIBLE at the start, and on collapse it becomes GONE at the end. The slide
     * distance is the layout's current height. That height is 0 if the layout has never been laid
     * out, and then only scale and alpha change.
     */
    public void toggleMore(){

        AnimatorSet as = new AnimatorSet();
        if (moreExpanded){
            as.playTogether(ObjectAnimator.ofFloat(moreLayout,"translationY",0,moreLayout.getHeight()),
                    ObjectAnimator.ofFloat(moreLayout,"scaleX",1,0),
                    ObjectAnimator.ofFloat(moreLayout,"scaleY",1,0),
                    ObjectAnimator.ofFloat(moreLayout,"alpha",1,0));
        }else {
            as.playTogether(ObjectAnimator.ofFloat(moreLayout,"translationY",moreLayout.getHeight(),0),
                    ObjectAnimator.ofFloat(moreLayout,"scaleX",0,1),
                    ObjectAnimator.ofFloat(moreLayout,"scaleY",0,1),
                    ObjectAnimator.ofFloat(moreLayout,"alpha",0,1));
        }
        moreExpanded = !moreExpanded;
        as.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (moreExpanded){
                    moreLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!moreExpanded){
                    moreLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        as.setDuration(500).start();
    }

    @SuppressLint("HandlerLeak")
    class GiftHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            giftView.addGift();
        }
    }
}

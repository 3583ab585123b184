/*
 * Shows one upcoming live scene, chosen by the "liveSceneId" intent extra, as a header view above
 * a list of its products. loadData asks the presenter for the detail; showNoticeDetail fills the
 * header, stores the scene's tagType and binds the attention button to that response. A tap either
 * opens the player for tag "1" or, for a logged-in user, asks the presenter to save the reminder
 * with the stored tagType. When the presenter reports the new tag through showNoticeFailure, the
 * button is restyled and a HolderMarkerOne event is posted for the preview list.
 */
package com.project.struct.activities.living.preview;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.living.player.LivingPlayerActivity;
import com.project.struct.adapters.living.LivingPreviewDetailAdapter;
import com.project.struct.base.BaseVPActivity;
import com.project.struct.live.contract.LiveNoticeDetailPresenter;
import com.project.struct.live.contract.permission.LivingNoticeDetailView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.NoticePageInfoProductBean;
import com.project.struct.network.models.responses.living.LivingNoticeDetailInfoResopnse;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.project.struct.holder.HolderMarkerOne;
import com.wangyi.jufeng.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LivingPreviewDetailActivity extends BaseVPActivity<LiveNoticeDetailPresenter> implements LivingNoticeDetailView {

    private EaseCommonTitleBar titleBar;
    private RecyclerView recyclerView;
    private LivingPreviewDetailAdapter adapter;
    private ImageView coverImage;
    private TextView productTitleText;
    private TextView liveNameText;
    private TextView decorationText;
    private TextView timeText;
    private ImageView avatarImage;
    private TextView userNameText;
    private TextView attentionText;
    private LinearLayout userInfoLayout;
    /**
     * Read once in initView and reused by loadData and the empty-view retry, so both request the
     * same scene.
     */
    private String liveSceneId;
    /**
     * Latest tag of the scene, set by showNoticeDetail and showNoticeFailure and read by
     * onAttentionClick; null until the first detail arrives.
     */
    private String tagType;

    @Override
    public void initView() {
        // Read before loadData runs, so the presenter gets the id; a missing extra gives null.
        liveSceneId = getIntent().getStringExtra("liveSceneId");
        titleBar = (EaseCommonTitleBar) findViewById(R.id.mTitleBar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        initTitleBar(titleBar, "直播预告", true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(null);

        adapter = new LivingPreviewDetailAdapter();
        // The header only caches its views here; they stay empty until showNoticeDetail fills
        // them.
        adapter.addHeaderView(createHeaderView());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Inflated with no parent and stored in fields, so showNoticeFailure can restyle the attention
     * button later.
     */
    private View createHeaderView() {
        View header = getLayoutInflater().inflate(R.layout.live_adapter_living_preview_detail_top, null);
        coverImage = header.findViewById(R.id.iv_living_cover);
        productTitleText = header.findViewById(R.id.tv_live_product_title);
        liveNameText = header.findViewById(R.id.tv_living_name);
        decorationText = header.findViewById(R.id.tv_living_decoration);
        timeText = header.findViewById(R.id.tv_living_time);
        userInfoLayout = header.findViewById(R.id.ll_living_user_info);
        avatarImage = header.findViewById(R.id.iv_living_user_avatar);
        userNameText = header.findViewById(R.id.tv_living_user_name);
        attentionText = header.findViewById(R.id.tv_living_attention);
        return header;
    }

    private void onAttentionClick(LivingNoticeDetailInfoResopnse resopnse, View view) {
        // Uses the field rather than the response's tag, so after a change the next tap sends the
        // updated value; "1" means the scene is live and opens the player.
        if(!"1".equals(tagType)) {
            if (SessionManager.getInstance().isLoggedInValid()) {
                presenter.saveAttentionReminder(resopnse.getId(), resopnse.getLiveMemberId(), tagType);
            } else {
                Intent intent = new Intent(LivingPreviewDetailActivity.this.getActivityContext(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            }
        }else {
            Intent intent = new Intent(LivingPreviewDetailActivity.this.getActivityContext(), LivingPlayerActivity.class);
            intent.putExtra("liveSceneId", resopnse.getId());
            startActivity(intent);
        }
    }

    @Override
    protected void loadData() {
        presenter.loadNoticeDetail(liveSceneId);
    }

    @Override
    protected void initListener() {
        // The listener only reads the clicked view's id and takes no further action.
        adapter.setOnItemChildClickListener((baseAdapter, view, pos) -> view.getId());
    }

    @Override
    protected LiveNoticeDetailPresenter createPresenter() {
        return new LiveNoticeDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_living_preview_detail;
    }


    @Override
    public void showNoticeDetail(LivingNoticeDetailInfoResopnse resopnse) {
        // The product list is stored in the adapter first; an empty list hides the product title
        // in the header.
        List<NoticePageInfoProductBean> productList = resopnse.getProductList();
        tagType = resopnse.getTagType();
        adapter.setNewData(productList);
        if (productList.size() == 0) {
            productTitleText.setVisibility(View.GONE);
        } else {
            productTitleText.setVisibility(View.VISIBLE);
        }
        // The avatar comes from getPic and the cover from getLiveSceneCover, both falling back to
        // defaultmage.
        ImageLoader.loadCircleNetImageOrDefault(resopnse.getPic(), avatarImage, R.drawable.defaultmage);
        ImageLoader.loadImage(resopnse.getLiveSceneCover(), coverImage, R.drawable.defaultmage);
        liveNameText.setText(resopnse.getLiveSceneName());
        decorationText.setText(resopnse.getIntroduction());
        timeText.setText("开播时间："+resopnse.getLiveSceneBeginDate());
        userNameText.setText(resopnse.getNick());

        // Tags 1 (live now) and 2 get white text on red, tags 3 and 4 dark text on yellow; any
        // other value leaves the button's layout defaults.
        if("1".equals(resopnse.getTagType())){
            attentionText.setText("正在直播");
            attentionText.setTextColor(getResources().getColor(R.color.color_white));
            attentionText.setBackgroundColor(Color.parseColor("#e33030"));
        }else if("2".equals(resopnse.getTagType())){
            attentionText.setText("关注并提醒");
            attentionText.setTextColor(getResources().getColor(R.color.color_white));
            attentionText.setBackgroundColor(Color.parseColor("#e33030"));
        }else if("3".equals(resopnse.getTagType())){
            attentionText.setText("提醒");
            attentionText.setTextColor(getResources().getColor(R.color.app_color_222222));
            attentionText.setBackgroundColor(Color.parseColor("#ffd92a"));
        }else if("4".equals(resopnse.getTagType())){
            attentionText.setText("取消提醒");
            attentionText.setTextColor(getResources().getColor(R.color.app_color_222222));
            attentionText.setBackgroundColor(Color.parseColor("#ffd92a"));
        }

        // the anchor cannot follow their own live scene
        if(resopnse.getLiveMemberId().equals(SessionManager.getInstance().getLoginInfo().getMemberId())){
            attentionText.setVisibility(View.INVISIBLE);
        }

        // The listener captures this response, so a later showNoticeDetail call rebinds it to the
        // newer one.
        attentionText.setOnClickListener(v->onAttentionClick(resopnse,v));
    }

    @Override
    public void hideNoticeLoading() {
        // A fresh empty layout is inflated per call with its submit button made visible; the
        // button reloads the same liveSceneId.
        View emptyLayout = getLayoutInflater().inflate(R.layout.common_empty_layout, null);
        View tvSetbtn = emptyLayout.findViewById(R.id.tv_submit);
        tvSetbtn.setVisibility(View.VISIBLE);
        tvSetbtn.setOnClickListener(v->onRetryClick(v));
        adapter.setEmptyView(emptyLayout);
    }

    @Override
    public void showNoticeMessage(String type) {
        // type is the action that failed; other codes show no toast and the button keeps its look.
        if("2".equals(type)){
            ToastUtils.showShort("关注并提醒失败");
        }else if("3".equals(type)){
            ToastUtils.showShort("提醒失败");
        }else if("4".equals(type)){
            ToastUtils.showShort("取消提醒失败");
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    public void hideLoading() {
        showProgressDialog();
    }

    @Override
    public void onResult(boolean ok, String errCode, String errorMsg) {
        handleRequestError(ok, errCode, errorMsg);
    }

    private void onRetryClick(View view) {
        presenter.loadNoticeDetail(liveSceneId);
    }

    @Override
    public void showNoticeFailure(String tagTypeID, String tagType) {
        // tagTypeID is the action just done and picks the success toast; tagType is the new state,
        // stored for the next tap and used to restyle; there is no "1" branch, so a live tag
        // leaves the style unchanged.
        this.tagType = tagType;
        if("2".equals(tagTypeID)){
            ToastUtils.showShort("关注并提醒成功");
        }else if("3".equals(tagTypeID)){
            ToastUtils.showShort("提醒成功");
        }else if("4".equals(tagTypeID)){
            ToastUtils.showShort("取消提醒成功");
        }
        if("2".equals(tagType)){
            attentionText.setText("关注并提醒");
            attentionText.setBackgroundColor(Color.parseColor("#e33030"));
            attentionText.setTextColor(getResources().getColor(R.color.color_white));
        }else if("3".equals(tagType)){
            attentionText.setText("提醒");
            attentionText.setBackgroundColor(Color.parseColor("#ffd92a"));
            attentionText.setTextColor(getResources().getColor(R.color.app_color_222222));
        }else if("4".equals(tagType)){
            attentionText.setText("取消提醒");
            attentionText.setBackgroundColor(Color.parseColor("#ffd92a"));
            attentionText.setTextColor(getResources().getColor(R.color.app_color_222222));
        }
        // LivingPreviewActivity.setRefreshData receives this and reloads its list from the reset
        // page index, so the preview list shows the new tag.
        EventBus.getDefault().post(new HolderMarkerOne());
    }
}

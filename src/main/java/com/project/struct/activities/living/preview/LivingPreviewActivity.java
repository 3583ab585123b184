/*
 * Shows a paged, vertical list of upcoming live scenes and turns taps on each row into navigation
 * or a follow/remind request. The presenter drives the list: loadData, the scroll listener and the
 * empty-view retry ask it for a page, and it answers through showNoticePage, whose isInit flag
 * picks between replacing and appending adapter data. A reminder request carries the row position
 * through presenter.saveAttentionReminder, so showNoticeAction can later patch that same row in
 * place. A HolderMarkerOne event clears the list, resets the presenter's page index and reloads.
 */
package com.project.struct.activities.living.preview;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.living.findDynamic.PersonalHomepageActivity;
import com.project.struct.activities.living.player.LivingPlayerActivity;
import com.project.struct.adapters.living.listeners.LivingPreviewCallback;
import com.project.struct.adapters.living.viewhold.SubmitViewHold;
import com.project.struct.adapters.living.LivingPreviewAdapter;
import com.project.struct.base.BaseVPActivity;
import com.project.struct.holder.HolderMarkerOne;
import com.project.struct.live.contract.LiveNoticePagePresenter;
import com.project.struct.live.contract.permission.NoticePageView;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.NoticePageInfoViewListBean;
import com.project.struct.utils.ImageLoader;
import com.project.struct.views.widget.EaseCommonTitleBar;
import com.wangyi.jufeng.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivingPreviewActivity extends BaseVPActivity<LiveNoticePagePresenter>
        implements NoticePageView {
    public ImageView headZoomImage;
    public ViewStub emptyViewStub;
    private EaseCommonTitleBar titleBar;
    private RecyclerView recyclerView;
    private LivingPreviewAdapter adapter;

    /**
     * Callback handed to the adapter in initView; each method maps one row action to a screen
     * launch or a presenter call, and onToTopClick does nothing here.
     */
    private LivingPreviewCallback itemListener = new LivingPreviewCallback() {
        @Override
        public void onMemberClick(String memberId) {
            Intent intent = new Intent(LivingPreviewActivity.this.getActivityContext(), PersonalHomepageActivity.class);
            intent.putExtra("releaseMemberId", memberId);
            startActivity(intent);
        }

        @Override
        public void onLiveClick(String id) {
            Intent intent = new Intent(LivingPreviewActivity.this.getActivityContext(), LivingPlayerActivity.class);
            intent.putExtra("liveSceneId", id);
            startActivity(intent);
        }

        @Override
        public void onItemClick(int position, String id, String liveMemberId, String tagType) {
            // Tag type "1" marks a scene that is live now, so the tap opens the player; every
            // other value, null included since the literal is on the left, goes to the reminder
            // flow.
            if(!"1".equals(tagType)){
                // Without a valid session the login screen opens with resultLogin=true and the
                // tapped action is not repeated here.
                if (SessionManager.getInstance().isLoggedInValid()) {
                    // The row position travels with the request so showNoticeAction or
                    // showNoticeStatus can be told which row it concerned.
                    presenter.saveAttentionReminder(position, id, liveMemberId, tagType);
                } else {
                    Intent intent = new Intent(LivingPreviewActivity.this.getActivityContext(), LoginNewActivity.class);
                    intent.putExtra("resultLogin", true);
                    startActivity(intent);
                }
            }else{
                Intent intent = new Intent(LivingPreviewActivity.this.getActivityContext(), LivingPlayerActivity.class);
                intent.putExtra("liveSceneId", id);
                startActivity(intent);
            }
        }

        @Override
        public void onRemindClick(String id) {
            Intent intent = new Intent(LivingPreviewActivity.this.getActivityContext(), LivingPreviewDetailActivity.class);
            intent.putExtra("liveSceneId", id);
            startActivity(intent);
        }

        @Override
        public void onToTopClick() {

        }
    };

    @Override
    public void initView() {
        titleBar = (EaseCommonTitleBar) findViewById(R.id.mTitleBar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        headZoomImage = (ImageView) findViewById(R.id.iv_list_head_zoom);
        emptyViewStub = (ViewStub) findViewById(R.id.vs_empy);
        initTitleBar(titleBar, "直播预告", true);
        adapter = new LivingPreviewAdapter(this, itemListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The default animator is a SimpleItemAnimator, so the cast holds; change animations are
        // turned off and then the animator is removed, so rows refreshed by notifyItemChanged
        // redraw without any animation.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void loadData() {
        // First page request; the rows arrive later through showNoticePage.
        presenter.loadNoticePage();
    }

    @Override
    public void showNoticePage(boolean isInit, List<NoticePageInfoViewListBean> infoList) {
        // isInit true replaces all rows, as on the first page or after a reset; false appends the
        // new page after the rows already shown.
        if(isInit){
            adapter.setNewData(infoList);
        }else {
            adapter.appendData(infoList);
        }

    }

    @Override
    protected void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every onScrolled callback; whether a page is requested rests only on
                // presenter.getHasMore(), and the call is made when it returns false.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // reached the last item: request the next page
                if (lastVisibleItemPosition == linearLayoutManager.getItemCount() - 1) {
                    if (!presenter.getHasMore()) {
                        presenter.loadNoticePage();
                    }
                }
            }
        });
    }

    @Override
    protected LiveNoticePagePresenter createPresenter() {
        return new LiveNoticePagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_living_preview;
    }


    /**
     * The presenter passes the page's top picture (topPic), loaded into the header image with
     * icon_empty as the placeholder.
     */
    @Override
    public void showNoticeError(String msg) {
        ImageLoader.loadImage(msg, headZoomImage, R.mipmap.icon_empty);
    }

    @Override
    public boolean isActive() {
        // Reports the activity as active until finish() has begun, so callers can skip updates to
        // a closing screen.
        return !isFinishing();
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showNoticeStatus(int pos, String type) {
        // type is the action that failed (2 follow and remind, 3 remind, 4 cancel reminder); the
        // row is left as it was and other codes show no toast.
        if("2".equals(type)){
            ToastUtils.showShort("关注并提醒失败");
        }else if("3".equals(type)){
            ToastUtils.showShort("提醒失败");
        }else if("4".equals(type)){
            ToastUtils.showShort("取消提醒失败");
        }
    }

    @Override
    public void hideLoading() {
        showProgressDialog();
    }

    @Override
    public void onResult(boolean ok, String errCode, String errorMsg) {
        // Error codes and messages are handed to the base class's handleRequestError.
        handleRequestError(ok, errCode, errorMsg);
    }

    @Override
    public void showNoticeAction(int pos, String type, String tagType) {//2关注并提醒，3提醒，4取消提醒
        // pos is an index into the adapter's data list; the bean is changed in place, and the
        // final notify adds the header count to reach the adapter position, e.g. with one header,
        // data index 3 redraws adapter position 4.
        List<NoticePageInfoViewListBean> data = adapter.getData();
        NoticePageInfoViewListBean bean = data.get(pos);
        // tagType is the row's new state and sets its label, while type is the action just done
        // and picks the success toast; tag values outside 2 to 4 keep the old label.
        bean.setTagType(tagType);

        if("2".equals(tagType)){
            bean.setTagName("关注并提醒");
        }else if("3".equals(tagType)){
            bean.setTagName("提醒");
        }else if("4".equals(tagType)){
            bean.setTagName("取消提醒");
        }

        if("2".equals(type)){
            ToastUtils.showShort("关注并提醒成功");
        }else if("3".equals(type)){
            ToastUtils.showShort("提醒成功");
        }else if("4".equals(type)){
            ToastUtils.showShort("取消提醒成功");
        }
        adapter.notifyItemChanged(pos+adapter.getHeaderCount());
    }

    @Override
    public void hideNotice() {
        // The old empty view is removed first so only one is set; the new one reloads through
        // onEmptyRetryClick.
        adapter.removeEmptyView();
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    public void showNoticeEmpty() {
        // A footer is added only when the presenter reports more and the adapter already has
        // items; removing it first keeps a single footer however often this runs.
        boolean hasMore = presenter.getHasMore();
        if (hasMore) {
            if (adapter.getItemCount() > 0) {
                adapter.removeFooter();
                adapter.addFooter(createBottomViewHolder());
            }
        }
    }

    private RecyclerView.ViewHolder createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.common_empty_layout, null);
        // The inflated empty layout is wrapped with a true flag and a click handler that asks the
        // presenter for a page again.
        return new SubmitViewHold(view, true, v -> onEmptyRetryClick(v));
    }

    private RecyclerView.ViewHolder createBottomViewHolder() {
        // The footer image closes this screen through onBottomClick.
        BottomGotoViewHolder holder = new BottomGotoViewHolder(LayoutInflater.from(this).inflate(R.layout.live_adapter_living_preview_bottom_goto_living, null));
        holder.gotoImage.setOnClickListener(view -> onBottomClick(view));
        return holder;
    }

    public static class BottomGotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView gotoImage;

        public BottomGotoViewHolder(View root) {
            super(root);
            gotoImage = root.findViewById(R.id.iv_living_bottom);
        }
    }

    private void onBottomClick(View view) {
        finish();
    }

    private void onEmptyRetryClick(View view) {
        presenter.loadNoticePage();
    }

    /**
     * Runs on the main thread because it touches the adapter; footer and rows are cleared and the
     * page index reset before loading, so the reload starts from the reset index instead of
     * appending to old rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRefreshData(HolderMarkerOne marker) {
        adapter.removeFooter();
        adapter.clear();
        presenter.resetPageIndex();
        presenter.loadNoticePage();
    }

    /**
     * Enabled so that setRefreshData receives the HolderMarkerOne events.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }
}

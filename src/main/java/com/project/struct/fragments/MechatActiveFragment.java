/*
 * Shows a list of merchant activities and hands its data operations to a LoginPresenter that
 * reaches it through attachPresenter. When the fragment becomes visible with an empty list, it
 * calls verifyCode and clearCache on the presenter with the id from the arguments; items passed to
 * showItems are appended to the list. Item taps branch on the model's source, and scrolling tracks
 * the total offset to show a back-to-top button past one screen height. Near the end of the list
 * while scrolling down, a visitor who is not logged in is sent to registration.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.TrailerItemActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.MechatAdapter;
import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.contract.LoginPresenter;
import com.project.struct.contract.LoginView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.MechatActiviteModel;
import com.project.struct.presenter.BrandRecommendPresenter;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.List;

public class MechatActiveFragment extends BaseStateFragment implements LoginView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewstub_top)
    ViewStub viewstub_top;

    MechatAdapter mechatAdapter;
    /**
     * Created in initView with this fragment and detached in onDestroy.
     */
    BrandRecommendPresenter mechatHelper;
    /**
     * Set only through attachPresenter; every presenter call in this class needs it to be set
     * first.
     */
    LoginPresenter presenter;
    private String mchtId;
    /**
     * Inflated from viewstub_top the first time the button is needed and null until then.
     */
    private View topButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_recyclerview;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View rootView) {

        mechatHelper = new BrandRecommendPresenter(this);
        if (getArguments() != null) {
            mchtId = getArguments().getString("mchtId");
        }
        setupRecycler();
        setupListeners();
    }

    private void setupRecycler() {
        mechatAdapter = new MechatAdapter(refreshCallback);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mechatAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A non-null view means initView has run and mechatAdapter exists; the visibility hint can
        // arrive before the view is created.
        if (isVisibleToUser && getView() != null) {
            // Loads only while the list is empty, so coming back to a filled page does not fetch
            // again.
            if (mechatAdapter.size() == 0 && getArguments() != null) {
                String activityAreaId = getArguments().getString("mchtId");
                presenter.verifyCode(activityAreaId);
                presenter.clearCache();
            }
        }
    }

    private void setupListeners() {
        mechatAdapter.setItemClickListener(new ClickableListAdapter.ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object selectedModel, int position) {
                if (selectedModel instanceof MechatActiviteModel) {
                    MechatActiviteModel model = (MechatActiviteModel) selectedModel;
                    // Source "1" passes the area id to the presenter, "2" opens the trailer screen
                    // with the activity name and id, and any other value does nothing; getSource()
                    // must be non-null here.
                    if (model.getSource().equals("1")) {
                        presenter.requestCode(model.getActivityAreaId());
                    } else if (model.getSource().equals("2")) {
                        Intent intent = new Intent(getActivity(), TrailerItemActivity.class);
                        intent.putExtra("activityName", model.getActivityName());
                        intent.putExtra("activityId", model.getActivityId());
                        startActivity(intent);
                    }
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Signed deltas are summed, so the value follows distance from the top. On a 1920
                // px screen, scrolling down 2000 and back up 200 leaves 1800, which hides the
                // button.
                scrollOffset += dy;
                if (scrollOffset > CommonUtils.getScreenHeight(getActivity())) {
                    showTopButton();
                } else {
                    hideTopButton();
                }
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Near the end means the last visible position is within five of the item count or
                // the list cannot scroll further down; with 20 items, positions 15 and above
                // qualify. Position 0 never qualifies.
                if (lastVisibleItem > 0 && (lastVisibleItem >= mechatAdapter.size() - 5 || !recyclerView.canScrollVertically(1))) {
                    if (dy > 0) {
                        if (!presenter.isLoggedIn()) {
                            presenter.openRegister(getActivity());
                        }
                    }
                }
            }
        });
    }



    /**
     * Running sum of vertical scroll deltas reported to the scroll listener.
     */
    private int scrollOffset = 0;

    private void hideTopButton() {
        if (topButton != null) {
            topButton.setVisibility(View.GONE);
        }
    }

    private void showTopButton() {
        if (topButton != null) {
            topButton.setVisibility(View.VISIBLE);
        } else {
            // A ViewStub can be inflated only once, so the inflated view is kept in topButton and
            // later calls only toggle its visibility.
            topButton = viewstub_top.inflate();
            topButton.findViewById(R.id.gototop).setOnClickListener(view -> {
                scrollToTop();
            });
        }
    }

    /**
     * Given to MechatAdapter; invoking it runs reload, which asks the presenter to open help.
     */
    DismissListener refreshCallback = () -> reload();

    public void reload() {
        presenter.openHelp(getActivity());
    }

    public void loadMore() {
        presenter.openLogin(getActivity());
    }

    public void requestPage(String first, String second) {
        presenter.login(first, second);
    }

    @Override
    public void attachPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showResult(String jumpUrl, String activityAreaId) {
        // The page URL is jumpUrl with the member id appended directly, and + "" turns a null area
        // id into the text "null".
        String memberId =  SessionManager.getInstance().getMemberId8();
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("activityAreaId", activityAreaId + "");
        intent.putExtra("show_share", "1");
        intent.putExtra("ActionbarTitle", "");
        intent.putExtra("URL", jumpUrl + memberId);
        startActivity(intent);
    }

    @Override
    public void showItems(List<Object> items) {
        mechatAdapter.addAll(items);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoginLoading() {
        // Clearing here means the next visibility check finds the list empty and loads again.
        mechatAdapter.clear();
    }

    @Override
    public void showEmpty() {
        // Casts the host to MechatActivity, so this fragment expects to be hosted by it.
        if (getActivity() != null) {
            ((MechatActivity) getActivity()).finishRefresh();
        }
    }

    @Override
    public void showToast(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mechatHelper.detachView();
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public boolean isActive() {
        // The view counts as active while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    @Override
    protected void initListener() {

    }

}

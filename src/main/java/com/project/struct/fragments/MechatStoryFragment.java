/*
 * Lists a merchant's stories in a vertical list and opens a tapped entry's URL in a web screen.
 * initView reads the merchant id from arguments and builds the adapter; the injected MapPresenter,
 * which must be attached before the page becomes visible, loads data the first time the page is
 * visible with an empty adapter. Results arrive through showItems and hideMapLoading, and
 * scrolling more than one screen height down shows a go-to-top button inflated on first need.
 */
package com.project.struct.fragments;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.struct.activities.MechatActivity;
import com.project.struct.activities.WebActivity;
import com.project.struct.adapters.MechatStoryAdapter;
import com.project.struct.callbacks.DismissListener;
import com.project.struct.callbacks.StringResultListener;
import com.project.struct.contract.MapPresenter;
import com.project.struct.contract.MapView;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.presenter.ShopStoryPresenter;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.List;

public class MechatStoryFragment extends BaseStateFragment implements MapView {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewstub_top)
    ViewStub viewstub_top;

    private View topView;

    private String mchtId;
    /**
     * Running sum of dy from the scroll listener; only scroll events change it, scrollToTop does
     * not reset it.
     */
    private int scrollOffset = 0;

    ShopStoryPresenter presenterImpl;
    MapPresenter presenter;
    MechatStoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_recyclerview;
    }

    @Override
    protected void initView(View view) {
        presenterImpl = new ShopStoryPresenter(this);
        if (getArguments() != null) {
            mchtId = getArguments().getString("mchtId");

        }
        // The adapter must exist before the scroll listener fires or setUserVisibleHint reads
        // adapter.size().
        setupRecyclerView();
            setupScrollListener();
    }

    private void hideGoToTop() {
        if (topView != null)
            topView.setVisibility(View.GONE);
    }

    private void setupScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // e.g. on a 1920 px screen the button appears once the total downward scroll
                // exceeds 1920 and hides again when it falls to 1920 or less.
                if (scrollOffset > CommonUtils.getScreenHeight(getActivity())) {

                    showGoToTop();


                } else {
                    hideGoToTop();
                }

            }
        });
    }

    @Override
    public void attachPresenter(MapPresenter homePresenter) {
        presenter = homePresenter;
    }

    @Override
    protected void initData() {
    }

    /**
     * The adapter's retry control calls reload, which passes the host activity to the presenter's
     * openSettings.
     */
    DismissListener retryAction = () -> reload();

    @Override
    protected void initListener() {

    }
    public void reload() {
        presenter.openSettings(getActivity());

    }

    private void setupRecyclerView() {
        adapter = new MechatStoryAdapter(urlListener, retryAction);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // The getView() check keeps hints that arrive before initView, while adapter is null,
            // away from adapter.size(); mchtId is null if no arguments were given.
            if (getView() != null && adapter.size() == 0) {

                    presenter.openUrl(mchtId);
                presenter.openMap(getActivity());
            }
        }

    }

    public void applyParams(String param1, String param2) {
        presenter.login(param1, param2);
    }

    @Override
    public void showItems(List<Object> result) {
        adapter.addAll(result);

    }

    @Override
    public void hideMapLoading() {
        adapter.clear();
    }

    @Override
    public void showEmpty() {
        // Skips the callback once detached; the cast requires the host to be MechatActivity.
        if (getActivity() != null) {

            ((MechatActivity) getActivity()).finishRefresh();
        }
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        throw null;
    }

    /**
     * Inflates the stub once and wires its button to scrollToTop; later calls only make it visible
     * again.
     */
    private void showGoToTop() {
        if (topView != null) {
            topView.setVisibility(View.VISIBLE);
            return;
        }
        topView = viewstub_top.inflate();
        topView.findViewById(R.id.gototop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });
    }

    /**
     * Opens WebActivity with the tapped URL and an empty action bar title.
     */
    StringResultListener urlListener = new StringResultListener() {
        @Override
        public void onResult(String url) {
            Intent intent =new Intent(getActivity(), WebActivity.class);

            intent.putExtra("ActionbarTitle", "");
            intent.putExtra("URL", url);
            startActivity(intent);
        }
    };

}

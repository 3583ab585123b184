/*
 * Shows a paged list of circle posts in an auto-load-more list and lets the user share a post's
 * pictures. The first page loads in initData when "isLoadData" is true, or on the first
 * refreshIfPending from the parent pager. Paging sends pageIndex plus the circle id of the last
 * item received. Reporting an item checks login, copies its title, keeps its picture list and
 * opens the share dialog. A share choice then downloads every picture asynchronously, and a
 * progress dialog closes when all of them report back. A login event delivered through EventBus
 * reloads page 0.
 */
package com.project.struct.fragments.living.findDynamic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.LoginNewActivity;
import com.project.struct.activities.ProductDetailActivity;
import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.adapters.living.FindFunSendCircleHotAdapter;
import com.project.struct.callbacks.CircleItemActionListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.config.AppPaths;
import com.project.struct.fragments.base.BaseStateFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.EmptyPage;
import com.project.struct.models.GetCircleItem;
import com.project.struct.models.ImageDownLoadBean;
import com.project.struct.network.GetImageCacheAsyncTask;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.GetCircleListRequest;
import com.project.struct.network.models.responses.living.GetCircleListResponse;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.views.autorefresh.AutoLoadMoreRecyclerView;
import com.project.struct.views.autorefresh.LoadMoreListener;
import com.project.struct.views.widget.dialog.ShareDialog2;
import com.wangyi.jufeng.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindFunySendCirclePublicityMaterialFragment extends BaseStateFragment {

    @BindView(R.id.recycleView)
    AutoLoadMoreRecyclerView recycleView;
    FindFunSendCircleHotAdapter adapter;
    LinearLayoutManager layoutManager;
    GetCircleItem selectedItem;
    //分享弹窗
    private ShareDialog2 shareDialog;
    /**
     * Zero-based page sent as a string; onRefresh and the login event reset it, onLoadMore raises
     * it, and a failed later page lowers it again.
     */
    private int pageIndex = 0;
    /**
     * Parsed from the totalCount string of each successful response and compared with lastPageSize
     * in onLoadMore.
     */
    private int totalCount = 0;
    /**
     * Stays -1 until the first successful response, which keeps onLoadMore from paging before any
     * data exists; a null list stores 0.
     */
    private int lastPageSize = -1;
    /**
     * Last row of the latest non-empty page; its circle id becomes endCircleId for the next page.
     */
    private GetCircleItem lastItem;
    // 分享类型
    int shareType = -1;
    private ArrayList<String> uploadedPaths = new ArrayList<>();
    /**
     * Finished-task count of the current download run; reset to 0 before queueing.
     */
    private int downloadTotal = -1;
    /**
     * Queued-task count of the current download run; the progress dialog closes when the finished
     * count reaches it.
     */
    private int downloadedCount = -1;

    //圈子内容
    private ArrayList<String> circlePicPaths = new ArrayList<>();

    /**
     * 是否在初始化时加载数据
     */
    private boolean loadData = false;
    /**
     * 等待加载
     */
    private boolean pendingLoad = true;

    /**
     * Adapter callbacks: images open a viewer at the tapped index, edit opens product detail,
     * delete copies the title with a toast, and report starts sharing.
     */
    CircleItemActionListener itemListener = new CircleItemActionListener<Object>() {

        @Override
        public void onImagesSelected(ArrayList<String> imagePaths, int selectedIndex) {
            Intent intent = new Intent(getActivity(), ShowPhotoAcitivity.class);
            intent.putExtra("imagepathList", imagePaths);
            intent.putExtra("position", selectedIndex);
            startActivity(intent);
        }

        @Override
        public void onItemEdit(GetCircleItem message, int position) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", message.getProductId());
            startActivity(intent);
        }

        @Override
        public void onItemDelete(GetCircleItem message, int position, String title) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(title);
            ToastUtils.showShort("复制成功~");
        }

        @Override
        public void onItemReport(GetCircleItem message, int position, String title) {
            // A user with no member id, or whose user type is "4", is sent to login instead of
            // sharing.
            if (TextUtils.isEmpty(SessionManager.getInstance().getMemberId8()) || "4".equals(SessionManager.getInstance()
                    .getUserType())) {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            } else {
                //组合圈子图片
                selectedItem = message;
                // The list is replaced, not appended, so only the most recently reported item's
                // pictures are downloaded.
                circlePicPaths.clear();
                circlePicPaths.addAll(message.getCirclePicList());
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(title);
                showShareDialog();
            }
        }

        @Override
        public void onItemLikeToggle(GetCircleItem message, int position) {
        }
    };

    private boolean checkStoragePermission() {
        // Both storage permissions are passed together; a false result from PermissionUtils stops
        // the download before any counter changes.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限", "需要读取手机文件权限，请到设置中设置应用权限。")) {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refreshDate only gets events while the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns without queueing when detached from the activity, so downloadAllImages still counts
     * that image as queued.
     */
    public synchronized void downloadImage(String imageUrl, String type, String savePath, boolean compress) {
        if (getActivity() == null) {
            return;
        }

        ImageDownLoadBean imageBean = new ImageDownLoadBean();
        imageBean.setUrl(imageUrl);
        imageBean.setType(type);
        imageBean.setPath(savePath);
        imageBean.setPathScale(AppPaths.cacheDir);
        imageBean.setNeedCompress(compress);
        new GetImageCacheAsyncTask(new GetImageCacheAsyncTask.ImageCacheCallback() {
            @Override
            public void onImageCached(String url, String localPath) {
            }
        }) {
            @Override
            protected void onPostExecute(ImageDownLoadBean bean) {
                super.onPostExecute(bean);
                // Every finished task counts, downloaded or not, so the dialog closes after the
                // last queued image.
                downloadTotal++;
                // Example: three pictures set the queued count to 3; completions raise the
                // finished count to 1, 2, then 3, and the third closes the dialog.
                if (downloadTotal >= downloadedCount) {
                    dismissProgressDialog();
                }
            }
        }.execute(new ImageDownLoadBean[]{imageBean});
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //下载圈子内所有图片
    public void downloadAllImages(boolean compress) {
        if (!checkStoragePermission()) {
            return;
        }

        // Counters and the path list are reset on each run so a new share does not inherit counts
        // from the last one.
        downloadTotal = 0;
        downloadedCount = 0;
        uploadedPaths.clear();

        // An empty picture list leaves the queued count at 0, and shareCircle then shows no
        // dialog.
        for (int i = 0; i < circlePicPaths.size(); i++) {
            downloadedCount++;
            downloadImage(circlePicPaths.get(i), "0004", AppPaths.cacheDir, compress);
        }
    }

    public void loadCircleList() {
        showProgressDialog();
        GetCircleListRequest request = new GetCircleListRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setCurrentPage(pageIndex + "");
        request.setType("1");

        // 需要使用endCircleId来进行分页
        if (pageIndex == 0) {
            // Clearing lastItem on page 0 keeps a refresh from sending the endCircleId of an older
            // list.
            lastItem = null;
        }
        if (pageIndex != 0 && lastItem != null) {
            request.setEndCircleId(lastItem.getCircleId());
        }

        NetworkApi api = new NetworkApi();
        showErrorDialog(api.getCircleList(request, new UploadListener<GetCircleListResponse>() {
            @Override
            public void onUploadSuccess(GetCircleListResponse response, String totalCount, String code, String text) {
                dismissProgressDialog();
                // The view may have been unbound while the request was in flight, so the result is
                // dropped.
                if (recycleView == null) {
                    return;
                }
                recycleView.finishLoadingMore();
                // Integer.valueOf throws NumberFormatException on a null or non-numeric string.
                FindFunySendCirclePublicityMaterialFragment.this.totalCount = Integer.valueOf(totalCount);
                // A null data list counts as an empty page.
                lastPageSize = response.getDataList() == null ? 0 : response.getDataList().size();
                // Page 0 replaces the list; an empty first page shows an EmptyPage placeholder and
                // returns before lastItem is touched.
                if (pageIndex == 0) {
                    adapter.clear();
                    if (response.getDataList() == null || response.getDataList().size() <= 0) {
                        adapter.add(new EmptyPage());
                        return;
                    }
                }
                if (response.getDataList() != null && response.getDataList().size() > 0) {
                    // lastItem moves only on non-empty pages, so an empty later page keeps the
                    // previous endCircleId.
                    lastItem = response.getDataList().get(response.getDataList().size() - 1);
                }
                adapter.addAll(response.getDataList());
            }

            @Override
            public void onUploadFailed(String code, String text, boolean isFailed) {
                dismissProgressDialog();
                if (recycleView == null) {
                    return;
                }
                // A failed first load with nothing shown leaves an EmptyPage placeholder rather
                // than a blank list.
                if (pageIndex == 0 && adapter.getItems().size() <= 0) {
                    adapter.clear();
                    adapter.add(new EmptyPage());
                }
                // Rolling back lets the next load-more retry the same page; for example, if page 2
                // fails, pageIndex returns to 1 and the next onLoadMore asks for 2 again.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                recycleView.finishLoadingMore();
            }

            @Override
            public void onUploadProgress(long progress, long total) {
                ProgressReporter.report(this, progress, total);
            }
        }));
    }

    /**
     * Called by the parent pager each time this page is selected; it fetches only while
     * pendingLoad is set, so only the first selection loads.
     */
    public void refreshIfPending() {
        dismissProgressDialog();
        if (pendingLoad) {
            loadCircleList();
            pendingLoad = false;
        }
    }

    /**
     * 分享对话框
     */
    public void showShareDialog() {
        // The dialog is built once and reused, so its click listeners are attached only on the
        // first call.
        if (shareDialog != null) {
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
            return;
        }
        shareDialog = new ShareDialog2(getActivity());
        shareDialog.show();
        shareDialog.setOnWechatClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share type is set before shareCircle so the download run starts with the
                // chosen target.
                shareType = 1;
                shareCircle();
                shareDialog.dismiss();
            }
        });
        shareDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        shareDialog.setOnWechatMomentsClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 2;
                shareCircle();
                shareDialog.dismiss();
            }
        });
    }

    void shareCircle() {
        // Downloads are asynchronous; the progress dialog shown next is hidden once every queued
        // image has reported back.
        downloadedCount = 0;
        downloadAllImages(true);
        // When the permission check fails, downloadAllImages returns early and the count stays at
        // the 0 set above, so no dialog is shown that nothing would close.
        if (downloadedCount > 0) {
            showProgressDialog();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_funy_notice;
    }

    @Override
    protected void initData() {
        // When loadData is true the first page loads here and pendingLoad is cleared, so a later
        // refreshIfPending does nothing.
        if (loadData) {
            loadCircleList();
            pendingLoad = false;
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(View view) {
        // Without arguments loadData stays false, and loading waits for refreshIfPending.
        if (getArguments() != null) {
            loadData = getArguments().getBoolean("isLoadData", false);
        }
        // 设置adapter
        adapter = new FindFunSendCircleHotAdapter(itemListener);

        getResources().getDimensionPixelSize(R.dimen.dp_5);
        layoutManager = new LinearLayoutManager(getActivity());
        recycleView.setLayoutManager(layoutManager);
        ((androidx.recyclerview.widget.DefaultItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off first; the animator is then removed entirely two lines
        // below.
        recycleView.getRecycleView().getItemAnimator().setChangeDuration(0L);
        recycleView.getRecycleView().setNestedScrollingEnabled(false);
        recycleView.getRecycleView().setItemAnimator(null);

        adapter.setSelectedPosition(1);
        recycleView.setAdapter(adapter);

        recycleView.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 0, which also clears lastItem in
                // loadCircleList.
                pageIndex = 0;
                loadCircleList();
            }

            @Override
            public void onLoadMore() {
                // Paging waits until one response has set lastPageSize.
                if (lastPageSize == -1) {
                    return;
                }

                // totalCount holds the server's page size (returnSize): a shorter last page stops
                // paging. For example, 7 rows with a page size of 10 marks the list as fully loaded.
                if (lastPageSize < totalCount) {
                    recycleView.setLoadAll(true);
                } else {
                    pageIndex++;
                    loadCircleList();
                }
            }

            @Override
            public void onScrolled(float progress) {
            }
        });
    }

    /**
     * 登录成功后刷新列表
     */
    @Subscribe
    public void refreshDate(OptionalLabel event) {
        // Only enabled events with this label reload; a null adapter means initView has not run,
        // so there is no list to refill yet.
        if (event.enabled) {
            if ("4LOGINREFRESH".equals(event.label)) {
                if (adapter == null) {
                    return;
                }
                pageIndex = 0;
                loadCircleList();
            }
        }
    }
}

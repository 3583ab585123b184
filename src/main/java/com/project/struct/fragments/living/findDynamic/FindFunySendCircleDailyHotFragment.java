/*
 * Shows a paged list of circle items, paged like the business-college list but requested with type
 * "0", and adds copying and sharing. onItemReport copies an item's text, takes its picture URLs
 * into imagePaths and opens a share dialog. Picking a share target downloads each of those
 * pictures into the cache directory. The paging fields are shared by the refresh and load-more
 * listeners, the event-bus handler and the request callbacks. downloadAllImages sets the download
 * counters, and each finished download task advances them; the last one closes the progress
 * dialog.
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

public class FindFunySendCircleDailyHotFragment extends BaseStateFragment {
    @BindView(R.id.recycleView)
    AutoLoadMoreRecyclerView recycleView;
    FindFunSendCircleHotAdapter adapter;
    /**
     * Item from the latest onItemReport call that passed the login check; its picture list was
     * copied into imagePaths.
     */
    GetCircleItem selectedCircle;

    LinearLayoutManager layoutManager;
    private ShareDialog2 shareDialog;//分享
    /**
     * 当前的页数
     */
    private int currentPage = 0;
    private int totalPage = 0;

    /**
     * -1 until the first successful response; afterwards the size of the latest page, which
     * onLoadMore compares with totalPage.
     */
    private int lastPageSize = -1;
    int shareType = -1;
    private ArrayList<String> pendingImagePaths = new ArrayList<>();
    /**
     * downloadIndex counts finished download tasks and downloadCount the tasks started in the
     * current batch; startShare leaves downloadCount at -1 when the permission check fails.
     */
    private int downloadIndex = -1;
    private int downloadCount = -1;
    /**
     * Picture URLs of the selected item, replaced in onItemReport and read by downloadAllImages.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private boolean shouldLoadData = false;
    /**
     * Cleared once initData or lazyLoad has started a load, so lazyLoad loads only if nothing has
     * loaded yet.
     */
    private boolean isFirstLoad = true;

    private int clickedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_funy_send_circle_daily_hot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void setUserVisibleHint(boolean hidden) {
        super.setUserVisibleHint(hidden);
        getView();
    }

    @Override
    protected void initData() {
        if (shouldLoadData) {
            loadCircleList();
            isFirstLoad = false;
        }
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            shouldLoadData = getArguments().getBoolean("isLoadData", false);
        }
        adapter = new FindFunSendCircleHotAdapter(itemListener);
        getResources().getDimensionPixelSize(R.dimen.dp_5);
        layoutManager = new LinearLayoutManager(getActivity());

        recycleView.setLayoutManager(layoutManager);
        ((androidx.recyclerview.widget.DefaultItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recycleView.getRecycleView().getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.getRecycleView().getItemAnimator().setChangeDuration(0);
        recycleView.getRecycleView().setNestedScrollingEnabled(false);
        recycleView.getRecycleView().setItemAnimator(null);
        adapter.setSelectedPosition(0);
        recycleView.setAdapter(adapter);
        recycleView.setOnRefreshListener(new LoadMoreListener() {
            @Override
            public void onPull(float v) {

            }

            @Override
            public void onRefresh() {
                // Refresh restarts at page 0, which also makes loadCircleList forget
                // lastCircleItem.
                currentPage = 0;
                loadCircleList();
            }

            @Override
            public void onLoadMore() {
                // Does nothing until a page has arrived. With totalPage 10, a page of 4 items
                // marks everything loaded. A page of 10 requests the next page, with the previous
                // page's last circle id as the end id.
                if (lastPageSize != -1) {
                    if (lastPageSize < totalPage) {
                        recycleView.setLoadAll(true);
                    } else {
                        currentPage++;
                        loadCircleList();
                    }
                }
            }
        });
    }

    CircleItemActionListener itemListener = new CircleItemActionListener() {
        @Override
        public void onImagesSelected(ArrayList imagePathList, int position) {
            Intent intent = new Intent(getActivity(), ShowPhotoAcitivity.class);
            intent.putExtra("imagepathList", imagePathList);
            intent.putExtra("position", position);
            startActivity(intent);
        }

        @Override
        public void onItemEdit(GetCircleItem param, int position) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("propValId", param.getProductId());
            startActivity(intent);
        }

        @Override
        public void onItemReport(GetCircleItem param, int position, String copyText) {
            // Sharing needs a non-empty token2 and a user type other than "4"; anyone else is sent
            // to LoginNewActivity with resultLogin set.
            if (!TextUtils.isEmpty(SessionManager.getInstance().getToken2()) && !"4".equals(SessionManager.getInstance().getUserType())) {
                clickedPosition = position;
                selectedCircle = param;
                // The old list is cleared before the new pictures are added, so a share downloads
                // only this item's images.
                imagePaths.clear();
                imagePaths.addAll(param.getCirclePicList());

                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(copyText);

                showShareDialog();
            } else {
                Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                intent.putExtra("resultLogin", true);
                startActivity(intent);
            }
        }

        @Override
        public void onItemDelete(GetCircleItem param, int position, String copyText) {
            // Only copies the text and confirms with a toast; no dialog or download is involved.
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(copyText);
            ToastUtils.showShort("复制成功~");
        }

        @Override
        public void onItemLikeToggle(GetCircleItem param, int position) {
        }
    };

    public void loadCircleList() {
        showProgressDialog();
        GetCircleListRequest request = new GetCircleListRequest();
        request.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        request.setCurrentPage("" + currentPage);
        request.setType("0");
        // Page 0 starts a fresh chain; later pages send the id of the last item received so far as
        // the end id.
        if (currentPage == 0) {
            lastCircleItem = null;
        }
        if (currentPage != 0) {
            if (lastCircleItem != null) {
                request.setEndCircleId(lastCircleItem.getCircleId());
            }
        }
        showErrorDialog(new NetworkApi().getCircleList(request, new UploadListener<GetCircleListResponse>() {
            @Override
            public void onUploadProgress(long sended, long total) {
                ProgressReporter.report(this, sended, total);
            }

            @Override
            public void onUploadSuccess(GetCircleListResponse response, String des, String msgId, String rCode) {

                dismissProgressDialog();
                if (recycleView == null) {
                    return;
                }
                recycleView.finishLoadingMore();
                // Integer.valueOf throws NumberFormatException if des is null or not a whole
                // number.
                totalPage = Integer.valueOf(des);
                // A null list counts as an empty page.
                lastPageSize = response.getDataList() == null ? 0 : response.getDataList().size();

                // An empty first page leaves just an EmptyPage row and returns before
                // lastCircleItem is updated.
                if (currentPage == 0) {
                    adapter.clear();
                    if (response.getDataList() == null || response.getDataList().size() <= 0) {
                        adapter.add(new EmptyPage());
                        return;
                    }
                }
                // The last item of each non-empty page is remembered, and its circle id becomes
                // the end id of the next page request.
                if (response.getDataList() != null && response.getDataList().size() > 0) {
                    lastCircleItem = response.getDataList().get(response.getDataList().size() - 1);
                }
                adapter.addAll(response.getDataList());

            }

            @Override
            public void onUploadFailed(String errorCode, String errorMsg, boolean fromNetwork) {
                dismissProgressDialog();
                if (recycleView == null) {
                    return;
                }
                // Rows already shown are kept; only a failed first load with an empty list gets
                // the EmptyPage placeholder.
                if (currentPage == 0 && adapter.getItems().size() <= 0) {
                    adapter.clear();
                    adapter.add(new EmptyPage());
                }
                // Undoes onLoadMore's increment. If page 3 fails, currentPage returns to 2, and
                // the next load-more asks for 3 again.
                if (currentPage > 0) {
                    currentPage--;
                }
                recycleView.finishLoadingMore();
            }
        }));
    }

    private GetCircleItem lastCircleItem;

    @Subscribe
    public void refreshDate(OptionalLabel optionalLabel) {
        if (!optionalLabel.enabled) {
            return;
        }
        if ("4LOGINREFRESH".equals(optionalLabel.label)) {
            if (adapter == null) {
                return;
            }
            currentPage = 0;
            loadCircleList();
        }
    }

    public void lazyLoad() {
        dismissProgressDialog();
        if (isFirstLoad) {
            loadCircleList();
            isFirstLoad = false;
        }
    }

    public void showShareDialog() {

        // The dialog and its three listeners are built once and then reused; later calls only show
        // it when it is hidden.
        if (shareDialog != null) {
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
        } else {
            shareDialog = new ShareDialog2(getActivity());
            shareDialog.show();
            shareDialog.setOnWechatClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // shareType records the chosen target, 1 here and 2 for the moments button,
                    // before the downloads start.
                    shareType = 1;
                    startShare();
                    shareDialog.dismiss();
                }
            });
            shareDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                }
            });
            shareDialog.setOnWechatMomentsClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareType = 2;
                    startShare();
                    shareDialog.dismiss();
                }
            });
        }
    }

    /**
     * 分享之前先下载所有图片到本地
     */
    void startShare() {
        // Downloads start before the progress dialog is shown; the dialog appears only when a
        // batch has started.
        downloadCount = -1;
        // If permission is refused, downloadCount stays at -1; with no pictures it becomes 0. In
        // both cases no dialog is shown. The tasks' onPostExecute runs on the main thread after
        // this click handler returns, so the dialog is up before any completion can close it.
        downloadAllImages(true);
        if (downloadCount > 0) {
            showProgressDialog();
        }
    }

    /**
     * 检查存储权限有没有打开
     */
    private boolean checkStoragePermission() {

        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Returns whatever PermissionUtils reports for read and write external storage; false
        // makes downloadAllImages return before it resets its counters.
        if (PermissionUtils.requestPermissions(getActivity(), perms, "需要设置手机权限", "需要读取手机文件权限，请到设置中设置应用权限。")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 下载圈子分享图片
     */
    public void downloadAllImages(boolean isNeedCompress) {
        if (!checkStoragePermission()) {

            return;
        }
        // Resets the counters for a new batch. Each loop pass starts one task, so 3 pictures leave
        // downloadCount at 3.
        downloadIndex = 0;
        downloadCount = 0;
        pendingImagePaths.clear();
        for (int i = 0; i < imagePaths.size(); i++) {
            downloadCount++;
            downloadImage(imagePaths.get(i), "0004", AppPaths.cacheDir, isNeedCompress);
        }

    }

    /**
     * 下载
     */
    public synchronized void downloadImage(String url, String type, String path, boolean isNeedCompress) {
        // Nothing is started once the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        ImageDownLoadBean imageDownLoadBean = new ImageDownLoadBean();
        imageDownLoadBean.setUrl(url);
        imageDownLoadBean.setType(type);
        imageDownLoadBean.setPath(path);
        imageDownLoadBean.setPathScale(AppPaths.cacheDir);
        imageDownLoadBean.setNeedCompress(isNeedCompress);
        // The callback is empty; completion is tracked by the onPostExecute override below.
        new GetImageCacheAsyncTask(new GetImageCacheAsyncTask.ImageCacheCallback() {
            @Override
            public void onImageCached(String localPath, String scaleLocalPath) {
            }
        }) {
            @Override
            protected void onPostExecute(ImageDownLoadBean bean) {
                super.onPostExecute(bean);
                // Every finished task counts, downloaded or not, so the dialog closes after the
                // last queued image.
                downloadIndex++;
                // With 3 images, the third finished task brings downloadIndex to 3 and closes the
                // dialog.
                if (downloadIndex >= downloadCount) {
                    dismissProgressDialog();
                }
            }
        }.execute(imageDownLoadBean);
    }
}

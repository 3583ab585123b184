/*
 * Loads the live scene list page by page for a LiveSceneView. refresh restarts at page 0 and
 * loadMore moves one page forward; both go through requestSceneList, which sends one request at a
 * time under the loading flag. A request counter captured with each request lets a callback detect
 * a refresh made in the meantime, drop the old result and request again. A failed later page steps
 * pageIndex back, so the next loadMore asks for the same page.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseCommonPresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.permission.LiveSceneView;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LivingGetLiveSceneListRequest;
import com.project.struct.network.models.responses.living.LivingGetLiveSceneListResponse;

//普通类
public class LiveSceneListPresenter
    extends BaseCommonPresenter<LiveSceneView> {
  /**
   * Zero-based page being requested or last loaded. loadMore raises it before the request, and a
   * failed later page lowers it again.
   */
  private int pageIndex = 0;
  /**
   * Advanced by refresh so a page response requested before a refresh is not shown.
   */
  private int pageRequest;

  public LiveSceneListPresenter(
      LiveSceneView view) {
    super(view);
  }

  /**
   * Checks loading before raising pageIndex, so a call made during a pending request cannot skip a
   * page.
   */
  public void loadMore() {
    if (loading){
      return;
    }
    pageIndex++;
    requestSceneList();

  }
  /**
   * True from the send in requestSceneList until a result callback clears it.
   */
  private boolean  loading;
  private void requestSceneList(){
    if (loading){
      return;
    }
    loading=true;
    // Compared in the callbacks against the counter that refresh advances.
    final int request = pageRequest;
    getView().hideLoading();
    LivingGetLiveSceneListRequest livingGetLiveSceneListRequest = new LivingGetLiveSceneListRequest(pageIndex);
    NetworkApi networkApi=new NetworkApi();
    networkApi.getLiveSceneList(livingGetLiveSceneListRequest, new UploadListener<LivingGetLiveSceneListResponse>() {
      @Override
      public void onUploadFailed(String code, String message, boolean isNetError) {
        loading=false;
        // The counter check comes before any change to pageIndex, so a stale result can neither
        // alter the page that refresh set nor reach the view.
        if (request != pageRequest) {
          if (isViewAttached()) {
            requestSceneList();
          }
          return;
        }
        // firstPage is read before the decrement. For example, a failed page 3 leaves pageIndex at
        // 2, and the next loadMore requests page 3 again; this rollback happens even when the view
        // is detached.
        boolean firstPage = pageIndex==0;
        if (!firstPage){
          pageIndex--;
        }
        if (!isViewAttached()) {
          return;
        }
        // Only a failed first page shows the empty state; every failure then runs the same view
        // calls.
        if (firstPage){
          getView().showSceneEmpty();
        }
        getView().showSceneError();

        getView().showSceneLoading();
        getView().showLoading();
        getView().onResult(isNetError,code,message);
      }

      @Override
      public void onUploadSuccess(LivingGetLiveSceneListResponse livingGetLiveSceneListResponse, String totalCount, String content, String taskId) {
        loading=false;
        if (request != pageRequest) {
          if (isViewAttached()) {
            requestSceneList();
          }
          return;
        }
        if (!isViewAttached()) {
          return;
        }
        getView().showSceneError();
        getView().showLoading();
        if (livingGetLiveSceneListResponse!=null&&livingGetLiveSceneListResponse.getLiveSceneList()!=null){
          // On page 0, zero rows shows the empty state, and hideSceneLoading runs whether the page
          // is empty or not.
          if (pageIndex==0){
            if (livingGetLiveSceneListResponse.getLiveSceneList().size()==0){
              getView().showSceneEmpty();
            }

            getView().hideSceneLoading();
          }
          // Every non-null page, empty or not, is passed to showLiveScenes.
          getView().showLiveScenes(livingGetLiveSceneListResponse.getLiveSceneList());
          // totalCount is the page size the server reports (returnSize) and must be a decimal
          // integer string, or Integer.valueOf throws. For example, totalCount "10" with 4 rows
          // returned calls showSceneLoading, which ends paging.
          if (Integer.valueOf(totalCount)>livingGetLiveSceneListResponse.getLiveSceneList().size()){
            getView().showSceneLoading();
          }
        }else {
          getView().showSceneLoading();
          getView().showSceneEmpty();
        }


      }

      @Override
      public void onUploadProgress(long currentIndex, long totalCount) {
        ProgressReporter.report(this, currentIndex, totalCount);
      }
    });

  }





  /**
   * Restarts from page 0. If a request is already in flight, its response is dropped and page 0 is
   * asked for once it returns.
   */
  public  void  refresh(){
    pageIndex=0;
    pageRequest++;
    requestSceneList();
  }

}

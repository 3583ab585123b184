/*
 * Pages through the live notice list and saves attention reminders, reporting to a NoticePageView.
 * loadNoticePage requests the page at pageIndex and advances it once a result is shown.
 * resetPageIndex returns to page 0 and bumps a request counter, so an answer to an older request
 * is discarded and page 0 is requested in its place. One loading flag covers both page loads and
 * reminder saves, so only one request of either kind runs at a time and calls made meanwhile are
 * ignored. getHasMore exposes the last-page flag that the screen checks before loading more.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseCommonPresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.permission.NoticePageView;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LivingNoticePageInfoRequest;
import com.project.struct.network.models.requests.living.SetAttentionReminderRequest;
import com.project.struct.network.models.responses.living.LivingNoticePageInfoResopnse;

//普通类
public class LiveNoticePagePresenter
    extends BaseCommonPresenter<NoticePageView> {
  /**
   * Shared by loadNoticePage and saveAttentionReminder; it is cleared at the top of every result
   * callback, before anything else, so a reissued page load can pass the guard.
   */
  private boolean loading;
  /**
   * Reset to true after a failure or a null list; otherwise it is set from the row count of the
   * latest page.
   */
  private boolean hasMore=true;
  /**
   * Zero-based page to request next; it advances only when a non-null list is passed to
   * showNoticePage.
   */
  private int pageIndex = 0;
  /**
   * Advanced by resetPageIndex so a page response requested before a reset is not shown.
   */
  private int pageRequest;

  public LiveNoticePagePresenter(
      NoticePageView view) {
    super(view);
  }

  public void loadNoticePage() {
    if (loading) {
      return;
    }
    loading=true;
    // Snapshot of the request counter, compared in the callbacks to detect a resetPageIndex made
    // while this request was in flight.
    final int request = pageRequest;
    if (pageIndex == 0) {
      getView().hideLoading();
    }
    LivingNoticePageInfoRequest livingNoticePageInfoRequest = new LivingNoticePageInfoRequest(pageIndex);
    NetworkApi networkApi = new NetworkApi();
    networkApi.getLivingNoticePageInfo(livingNoticePageInfoRequest, new UploadListener<LivingNoticePageInfoResopnse>() {
      @Override
      public void onUploadFailed(String code, String message, boolean isNetError) {
        loading = false;
        // Stale answer: for example, a page 2 request is sent at counter 0 and resetPageIndex then
        // moves the counter to 1. The result is dropped and, since loading was just cleared,
        // loadNoticePage runs again for page 0.
        if (request != pageRequest) {
          if (isViewAttached()) {
            LiveNoticePagePresenter.this.loadNoticePage();
          }
          return;
        }
        if (!isViewAttached()) {
          return;
        }
        // A failure on page 0 hides the notice list; a failure on a later page leaves the rows
        // already shown.
        if (pageIndex == 0) {
          getView().hideNotice();
        }
        hasMore=true;
        getView().showLoading();
        getView().onResult(isNetError, code, message);
        getView().showNoticeEmpty();
      }

      @Override
      public void onUploadSuccess(LivingNoticePageInfoResopnse livingNoticePageInfoResopnse, String totalCount, String content, String taskId) {
        loading = false;
        if (request != pageRequest) {
          if (isViewAttached()) {
            LiveNoticePagePresenter.this.loadNoticePage();
          }
          return;
        }
        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        getView().showNoticeError(livingNoticePageInfoResopnse.getTopPic());
        if (livingNoticePageInfoResopnse.getNoticePageInfoViewList() != null) {
          // An empty first page hides the list without advancing pageIndex; an empty later page
          // still goes to showNoticePage and advances pageIndex.
          if (livingNoticePageInfoResopnse.getNoticePageInfoViewList().size() == 0 && pageIndex == 0) {
            getView().hideNotice();
          } else {
            // The first argument is pageIndex == 0, so it is true only for the first page.
            getView().showNoticePage(pageIndex == 0, livingNoticePageInfoResopnse.getNoticePageInfoViewList());
            pageIndex++;
          }
          if (livingNoticePageInfoResopnse.getNoticePageInfoViewList()!=null) {
            // Computed as 10 > size, so true marks the last page: the screen loads the next page
            // only while it is false. For example, 4 rows gives true and 10 rows gives false.
            hasMore = 10 > livingNoticePageInfoResopnse.getNoticePageInfoViewList().size();
          }else {
            hasMore=true;
          }
          // showNoticeEmpty is called on every path that reaches the view, whether the load
          // succeeded or failed.
          getView().showNoticeEmpty();
        } else {
          hasMore=true;
          getView().hideNotice();
          getView().showNoticeEmpty();
        }

      }
      @Override
      public void onUploadProgress(long currentIndex, long totalCount) {
        ProgressReporter.report(this, currentIndex, totalCount);
      }
    });
  }
  public boolean getHasMore(){
    return hasMore;
  }

  /**
   * Does not touch loading. If a page load is in flight, its callback sees the changed counter and
   * requests page 0 itself; otherwise the caller has to call loadNoticePage afterwards.
   */
  public void resetPageIndex() {
    pageIndex = 0;
    pageRequest++;
  }
  /**
   * status and remindSign are captured and passed back with the outcome: failure calls
   * showNoticeStatus(status, remindSign), and success calls showNoticeAction with the server's
   * result string as well.
   */
  public synchronized void saveAttentionReminder(
      int status, String liveSceneId, String liveMemberId, String remindSign) {
    if (loading) {
      return;
    }
    loading=true;
    getView().hideLoading();
    SetAttentionReminderRequest setAttentionReminderRequest = new SetAttentionReminderRequest();
    setAttentionReminderRequest.setLiveSceneId(liveSceneId);
    setAttentionReminderRequest.setLiveMemberId(liveMemberId);
    setAttentionReminderRequest.setRemindSign(remindSign);
    NetworkApi networkApi=new NetworkApi();
    networkApi.setAttentionReminder(setAttentionReminderRequest, new UploadListener<String>() {
      @Override
      public void onUploadFailed(String code, String message, boolean isNetError) {
        loading=false;
        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        getView().onResult(isNetError,code,message);
        getView().showNoticeStatus(status,remindSign);
      }

      @Override
      public void onUploadSuccess(String result, String totalCount, String content, String taskId) {
        loading=false;
        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        getView().showNoticeAction(status,remindSign,result);
      }

      @Override
      public void onUploadProgress(long currentIndex, long totalCount) {
        ProgressReporter.report( this, currentIndex, totalCount);
      }
    });
  }

}

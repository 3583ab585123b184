/*
 * Loads the detail of one live notice and saves an attention reminder for a scene, reporting both
 * to a LivingNoticeDetailView. Both requests share one loading flag, so only one of them can be in
 * flight, and a call made while either is pending returns without doing anything. Each result
 * callback clears the flag first and only then checks that the view is still attached, so a result
 * arriving after detach still frees the presenter for the next call.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseCommonPresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.permission.LivingNoticeDetailView;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LivingNoticeDetailInfoRequest;
import com.project.struct.network.models.requests.living.SetAttentionReminderRequest;
import com.project.struct.network.models.responses.living.LivingNoticeDetailInfoResopnse;

//普通类
public class LiveNoticeDetailPresenter
    extends BaseCommonPresenter<LivingNoticeDetailView> {

  public LiveNoticeDetailPresenter(
      LivingNoticeDetailView view) {
    super(view);
  }

  /**
   * Set when either request starts and cleared in every result callback; progress callbacks leave
   * it unchanged.
   */
  private boolean loading;

  public void loadNoticeDetail(String noticeId){
    if (loading){
      return;
    }
    loading=true;
    getView().hideLoading();
    LivingNoticeDetailInfoRequest livingNoticeDetailInfoRequest = new LivingNoticeDetailInfoRequest(noticeId);
    NetworkApi networkApi=new NetworkApi();
    networkApi.getLivingNoticeInfoDetail(livingNoticeDetailInfoRequest, new UploadListener<LivingNoticeDetailInfoResopnse>() {
      @Override
      public void onUploadFailed(String code, String message, boolean isNetError) {
        loading=false;
        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        getView().onResult(isNetError,code,message);
        // A failed detail load also calls hideNoticeLoading after onResult; the success path does
        // not.
        getView().hideNoticeLoading();
      }

      @Override
      public void onUploadSuccess(LivingNoticeDetailInfoResopnse livingNoticeDetailInfoResopnse, String totalCount, String content, String taskId) {
        loading=false;
        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        getView().showNoticeDetail(livingNoticeDetailInfoResopnse);

      }

      @Override
      public void onUploadProgress(long currentIndex, long totalCount) {
        ProgressReporter.report(this, currentIndex, totalCount);
      }
    });


  }
  /**
   * Synchronized on the presenter, so two threads calling this method cannot both pass the loading
   * check.
   */
  public synchronized void saveAttentionReminder(
      String liveSceneId, String liveMemberId, String remindSign) {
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
        // remindSign, captured from the call, is handed back so the view knows which reminder
        // state was asked for: failure gives it to showNoticeMessage, success gives it to
        // showNoticeFailure together with the server's result string.
        getView().showNoticeMessage(remindSign);
      }

      @Override
      public void onUploadSuccess(String result, String totalCount, String content, String taskId) {
        loading=false;
        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        getView().showNoticeFailure(remindSign,result);
      }

      @Override
      public void onUploadProgress(long currentIndex, long totalCount) {
        ProgressReporter.report( this, currentIndex, totalCount);
      }
    });
  }
}

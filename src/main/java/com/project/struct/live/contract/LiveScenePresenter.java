/*
 * Drives a live scene detail screen: adding a scene, loading one scene by id, and uploading a
 * scene picture, each through its own NetworkApi instance. Only loadScene is guarded by the
 * loading flag; addScene and uploadScenePic send a request on every call and may overlap it. Every
 * result callback checks isViewAttached before using the view. Each of the three calls hideLoading
 * before sending and showLoading when an answer reaches the view.
 */
package com.project.struct.live.contract;

import android.text.TextUtils;

import com.project.struct.base.BaseCommonPresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.permission.LiveSceneDetailView;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.UploadPicModel;
import com.project.struct.network.models.requests.living.LivingAddSceneRequest;
import com.project.struct.network.models.requests.living.LivingGettLiveSceneRequest;
import com.project.struct.network.models.responses.living.LivingAddSceneResponse;
import com.project.struct.network.models.responses.living.LivingGetLiveSceneResponse;

//普通类
public class LiveScenePresenter
    extends BaseCommonPresenter<LiveSceneDetailView> {

  public LiveScenePresenter(
      LiveSceneDetailView view) {
    super(view);
  }
/**
 * Failures go to onResult; success hands only the new scene id to showDetailToast.
 */
public void addScene(LivingAddSceneRequest livingAddSceneRequest){

  getView().hideLoading();
  NetworkApi networkApi=new NetworkApi();
  networkApi.addScene(livingAddSceneRequest, new UploadListener<LivingAddSceneResponse>() {
    @Override
    public void onUploadFailed(String code, String message, boolean isNetError) {

      if (!isViewAttached()) {
        return;
      }
      getView().showLoading();
      getView().onResult(isNetError,code,message);
    }

    @Override
    public void onUploadSuccess(LivingAddSceneResponse livingAddSceneResponse, String totalCount, String content, String taskId) {

      if (!isViewAttached()) {
        return;
      }
      getView().showLoading();
      getView().showDetailToast(livingAddSceneResponse.getLiveSceneId());

    }

    @Override
    public void onUploadProgress(long currentIndex, long totalCount) {
      ProgressReporter.report( this, currentIndex, totalCount);
    }
  });


}
  /**
   * Guards loadScene only. It is set on send and cleared first in both result callbacks, before
   * the attach check, so a result arriving after detach still frees it.
   */
  private boolean loading;

  /**
   * A second call while a load is pending returns at once, and its scene id is not queued.
   */
  public void loadScene(String sceneId){
    if (loading){
      return;
    }
    loading=true;

    getView().hideLoading();
    LivingGettLiveSceneRequest livingGettLiveSceneRequest = new LivingGettLiveSceneRequest(sceneId);
    NetworkApi networkApi=new NetworkApi();
    networkApi.getLiveScene(livingGettLiveSceneRequest, new UploadListener<LivingGetLiveSceneResponse>() {
      @Override
      public void onUploadFailed(String code, String message, boolean isNetError) {
        loading=false;
        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        getView().onResult(isNetError,code,message);
      }

      @Override
      public void onUploadSuccess(LivingGetLiveSceneResponse livingGetLiveSceneResponse, String totalCount, String content, String taskId) {
        loading=false;
        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        getView().showSceneDetail(livingGetLiveSceneResponse);

      }

      @Override
      public void onUploadProgress(long currentIndex, long totalCount) {
        ProgressReporter.report(this, currentIndex, totalCount);
      }
    });


  }
  /**
   * The member id is read from the session's login info at call time and sent together with the
   * folder and the local picture path.
   */
  public void uploadScenePic(String folder ,String picPath){
    getView().hideLoading();
    String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
    UploadPicModel uploadPicModel = new UploadPicModel(memberId,folder,picPath);
    NetworkApi networkApi=new NetworkApi();
    networkApi.uploadPic(uploadPicModel, new UploadListener<String>() {
      @Override
      public void onUploadFailed(String code, String message, boolean isNetError) {

        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        getView().onResult(isNetError,code,message);
      }

      @Override
      public void onUploadSuccess(String url, String totalCount, String content, String taskId) {

        if (!isViewAttached()) {
          return;
        }
        getView().showLoading();
        // TextUtils.isEmpty is true for both null and an empty string, so either skips the view
        // update and leaves only showLoading; a non-empty url is passed to showSceneDetailError.
        if (!TextUtils.isEmpty(url)) {
          getView().showSceneDetailError(url);
        }

      }

      @Override
      public void onUploadProgress(long currentIndex, long totalCount) {
        // Progress counts are forwarded to ProgressReporter with this listener as the source.
        ProgressReporter.report(this, currentIndex, totalCount);
      }
    });
  }

}

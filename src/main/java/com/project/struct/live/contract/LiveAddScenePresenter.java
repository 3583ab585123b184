/*
 * Sends a request to add a live scene and reports the outcome to a LivingMessageView. addScene
 * creates a fresh NetworkApi for each call and gives it a listener whose callbacks touch the view
 * only while it is still attached, so results arriving after detach are dropped. Failures go to
 * onResult with the net-error flag, code and message; success passes the new scene id to
 * showMessageToast.
 */
package com.project.struct.live.contract;

import com.project.struct.base.BaseCommonPresenter;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.live.contract.permission.LivingMessageView;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.LivingAddSceneRequest;
import com.project.struct.network.models.responses.living.LivingAddSceneResponse;

//普通类
public class LiveAddScenePresenter
    extends BaseCommonPresenter<LivingMessageView> {

  public LiveAddScenePresenter(
      LivingMessageView view) {
    super(view);
  }
public void addScene(LivingAddSceneRequest livingAddSceneRequest){

  // hideLoading is called before the request goes out, and both result callbacks answer with
  // showLoading.
  getView().hideLoading();
  NetworkApi networkApi=new NetworkApi();
  // There is no in-flight guard here, so repeated calls each send their own request.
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
      getView().showMessageToast(livingAddSceneResponse.getLiveSceneId());

    }

    @Override
    public void onUploadProgress(long currentIndex, long totalCount) {
      // Progress counts are forwarded to ProgressReporter with this listener as the source.
      ProgressReporter.report( this, currentIndex, totalCount);
    }
  });


}
}

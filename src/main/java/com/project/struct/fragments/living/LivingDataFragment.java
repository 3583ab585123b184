/*
 * Shows live-stream statistics: running time, download speed with a quality label, and online,
 * view, like and order counts. requestLiveData fetches the counts plus start and server-now
 * timestamps for the scene id given to setLiveInfo. Two self-reposting runnables on a shared
 * handler sample received traffic and post message 500 each second, and post message 1 to refresh
 * the clock; DataHandler writes both to the views. initView and setUserVisibleHint start the
 * loops, and onPause and onDestroy stop them.
 */
package com.project.struct.fragments.living;

import android.annotation.SuppressLint;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.project.struct.activities.living.player.LivePushstreanActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.fragments.base.BaseFragment;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.living.CloseLivingRequest;
import com.project.struct.network.models.responses.LivePageInfoResponse;
import com.project.struct.network.models.responses.living.LiveDataWarehouseResponse;
import com.project.struct.utils.CommonUtils;
import com.wangyi.jufeng.R;

import java.util.Objects;

public class LivingDataFragment extends BaseFragment {
    private LivePageInfoResponse pageInfo;
    private TextView timeText;
    private TextView networkStatusText;
    private TextView networkSpeedText;
    private TextView liveCountText;
    private TextView lookCountText;
    private TextView likeCountText;
    private TextView orderCountText;
    /**
     * Scene id sent with every data request; it is set by setLiveInfo.
     */
    private String liveSceneId = "";

    /**
     * Server timestamps from the last response, plus the elapsedRealtime reading when it arrived.
     * DataHandler mixes them with elapsedRealtime differences, so they are treated as
     * milliseconds.
     */
    private long beginDate;
    private long nowDate;
    private long receiveElapsedTime;

    /**
     * Previous traffic sample used by computeSpeed; lastRxKb is reset to 0 whenever the loops
     * restart.
     */
    private long lastRxKb = 0L;
    private long lastSampleTime = 0L;

    /**
     * Returns 0 when per-uid counting is unsupported. Otherwise the uid only gates the read, and
     * the result is the device-wide received total in whole KB, e.g. 5,242,880 bytes gives 5120.
     */
    private long readTotalRxKb(int uid) {
        long uidRxBytes = TrafficStats.getUidRxBytes(uid);
        if (uidRxBytes == TrafficStats.UNSUPPORTED) {
            return 0L;
        }
        long totalRxBytes = TrafficStats.getTotalRxBytes();
        return totalRxBytes / 1024L;
    }

    private DataHandler handler = new DataHandler();
    /**
     * Kept as fields because removeCallbacks matches runnables by identity, so a new lambda could
     * not be removed.
     */
    Runnable speedRunnable = () -> updateSpeed();
    Runnable timeRunnable = () -> scheduleTimeUpdate();

    /**
     * 每秒刷新一次直播时长
     */
    private void scheduleTimeUpdate() {
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
        // The runnable reposts itself every second. The loop ends only when onDestroy or onPause
        // clears every callback and message on the handler.
        handler.postDelayed(timeRunnable, 1000);
    }

    private void updateSpeed() {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // Holds the application's uid, which computeSpeed passes on to readTotalRxKb.
        int uidRxBytes = activity.getApplicationInfo().uid;
        long netSpeed = computeSpeed(uidRxBytes);
        Message message = handler.obtainMessage();
        message.what = 500;
        // Readings above 1024 are shown in MB, e.g. 2048 kB/s becomes 2 MB/s. The checks below
        // then see the converted value.
        if (netSpeed > 1024) {
            netSpeed = netSpeed / 1024;
            message.obj = netSpeed + " MB/s";
        } else {
            message.obj = netSpeed + " kB/s";
        }
        // A message is sent only for values under 1000, so a reading of 1000 to 1024 kB/s leaves
        // the previous speed text on screen.
        if (netSpeed < 1000) {
            handler.sendMessage(message);
        }
        if (null != networkStatusText) {
            String netStatuString = "";
            if (netSpeed < 100) {
                netStatuString = "差";
            } else {
                netStatuString = "良好";
            }
            networkStatusText.setText(getResources().getString(R.string.live_push_datashow_netstate, netStatuString));
        }
        handler.postDelayed(speedRunnable, 1000);
    }

    /**
     * Average KB per second since the last sample. E.g. 1000 KB at 10,000 ms then 1500 KB at
     * 11,000 ms gives 500*1000/1000 = 500. After a reset, the whole total counts as new data.
     */
    private long computeSpeed(int uid) {
        // 读当前总接收
        long now = readTotalRxKb(uid);
        // 取当前时间戳(ms)
        long t = System.currentTimeMillis();

        // 先乘 1000 求“KB/秒”，再除时间差(ms)换算为每秒
        long kbPerSec = ((now - lastRxKb) * 1000L) / (t - lastSampleTime);

        // 更新锚点：下次用这组数做差
        lastSampleTime = t;
        lastRxKb = now;

        return kbPerSec;
    }

    /**
     * Must run before requestLiveData so the request carries this scene id.
     */
    public void setLiveInfo(LivePageInfoResponse pageInfoResponse, String sceneId) {
        pageInfo = pageInfoResponse;
        liveSceneId = sceneId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null) {

        } else {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending runnable and message, which ends both loops and
            // drops queued text updates.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        // onResume does not restart the loops; only initView or a later visible hint posts them
        // again.
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_living_datashow;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            // getView() being null means there is nothing to refresh, so both the request and the
            // loops are skipped.
            if (getView() == null){
                return;
            }
            requestLiveData();

            // Removing before posting keeps a single copy of each loop, so updates stay at one per
            // second.
            handler.removeCallbacks(speedRunnable);
            handler.removeCallbacks(timeRunnable);
            handler.post(speedRunnable);
            handler.post(timeRunnable);
            //上次总的KB数
            lastRxKb = 0L;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        // One request on setup; each later visible hint requests again.
        requestLiveData();
    }

    @Override
    protected void initView(View view) {
        timeText = view.findViewById(R.id.tv_living_time);
        networkStatusText = view.findViewById(R.id.tv_network_statu);
        networkSpeedText = view.findViewById(R.id.tv_network_speed);
        liveCountText = view.findViewById(R.id.tv_living_peoplecount_live);
        lookCountText = view.findViewById(R.id.tv_living_peoplecount_look);
        likeCountText = view.findViewById(R.id.tv_living_peoplecount_zan);
        orderCountText = view.findViewById(R.id.tv_living_peoplecount_order);

        // Starts both loops once the views exist, so the handler only writes to views that are
        // already bound.
        handler.removeCallbacks(speedRunnable);
        handler.removeCallbacks(timeRunnable);
        handler.post(speedRunnable);
        handler.post(timeRunnable);
        //上次总的KB数
        lastRxKb = 0L;

    }


    @SuppressLint("HandlerLeak")
    class DataHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 500:
                    if (null != networkSpeedText) {
                        networkSpeedText.setText(getResources().getString(R.string.live_push_datashow_netspeed, message.obj));
                    }
                    break;
                case 1:
                    if (timeText == null) {
                        return;
                    }
                    FragmentActivity activity = getActivity();
                    // The clock updates only while hosted by LivePushstreanActivity.
                    if (!(activity instanceof LivePushstreanActivity)) {
                        return;
                    }

                    // E.g. beginDate 1,000,000 and nowDate 1,600,000 with the response 30,000 ms
                    // ago gives (30,000 + 600,000) / 1000 = 630 s. Text is set only once a
                    // response has given a positive start time.
                    long runSeconds = (SystemClock.elapsedRealtime() - receiveElapsedTime + (nowDate - beginDate)) / 1000;
                    if (beginDate > 0) {
                        String strTime = CommonUtils.formatHms(runSeconds);
                        timeText.setText(strTime);
                    }
                    break;
            }
        }
    }

    public void requestLiveData() {
        String memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
        CloseLivingRequest closeLivingRequest = new CloseLivingRequest();
        closeLivingRequest.setLiveSceneId(liveSceneId);
        closeLivingRequest.setMemberId(memberId);
        // A new NetworkApi is built for each call, and the listener writes the fragment fields
        // when the result arrives.
        NetworkApi privateApi = new NetworkApi();
        privateApi.getLiveDataWarehouse(closeLivingRequest, new UploadListener<LiveDataWarehouseResponse>() {
            @Override
            public void onUploadProgress(long uploadedBytes, long totalBytes) {
                ProgressReporter.report(this, uploadedBytes, totalBytes);
            }

            @Override
            public void onUploadSuccess(LiveDataWarehouseResponse responseData, String responseMessage, String eventName, String url) {
                beginDate = responseData.getBeginDate();
                nowDate = responseData.getNowDate();
                // Anchors the server time to the monotonic clock, so device wall-clock changes do
                // not skew the timer.
                receiveElapsedTime = SystemClock.elapsedRealtime();

                // Relies on initView having bound these views before the response arrives.
                liveCountText.setText(getResources().getString(R.string.live_push_datashow_online, responseData.getOnlineNumber()));
                lookCountText.setText(getResources().getString(R.string.live_push_datashow_viewnum, responseData.getViewNumber()));
                likeCountText.setText(getResources().getString(R.string.live_push_datashow_like, responseData.getLikeCount()));
                orderCountText.setText(getResources().getString(R.string.live_push_datashow_ordercount, responseData.getOrderCount()));
            }

            @Override
            public void onUploadFailed(String errorMessage, String eventName, boolean valid) {
                // The failure is delegated to the base class; the counts and the timer anchors
                // keep their previous values.
                handleRequestError(valid, errorMessage, eventName);
            }
        });
    }


}

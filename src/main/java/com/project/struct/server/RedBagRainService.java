/*
 * Fetches the coupon-rain schedule for the logged-in member and turns it into sticky
 * CouponRainEvent posts on the default EventBus. Each start command calls fetchCouponRain, which
 * cancels any pending request, caches the rain picture if needed, and drives a CountDownTimer2
 * that ticks once a second until the rain ends. When the countdown finishes, it posts the end
 * event and fetches again, so the service chains from one rain to the next. It stops itself when
 * the request fails or no active rain is still ahead. countDownTimer and subscription are shared
 * by these callbacks and are released in onDestroy.
 */
package com.project.struct.server;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import app.info.MediaFileHelper;

import com.project.struct.MyApplication;
import com.project.struct.callbacks.CouponRainEvent;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.CouponRainInfoModel;
import com.project.struct.models.CouponRainInfoResponse;
import com.project.struct.models.ImageDownLoadBean;
import com.project.struct.network.GetImageCacheAsyncTask;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.models.requests.CouponRainInfoRequest;
import com.project.struct.utils.ExecutorUtil;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.views.countdown.CountDownListener;
import com.project.struct.views.countdown.CountDownTimer2;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class RedBagRainService extends Service
{
    private CountDownTimer2 countDownTimer ;

    private Subscription subscription;

    private Object lock = new Object();//这个用来锁红包雨请求

    /**
     * Resolved once, when the class loads, from the application instance. It serves both as the
     * download target and as the prefix of the stored cached path.
     */
    public static final String cacheDirectory = MediaFileHelper.getCacheDir(MyApplication.getInstance());//缓存目录

    private void fetchCouponRain()
    {
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        final CouponRainInfoRequest request = new CouponRainInfoRequest(userId);
        // Only one coupon-rain request stays in flight: a pending one is unsubscribed before the
        // new one replaces the field.
        if(subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
        subscription = new NetworkApi().couponRain(request,new UploadListener<CouponRainInfoResponse>() {

            @Override
            public void onUploadFailed(String code, String message, boolean refreshUploadLimit) {
                stopSelf();
            }

            @Override
            public void onUploadSuccess(final CouponRainInfoResponse response, String s, String s1, String s2) {
                if (response != null) {
                    // A countdown left from an earlier fetch is finished before the new response
                    // is applied, so the old timer does not keep posting alongside the new one.
                    if (countDownTimer != null) {
                        countDownTimer.finish();
                        countDownTimer = null;
                    }
                    // With no rain, a sticky TYPE_1001 event is posted and the callback returns
                    // without stopSelf, so the service keeps running.
                    if (!response.isRain()) {//非红包雨
                        EventBus.getDefault().postSticky(new CouponRainEvent(0, CouponRainEvent.TYPE_1001,null));
                        return;
                    } else {//红包雨
                        if (response.getCouponRain() != null && !TextUtils.isEmpty(response.getCouponRain().getPic())){
                            String url = response.getCouponRain().getPic();
                            String cacheDir = cacheDirectory;


                            File dir = new File(cacheDir);
                            if(!dir.exists())
                            {
                                dir.mkdirs();
                            }

                            // The cached file is named after the last path segment of the picture
                            // URL, so a URL ending in /rain.png maps to rain.png in the cache
                            // directory.
                            File file = new File(dir,url.substring(url.lastIndexOf('/')+1));
                            if (!file.exists()) {

                                // The download runs only when both storage permissions are
                                // granted; otherwise nothing is cached or recorded on this round.
                                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (PermissionUtils.hasPermissions(RedBagRainService.this,permissions)) {
                                    ImageDownLoadBean bean = new ImageDownLoadBean();
                                    bean.setUrl(response.getCouponRain().getPic());
                                    bean.setType("0003");
                                    bean.setPath(cacheDir);
                                    // The completion callback is empty, so the downloaded path is
                                    // not stored here; the exists branch below records it on a
                                    // later fetch.
                                    GetImageCacheAsyncTask task = new GetImageCacheAsyncTask((imageUrl, imagePath) -> {});
                                    task.executeOnExecutor(ExecutorUtil.getThreadPoolExecutor(), bean);//缓存图片路径的添加
                                }
                            }else{
                                // When the file is already cached, the cache directory joined with
                                // the file name is saved through the session manager.
                                SessionManager.getInstance().setSearchHistory(cacheDir+url.substring(url.lastIndexOf('/')+1));
                            }
                        }
                    }

                    final long systemCurrentTime = response.getSystemCurrentTime();

                    final CouponRainInfoModel couponRain = response.getCouponRain();
                    // Only a rain whose status is "1" can start a countdown. A missing rain, any
                    // other status, or an end time already passed falls through to stopSelf.
                    if (couponRain != null && couponRain.getStatus()!=null
                            && "1".equals(couponRain.getStatus()))
                    {
                        final long start_time = couponRain.getStartTime();
                        final long end_time = couponRain.getEndTime();
                        // Example: server time T, start T+10 min and end T+20 min give 1,200,000
                        // ms left until the end, a 600,000 ms rain, and a 900,000 ms window, so
                        // events begin five minutes before the rain starts.
                        final long countdown_left_time = end_time - systemCurrentTime;
                        final long drop_rain_left_time = end_time - start_time;

                        final long countdown_total_time = drop_rain_left_time + 300000;//显示倒计时的时间段

                        if (countdown_left_time > 0) {//开始倒计时
                            countDownTimer = new CountDownTimer2(countdown_left_time, 1000);
                            countDownTimer.setOnCountDownTimerListener(new CountDownListener() {
                                @Override
                                public void onTick(long leftTime) {
                                    // leftTime counts down to the end, and ticks before the window
                                    // post nothing. TYPE_1002 covers the pre-start window and
                                    // about the first second of rain, carrying leftTime minus the
                                    // rain length. In the example, at T+7 min leftTime is 780,000,
                                    // which is above 599,000, so 180,000 ms until the start is
                                    // posted. Ticks while the rain runs take the else branch.
                                    if (leftTime<= countdown_total_time) {
                                        if (leftTime > drop_rain_left_time- 1000) {//开始落雨
                                            EventBus.getDefault().postSticky(new CouponRainEvent(leftTime- drop_rain_left_time, CouponRainEvent.TYPE_1002, response.getCouponRain()));
                                        } else {//红包雨没有开始落雨,需要显示浮层消息，没有参与
                                            // The overlay event TYPE_1003 goes out at most once
                                            // per response, because setDisplayRedBagRain(true) on
                                            // the same response object blocks later ticks. Members
                                            // who already took part never get it.
                                            if (!response.isParticipated() && !response.isDisplayRedBagRain()) {//未领取
                                                EventBus.getDefault().postSticky(new CouponRainEvent(0, CouponRainEvent.TYPE_1003, response.getCouponRain()));
                                                response.setDisplayRedBagRain(true);//只让显示一次浮层消息
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    if (countDownTimer != null) {
                                        // Resets the finished timer, posts the end event TYPE_1004
                                        // and then fetches the next rain, so this callback chains
                                        // one rain into the next.
                                        countDownTimer.reset();
                                    }
                                    EventBus.getDefault().postSticky(new CouponRainEvent(0, CouponRainEvent.TYPE_1004, response.getCouponRain()));
                                    fetchCouponRain();//获取下一场的红包雨信息
                                }
                            });
                            if (countDownTimer != null) {
                                countDownTimer.start();
                            }
                            // Returning here keeps the service alive for the countdown; paths that
                            // reach the end of the callback stop the service below.
                            return;
                        }

                    }
                }
                stopSelf();
            }

            @Override
            public void onUploadProgress(long currentSize, long totalSize) {
                // Progress is forwarded with the listener itself as the source.
                ProgressReporter.report(this,currentSize,totalSize);
            }


        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.finish();
            countDownTimer = null;
        }

        if(subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Holding lock means two start commands on different threads cannot run fetchCouponRain,
        // and its subscription swap, at the same time.
        synchronized (lock)
        {
            fetchCouponRain();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

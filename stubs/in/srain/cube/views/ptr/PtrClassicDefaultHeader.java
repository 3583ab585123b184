// Stand-in for ultra-ptr in.srain.cube.views.ptr.PtrClassicDefaultHeader: a title text and the
// last update time (kept in shared preferences under the given key).
package in.srain.cube.views.ptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PtrClassicDefaultHeader extends LinearLayout implements PtrUIHandler {

    private static final String KEY_SharedPreferences = "cube_ptr_classic_last_update";
    protected TextView mTitleTextView;
    protected TextView mLastUpdateTextView;
    private String mLastUpdateTimeKey;

    public PtrClassicDefaultHeader(Context context) {
        this(context, null);
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        // Only two text views are built here; ultra-ptr's header inflates a layout that also holds
        // a rotating arrow and a progress bar.
        mTitleTextView = new TextView(context);
        mLastUpdateTextView = new TextView(context);
        mLastUpdateTextView.setVisibility(GONE);
        addView(mTitleTextView);
        addView(mLastUpdateTextView);
    }

    public void setLastUpdateTimeKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            mLastUpdateTimeKey = key;
        }
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        setLastUpdateTimeKey(object.getClass().getName());
    }

    protected String pullText(PtrFrameLayout frame) {
        return frame.isPullToRefresh() ? "下拉刷新" : "下拉";
    }

    protected String releaseText() {
        return "释放刷新";
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mTitleTextView.setText("");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mTitleTextView.setText(pullText(frame));
        showLastUpdate();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mTitleTextView.setText("加载中...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mTitleTextView.setText("更新完成");
        if (mLastUpdateTimeKey != null) {
            getContext().getSharedPreferences(KEY_SharedPreferences, 0).edit()
                    .putLong(mLastUpdateTimeKey, System.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch) {
            boolean over = Math.abs(ptrIndicator.getCurrentPosY()) >= ptrIndicator.getOffsetToRefresh();
            mTitleTextView.setText(over && !frame.isPullToRefresh() ? releaseText() : pullText(frame));
        }
    }

    private void showLastUpdate() {
        if (mLastUpdateTimeKey == null) {
            mLastUpdateTextView.setVisibility(GONE);
            return;
        }
        SharedPreferences preferences = getContext().getSharedPreferences(KEY_SharedPreferences, 0);
        long time = preferences.getLong(mLastUpdateTimeKey, -1);
        if (time <= 0) {
            mLastUpdateTextView.setVisibility(GONE);
            return;
        }
        // This stub always prints date and time, while ultra-ptr shows elapsed seconds, minutes or
        // hours for updates within a day and refreshes that text while it is shown.
        mLastUpdateTextView.setText("上次更新: " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time)));
        mLastUpdateTextView.setVisibility(VISIBLE);
    }
}

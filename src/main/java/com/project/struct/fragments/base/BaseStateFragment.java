package com.project.struct.fragments.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;

/**
 * Fragment that can stand in a back stack of fragments in its activity: it can switch to another
 * fragment, keeping itself on the stack, and go back.
 */
public abstract class BaseStateFragment extends BaseFragment {

    /**
     * Shows the fragment in the given container in place of this one; back returns here.
     */
    public void switchFragment(int containerId, Fragment fragment) {
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(containerId, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Records this page's name as the current page of the statistics.
     */
    public void pushPageTag() {
        StatisticsSdk.getAnyInstance().addPageName(getClass().getSimpleName());
    }

    public void startOtherActivity(Intent intent) {
        startActivity(intent);
    }

    public boolean isNetworkAvailable() {
        if (getActivity() == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

/*
 * Base for fragment pages stacked over the activity content. A page opens another page by adding
 * it with a named back-stack entry. Going back pops the top entry, or finishes the activity when
 * the stack is empty. It also offers an activity launcher and a connectivity check.
 */
package com.project.struct.fragments.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment that can stand in a back stack of fragment pages in its activity: it can open another
 * page over itself and go back.
 */
public abstract class BaseStateFragment extends BaseFragment {

    /**
     * Opens the fragment as a page over the activity's content; back returns here. The back-stack
     * entry is named after the fragment's class.
     */
    public void switchFragment(FragmentActivity activity, Fragment fragment) {
        // With no activity nothing is added. The fragment itself must be non-null, because
        // getClass is called on it.
        if (activity == null) {
            return;
        }
        // The tag and the back-stack name are both the simple class name, so two open instances of
        // one class share both.
        String name = fragment.getClass().getSimpleName();
        // commitAllowingStateLoss commits even after the activity has saved its state, so this
        // transaction can be lost if that state is later restored.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, name)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    /**
     * Goes back: pops the page on top, or closes the activity when no page is stacked.
     */
    public void pushPageTag() {
        FragmentManager manager = getFragmentManager();
        // A popped entry returns to the page below it; the activity is finished only when the
        // stack is empty.
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Closes the page on top, if one is stacked (before going to a main tab).
     */
    public void logLastFragment() {
        FragmentManager manager = getFragmentManager();
        // Unlike pushPageTag, this never finishes the activity when the stack is empty.
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    /**
     * Called by BaseActivity when back is pressed while this page is on top.
     */
    public void onBackPressed() {
    }

    public void startOtherActivity(Intent intent) {
        startActivity(intent);
    }

    public boolean isNetworkAvailable() {
        if (getActivity() == null) {
            return false;
        }
        // A missing service or no active network gives false.
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

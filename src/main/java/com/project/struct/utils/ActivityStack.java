/*
 * Keeps a process-wide, insertion-ordered list of activities plus a separately set current
 * activity, behind a lazily created singleton. Callers add activities as they appear and remove
 * them as they go, and the last one added counts as the top. startActivity2 launches from that top
 * activity, or from the application stored by init when the list is empty, so init must run before
 * any launch that can happen with nothing registered.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.LinkedList;
import java.util.List;

public final class ActivityStack {

    protected final String tag = ActivityStack.class.getSimpleName();
    private Activity currentActivity;
    private List<Activity> activityStack;
    private volatile static ActivityStack instance = null;
    private Application application;

    private ActivityStack() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public ActivityStack init(Application application) {
        this.application = application;
        return instance;
    }


    public void addActivity(Activity activity) {
        synchronized (ActivityStack.class) {
            // The list is created on first use, so adding works before anything else has touched
            // it; the contains check keeps each activity at most once.
            List<Activity> acList = getActivityList();
            if (!acList.contains(activity)) {
                acList.add(activity);
            }
        }
    }

    public List<Activity> getActivityList() {
        if (activityStack == null) {
            activityStack = new LinkedList<>();
        }
        return activityStack;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getTopActivity() {
        if (activityStack == null)
            return null;
        Activity topActivity = null;
        if (activityStack.size() > 0) {

            // The last element is the most recently added activity still in the list.
            topActivity = activityStack.get(activityStack.size() - 1);
        }
        return topActivity;
    }

    public void removeActivity(Activity activity) {
        if (activityStack == null) {
            return;
        }
        synchronized (ActivityStack.class) {
            if (activityStack.contains(activity)) {
                activityStack.remove(activity);
            }
        }
    }


    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }


    public void startActivity2(Intent intent) {
        if (getTopActivity() == null) {
            // No activity on the stack: start from the application context in a new task
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            getTopActivity().startActivity(intent);
        }
    }

}

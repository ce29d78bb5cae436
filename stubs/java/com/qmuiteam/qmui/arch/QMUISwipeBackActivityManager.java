// Stand-in for QMUI arch (not served): QMUISwipeBackActivityManager.init, which App calls.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the stack of live activities, the newest on top, from the application's activity
 * lifecycle callbacks. Only creation and destruction change the stack.
 */
public final class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {

    private static QMUISwipeBackActivityManager instance;

    private final Deque<Activity> activities = new ArrayDeque<>();

    private QMUISwipeBackActivityManager() {
    }

    /** Registers the single manager with app; later calls change nothing. */
    public static void init(Application app) {
        if (instance == null) {
            instance = new QMUISwipeBackActivityManager();
            app.registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    // The stack does not change on the other callbacks.
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

package com.cynorix.purchaser.dshxian.auction.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registry of the live activities, held weakly. Entries are matched by the activity they refer
 * to, not by the reference object, so a fresh WeakReference to the same activity removes it.
 */
public class ActivityStackManager {

    private final List<WeakReference<Activity>> mActivityStack = new ArrayList<>();

    private static class SingletonHolder {
        private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public static ActivityStackManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public synchronized void addActivity(WeakReference<Activity> activityRef) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        removeActivity(activityRef);
        mActivityStack.add(activityRef);
    }

    /**
     * Drops the entries of that activity, and any whose activity has been collected.
     */
    public synchronized void removeActivity(WeakReference<Activity> activityRef) {
        Activity target = activityRef == null ? null : activityRef.get();
        Iterator<WeakReference<Activity>> iterator = mActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null || activity == target) {
                iterator.remove();
            }
        }
    }

    /**
     * Finishes every live instance of the given activity class.
     */
    public synchronized void killActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> iterator = mActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null) {
                iterator.remove();
            } else if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes every registered activity, newest first, and empties the registry.
     */
    public synchronized void killAllActivity() {
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = mActivityStack.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityStack.clear();
    }
}

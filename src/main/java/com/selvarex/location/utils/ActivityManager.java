package com.selvarex.location.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 活动集合管理类：记录打开的Activity，退出时统一关闭
 */
public class ActivityManager {

    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Adds an activity to the list; activities that already finished are dropped first.
     */
    public static void addActivity(Activity activity) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Finishes every recorded activity and clears the list.
     */
    public static void exit() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}

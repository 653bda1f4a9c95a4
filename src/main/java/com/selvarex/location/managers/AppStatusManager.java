package com.selvarex.location.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.apkfuns.logutils.LogUtils;
import com.selvarex.location.activitys.login.LoginActivity;

/**
 * Process-wide tracker of app status and the visible activity; init must run once, typically from
 * Application, before getInstance returns non-null.
 */
public class AppStatusManager implements Application.ActivityLifecycleCallbacks {
    private Application application;

    /**
     * 应用程序状态的各种字段值
     */
    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_KICK_OUT = 1;
    public static final int STATUS_NORMAL = 2;
    public static final int STATUS_LOGOUT = 3;
    public static final int STATUS_OFFLINE = 4;
    public static final int STATUS_ONLINE = 5;

    public static final String KEY_HOME_ACTION = "key_home_action";
    public static final int ACTION_BACK_TO_HOME = 11;
    public static final int ACTION_RESTART_APP = 12;
    public static final int ACTION_KICK_OUT = 13;
    public static final int ACTION_LOGOUT = 14;

    /**
     * Starts as force-killed so code can tell a process restarted by the system from one that went
     * through normal startup.
     */
    public int mAppStatus = STATUS_FORCE_KILLED;

    public static AppStatusManager mAppStatusManager;

    private String activityName;
    private int activeCount;
    /**
     * True from any resume until the started count drops back to zero, meaning no activity is
     * visible.
     */
    private boolean isForground;

    private AppStatusManager(Application application) {
        this.application = application;
        // Registers itself for lifecycle callbacks once; init guards against registering twice.
        application.registerActivityLifecycleCallbacks(this);
    }

    public String getCurrentActivityName() {
        return this.activityName;
    }

    public static void init(Application application) {
        if (mAppStatusManager == null) {
            mAppStatusManager = new AppStatusManager(application);
        }
    }

    public static AppStatusManager getInstance() {
        return mAppStatusManager;
    }

    public int getAppStatus() {
        return mAppStatus;
    }

    public void setAppStatus(int status) {
        mAppStatus = status;
        // Reads back through the singleton, which is this same instance once init has run;
        // statuses other than the three listed are not logged.
        int appStatus = AppStatusManager.getInstance().getAppStatus();
        switch (appStatus) {
            case AppStatusManager.STATUS_FORCE_KILLED:
                LogUtils.e("STATUS_FORCE_KILLED");
                break;
            case AppStatusManager.STATUS_KICK_OUT:
                LogUtils.e("STATUS_KICK_OUT");
                break;
            case AppStatusManager.STATUS_NORMAL:
                LogUtils.e("STATUS_NORMAL");
                break;
        }
    }

    public boolean isForground() {
        return isForground;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityName = activity.getClass().getName();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counts started minus stopped activities; a start/stop pair during a rotation or
        // transition keeps it above zero.
        activeCount++;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activityName = activity.getClass().getName();
        this.isForground = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeCount--;
        if (activeCount == 0) {
            isForground = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    /**
     * Resets status to normal before relaunching the login screen with the application context,
     * which needs a new task.
     */
    public void reInitApp() {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        application.startActivity(new Intent(application, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

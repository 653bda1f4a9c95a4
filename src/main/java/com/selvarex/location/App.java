/*
 * Application subclass that keeps a static reference to itself. When the process starts, it
 * configures logging, the OkGo HTTP client, app status tracking, the notification helper, the X5
 * web engine and the ad SDK. It also overrides getResources so that any system font scale other
 * than 1 is replaced by default sizing.
 */
package com.selvarex.location;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.apkfuns.logutils.LogUtils;
import com.selvarex.location.helper.NotificationHelper;
import com.selvarex.location.managers.AppStatusManager;
import com.selvarex.location.utils.TTAdManagerHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.tencent.smtt.sdk.QbSdk;

public class App extends Application {

    private static App app;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstans() {
        return app;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private NotificationHelper helper;

    @Override
    public void onCreate() {
        super.onCreate();
        app = (App) getApplicationContext();
        LogUtils.getLogConfig()
                .configAllowLog(true)
                .configShowBorders(true);
        initOkgo();
        AppStatusManager.init(this);
        //推送栏
        helper = NotificationHelper.getInstance();
        //X5浏览器
        QbSdk.initX5Environment(this, null);
        //注册广告
        TTAdManagerHolder.init(this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the system font scale changes, calling getResources first resets the app
        // configuration to defaults before the superclass handles the change.
        if (newConfig.fontScale != 1) {
            getResources();// 防止修改app字体刷新到系统
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A font scale of exactly 1 is left as it is; any other scale, such as 1.3, is replaced by
        // a default Configuration, so the app's text stays at its unscaled size.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();// 设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics()); // 防止修改app字体刷新到系统
        }
        return resources;
    }

    private void initOkgo() {
        OkGo.init(this);
        // Each timeout is 60 * 1000 ms, which is 60 seconds. REQUEST_FAILED_READ_CACHE with a
        // cache time of -1 serves a cached response, which never expires, when a request fails.
        // One retry is made, and cookies are kept in a persistent store.
        try {
            //以下都不是必须的，根据需要自行选择,一般来说只需要 debug,缓存相关,cookie相关的 就可以了
            OkGo.getInstance()
                    .setConnectTimeout(60 * 1000)
                    .setReadTimeOut(60 * 1000)
                    .setWriteTimeOut(60 * 1000)
                    .setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                    .setCacheTime(-1L)//缓存永不过期
                    .setRetryCount(1)
                    .setCookieStore(new PersistentCookieStore());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

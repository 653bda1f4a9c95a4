/*
 * Splash screen that asks the server for a switch value, saves it under "command"/"command_key",
 * and makes sure the permissions in mPermission are granted before it moves on. A value of "0"
 * hides the ad container and starts a one-second Handler countdown. Any other value hides the
 * plain layout and loads a splash ad. The countdown ending, the ad failing or timing out, and the
 * ad being skipped or running out all end in skipActivity. skipActivity sends the first launch to
 * GuidanceActivity and every later launch to MainActivity, then closes the splash.
 */
package com.selvarex.location.activitys;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.MainActivity;
import com.selvarex.location.R;
import com.selvarex.location.beans.SwitchBean;
import com.selvarex.location.managers.AppStatusManager;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.PermissionUtils;
import com.selvarex.location.utils.TTAdManagerHolder;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Holds the splash ad view once it loads; it is hidden on the "0" path, which shows ll
     * instead.
     */
    @BindView(R.id.splash_container)
    FrameLayout splashContainer;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Created in onCreate after super.onCreate; only loadSplashAd uses it.
     */
    private TTAdNative mTTAdNative;//拉取广告的实体
    /**
     * Ticks left on the no-ad path. The handler takes one per message and posts the next a second
     * later: 3, 2, 1, 0, then it sends message 2, which calls skipActivity about three seconds
     * after the first tick.
     */
    private int second = 3;// 开屏等待时间
    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;
    //开屏广告广告id
    private String mCodeId = "887341061";
    /**
     * Checked as one group with PermissionUtils.isGranted, and requested as one group when that
     * check fails.
     */
    private static final String[] mPermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_splash_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // STATUS_NORMAL is recorded before super.onCreate runs, so it is already set while the base
        // class creates the screen.
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        super.onCreate(savedInstanceState);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
    }

    /**
     * All routing starts in the bgSwitch callback, so nothing leaves the splash until the switch
     * request succeeds.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        PermissionUtils.init(mContext);
        api.bgSwitch(new IBaseRequestImp<SwitchBean>() {
            @Override
            public void onRequestSuccess(SwitchBean bean) {
                // The switch value is saved before the permission check, so it is stored even if
                // the user later refuses the permissions.
                SPUtil.save(mContext, "command", "command_key", bean.getDef_suatus());
                if (PermissionUtils.isGranted(mPermission)) {//判断是否有权限，有权限执行跳转
                    // Only the exact string "0" takes the countdown path. Any other value, null
                    // included, loads the ad.
                    if ("0".equals(bean.getDef_suatus())) {
                        splashContainer.setVisibility(View.GONE);
                        // Message 1 starts the countdown traced at the second field.
                        handler.sendEmptyMessage(1);
                    }else {
                        ll.setVisibility(View.GONE);
                        loadSplashAd();//加载广告
                    }
                } else {//没有权限则申请权限
                    // The onGranted callback repeats the same "0"/ad branch as the granted case
                    // above, using the bean captured from the response.
                    PermissionUtils permissionUtils = PermissionUtils.permission(mPermission);
                    permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if ("0".equals(bean.getDef_suatus())) {
                                splashContainer.setVisibility(View.GONE);
                                handler.sendEmptyMessage(1);
                            }else {
                                ll.setVisibility(View.GONE);
                                loadSplashAd();//加载广告
                            }
                        }

                        @Override
                        public void onDenied() {
                            // Refusal opens the app settings page and shows a toast. It does not
                            // call skipActivity, so the splash stays on screen.
                            PermissionUtils.openAppSettings();
                            Toast.makeText(mContext, "请允许权限", Toast.LENGTH_SHORT).show();
                        }
                    });
                    permissionUtils.request();
                }

            }
        });
    }

    /**
     * Asks the ad SDK for a splash ad using the code id, deep-link support and a 1080x1920 image
     * size, waiting at most AD_TIME_OUT. Errors and timeouts go straight on to the next screen.
     */
    private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)//广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e(message + "");
                skipActivity();
            }

            @Override
            public void onTimeout() {
                LogUtils.e("超时");
                skipActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is shown only if it exists, the container is still bound and the
                // activity is not finishing. Otherwise the user moves on at once. The interaction
                // listener below is attached in both cases.
                if (view != null && splashContainer != null && !isFinishing()) {
                    splashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    splashContainer.addView(view);

                } else {//不显示开屏信息
                    skipActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.e("开屏广告点击");
                        // Only for interaction type 4 is a download listener attached. Every one
                        // of its callbacks just logs.
                        if (ad.getInteractionType() == 4) {
                            ad.setDownloadListener(new TTAppDownloadListener() {
                                // Makes the "下载中" log appear once per listener, even though
                                // onDownloadActive is called again and again during a download.
                                boolean hasShow = false;

                                @Override
                                public void onIdle() {
                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                    if (!hasShow) {
                                        LogUtils.e("下载中...");
                                        hasShow = true;
                                    }
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                    LogUtils.e("下载暂停...");
                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                    LogUtils.e("下载失败...");

                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                    LogUtils.e("下载完成...");

                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {
                                    LogUtils.e("安装完成...");

                                }
                            });
                        }

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.e("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        // Clears any countdown tick still pending so that the handler cannot call
                        // skipActivity a second time.
                        handler.removeMessages(1);
                        skipActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        LogUtils.e("开屏广告倒计时结束");
                        handler.removeMessages(1);
                        skipActivity();

                    }
                });

            }
        }, AD_TIME_OUT);
    }

    /**
     * Message 1 is a countdown tick; any other message value calls skipActivity.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (second > 0) {
                    second--;
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    handler.sendEmptyMessage(2);
                }
            } else {
                skipActivity();
            }
        }
    };

    /**
     * Reads the "First" flag from the "FirstRun" preferences, which defaults to true. On first use
     * it stores false with a synchronous commit before opening the guide, so later launches go to
     * MainActivity. finish then takes the splash off the back stack.
     */
    private void skipActivity() {
        SharedPreferences firstRunPrefs = getSharedPreferences("FirstRun", MODE_PRIVATE);
        boolean firstRun = firstRunPrefs.getBoolean("First", true);
        if (firstRun) {
            firstRunPrefs.edit().putBoolean("First", false).commit();
            GuidanceActivity.startActivity(mContext);
        } else {
            MainActivity.startActivity(mContext);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the countdown does not keep running after the activity is
        // destroyed.
        handler.removeMessages(1);
    }
}

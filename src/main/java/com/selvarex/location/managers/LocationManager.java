package com.selvarex.location.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.apkfuns.logutils.LogUtils;
import com.selvarex.lib_base.utils.ToastUtil;

/**
 * uses: 位置获取
 */
public class LocationManager {

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 定位参数
     */
    private AMapLocationClientOption option;
    private int intervalTime;

    public LocationManager(Context context) {
        //初始化定位
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //获取实例对象
        option = new AMapLocationClientOption();
        // The listener reads iLocation on each callback, so setiLocation can be called after
        // construction and still take effect.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (iLocation != null) {
                    // Error code 0 means success; any other code is treated as a failure and only
                    // logged, not passed to the callback.
                    if (aMapLocation.getErrorCode() == 0) {
                        //解析定位结果
                        iLocation.onLocation(aMapLocation);

                    } else {
                        //定位失败
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(context, "获取位置失败");
                            }
                        });
                        LogUtils.e(aMapLocation.getErrorCode() + " == > " + aMapLocation.getErrorInfo());
                    }
                }
            }

        });


    }


    /**
     * Takes milliseconds. The option object is shared, so values set earlier, such as once mode,
     * are kept when it is reapplied.
     */
    public void setIntervalTime(int intervalTime) {
        option.setInterval(intervalTime);
        mLocationClient.setLocationOption(option);

    }


    /**
     * Once mode stops after the first fix, in which case the interval has no effect.
     */
    public void setOnce(boolean isOnce) {
        option.setOnceLocation(isOnce);
        mLocationClient.setLocationOption(option);
    }


    public void start() {
        mLocationClient.startLocation();
    }

    public void stop() {
        mLocationClient.stopLocation();
    }


    /**
     * 位置信息回调
     */
    public interface ILocation {
        void onLocation(AMapLocation aMapLocation);
    }

    private ILocation iLocation;

    public void setiLocation(ILocation iLocation) {
        this.iLocation = iLocation;
    }
}

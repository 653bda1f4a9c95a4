/* Stand-in for com.amap.api.location (AMap's location SDK): the fix callback. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

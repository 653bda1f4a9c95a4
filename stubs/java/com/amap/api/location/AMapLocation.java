/* Stand-in for com.amap.api.location (AMap's location SDK): a fix (error code 0) with its address
 * from Android's Geocoder, or its coordinates where no geocoder answers; or an error. */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;
import java.util.Locale;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    private String address;

    AMapLocation(Context context, Location location) {
        super(location);
        errorCode = 0;
        errorInfo = "success";
        address = String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                address = found.get(0).getAddressLine(0);
            }
        } catch (Exception ignored) {
            // no geocoder here: the coordinates stand for the address
        }
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }
}

/*
 * Base for this app's activities: after creation it logs two app statuses read from
 * AppStatusManager, and it stores the Api that each subclass builds in onApiCreate.
 */
package com.selvarex.location.activitys;

import android.os.Bundle;

import com.apkfuns.logutils.LogUtils;
import com.selvarex.lib_base.LibBaseActivity;
import com.selvarex.lib_base.net.LibApi;
import com.selvarex.location.managers.AppStatusManager;
import com.selvarex.location.net.Api;

public abstract class BaseActivity extends LibBaseActivity {
    /**
     * Set in onLibApiCreate; it stays null until LibBaseActivity calls that method, so subclasses
     * use it only after that point.
     */
    public Api api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only force-killed and kick-out are logged; every other status passes without action.
        int status = AppStatusManager.getInstance().getAppStatus();
        switch (status) {
            // force killed
            case AppStatusManager.STATUS_FORCE_KILLED:
                LogUtils.e("STATUS_FORCE_KILLED");
                break;

            // kicked out
            case AppStatusManager.STATUS_KICK_OUT:
                LogUtils.e("STATUS_KICK_OUT");
                break;
        }
    }

    @Override
    public LibApi onLibApiCreate() {
        // The same Api object is kept in the api field and returned to LibBaseActivity, so both
        // refer to one instance.
        api= onApiCreate();
        return api;
    }

    public abstract Api onApiCreate();
}

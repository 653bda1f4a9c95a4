/* Stand-in for com.apkfuns.logutils (LogUtils), not served by any registry: a small logger that
 * hands messages on to android.util.Log, with a switch to silence it and optional borders. */
package com.apkfuns.logutils;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";
    private static final String BORDER = "════════════════════════════════════════════";
    private static final LogConfig CONFIG = new LogConfig();

    private LogUtils() {
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static void e(Object msg) {
        if (!CONFIG.allowLog) {
            return;
        }
        String text = String.valueOf(msg);
        if (CONFIG.showBorders) {
            text = BORDER + "\n║ " + text.replace("\n", "\n║ ") + "\n" + BORDER;
        }
        Log.e(TAG, text);
    }

    /** Settings of the logger; every setter returns this config so calls can be chained. */
    public static final class LogConfig {

        private volatile boolean allowLog = true;
        private volatile boolean showBorders = false;

        private LogConfig() {
        }

        public LogConfig configAllowLog(boolean allowLog) {
            this.allowLog = allowLog;
            return this;
        }

        public LogConfig configShowBorders(boolean showBorders) {
            this.showBorders = showBorders;
            return this;
        }
    }
}

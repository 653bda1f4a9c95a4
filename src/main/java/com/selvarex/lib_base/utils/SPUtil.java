package com.selvarex.lib_base.utils;

import android.content.Context;

/** Strings kept in shared preferences, one preferences file per name. */
public class SPUtil {
    public static final String APPTOKEN = "apptoken";
    public static final String APPTOKEN_KEY = "apptoken_key";

    public static void save(Context context, String name, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void remove(Context context, String name, String key) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}

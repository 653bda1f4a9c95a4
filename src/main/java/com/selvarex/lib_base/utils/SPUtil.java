/*
 * Wraps Android SharedPreferences so that callers name a preferences file and a key on every call.
 * Each method opens the named file in private mode and then reads, writes, removes or clears
 * entries through it. The paired constants give the file names and keys used elsewhere. A value
 * written with save under one file and key is read back with the getter that matches its stored
 * type. The static sp field is reassigned on every call and only holds the last file opened.
 */
package com.selvarex.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences相关操作类
 */
public class SPUtil {
    /**
     * Overwritten by each method before it is used, so no call depends on an earlier call having
     * opened a file.
     */
    private static SharedPreferences sp;
    //第三方登录sp文件名
    public static final String MEMBER = "MEMBER";
    public static final String MEMBER_KEY = "MEMBER_KEY";
    //存放数量文件名
    public static final String NUMBER = "number_all";
    public static final String NUMBER_KEY = "number_key";
    //存放历史文件名
    public static final String HISTORY = "history";
    public static final String HISTORY_KEY = "history_key";
    //存放支付状态文件名
    public static final String PAY_STATUS = "pay_status";
    public static final String PAY_STATUS_KEY = "pay_status_key";

    //存放apptoken文件名
    public static final String APPTOKEN = "apptoken";
    /**
     * MainActivity reads this key in the APPTOKEN file and treats a null or empty string as not
     * logged in.
     */
    public static final String APPTOKEN_KEY = "apptoken_key";
    //存放信息文件名
    public static final String INFOS = "INFOS";
    //存放标签筛选名称
    public static final String INFOS_SIGN = "INFOS_SIGN";
    //存放不提醒文件名
    public static final String INFOS_NOT_NOTIFY = "INFOS_NOT_NOTIFY";
    //存放wifi自动播放文件名
    public static final String INFOS_WIFI_AUTO_PLAY = "INFOS_WIFI_AUTO_PLAY";
    //存放提醒新信息的音量
    public static final String INFOS_NOTICE_SOUND = "INFOS_NOTICE_SOUND";
    //存放新信息提醒时的震动
    public static final String INFOS_NOTICE_VIBRATE = "INFOS_NOTICE_VIBRATE";
    //存放系统字体大小
    public static final String INFOS_SYS_FONT_SIZE = "INFOS_SYS_FONT_SIZE";
    //存放命令文件名
    public static final String COMMAND = "command";
    public static final String COMMAND_KEY = "command_key";
    //存放地址文件名
    public static final String ADDRESS = "address";
    public static final String ADDRESS_KEY = "address_key";
    //存放联系人文件名
    public static final String PHONE = "phone";
    public static final String PHONE_KEY = "phone_key";

    //存放联系人手机号位置文件名
    public static final String PHONE_LOCATION = "phone_location";
    public static final String PHONE_LOCATION_KEY = "phone_location_key";

    //存放联系人手机位置文件名
    public static final String SAVELOCATION = "save_location";
    public static final String SAVELOCATION_KEY = "save_location_key";

    /**
     * 保存数据到本地
     *
     * @param context 上下文
     * @param name    文件名
     * @param key     键
     * @param obj     值
     */
    public static void save(Context context, String name, String key, Object obj) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The runtime type picks the typed putter. For example, save(ctx, NUMBER, NUMBER_KEY, 5)
        // stores an int, so it must be read with getInt; reading that key with getString throws a
        // ClassCastException.
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else if (obj == null) {
            editor.putString(key, null);
        } else {
            // Any other type, such as a Double, is stored as its toString text and can only be
            // read back with getString.
            editor.putString(key, obj.toString());
        }
        // commit writes synchronously, so save returns only after the file is written; its boolean
        // result is ignored.
        editor.commit();
    }

    /**
     * 获取数据
     */
    public static String getString(Context context, String name, String key) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Returns null when the key is absent, so callers check with TextUtils.isEmpty or a null
        // test.
        return sp.getString(key, null);
    }

    /**
     * 获取数据
     */
    public static int getInt(Context context, String name, String key, int defValue) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // defValue is returned only when the key is missing; a key stored with another type throws
        // instead of falling back to the default.
        return sp.getInt(key, defValue);
    }

    /**
     * 获取数据
     */
    public static long getLong(Context context, String name, String key, long defValue) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    /**
     * 获取数据
     */
    public static float getFloat(Context context, String name, String key, float defValue) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }

    /**
     * 获取数据
     */
    public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    /**
     * 移除某个KEY 值已经对应的值
     *
     * @param context
     * @param name
     * @param key
     */
    public static void remove(Context context, String name, String key) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // apply queues the disk write in the background, unlike save and clear, which commit; the
        // in-memory removal is immediate, so later reads in this process already see the key gone.
        editor.apply();
    }

    /**
     * 清除所有数据
     *
     * @param context 上下文
     */
    public static void clear(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        // Empties only the named file; other preference files keep their entries.
        editor.commit();
    }

    /**
     * 获取所有数据
     */
    public static Map getAll(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Returns every entry of the file with values in their stored types, as a raw Map with no
        // generic types.
        return sp.getAll();
    }

}

package com.selvarex.location.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.selvarex.location.beans.LinkmanBean;

import java.util.ArrayList;

/**
 * 通讯录工具类
 */
public class ContactUtils {

    /**
     * Reads every phone entry (display name + number) from the contacts provider.
     * Needs READ_CONTACTS; returns an empty list when the query yields nothing.
     */
    public static ArrayList<LinkmanBean> getAllContacts(Context context) {
        ArrayList<LinkmanBean> list = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);
        if (cursor == null) {
            return list;
        }
        try {
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            while (cursor.moveToNext()) {
                LinkmanBean bean = new LinkmanBean();
                bean.setName(nameIndex >= 0 ? cursor.getString(nameIndex) : null);
                String phone = numberIndex >= 0 ? cursor.getString(numberIndex) : null;
                // Numbers are stored with spaces/dashes as typed; strip them.
                bean.setPhone(phone == null ? null : phone.replace(" ", "").replace("-", ""));
                list.add(bean);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}

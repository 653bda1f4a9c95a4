package com.selvarex.lib_base.net;

import com.google.gson.JsonElement;

/** The server's reply: code 1 is success, -1 asks for a new login; data is handed on as JSON text. */
public class BaseBack {
    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data == null ? null : data.toString();
    }
}

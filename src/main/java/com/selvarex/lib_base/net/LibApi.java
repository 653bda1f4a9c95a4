package com.selvarex.lib_base.net;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/** Base of the app's Api: the request sender and the parameter map its calls share. */
public class LibApi {
    public Context context;
    public Request request;
    public TreeMap<String, Object> map = new TreeMap<>();
    public Gson gson = new Gson();

    public LibApi(Context context) {
        this.context = context;
        request = new Request(context);
    }

    /** Whether the server's re-login answer is handed to the re-login handler. */
    public void setRedirect(boolean redirect) {
        request.setRedirect(redirect);
    }

    public <T> List<T> checkList(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}

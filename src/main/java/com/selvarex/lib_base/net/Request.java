package com.selvarex.lib_base.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.utils.SPUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's requests through the OkHttp client that OkGo was configured with, with the stored
 * token, and hands the server's reply to the caller on the main thread. The system property
 * "service.host" (for example http://127.0.0.1:8765) points the app's host at another server.
 */
public class Request {
    private static final String HOST = "https://www.service-host.example";
    private final Context context;
    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IReLogin iReLogin;
    private boolean redirect = true;

    public interface IReLogin {
        void onRelogin(int errorCode, String errorInfo);
    }

    public Request(Context context) {
        this.context = context;
    }

    public void setiReLogin(IReLogin iReLogin) {
        this.iReLogin = iReLogin;
    }

    public void setRedirect(boolean redirect) {
        this.redirect = redirect;
    }

    public void sendGet(String url, TreeMap<String, Object> map, ARequstCall<BaseBack> call) {
        HttpUrl.Builder builder = HttpUrl.get(host(url)).newBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new okhttp3.Request.Builder().url(builder.build()), call);
    }

    /** Sends the map as form fields, or as a multipart form when it holds a File. */
    public void sendPost(String url, TreeMap<String, Object> map, ARequstCall<BaseBack> call) {
        RequestBody body;
        if (map.values().stream().anyMatch(value -> value instanceof File)) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    builder.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = builder.build();
        }
        send(new okhttp3.Request.Builder().url(host(url)).post(body), call);
    }

    /** Saves the file at url as filePath/fileName. */
    public void downLoadGet(String url, String filePath, String fileName, IBaseRequestImp<File> listener) {
        OkGo.getInstance().getOkHttpClient().newCall(new okhttp3.Request.Builder().url(host(url)).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call c, IOException e) {
                        handler.post(() -> listener.onRequestError(0, e.getMessage()));
                    }

                    @Override
                    public void onResponse(Call c, Response response) throws IOException {
                        File file = new File(filePath, fileName);
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            out.write(response.body().bytes());
                        }
                        handler.post(() -> listener.onRequestSuccess(file));
                    }
                });
    }

    private void send(okhttp3.Request.Builder builder, ARequstCall<BaseBack> call) {
        String token = SPUtil.getString(context, SPUtil.APPTOKEN, SPUtil.APPTOKEN_KEY);
        if (token != null) {
            builder.header("token", token);
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                handler.post(() -> call.onFailedCall(0, e.getMessage()));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                BaseBack back = gson.fromJson(response.body().string(), BaseBack.class);
                handler.post(() -> {
                    if (back.getCode() == 1) {
                        call.onSuccessCall(back);
                        return;
                    }
                    if (back.getCode() == -1 && redirect && iReLogin != null) {
                        iReLogin.onRelogin(back.getCode(), back.getMsg());
                    }
                    call.onFailedCall(back.getCode(), back.getMsg());
                });
            }
        });
    }

    private static String host(String url) {
        return url.replace(HOST, System.getProperty("service.host", HOST));
    }
}

package com.selvarex.lib_base.net;

public abstract class ARequstCall<T> {
    public abstract void onSuccessCall(T t);

    public abstract void onFailedCall(int code, String msg);
}

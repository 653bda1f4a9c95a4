package com.selvarex.lib_base.funinterfaces;

public abstract class IBaseRequestImp<T> {
    public abstract void onRequestSuccess(T t);

    public void onRequestError(int code, String msg) {
    }
}

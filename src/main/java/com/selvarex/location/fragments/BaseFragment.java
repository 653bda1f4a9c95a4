package com.selvarex.location.fragments;

import com.selvarex.lib_base.LibBaseFragment;
import com.selvarex.lib_base.net.LibApi;
import com.selvarex.location.net.Api;

public abstract class BaseFragment extends LibBaseFragment {
    public Api api;

    @Override
    public LibApi onLibApiCreate() {
        api = onApiCreate();
        return api;
    }

    public abstract Api onApiCreate();

}

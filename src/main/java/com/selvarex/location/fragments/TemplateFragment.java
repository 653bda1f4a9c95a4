/*
 * Fragment that inflates frg_template_layout with its own Api instance, returns no title view, and
 * leaves its setup and data-loading hooks empty, so it shows only the static layout.
 */
package com.selvarex.location.fragments;

import android.view.View;

import com.selvarex.location.R;
import com.selvarex.location.net.Api;

public class TemplateFragment extends BaseFragment {
    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_template_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View mainView) {

    }

    @Override
    public void loadData() {

    }
}

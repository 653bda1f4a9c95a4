/*
 * Blank BaseActivity screen showing act_test_layout, with no title view and no setup in
 * onBaseCreate.
 */
package com.selvarex.location.activitys;

import android.os.Bundle;
import android.view.View;

import com.selvarex.location.R;
import com.selvarex.location.net.Api;

public class TestActivity extends BaseActivity {
    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_test_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

    }
}

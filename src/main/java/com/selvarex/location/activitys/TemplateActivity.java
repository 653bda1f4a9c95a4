/*
 * Blank BaseActivity screen. It shows act_template_layout with no title view and does no work in
 * onBaseCreate. The static startActivity opens it from any Context with an explicit Intent.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvarex.location.R;
import com.selvarex.location.net.Api;

public class TemplateActivity extends BaseActivity {

    public static void startActivity(Context mContext){
        mContext.startActivity(new Intent(mContext,TemplateActivity.class));
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_template_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

    }
}

/*
 * Version-information screen that shows act_about_us_layout. When it starts, it applies
 * ImmersionBar to the window and sets the title text "版本信息" through the base class's setBackTitle.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.net.Api;

/**
 * 版本信息
 */
public class VersionActivity extends BaseActivity {
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, VersionActivity.class));
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        setBackTitle("版本信息");
    }

    @Override
    public View getTitleView() {
        // Unlike the screens that return null, this one hands the bound layout_title view to the
        // base class as its title view.
        return layoutTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_about_us_layout;
    }

}

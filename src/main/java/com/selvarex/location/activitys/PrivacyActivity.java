package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selvarex.location.R;
import com.selvarex.location.net.Api;

/** Shows the privacy policy (type 0) or the user agreement (type 1). */
public class PrivacyActivity extends BaseActivity {

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_privacy_layout;
    }

    @Override
    public View getTitleView() {
        return findViewById(R.id.layout_title);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        setBackTitle(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.content_tv)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }
}

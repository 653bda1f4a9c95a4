package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvarex.location.R;
import com.selvarex.location.net.Api;

/** Lists the office shortcut keys that help when writing a resume. */
public class ShortcutkeyActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ShortcutkeyActivity.class));
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shortcutkey_layout;
    }

    @Override
    public View getTitleView() {
        return findViewById(R.id.layout_title);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setBackTitle("快捷键");
    }
}

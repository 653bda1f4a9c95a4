/*
 * Feedback form screen. After setting the title and applying immersive bar styling, the submit
 * button checks that a phone number and content were both entered. It shows a toast for the first
 * empty one, and otherwise shows a success toast and closes. The entered text is only checked for
 * emptiness before the screen closes.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.net.Api;

public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;




    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setBackTitle("意见反馈");
        // ImmersionBar is initialised after setBackTitle, applying its default bar settings to
        // this activity.
        ImmersionBar.with(this).init();
    }


    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_feedback_layout;
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        String phone = phoneEt.getText().toString();
        String content = contentEt.getText().toString();
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showShort(mContext,"请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(content)){
            ToastUtil.showShort(mContext,"请输入您宝贵的意见");
            return;
        }
        ToastUtil.showShort(mContext,"提交成功");
        finish();
    }
}

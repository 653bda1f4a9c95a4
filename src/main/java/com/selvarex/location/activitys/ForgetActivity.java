/*
 * Password reset screen: the user requests a verification code for a phone number, then submits
 * phone, new password and code. Submission first checks the code through the api. Only on success
 * does it use the returned user id to reset the password, then the screen closes. The code button
 * is locked while a request is in flight and during a 120-second countdown driven by a Handler
 * posting message 1 to itself every second. onDestroy removes pending messages to stop that loop.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.location.R;
import com.selvarex.location.beans.ObjectBean;
import com.selvarex.location.net.Api;

public class ForgetActivity extends BaseActivity {


    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.get_code_click)
    TextView getCodeClick;
    /**
     * Seconds left in the countdown. It is reset to 120 when it reaches zero, so the next request
     * starts fresh.
     */
    private int second = 120;

    /**
     * Each message 1 decrements second and re-posts itself after 1000 ms. For example, starting
     * from 120 the button shows 119 down to 0, and the next message restores the label and makes
     * it clickable again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Re-applied on every tick so the button stays locked for the whole countdown.
                getCodeClick.setClickable(false);

                if (second > 0) {
                    second--;
                    getCodeClick.setText(String.valueOf(second));
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    second = 120;
                    getCodeClick.setText("获取验证码");
                    getCodeClick.setClickable(true);
                }
            }
        }
    };

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ForgetActivity.class);
        context.startActivity(intent);
    }


    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The redirect flag is turned off on this api instance before any request from this screen
        // is made.
        api.setRedirect(false);
    }


    @Override
    public View getTitleView() {
        // No title bar view is supplied; the layout's own back_click area handles going back.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_layout;
    }


    @OnClick({R.id.back_click, R.id.get_code_click, R.id.push_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_click://返回
                finish();
                break;
            case R.id.get_code_click://获取验证码
                getCode();
                break;
            case R.id.push_click://提交
                pushData();
                break;
        }
    }

    private void getCode() {
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mContext, "请输入手机号");
            return;
        }
        // Locked before the request so repeated taps cannot send several codes. The error callback
        // unlocks it, while a success hands control of it to the countdown.
        getCodeClick.setClickable(false);
        api.sendCode(phone, 3, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack back) {
                handler.sendEmptyMessage(1);
                ToastUtil.showShort(mContext, back.getMsg());
            }

            @Override
            public void onRequestError(int code, String msg) {
                getCodeClick.setClickable(true);
            }
        });
    }

    private void pushData() {
        // Validates phone, then password, then code, and stops at the first empty one with its own
        // toast.
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String code = codeEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(mContext, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(mContext, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(mContext, "请输入验证码");
            return;
        }
        // The reset is chained inside the check's success callback, so it runs only after the code
        // is accepted. It uses the user id returned by the server rather than the phone number. A
        // failure in either step leaves the screen open.
        api.checkCode(phone, code, new IBaseRequestImp<ObjectBean>() {
            @Override
            public void onRequestSuccess(ObjectBean back) {
                //验证完毕  开始重置密码
                api.forgetPassWord(back.getUser_id(), password, new IBaseRequestImp<BaseBack>() {
                    @Override
                    public void onRequestSuccess(BaseBack back) {
                        ToastUtil.showShort(mContext, back.getMsg());
                        finish();
                    }
                });
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued countdown ticks so the handler does not touch the destroyed activity's
        // button a second later.
        handler.removeMessages(1);
    }
}

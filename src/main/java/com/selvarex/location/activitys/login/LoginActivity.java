/*
 * Runs a screen whose three buttons open a bottom registration dialog, open a bottom login dialog,
 * or close the screen. Each dialog's input views are looked up when the dialog opens and kept in
 * fields, which the validation methods read when that dialog's buttons are pressed. Asking for a
 * registration code starts a Handler countdown that repeats every second on the code button;
 * dismissing the dialog or destroying the activity cancels it. A successful registration or login
 * request closes the whole activity, and login first stores the returned access token.
 */
package com.selvarex.location.activitys.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.location.R;
import com.selvarex.location.activitys.BaseActivity;
import com.selvarex.location.activitys.ForgetActivity;
import com.selvarex.location.activitys.PrivacyActivity;
import com.selvarex.location.beans.LoginBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.dialog.PopUpDialog;

public class LoginActivity extends BaseActivity {
    /**
     * These four fields and getCode are assigned again each time popupRegister opens a dialog.
     * They point at the latest registration dialog's views and stay null until the first one
     * opens; getCode() and toRegister read them.
     */
    private EditText regAffPassWord;
    private EditText regPassWordEdit;
    private EditText regPhoneEdit;
    private EditText regCode;
    private TextView getCode;
    /**
     * Seconds left on the code countdown. It is 120 when idle and goes back to 120 when the
     * countdown ends or the registration dialog closes.
     */
    private int second = 120;
    /**
     * Set by popupLogin in the same way for the login dialog and read by toLogin.
     */
    private EditText loginPhoneEdit;
    private EditText loginPassWordEdit;
    private CheckBox checkBox;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        api.setRedirect(false);
        ImmersionBar.with(this).init();
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_sel_lng_layout;
    }

    /**
     * Drives the countdown with messages whose what is 1. Each tick, while second is above 0,
     * lowers it, shows it on the button and posts the next tick one second later. Starting from
     * 120 the button shows 119 down to 0, and the tick after the one that shows 0, about 120
     * seconds after the start, resets second, restores the label and makes the button clickable
     * again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The button is locked on every tick, not only the first, so it stays unclickable
                // for the whole countdown.
                getCode.setClickable(false);
                if (second > 0) {
                    second--;
                    getCode.setText(String.valueOf(second));
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    second = 120;
                    getCode.setText("获取验证码");
                    getCode.setClickable(true);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the handler does not keep updating the button of a finished
        // activity.
        handler.removeMessages(1);
    }

    /**
     * LoginActivity_ViewBinding routes these three ids here.
     */
    @OnClick({R.id.register_click, R.id.login_click, R.id.back_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_click:
                popupRegister();
                break;
            case R.id.login_click:
                popupLogin();
                break;
            case R.id.back_click:
                finish();
                break;
        }
    }

    private void popupForget() {
        Dialog dialog = PopUpDialog.btmMatchLog(mContext, R.layout.forget_popup, Gravity.BOTTOM);
        dialog.show();
    }

    private void popupRegister() {
        // Each press builds a new dialog. The listeners below capture this dialog instance, and
        // the fields below are overwritten with its views.
        Dialog dialog = PopUpDialog.btmMatchLog(mContext, R.layout.register_popup, Gravity.BOTTOM);
        dialog.show();
        regPhoneEdit = dialog.findViewById(R.id.phone_edit);
        regPassWordEdit = dialog.findViewById(R.id.password_edit);
        regAffPassWord = dialog.findViewById(R.id.aff_password_edit);
        regCode = dialog.findViewById(R.id.code_edit);
        // The getCode field is distinct from the getCode() method; the handler and getCode()
        // change this view's text and clickable state.
        getCode = dialog.findViewById(R.id.get_code_click);
        dialog.findViewById(R.id.get_code_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        dialog.findViewById(R.id.register_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes once the request is sent, before any response arrives; a
                // failed check keeps it open with what was typed.
                if (toRegister()) dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Closing the dialog cancels the pending countdown tick for its button, and the
                // next dialog's countdown starts again from 120.
                handler.removeMessages(1);
                second = 120;
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * With an empty phone number this only shows a prompt and sends nothing. The button is locked
     * while the request runs, unlocked again if it fails; the countdown starts on success.
     */
    private void getCode() {
        String mobile = regPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort(mContext, "请输入手机号");
        } else {
            getCode.setClickable(false);
            api.sendCode(mobile, 1, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(BaseBack back) {
                    // The countdown starts only after the server accepts the request, and the
                    // toast shows the message carried in the response.
                    handler.sendEmptyMessage(1);
                    ToastUtil.showShort(mContext, back.getMsg());
                }

                @Override
                public void onRequestError(int code, String msg) {
                    // Unlocking on error lets the user retry without waiting for a countdown,
                    // since none was started.
                    getCode.setClickable(true);
                }
            });
        }
    }

    /**
     * Checks run in order and stop at the first failure. The two passwords are compared only after
     * all four fields are non-empty. A successful registration closes this activity. Returns whether
     * the request was sent.
     */
    public boolean toRegister() {
        String mobile = regPhoneEdit.getText().toString();
        String password = regPassWordEdit.getText().toString();
        String affPassword = regAffPassWord.getText().toString();
        String code = regCode.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort(mContext, "请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(mContext, "请输入密码");
        } else if (TextUtils.isEmpty(affPassword)) {
            ToastUtil.showShort(mContext, "请输入确认密码");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(mContext, "请输入验证码");
        } else if (!password.equals(affPassword)) {
            ToastUtil.showShort(mContext, "两次输入密码不一致");
        } else {
            api.toRegister(mobile, code, password, new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(BaseBack back) {
                    ToastUtil.showShort(mContext, back.getMsg());
                    // finish closes the whole activity, not just the dialog; by this point the
                    // dialog was already dismissed when the request was sent.
                    finish();
                }
            });
            return true;
        }
        return false;
    }

    private void popupLogin() {
        // A new login dialog is built each time, and its views replace those of any earlier one in
        // the login fields.
        Dialog dialog = PopUpDialog.btmMatchLog(mContext, R.layout.login_popup, Gravity.BOTTOM);
        dialog.show();
        loginPhoneEdit = dialog.findViewById(R.id.login_phone_edit);
        loginPassWordEdit = dialog.findViewById(R.id.login_password_edit);
        checkBox = dialog.findViewById(R.id.check);
        dialog.findViewById(R.id.login_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When toLogin returns false the dialog stays open with what was typed. It closes
                // as soon as the request is sent, before any response.
                if (toLogin()) dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.forget_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login dialog is dismissed before the forgotten-password screen opens.
                dialog.dismiss();
                ForgetActivity.startActivity(mContext);
            }
        });
        dialog.findViewById(R.id.policy_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PrivacyActivity receives 0 from the policy button and 1 from the agreement
                // button. The dialog is dismissed after the new screen starts, so the typed input
                // and the checkbox state are lost.
                PrivacyActivity.startActivity(mContext, 0);
                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.agreement_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity.startActivity(mContext, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Both fields must be non-empty before the agreement checkbox is consulted, and no request is
     * sent unless it is checked. Returns whether the request was sent.
     */
    private boolean toLogin() {
        String mobile = loginPhoneEdit.getText().toString();
        String password = loginPassWordEdit.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort(mContext, "请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(mContext, "请输入密码");
        } else {
            if (!checkBox.isChecked()) {
                ToastUtil.showShort(mContext, "请先阅读并同意用户协议");
            } else {
                api.toLogin(mobile, password, new IBaseRequestImp<LoginBean>() {
                    @Override
                    public void onRequestSuccess(LoginBean bean) {
                        // The access token is stored through SPUtil under the name "apptoken" and
                        // key "apptoken_key" before the activity closes. Only success is
                        // overridden here, so errors get whatever IBaseRequestImp does by default.
                        SPUtil.save(mContext, "apptoken", "apptoken_key", bean.getAccess_token());
                        finish();
                    }
                });
                return true;
            }
        }
        return false;
    }


}

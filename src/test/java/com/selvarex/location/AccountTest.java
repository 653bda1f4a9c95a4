package com.selvarex.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.activitys.EditMineDataActivity;
import com.selvarex.location.activitys.ForgetActivity;
import com.selvarex.location.activitys.PrivacyActivity;
import com.selvarex.location.activitys.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    private static View dialog(LoginActivity login, int id) {
        click(login.getWindow().getDecorView(), id);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String code() {
        String msg = ShadowToast.getTextOfLatestToast();
        return msg.substring(msg.lastIndexOf('：') + 1);
    }

    static void register(String phone, String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class);
        View form = dialog(login, R.id.register_click);
        type(form, R.id.phone_edit, phone);
        click(form, R.id.get_code_click);
        toast("验证码已发送");
        type(form, R.id.code_edit, code());
        type(form, R.id.password_edit, password);
        type(form, R.id.aff_password_edit, password);
        click(form, R.id.register_click);
        toast("注册成功");
    }

    static LoginActivity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        View form = dialog(login, R.id.login_click);
        type(form, R.id.login_phone_edit, phone);
        type(form, R.id.login_password_edit, password);
        ((CheckBox) form.findViewById(R.id.check)).setChecked(true);
        click(form, R.id.login_click);
        return login;
    }

    static String token(LoginActivity login) {
        return SPUtil.getString(login, SPUtil.APPTOKEN, SPUtil.APPTOKEN_KEY);
    }

    @Test
    public void registerLoginAndEditProfile() throws Exception {
        register("13800000001", "pw1");
        LoginActivity login = login("13800000001", "pw1");
        waitFor(() -> token(login) != null && login.isFinishing());

        EditMineDataActivity edit = open(EditMineDataActivity.class);
        type(edit.getWindow().getDecorView(), R.id.username_edit, "小明");
        click(edit.getWindow().getDecorView(), R.id.save_click);
        toast("修改成功");
        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.mine_rb);
        TextView name = main.findViewById(R.id.mine_name_tv);
        waitFor(() -> "小明".equals(name.getText().toString()));
    }

    @Test
    public void loginIsRefusedOnWrongPasswordOrUnreadAgreement() throws Exception {
        register("13800000002", "pw2");
        LoginActivity wrong = login("13800000002", "nope");
        toast("密码错误");
        assertNull(token(wrong));

        LoginActivity login = open(LoginActivity.class);
        View form = dialog(login, R.id.login_click);
        type(form, R.id.login_phone_edit, "13800000002");
        type(form, R.id.login_password_edit, "pw2");
        click(form, R.id.login_click);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());

        form = dialog(login, R.id.login_click);
        click(form, R.id.agreement_click);
        PrivacyActivity agreement = open(next(login), PrivacyActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_nav_title)).getText().toString());
    }

    @Test
    public void registerRefusesUnequalPasswords() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        View form = dialog(login, R.id.register_click);
        type(form, R.id.phone_edit, "13800000003");
        form.findViewById(R.id.get_code_click).performClick();
        assertFalse(form.findViewById(R.id.get_code_click).isClickable());
        toast("验证码已发送");
        type(form, R.id.code_edit, "123456");
        type(form, R.id.password_edit, "a");
        type(form, R.id.aff_password_edit, "b");
        click(form, R.id.register_click);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        register("13800000004", "old");
        LoginActivity login = open(LoginActivity.class);
        click(dialog(login, R.id.login_click), R.id.forget_click);
        ForgetActivity forget = open(next(login), ForgetActivity.class);
        View root = forget.getWindow().getDecorView();
        type(root, R.id.phone_edit, "13800000004");
        click(root, R.id.get_code_click);
        toast("验证码已发送");
        type(root, R.id.code_edit, code());
        type(root, R.id.password_edit, "new");
        click(root, R.id.push_click);
        toast("密码修改成功");
        LoginActivity again = login("13800000004", "new");
        waitFor(() -> token(again) != null);
    }
}

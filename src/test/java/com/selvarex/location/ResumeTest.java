package com.selvarex.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.activitys.InputEducationActivity;
import com.selvarex.location.activitys.InputIntentionActivity;
import com.selvarex.location.activitys.InputPersonActivity;
import com.selvarex.location.activitys.InputWordActivity;
import com.selvarex.location.activitys.PayActivity;
import com.selvarex.location.activitys.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.DateFormat;
import java.util.Calendar;

import standin.billing.BillingClient;

public class ResumeTest extends AppTestBase {

    /** Fills the form that the editor opened and hands its result back to the editor. */
    private static <T extends Activity> T fill(InputWordActivity word, int addId, Class<T> form) {
        click(word.getWindow().getDecorView(), addId);
        ShadowActivity.IntentForResult request = shadowOf(word).getNextStartedActivityForResult();
        return open(request.intent, form);
    }

    private static void giveBack(InputWordActivity word, Activity form) {
        click(form.getWindow().getDecorView(), R.id.tv_nav_right);
        shadowOf(word).receiveResult(new Intent(word, form.getClass()), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void resumeIsFilledAndExported() throws Exception {
        InputWordActivity word = open(InputWordActivity.class);
        InputPersonActivity person = fill(word, R.id.input_name_clicks, InputPersonActivity.class);
        type(person.getWindow().getDecorView(), R.id.edit_name, "张三");
        type(person.getWindow().getDecorView(), R.id.edit_phone, "13700000000");
        giveBack(word, person);
        assertEquals("张三", ((TextView) word.findViewById(R.id.nameText)).getText().toString());

        InputIntentionActivity intention = fill(word, R.id.add_intention_click, InputIntentionActivity.class);
        type(intention.getWindow().getDecorView(), R.id.edit_name, "会计");
        giveBack(word, intention);
        intention = fill(word, R.id.add_intention_click, InputIntentionActivity.class);
        type(intention.getWindow().getDecorView(), R.id.edit_name, "运营");
        giveBack(word, intention);
        layOut(word.getWindow().getDecorView());
        assertEquals(2, ((RecyclerView) word.findViewById(R.id.intentionRecyclerView)).getChildCount());

        click(word.getWindow().getDecorView(), R.id.tv_nav_right);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存至"));
        File[] saved = word.getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertTrue(word.isFinishing());
    }

    private static void pickDate(View view, int year, int month, int day) {
        if (view instanceof DatePicker) {
            ((DatePicker) view).updateDate(year, month, day);
        } else if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickDate(((ViewGroup) view).getChildAt(i), year, month, day);
            }
        }
    }

    @Test
    public void educationDatesArePickedIntoTheResume() throws Exception {
        InputWordActivity word = open(InputWordActivity.class);
        InputEducationActivity school = fill(word, R.id.add_background_click, InputEducationActivity.class);
        View root = school.getWindow().getDecorView();
        type(root, R.id.edit_school_name, "北京大学");
        click(root, R.id.edit_old_time);
        pickDate(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 2016, 8, 1);
        Calendar start = Calendar.getInstance();
        start.set(2016, 8, 1);
        String picked = DateFormat.getDateInstance().format(start.getTime());
        assertEquals(picked, ((TextView) root.findViewById(R.id.edit_old_time)).getText().toString());
        ((CheckBox) root.findViewById(R.id.now_check)).setChecked(true);
        giveBack(word, school);
        RecyclerView schools = word.findViewById(R.id.schoolRecyclerView);
        assertEquals(1, schools.getAdapter().getItemCount());
    }

    @Test
    public void educationWithoutDatesIsNotSaved() {
        InputWordActivity word = open(InputWordActivity.class);
        InputEducationActivity school = fill(word, R.id.add_background_click, InputEducationActivity.class);
        click(school.getWindow().getDecorView(), R.id.tv_nav_right);
        assertEquals("请选择截至日期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(school).getResultIntent());
    }

    @Test
    public void gatedExportAsksToPayAndUnpaidStaysGated() throws Exception {
        InputWordActivity word = open(InputWordActivity.class);
        SPUtil.save(word, "command", "command_key", "1");
        SPUtil.save(word, "pay_status", "pay_status_key", "0");
        click(word.getWindow().getDecorView(), R.id.tv_nav_right);
        View choice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(choice, R.id.pay_click);
        PayActivity pay = open(next(word), PayActivity.class);
        click(pay.getWindow().getDecorView(), R.id.pay_click);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals("0", SPUtil.getString(pay, "pay_status", "pay_status_key"));
        assertTrue(word.getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".png")).length == 0);
    }

    @Test
    public void paidPurchaseMakesTheUserVip() throws Exception {
        AccountTest.register("13600000001", "pw");
        LoginActivity login = AccountTest.login("13600000001", "pw");
        waitFor(() -> AccountTest.token(login) != null);
        BillingClient unpaid = BillingClient.instance;
        BillingClient.instance = new BillingClient() {
            @Override
            public void pay(Activity activity, String product, PayListener listener) {
                listener.onPayResult(true);
            }
        };
        try {
            PayActivity pay = open(PayActivity.class);
            click(pay.getWindow().getDecorView(), R.id.pay_click);
            waitFor(() -> "1".equals(SPUtil.getString(pay, "pay_status", "pay_status_key")));
        } finally {
            BillingClient.instance = unpaid;
        }
    }
}

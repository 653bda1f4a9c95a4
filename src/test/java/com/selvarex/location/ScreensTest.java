package com.selvarex.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;


import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.activitys.EditMineDataActivity;
import com.selvarex.location.activitys.FeedBackActivity;
import com.selvarex.location.activitys.VersionActivity;
import com.selvarex.location.activitys.WordAllActivity;
import com.selvarex.location.activitys.login.LoginActivity;
import com.selvarex.location.managers.AppStatusManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class ScreensTest extends AppTestBase {

    @Test
    public void templateIsCopiedOutOfTheAppAndOpened() throws Exception {
        WordAllActivity gallery = open(WordAllActivity.class);
        clickRow(gallery.findViewById(R.id.right_recy), 2);
        File pdf = new File(gallery.getExternalCacheDir().getAbsolutePath() + "电商运营简历模板.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void staleTokenSendsTheUserToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.save(app, SPUtil.APPTOKEN, SPUtil.APPTOKEN_KEY, "stale");
        SPUtil.save(app, "MEMBER", "MEMBER_KEY", "{}");
        // The manager is made once a process; under Robolectric each test has its own application.
        AppStatusManager.mAppStatusManager = null;
        AppStatusManager.init(app);
        open(EditMineDataActivity.class);
        waitFor(() -> SPUtil.getString(app, "MEMBER", "MEMBER_KEY") == null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void mineTabOpensItsScreensAndLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.save(app, SPUtil.APPTOKEN, SPUtil.APPTOKEN_KEY, "stale");
        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.mine_rb);
        View root = main.getWindow().getDecorView();
        click(root, R.id.feedback_click);
        FeedBackActivity feedback = open(next(main), FeedBackActivity.class);
        click(feedback.getWindow().getDecorView(), R.id.submit_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(root, R.id.about_us_click);
        open(next(main), VersionActivity.class);
        click(root, R.id.out_click);
        assertNull(SPUtil.getString(app, SPUtil.APPTOKEN, SPUtil.APPTOKEN_KEY));
        assertEquals(MainActivity.class.getName(), next(main).getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

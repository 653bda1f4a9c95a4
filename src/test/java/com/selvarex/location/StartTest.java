package com.selvarex.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selvarex.location.activitys.GuidanceActivity;
import com.selvarex.location.activitys.SplashActivity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTestBase {

    private Intent leaveSplash() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity splash = open(SplashActivity.class);
        Intent[] next = new Intent[1];
        for (int i = 0; i < 100 && next[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next[0] = next(splash);
        }
        return next[0];
    }

    @Test
    public void splashGoesToGuidanceFirstThenToMain() throws Exception {
        Intent first = leaveSplash();
        assertEquals(GuidanceActivity.class.getName(), first.getComponent().getClassName());
        GuidanceActivity guidance = open(first, GuidanceActivity.class);
        ((ViewPager) guidance.findViewById(R.id.mViewPager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(guidance.getWindow().getDecorView(), R.id.btn_start);
        assertEquals(MainActivity.class.getName(), next(guidance).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), leaveSplash().getComponent().getClassName());
    }
}

package com.selvarex.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.activitys.CollectActivity;
import com.selvarex.location.activitys.CommunityActivity;
import com.selvarex.location.activitys.InputWordActivity;
import com.selvarex.location.activitys.WordAllActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {

    @Test
    public void homeOpensTheResumeScreens() {
        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        int[] clicks = {R.id.new_word_click, R.id.word_all_click, R.id.collect_click, R.id.community_click};
        Class<?>[] screens = {InputWordActivity.class, WordAllActivity.class, CollectActivity.class, CommunityActivity.class};
        for (int i = 0; i < clicks.length; i++) {
            click(root, clicks[i]);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void pickedPhoneIsLocatedAndCounted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        SPUtil.save(app, "phone_location", "phone_location_key", "13500000001");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        MainActivity main = open(MainActivity.class);
        TextView location = main.findViewById(R.id.location_tv);
        waitFor(() -> location.getText().toString().startsWith("13500000001"));
        assertEquals("1", SPUtil.getString(app, "number_all", "number_key"));
    }
}

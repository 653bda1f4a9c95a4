package com.selvarex.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.activitys.PayActivity;
import com.selvarex.location.activitys.login.LoginActivity;
import com.selvarex.location.fragments.LinkmanFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LinkmanTest extends AppTestBase {

    /** The phone's contacts: two people, one of them registered with the app. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"妈妈", "13500000001"});
            cursor.addRow(new Object[]{"同事", "13500000009"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void serveHttps() throws Exception {
        server.serveHttps(443);
    }

    private static MainActivity contactsTab() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.template_rb);
        click(tab(main), R.id.iv_nav_back);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.aff_click);
        return main;
    }

    private static Fragment fragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LinkmanFragment) return fragment;
        }
        return null;
    }

    private static View tab(MainActivity main) {
        return fragment(main).getView();
    }

    private static View locateClick(MainActivity main, int row) {
        return row(tab(main).findViewById(R.id.recycler_view), row).findViewById(R.id.lication_click);
    }

    private static void locate(MainActivity main, int row) {
        locateClick(main, row).performClick();
    }

    @Test
    public void registeredContactIsLocatedOnTheHomeTab() throws Exception {
        AccountTest.register("13500000001", "pw");
        LoginActivity login = AccountTest.login("13500000001", "pw");
        waitFor(() -> AccountTest.token(login) != null);
        MainActivity main = contactsTab();
        assertEquals(2, ((RecyclerView) tab(main).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        locate(main, 0);
        waitFor(() -> "13500000001".equals(SPUtil.getString(main, "phone_location", "phone_location_key")));
        waitFor(() -> main.findViewById(R.id.home_frg).isShown());
    }

    @Test
    public void unregisteredContactOrUnpaidUserIsNotLocated() throws Exception {
        AccountTest.register("13500000002", "pw");
        LoginActivity login = AccountTest.login("13500000002", "pw");
        waitFor(() -> AccountTest.token(login) != null);
        MainActivity left = contactsTab();
        View locateClick = locateClick(left, 1);
        left.getSupportFragmentManager().beginTransaction().remove(fragment(left)).commitNow();
        locateClick.performClick();
        toast("该用户尚未注册");
        MainActivity main = contactsTab();

        SPUtil.save(main, "command", "command_key", "1");
        SPUtil.save(main, "pay_status", "pay_status_key", "0");
        locate(main, 0);
        waitFor(() -> {
            android.content.Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && PayActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}

package com.selvarex.location;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvarex.location.activitys.AllVideoListActivity;
import com.selvarex.location.activitys.ShortcutkeyActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;

public class ToolsTest extends AppTestBase {

    @Test
    public void toolsPageShowsBannerShortcutsAndMoreVideos() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.tools_rb);
        View root = main.getWindow().getDecorView();
        assertEquals(3, ((XBanner) main.findViewById(R.id.xbanner)).getRealCount());

        click(root, R.id.access_click);
        ShortcutkeyActivity keys = open(next(main), ShortcutkeyActivity.class);
        assertEquals("快捷键", ((TextView) keys.findViewById(R.id.tv_nav_title)).getText().toString());

        click(root, R.id.more_1_click);
        AllVideoListActivity more = open(next(main), AllVideoListActivity.class);
        RecyclerView list = more.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}

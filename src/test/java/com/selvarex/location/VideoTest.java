package com.selvarex.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvarex.location.activitys.CollectActivity;
import com.selvarex.location.activitys.CommunityActivity;
import com.selvarex.location.activitys.VideoActivity;
import com.selvarex.location.activitys.VideoDetailActivity;
import com.selvarex.location.activitys.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class VideoTest extends AppTestBase {

    @Test
    public void homeListsVideosAndPlaysAnEpisode() throws Exception {
        MainActivity main = open(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.data_recy);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        clickRow(list, 1);
        Intent detailIntent = next(main);
        assertEquals("102", detailIntent.getStringExtra("broatcastId"));

        VideoDetailActivity detail = open(detailIntent, VideoDetailActivity.class);
        RecyclerView episodes = detail.findViewById(R.id.recycler_view);
        waitFor(() -> episodes.getAdapter().getItemCount() == 3);
        assertEquals("老人手机使用课", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        TextView first = row(episodes, 0).findViewById(R.id.title_tv);
        assertEquals("第1集", first.getText().toString());
        assertTrue(first.isSelected());
        assertFalse(row(episodes, 1).findViewById(R.id.title_tv).isSelected());
        clickRow(episodes, 2);
        Intent play = next(detail);
        assertTrue(play.getStringExtra("url").endsWith("/media/102-3.mp4"));
        open(play, VideoActivity.class);
    }

    @Test
    public void collectedVideoIsListed() throws Exception {
        Intent intent = new Intent().putExtra("broatcastId", "103");
        VideoDetailActivity detail = open(intent, VideoDetailActivity.class);
        ((CheckBox) detail.findViewById(R.id.collect_cb)).setChecked(true);
        CollectActivity collect = open(CollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        MainActivity main = open(MainActivity.class);
        RecyclerView history = main.findViewById(R.id.history_recy);
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        clickRow(history, 0);
        assertEquals("103", next(main).getStringExtra("broatcastId"));

        ((CheckBox) detail.findViewById(R.id.collect_cb)).setChecked(false);
        RecyclerView empty = open(CollectActivity.class).findViewById(R.id.recycler_view);
        Thread.sleep(300);
        assertEquals(0, empty.getAdapter().getItemCount());
    }

    @Test
    public void communityPostsACommentWhenLoggedIn() throws Exception {
        CommunityActivity guest = open(CommunityActivity.class);
        click(guest.getWindow().getDecorView(), R.id.login_community_click);
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());

        AccountTest.register("13900000001", "pw");
        LoginActivity login = AccountTest.login("13900000001", "pw");
        waitFor(() -> AccountTest.token(login) != null);
        ActivityController<CommunityActivity> controller = Robolectric.buildActivity(CommunityActivity.class).setup();
        CommunityActivity community = controller.get();
        type(community.getWindow().getDecorView(), R.id.edit_content, "写得很好");
        click(community.getWindow().getDecorView(), R.id.push_click);
        toast("评论成功");
        RecyclerView list = community.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        controller.pause().resume();
        assertTrue(list.hasPendingAdapterUpdates());
    }
}

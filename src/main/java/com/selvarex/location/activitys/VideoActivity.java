/*
 * Full-screen video player. It reads a url extra, sets up a NiceVideoPlayer with an IJK core and a
 * TxVideoPlayerController, and starts playback straight away. Playback is released in onStop, and
 * the back_click view closes the screen.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvarex.location.R;
import com.selvarex.location.net.Api;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class VideoActivity extends BaseActivity {

    /**
     * The url is carried in the "url" extra that initData reads back.
     */
    public static void startActivity(Context mContext,String url){
        Intent intent = new Intent(mContext, VideoActivity.class);
        intent.putExtra("url",url);
        mContext.startActivity(intent);
    }

    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer niceVideoPlayer;
    String url;
    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_video_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        initData();
    }

    /**
     * The controller gets the def_img cover and no title, and is attached before setUp and start.
     * The url comes straight from the intent with no null check.
     */
    private void initData() {
        url = getIntent().getStringExtra("url");
        niceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK); // 播放器内核类型
        TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
        controller.setLenght(98000);
        controller.setTitle(null);
        controller.setImage(R.drawable.def_img);
        niceVideoPlayer.setController(controller);
        niceVideoPlayer.setUp(url, null);
        niceVideoPlayer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @OnClick(R.id.back_click)
    public void onViewClicked(View view) {
        // The click binding only sends back_click here, so this check always passes and the screen
        // closes.
        if (view.getId() == R.id.back_click) {
            finish();
        }
    }

}

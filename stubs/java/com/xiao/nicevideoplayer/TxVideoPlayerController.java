/* Stand-in for com.xiao.nicevideoplayer (NiceVideoPlayer), not served by any registry: the
 * controller shown over the video, with cover image, title, length and a start button. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class TxVideoPlayerController extends FrameLayout {

    private final ImageView image;
    private final TextView title;
    private final TextView length;
    private final TextView startButton;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        this(context, null);
    }

    public TxVideoPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        length = new TextView(context);
        length.setTextColor(0xFFFFFFFF);
        length.setPadding(pad, pad, pad, pad);
        addView(length, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        startButton = new TextView(context);
        startButton.setText("播放");
        startButton.setTextColor(0xFFFFFFFF);
        startButton.setBackgroundColor(0x80000000);
        startButton.setPadding(pad * 2, pad, pad * 2, pad);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.start();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** Shows the video length, given in milliseconds, as mm:ss (or h:mm:ss). */
    public void setLenght(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        length.setText(h > 0
                ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s));
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    public ImageView imageView() {
        return image;
    }

    public TextView startButton() {
        return startButton;
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    /** Called by the player on every state change; hides the cover while playing or paused. */
    void onPlayStateChanged(int state) {
        boolean active = state == NiceVideoPlayer.STATE_PLAYING
                || state == NiceVideoPlayer.STATE_PREPARING
                || state == NiceVideoPlayer.STATE_PAUSED;
        image.setVisibility(active ? View.GONE : View.VISIBLE);
        title.setVisibility(state == NiceVideoPlayer.STATE_PLAYING ? View.GONE : View.VISIBLE);
        length.setVisibility(active ? View.GONE : View.VISIBLE);
        startButton.setVisibility(state == NiceVideoPlayer.STATE_PLAYING
                || state == NiceVideoPlayer.STATE_PREPARING ? View.GONE : View.VISIBLE);
        setBackgroundColor(active ? 0x00000000 : 0xFF000000);
    }
}

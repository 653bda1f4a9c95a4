/*
 * ButterKnife binding for VideoActivity. It finds top_rl and the video player in the given view
 * tree, and wires the back_click view to onViewClicked. unbind sets the two fields to null and
 * detaches the click listener.
 */
package com.selvarex.location.activitys;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.location.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Keeps the back_click view so that unbind can remove the listener set here.
   */
  private View view7f090079;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.back_click, "method 'onViewClicked'");
    view7f090079 = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRl = null;
    target.niceVideoPlayer = null;

    // Removing the listener lets the view stop holding a reference to the activity through the
    // anonymous class.
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}

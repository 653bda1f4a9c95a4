/*
 * Wires MineFragment's views. The constructor looks up five views in the inflated layout and
 * stores them in the fragment's fields. It then finds seven clickable views and sends each click
 * to the fragment's single onViewClicked handler, which tells them apart by the view passed in.
 * The clickable views are also kept in fields here so that unbind can detach their listeners.
 * unbind undoes the constructor and may run only once; a second call throws IllegalStateException.
 */
package com.selvarex.location.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private MineFragment target;

  private View editClickView;

  private View outClickView;

  private View recordClickView;

  private View clearClickView;

  private View aboutUsClickView;

  private View feedbackClickView;

  private View encourageClickView;

  /**
   * source must be the root that contains every id below. findRequiredView and
   * findRequiredViewAsType throw when an id is missing or has the wrong type, and they name the
   * field or method in the message.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mineHeadImg = Utils.findRequiredViewAsType(source, R.id.mine_head_img, "field 'mineHeadImg'", ImageView.class);
    target.mineNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mineNameTv'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.listSizeTv = Utils.findRequiredViewAsType(source, R.id.list_size_tv, "field 'listSizeTv'", TextView.class);
    target.locationNumberTv = Utils.findRequiredViewAsType(source, R.id.location_number_tv, "field 'locationNumberTv'", TextView.class);
    // The same local view is reused for each click target, so the copy stored in the matching
    // field is what unbind relies on later.
    view = Utils.findRequiredView(source, R.id.edit_click, "method 'onViewClicked'");
    editClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. The anonymous listener captures
    // target, so it keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_click, "method 'onViewClicked'");
    outClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_click, "method 'onViewClicked'");
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_click, "method 'onViewClicked'");
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_click, "method 'onViewClicked'");
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_click, "method 'onViewClicked'");
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.encourage_click, "method 'onViewClicked'");
    encourageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before the field is nulled, so the rest of the method can
    // still clear its view fields.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineHeadImg = null;
    target.mineNameTv = null;
    target.layoutTitle = null;
    target.listSizeTv = null;
    target.locationNumberTv = null;

    // Removing each listener drops the reference to the fragment held by the anonymous listener.
    editClickView.setOnClickListener(null);
    editClickView = null;
    outClickView.setOnClickListener(null);
    outClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    encourageClickView.setOnClickListener(null);
    encourageClickView = null;
  }
}

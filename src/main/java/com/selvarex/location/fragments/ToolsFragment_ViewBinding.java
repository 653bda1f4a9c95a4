/*
 * Binds ToolsFragment to its layout. The constructor stores the XBanner in the fragment's xbanner
 * field. It then attaches a debouncing click listener to eight views, each forwarding the clicked
 * view to the fragment's onViewClicked. Every clickable view is kept in its own field because
 * unbind must clear its listener. unbind can succeed only once: it nulls the banner field,
 * detaches all eight listeners, and throws IllegalStateException if called again.
 */
package com.selvarex.location.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.location.R;
import com.stx.xhb.xbanner.XBanner;

public class ToolsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private ToolsFragment target;

  private View accessClickView;

  private View moreOneClickView;

  private View item1ClickView;

  private View item2ClickView;

  private View item3ClickView;

  private View item4ClickView;

  private View item5ClickView;

  private View item6ClickView;

  /**
   * If any of the nine ids is missing from source, or the xbanner view is not an XBanner, the
   * lookup throws, so the layout must contain all of them.
   */
  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.access_click, "method 'onViewClicked'");
    accessClickView = view;
    // The listener captures target, which is why the view reference is kept and its listener is
    // cleared in unbind. Each listener passes the tapped view so that onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_1_click, "method 'onViewClicked'");
    moreOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_1_click, "method 'onViewClicked'");
    item1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_2_click, "method 'onViewClicked'");
    item2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_3_click, "method 'onViewClicked'");
    item3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_4_click, "method 'onViewClicked'");
    item4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_5_click, "method 'onViewClicked'");
    item5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_6_click, "method 'onViewClicked'");
    item6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToolsFragment target = this.target;
    // A second unbind finds target null and fails here, before it can dereference views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;

    // Each listener is removed before its field is nulled, because after nulling the view could no
    // longer be reached.
    accessClickView.setOnClickListener(null);
    accessClickView = null;
    moreOneClickView.setOnClickListener(null);
    moreOneClickView = null;
    item1ClickView.setOnClickListener(null);
    item1ClickView = null;
    item2ClickView.setOnClickListener(null);
    item2ClickView = null;
    item3ClickView.setOnClickListener(null);
    item3ClickView = null;
    item4ClickView.setOnClickListener(null);
    item4ClickView = null;
    item5ClickView.setOnClickListener(null);
    item5ClickView = null;
    item6ClickView.setOnClickListener(null);
    item6ClickView = null;
  }
}

/*
 * Binds the eight views that CommunityActivity declares into its fields and routes clicks on
 * login_community_click and push_click to onViewClicked. unbind clears the fields and removes both
 * click listeners.
 */
package com.selvarex.location.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.lib_base.views.BackEdit;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;

public class CommunityActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets this to null so a second call is detected.
   */
  private CommunityActivity target;

  /**
   * Kept so unbind can remove the listener that this binding installed on the login view.
   */
  private View loginCommunityClickView;

  /**
   * Kept so unbind can remove the listener on the post button.
   */
  private View pushClickView;

  public CommunityActivity_ViewBinding(CommunityActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view type differs, so layout changes fail at
    // bind time.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.notLoginLl = Utils.findRequiredViewAsType(source, R.id.not_login_ll, "field 'notLoginLl'", LinearLayout.class);
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", NestedScrollView.class);
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.ivNavBack = Utils.findRequiredViewAsType(source, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", BackEdit.class);
    view = Utils.findRequiredView(source, R.id.login_community_click, "method 'onViewClicked'");
    loginCommunityClickView = view;
    // DebouncingOnClickListener ignores extra clicks until it re-enables itself, so a quick double
    // tap on post sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_click, "method 'onViewClicked'");
    pushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.layoutTitle = null;
    target.recyclerView = null;
    target.notLoginLl = null;
    target.loginLl = null;
    target.editLl = null;
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.editContent = null;

    // The listeners capture the activity, so they are removed along with the view references to
    // let both be released.
    loginCommunityClickView.setOnClickListener(null);
    loginCommunityClickView = null;
    pushClickView.setOnClickListener(null);
    pushClickView = null;
  }
}

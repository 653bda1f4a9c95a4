/*
 * Attaches click listeners to the login, register and back buttons found under a source view,
 * which is the activity's decor view by default. Each listener passes the clicked view to
 * LoginActivity.onViewClicked through a DebouncingOnClickListener. No activity fields are set; the
 * three views are kept only so that unbind can remove their listeners, and a second unbind throws.
 */
package com.selvarex.location.activitys.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.location.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0901f7;

  private View view7f09027a;

  private View view7f090079;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source, so the layout must contain all three
   * buttons.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_click, "method 'onViewClicked'");
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_click, "method 'onViewClicked'");
    view7f09027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_click, "method 'onViewClicked'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}

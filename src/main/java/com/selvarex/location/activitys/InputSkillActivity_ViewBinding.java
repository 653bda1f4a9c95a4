/*
 * Binds InputSkillActivity's title bar, right nav text and text editor by id under a root view.
 * Clicks on the nav text are forwarded to onViewClicked, which saves and closes the screen. Each
 * lookup is required, so a layout missing any of the three ids fails in the constructor. unbind
 * may run only once; it clears the three fields and the click listener.
 */
package com.selvarex.location.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;

public class InputSkillActivity_ViewBinding implements Unbinder {
  private InputSkillActivity target;

  private View tvNavRightView;

  public InputSkillActivity_ViewBinding(InputSkillActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InputSkillActivity_ViewBinding(final InputSkillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "field 'tvNavRight' and method 'onViewClicked'");
    target.tvNavRight = Utils.castView(view, R.id.tv_nav_right, "field 'tvNavRight'", TextView.class);
    tvNavRightView = view;
    // Debounced so that rapid repeat taps don't run onViewClicked, and with it finish, more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
  }

  @Override
  public void unbind() {
    InputSkillActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavRight = null;
    target.layoutTitle = null;
    target.editContent = null;

    // Detaching the listener stops the view from keeping the activity reachable after unbind.
    tvNavRightView.setOnClickListener(null);
    tvNavRightView = null;
  }
}

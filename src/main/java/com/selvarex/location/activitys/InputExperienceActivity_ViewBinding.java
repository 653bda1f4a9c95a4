/*
 * Wires an InputExperienceActivity to its layout by finding each annotated view by id under a
 * root, assigning it to the activity's field, and attaching debounced click listeners. The save
 * button's listener goes to onViewClicked(), and both date fields' listeners go to
 * onViewClicked(View). The three clickable views are remembered here so unbind() can remove their
 * listeners. unbind() is a one-shot teardown that nulls every bound field on the activity.
 */
package com.selvarex.location.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;

public class InputExperienceActivity_ViewBinding implements Unbinder {
  private InputExperienceActivity target;

  private View tvNavRightView;

  private View editOldTimeView;

  private View editNowTimeView;

  /**
   * Looks views up from the window's decor view, so the activity's layout must be set before this
   * constructor runs.
   */
  public InputExperienceActivity_ViewBinding(InputExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputExperienceActivity_ViewBinding(final InputExperienceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with a message naming the field and method, so
    // layout mistakes surface at bind time.
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "field 'tvNavRight' and method 'onViewClicked'");
    target.tvNavRight = Utils.castView(view, R.id.tv_nav_right, "field 'tvNavRight'", TextView.class);
    tvNavRightView = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.editSchoolName = Utils.findRequiredViewAsType(source, R.id.edit_school_name, "field 'editSchoolName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_old_time, "field 'editOldTime' and method 'onViewClicked'");
    target.editOldTime = Utils.castView(view, R.id.edit_old_time, "field 'editOldTime'", TextView.class);
    editOldTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the actual tapped view, which the activity's switch uses to pick the start-date
        // picker.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_now_time, "field 'editNowTime' and method 'onViewClicked'");
    target.editNowTime = Utils.castView(view, R.id.edit_now_time, "field 'editNowTime'", TextView.class);
    editNowTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowCheck = Utils.findRequiredViewAsType(source, R.id.now_check, "field 'nowCheck'", CheckBox.class);
    // The description field is bound without a click listener, so unbind() only has to null it.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
  }

  @Override
  public void unbind() {
    InputExperienceActivity target = this.target;
    // Calling unbind() a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavRight = null;
    target.layoutTitle = null;
    target.editSchoolName = null;
    target.editOldTime = null;
    target.editNowTime = null;
    target.nowCheck = null;
    target.editContent = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    tvNavRightView.setOnClickListener(null);
    tvNavRightView = null;
    editOldTimeView.setOnClickListener(null);
    editOldTimeView = null;
    editNowTimeView.setOnClickListener(null);
    editNowTimeView = null;
  }
}

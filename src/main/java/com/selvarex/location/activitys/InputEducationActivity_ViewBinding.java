/*
 * Wires an InputEducationActivity to its layout. It looks up each annotated view by id under a
 * root view, stores it in the activity's fields, and attaches debounced click listeners. These
 * forward the save tap to onViewClicked() and taps on either date field to onViewClicked(View).
 * The three clickable views are also kept in this object's own fields so unbind() can detach their
 * listeners later. unbind() may run only once, and afterwards the activity's view fields are null.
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

public class InputEducationActivity_ViewBinding implements Unbinder {
  private InputEducationActivity target;

  private View tvNavRightView;

  private View editOldTimeView;

  private View editNowTimeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this is constructed.
   */
  public InputEducationActivity_ViewBinding(InputEducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputEducationActivity_ViewBinding(final InputEducationActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails with an exception that names
    // the field and method, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "field 'tvNavRight' and method 'onViewClicked'");
    target.tvNavRight = Utils.castView(view, R.id.tv_nav_right, "field 'tvNavRight'", TextView.class);
    tvNavRightView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap triggers save only
    // once.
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
        // Passes the tapped view through so the activity's switch on its id can tell the two date
        // fields apart.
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
  }

  @Override
  public void unbind() {
    InputEducationActivity target = this.target;
    // Calling unbind() a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavRight = null;
    target.layoutTitle = null;
    target.editSchoolName = null;
    target.editOldTime = null;
    target.editNowTime = null;
    target.nowCheck = null;

    // Removing the listeners drops these views' references to the anonymous listeners that hold
    // the activity.
    tvNavRightView.setOnClickListener(null);
    tvNavRightView = null;
    editOldTimeView.setOnClickListener(null);
    editOldTimeView = null;
    editNowTimeView.setOnClickListener(null);
    editNowTimeView = null;
  }
}

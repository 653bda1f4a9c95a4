/*
 * Connects an InputPersonActivity's title bar, right nav text and six text editors to its fields
 * by looking each one up by id under a root view. It also routes clicks on the right nav text to
 * the activity's onViewClicked. Every lookup is required, so a layout missing any id fails in the
 * constructor. unbind reverses the work once: it nulls the fields and detaches the click listener,
 * and a second call throws.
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

public class InputPersonActivity_ViewBinding implements Unbinder {
  private InputPersonActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's own field
   * has been cleared.
   */
  private View tvNavRightView;

  public InputPersonActivity_ViewBinding(InputPersonActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InputPersonActivity_ViewBinding(final InputPersonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "field 'tvNavRight' and method 'onViewClicked'");
    target.tvNavRight = Utils.castView(view, R.id.tv_nav_right, "field 'tvNavRight'", TextView.class);
    tvNavRightView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap doesn't call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editEducation = Utils.findRequiredViewAsType(source, R.id.edit_education, "field 'editEducation'", EditText.class);
    target.editAge = Utils.findRequiredViewAsType(source, R.id.edit_age, "field 'editAge'", EditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    InputPersonActivity target = this.target;
    // Clearing target first makes a second call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavRight = null;
    target.layoutTitle = null;
    target.editName = null;
    target.editEducation = null;
    target.editAge = null;
    target.editNumber = null;
    target.editPhone = null;
    target.editEmail = null;

    // The anonymous listener holds the activity, so detaching it stops the view from keeping the
    // activity reachable after unbind.
    tvNavRightView.setOnClickListener(null);
    tvNavRightView = null;
  }
}

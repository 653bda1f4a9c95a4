/*
 * Wires an InputIntentionActivity to its layout by finding each annotated view by id under a root
 * view and assigning it to the activity's fields. Only the save button gets a listener, which
 * forwards debounced taps to onViewClicked(). That button is remembered here so that unbind(),
 * which may run once, can detach the listener and null the fields.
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

public class InputIntentionActivity_ViewBinding implements Unbinder {
  private InputIntentionActivity target;

  private View tvNavRightView;

  /**
   * Uses the window's decor view as the root, so the content view must be set first.
   */
  public InputIntentionActivity_ViewBinding(InputIntentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputIntentionActivity_ViewBinding(final InputIntentionActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "field 'tvNavRight' and method 'onViewClicked'");
    target.tvNavRight = Utils.castView(view, R.id.tv_nav_right, "field 'tvNavRight'", TextView.class);
    tvNavRightView = view;
    // The debouncing listener ignores rapid repeat taps, so save runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // The number fields and checkbox are bound without listeners; the activity reads them only
    // when save is tapped.
    target.editFloor = Utils.findRequiredViewAsType(source, R.id.edit_floor, "field 'editFloor'", EditText.class);
    target.editUpperLimit = Utils.findRequiredViewAsType(source, R.id.edit_upper_limit, "field 'editUpperLimit'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    InputIntentionActivity target = this.target;
    // Calling unbind() a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavRight = null;
    target.layoutTitle = null;
    target.editName = null;
    target.editFloor = null;
    target.editUpperLimit = null;
    target.check = null;

    // Only the save button had a listener, so it is the only view that needs detaching.
    tvNavRightView.setOnClickListener(null);
    tvNavRightView = null;
  }
}

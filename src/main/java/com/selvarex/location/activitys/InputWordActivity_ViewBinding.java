/*
 * Connects InputWordActivity to its layout. The constructor looks up each required view under a
 * source view, stores it in the activity's fields, and gives seven of them a click listener that
 * passes the clicked view to the activity's onViewClicked. Those seven views are also kept in this
 * object's own fields so that unbind can detach their listeners later. unbind clears the
 * activity's fields and the listeners, and a second call throws instead of clearing again.
 */
package com.selvarex.location.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;

/**
 * Bindings hold the activity only through the target field and the listeners created in the
 * constructor.
 */
public class InputWordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to tell whether the bindings were
   * already cleared.
   */
  private InputWordActivity target;

  /**
   * This field and the six view fields after it hold the views that were given a click listener.
   * unbind nulls the activity's fields before it removes the listeners, so these fields are how it
   * still reaches those views.
   */
  private View view7f090423;

  private View view7f090158;

  private View view7f09018e;

  private View view7f09005c;

  private View view7f09005a;

  private View view7f09005b;

  private View view7f09005d;

  /**
   * Searches the window's decor view, so every bound id must already be present in the activity's
   * window content when this runs. A missing id makes the constructor throw rather than leave a
   * field null.
   */
  public InputWordActivity_ViewBinding(InputWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputWordActivity_ViewBinding(final InputWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the given description when the id is
    // absent under source. castView throws when the view is not the stated type. A layout that
    // lacks any of these ids or types fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "field 'tvNavRight' and method 'onViewClicked'");
    target.tvNavRight = Utils.castView(view, R.id.tv_nav_right, "field 'tvNavRight'", TextView.class);
    view7f090423 = view;
    // DebouncingOnClickListener filters clicks that come in too quickly after one another, so a
    // rapid double tap reaches onViewClicked once. All seven listeners call the same method, which
    // tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.experienceText = Utils.findRequiredViewAsType(source, R.id.experienceText, "field 'experienceText'", TextView.class);
    target.contactText = Utils.findRequiredViewAsType(source, R.id.contactText, "field 'contactText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headImage, "field 'headImage' and method 'onViewClicked'");
    target.headImage = Utils.castView(view, R.id.headImage, "field 'headImage'", ImageView.class);
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line1View through line4View are bound as plain View, so no cast or type check is made for
    // them.
    target.line1View = Utils.findRequiredView(source, R.id.line1View, "field 'line1View'");
    target.intentionHit = Utils.findRequiredViewAsType(source, R.id.intentionHit, "field 'intentionHit'", TextView.class);
    target.intentionRecyclerView = Utils.findRequiredViewAsType(source, R.id.intentionRecyclerView, "field 'intentionRecyclerView'", RecyclerView.class);
    target.line2View = Utils.findRequiredView(source, R.id.line2View, "field 'line2View'");
    target.schoolHit = Utils.findRequiredViewAsType(source, R.id.schoolHit, "field 'schoolHit'", TextView.class);
    target.schoolRecyclerView = Utils.findRequiredViewAsType(source, R.id.schoolRecyclerView, "field 'schoolRecyclerView'", RecyclerView.class);
    target.line3View = Utils.findRequiredView(source, R.id.line3View, "field 'line3View'");
    target.workHit = Utils.findRequiredViewAsType(source, R.id.workHit, "field 'workHit'", TextView.class);
    target.workRecyclerView = Utils.findRequiredViewAsType(source, R.id.workRecyclerView, "field 'workRecyclerView'", RecyclerView.class);
    target.line4View = Utils.findRequiredView(source, R.id.line4View, "field 'line4View'");
    target.skillHit = Utils.findRequiredViewAsType(source, R.id.skillHit, "field 'skillHit'", TextView.class);
    target.skillDescriptionText = Utils.findRequiredViewAsType(source, R.id.skillDescriptionText, "field 'skillDescriptionText'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    // The field nestedScrollView is filled from the id sv_scr; here the field name and the id name
    // differ.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.sv_scr, "field 'nestedScrollView'", NestedScrollView.class);
    // The remaining five clickable views follow the same find, cast, store and listen steps as
    // tvNavRight and headImage.
    view = Utils.findRequiredView(source, R.id.input_name_clicks, "field 'inputNameClicks' and method 'onViewClicked'");
    target.inputNameClicks = Utils.castView(view, R.id.input_name_clicks, "field 'inputNameClicks'", TextView.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_intention_click, "field 'addIntentionClick' and method 'onViewClicked'");
    target.addIntentionClick = Utils.castView(view, R.id.add_intention_click, "field 'addIntentionClick'", TextView.class);
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_background_click, "field 'addBackgroundClick' and method 'onViewClicked'");
    target.addBackgroundClick = Utils.castView(view, R.id.add_background_click, "field 'addBackgroundClick'", TextView.class);
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_experience_click, "field 'addExperienceClick' and method 'onViewClicked'");
    target.addExperienceClick = Utils.castView(view, R.id.add_experience_click, "field 'addExperienceClick'", TextView.class);
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_skill_click, "field 'addSkillClick' and method 'onViewClicked'");
    target.addSkillClick = Utils.castView(view, R.id.add_skill_click, "field 'addSkillClick'", TextView.class);
    view7f09005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputWordActivity target = this.target;
    // Copying target to a local and nulling the field before clearing anything makes a repeated
    // unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field of the activity is null, so activity code that
    // dereferences one of them after unbind would throw a NullPointerException.
    target.tvNavRight = null;
    target.layoutTitle = null;
    target.nameText = null;
    target.experienceText = null;
    target.contactText = null;
    target.headImage = null;
    target.line1View = null;
    target.intentionHit = null;
    target.intentionRecyclerView = null;
    target.line2View = null;
    target.schoolHit = null;
    target.schoolRecyclerView = null;
    target.line3View = null;
    target.workHit = null;
    target.workRecyclerView = null;
    target.line4View = null;
    target.skillHit = null;
    target.skillDescriptionText = null;
    target.constraintLayout = null;
    target.nestedScrollView = null;
    target.inputNameClicks = null;
    target.addIntentionClick = null;
    target.addBackgroundClick = null;
    target.addExperienceClick = null;
    target.addSkillClick = null;

    // Removing each listener also drops that listener's reference to the activity, which it holds
    // through the final target parameter of the constructor.
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
  }
}

/*
 * Binds WordAllActivity's views: the constructor looks up the two RecyclerViews by id into the
 * activity's fields and attaches a debouncing click listener on back_click that calls
 * onViewClicked. unbind reverses this and throws if called a second time.
 */
package com.selvarex.location.activitys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.location.R;

public class WordAllActivity_ViewBinding implements Unbinder {
  private WordAllActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View view7f090079;

  public WordAllActivity_ViewBinding(WordAllActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WordAllActivity_ViewBinding(final WordAllActivity target, View source) {
    this.target = target;

    View view;
    target.leftRecy = Utils.findRequiredViewAsType(source, R.id.left_recy, "field 'leftRecy'", RecyclerView.class);
    target.rightRecy = Utils.findRequiredViewAsType(source, R.id.right_recy, "field 'rightRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_click, "method 'onViewClicked'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WordAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails the null check above.
    this.target = null;

    target.leftRecy = null;
    target.rightRecy = null;

    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}

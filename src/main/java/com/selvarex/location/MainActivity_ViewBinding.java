/*
 * Binds MainActivity's views by id. It looks up the four tab buttons and the tab group in a root
 * view, assigns them to the activity's fields, and routes each button's click to onViewClicked
 * through a debouncing listener. Each button is kept so that unbind can later detach its listener
 * and null every field, after which the binding cannot be used again.
 */
package com.selvarex.location;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings have been cleared.
     */
    private MainActivity target;

    /**
     * Buttons whose click listeners unbind must remove.
     */
    private View view2131296608;
    private View view2131297025;
    private View view2131296467;
    private View view2131296784;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, and castView throws when the view is
        // not a RadioButton; the description strings name the field and method in that error.
        view = Utils.findRequiredView(source, R.id.home_rb, "field 'homeRb' and method 'onViewClicked'");
        target.homeRb = Utils.castView(view, R.id.home_rb, "field 'homeRb'", RadioButton.class);
        view2131296608 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.template_rb, "field 'templateRb' and method 'onViewClicked'");
        target.templateRb = Utils.castView(view, R.id.template_rb, "field 'templateRb'", RadioButton.class);
        view2131297025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_rb, "field 'collectRb' and method 'onViewClicked'");
        target.collectRb = Utils.castView(view, R.id.collect_rb, "field 'collectRb'", RadioButton.class);
        view2131296467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_rb, "field 'mineRb' and method 'onViewClicked'");
        target.mineRb = Utils.castView(view, R.id.mine_rb, "field 'mineRb'", RadioButton.class);
        view2131296784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The group gets no listener, so unbind only nulls its field.
        target.allTabar = Utils.findRequiredViewAsType(source, R.id.all_tabar, "field 'allTabar'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.homeRb = null;
        target.templateRb = null;
        target.collectRb = null;
        target.mineRb = null;
        target.allTabar = null;

        // Removing the listeners drops the anonymous listeners' captured references to target, so
        // the buttons no longer hold the activity.
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131297025.setOnClickListener(null);
        view2131297025 = null;
        view2131296467.setOnClickListener(null);
        view2131296467 = null;
        view2131296784.setOnClickListener(null);
        view2131296784 = null;
    }
}

/*
 * Connects EditMineDataActivity to its layout. The constructor looks up six required views and
 * stores them into the activity's fields. It also attaches debouncing click listeners to the
 * avatar and save areas, and both forward the clicked view to onViewClicked. unbind reverses this
 * by nulling the activity fields, detaching both listeners and clearing its own references. It may
 * run once; a second call throws.
 */
package com.selvarex.location.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;

public class EditMineDataActivity_ViewBinding implements Unbinder {
    private EditMineDataActivity target;

    /**
     * Held only so unbind can remove the click listener it installed on this view.
     */
    private View view7f090159;
    private View view7f090298;

    public EditMineDataActivity_ViewBinding(EditMineDataActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public EditMineDataActivity_ViewBinding(final EditMineDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or of another type, and the quoted
        // text names the field in that message.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'usernameEdit'", EditText.class);
        target.signatureEdit = Utils.findRequiredViewAsType(source, R.id.signature_edit, "field 'signatureEdit'", EditText.class);
        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        target.ivNavBack = Utils.findRequiredViewAsType(source, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
        // The two click areas are plain Views with no field in the activity. The listener passes
        // the view on so onViewClicked can switch on its id.
        view = Utils.findRequiredView(source, R.id.head_click, "method 'onViewClicked'");
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_click, "method 'onViewClicked'");
        view7f090298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditMineDataActivity target = this.target;
        // target doubles as the bound flag. It is nulled before anything is cleared, so a repeated
        // unbind fails fast instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTitle = null;
        target.headImg = null;
        target.usernameEdit = null;
        target.signatureEdit = null;
        target.tvNavTitle = null;
        target.ivNavBack = null;

        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f090298.setOnClickListener(null);
        view7f090298 = null;
    }
}

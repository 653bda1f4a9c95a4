/*
 * Connects ForgetActivity to its layout. It binds the phone, password and code fields, and binds
 * the code button both as the getCodeClick field and as a click source. Clicks on that button, the
 * back area and the submit area go through debouncing listeners to onViewClicked with the clicked
 * view. unbind works once, clearing the four fields and the three listeners; a second call throws.
 */
package com.selvarex.location.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.location.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    private ForgetActivity target;

    /**
     * Held so unbind can detach each listener, then cleared.
     */
    private View view7f090149;
    private View view7f090079;
    private View view7f090266;

    public ForgetActivity_ViewBinding(ForgetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        this.target = target;

        View view;
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
        target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
        // findRequiredView followed by castView lets one lookup serve both the getCodeClick field
        // and its click listener. The cast fails with the quoted description if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.get_code_click, "field 'getCodeClick' and method 'onViewClicked'");
        target.getCodeClick = Utils.castView(view, R.id.get_code_click, "field 'getCodeClick'", TextView.class);
        view7f090149 = view;
        // Taps on the code button go through the same onViewClicked switch. Because the activity
        // calls setClickable(false) on this view during requests and the countdown, taps in that
        // time do not reach it.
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
        view = Utils.findRequiredView(source, R.id.push_click, "method 'onViewClicked'");
        view7f090266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEdit = null;
        target.passwordEdit = null;
        target.codeEdit = null;
        target.getCodeClick = null;

        view7f090149.setOnClickListener(null);
        view7f090149 = null;
        view7f090079.setOnClickListener(null);
        view7f090079 = null;
        view7f090266.setOnClickListener(null);
        view7f090266 = null;
    }
}

package com.selvarex.location.fragments;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvarex.location.R;

public class DryCargoFragment_ViewBinding implements Unbinder {
    private DryCargoFragment target;

    private View itemClick1View;
    private View itemClick2View;

    public DryCargoFragment_ViewBinding(final DryCargoFragment target, View source) {
        this.target = target;

        target.recommendRb = Utils.findRequiredViewAsType(source, R.id.recommend_rb, "field 'recommendRb'", RadioButton.class);
        target.englishRb = Utils.findRequiredViewAsType(source, R.id.english_rb, "field 'englishRb'", RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.item_click_1, "method 'onViewClicked'");
        itemClick1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_click_2, "method 'onViewClicked'");
        itemClick2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DryCargoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendRb = null;
        target.englishRb = null;

        itemClick1View.setOnClickListener(null);
        itemClick1View = null;
        itemClick2View.setOnClickListener(null);
        itemClick2View = null;
    }
}

package com.selvarex.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The title bar of a screen. */
public class FontLayout extends LinearLayout {
    public FontLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

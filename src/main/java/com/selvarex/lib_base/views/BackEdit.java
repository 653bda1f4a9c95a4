package com.selvarex.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The comment input of the community screen. */
public class BackEdit extends AppCompatEditText {
    public BackEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

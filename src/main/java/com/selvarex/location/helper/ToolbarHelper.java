package com.selvarex.location.helper;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.selvarex.location.R;

/**
 * Wraps a toolbar whose layout must contain toolbar_title and toolbar_menu_title views, or the
 * setters below throw a null pointer.
 */
public class ToolbarHelper
{

	private Toolbar mToolbar;
	private ActionBar mActionBar;

	public ToolbarHelper(Toolbar toolbar, ActionBar actionBar)
	{
		mToolbar = toolbar;
		mActionBar = actionBar;
	}

	public Toolbar getToolbar()
	{
		return this.mToolbar;
	}

	public void setTitle(String text)
	{
		TextView title = mToolbar.findViewById(R.id.toolbar_title);
		title.setText(text);
	}

	public void setMenuTitle(String text, View.OnClickListener listener) {
		TextView title = mToolbar.findViewById(R.id.toolbar_menu_title);
		title.setText(text);
		title.setOnClickListener(listener);
	}

	public void hideBackArrow() {
		// Requires a non-null ActionBar; the constructor does not check it.
		mActionBar.setDisplayHomeAsUpEnabled(false);
	}
}

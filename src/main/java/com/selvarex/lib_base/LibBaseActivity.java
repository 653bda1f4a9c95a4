package com.selvarex.lib_base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvarex.lib_base.net.LibApi;

import java.util.TreeMap;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the content from getLayoutId(), binds its views, creates its api,
 * then hands over to onBaseCreate.
 */
public abstract class LibBaseActivity extends AppCompatActivity {
    public Context mContext;
    public TreeMap<String, Object> mMap = new TreeMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        onLibApiCreate();
        onBaseCreate(savedInstanceState);
    }

    /** Shows the title in the screen's title view, whose back arrow closes the screen. */
    public void setBackTitle(String title) {
        View titleView = getTitleView();
        ((TextView) titleView.findViewById(R.id.tv_nav_title)).setText(title);
        titleView.findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
    }

    public abstract int getLayoutId();

    public abstract View getTitleView();

    public abstract void onBaseCreate(Bundle savedInstanceState);

    public abstract LibApi onLibApiCreate();
}

package com.selvarex.lib_base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selvarex.lib_base.net.LibApi;

import butterknife.ButterKnife;

/** Base of every tab: inflates getLayoutId(), binds its views, creates its api, then created and loadData. */
public abstract class LibBaseFragment extends Fragment {
    public Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        onLibApiCreate();
        created(view);
        loadData();
        return view;
    }

    /** Shows the title in the tab's title view. */
    public void setTitle(String title) {
        ((TextView) getTitleView().findViewById(R.id.tv_nav_title)).setText(title);
    }

    public void created(View view) {
    }

    public void loadData() {
    }

    public abstract int getLayoutId();

    public abstract View getTitleView();

    public abstract LibApi onLibApiCreate();
}

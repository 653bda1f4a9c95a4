package com.selvarex.location.fragments;

import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvarex.location.R;
import com.selvarex.location.net.Api;

public class DryCargoFragment extends BaseFragment {
    @BindView(R.id.recommend_rb)
    RadioButton recommendRb;
    @BindView(R.id.english_rb)
    RadioButton englishRb;

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void created(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_dry_cargo_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.item_click_2, R.id.item_click_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_click_1:
                break;
            case R.id.item_click_2:
                break;
        }
    }
}

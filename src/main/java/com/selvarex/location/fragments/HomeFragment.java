package com.selvarex.location.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.activitys.CollectActivity;
import com.selvarex.location.activitys.CommunityActivity;
import com.selvarex.location.activitys.InputWordActivity;
import com.selvarex.location.activitys.WordAllActivity;
import com.selvarex.location.managers.LocationManager;
import com.selvarex.location.net.Api;

/**
 * Home tab: locates the phone that the contacts tab picked, opens the resume screens, and shows the
 * video, article and tools pages.
 */
public class HomeFragment extends BaseFragment {
    private FontLayout layoutTitle;
    private TextView locationTv;
    private LocationManager locationManager;

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_home_layout;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void created(View view) {
        layoutTitle = view.findViewById(R.id.layout_title);
        locationTv = view.findViewById(R.id.location_tv);
        view.findViewById(R.id.new_word_click).setOnClickListener(v -> InputWordActivity.startActivity(mContext));
        view.findViewById(R.id.word_all_click).setOnClickListener(v -> WordAllActivity.startActivity(mContext));
        view.findViewById(R.id.collect_click).setOnClickListener(v -> CollectActivity.startActivity(mContext));
        view.findViewById(R.id.community_click).setOnClickListener(v -> CommunityActivity.startActivity(mContext));
        RadioGroup homeTab = view.findViewById(R.id.home_tab);
        homeTab.setOnCheckedChangeListener((group, checkedId) -> {
            Fragment page = checkedId == R.id.dry_cargo_rb ? new DryCargoFragment()
                    : checkedId == R.id.tools_rb ? new ToolsFragment() : new VideoTeachingFrg();
            getChildFragmentManager().beginTransaction().replace(R.id.home_frg, page).commit();
        });
        homeTab.check(R.id.video_rb);
        locationManager = new LocationManager(mContext);
        locationManager.setOnce(true);
        // Each fix is shown with the phone it was asked for and counted in "number_all".
        locationManager.setiLocation(aMapLocation -> {
            String phone = SPUtil.getString(mContext, "phone_location", "phone_location_key");
            locationTv.setText(phone + "：" + aMapLocation.getAddress());
            SPUtil.save(mContext, "save_location", "save_location_key", aMapLocation.getAddress());
            String number = SPUtil.getString(mContext, "number_all", "number_key");
            SPUtil.save(mContext, "number_all", "number_key",
                    String.valueOf((TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number)) + 1));
        });
    }

    @Override
    public void loadData() {
        setTitle("首页");
        locate();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            locate();
        }
    }

    /** Locates when the contacts tab has picked a phone. */
    private void locate() {
        if (!TextUtils.isEmpty(SPUtil.getString(mContext, "phone_location", "phone_location_key"))) {
            locationManager.start();
        }
    }
}

/*
 * Fullscreen introduction shown as three swipeable pages. On creation it writes starting values
 * into several preference entries and fills a ViewPager from a fixed list of inflated views. The
 * start button on the last page opens MainActivity and closes this screen. GuideAdapter reads
 * mList directly, so the list is filled before the adapter is set.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.MainActivity;
import com.selvarex.location.R;
import com.selvarex.location.net.Api;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Pages held by the adapter; the ViewPager shows them in list order.
     */
    private View view1, view2, view4;
    private List<View> mList = new ArrayList<>();


    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GuidanceActivity.class));
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();

    }


    private void initView() {


        // Stores "0" for the count and pay status entries and null for the other three,
        // overwriting any earlier values each time this screen is created.
        SPUtil.save(mContext, "number_all", "number_key", "0");
        SPUtil.save(mContext, "save_location", "save_location_key", null);
        SPUtil.save(mContext, "address", "address_key", null);
        SPUtil.save(mContext, "pay_status", "pay_status_key", "0");
        SPUtil.save(mContext, "phone", "phone_key", null);

        view1 = View.inflate(mContext, R.layout.pager_item_one, null);
        view2 = View.inflate(mContext, R.layout.pager_item_two, null);
        view4 = View.inflate(mContext, R.layout.pager_item_four, null);

        // Only the last page has a start button, so leaving this screen needs a swipe to the end.
        view4.findViewById(R.id.btn_start).setOnClickListener(this);

        mList.add(view1);
        mList.add(view2);
        mList.add(view4);

        mViewPager.setAdapter(new GuideAdapter());
        // Every callback is empty, so page changes trigger no extra behaviour.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start://立即体验
                // Finishing after starting MainActivity takes the guide off the back stack, so
                // going back from the main screen does not return here.
                MainActivity.startActivity(mContext);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_guidance_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * Pages are never recreated. instantiateItem attaches the stored view and returns it as the
     * page key, isViewFromObject compares by identity, and destroyItem only detaches it, so each
     * page keeps its views across swipes.
     */
    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

    }

}

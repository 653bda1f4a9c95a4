/*
 * Fragment showing a banner of three bundled drawables above a set of tappable entries. When
 * loadData runs, initView fills the banner's data list from imgArr and installs an adapter that
 * paints each page. This needs the xbanner field to be bound already. Clicks from all eight bound
 * ids arrive in onViewClicked, where only access_click and more_1_click start another screen.
 */
package com.selvarex.location.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvarex.location.R;
import com.selvarex.location.activitys.AllVideoListActivity;
import com.selvarex.location.activitys.ShortcutkeyActivity;
import com.selvarex.location.beans.XbannerDataBean;
import com.selvarex.location.net.Api;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;

public class ToolsFragment extends BaseFragment {

    @BindView(R.id.xbanner)
    XBanner xbanner;
    /**
     * Holds one bean per drawable in imgArr, in the same order, and is handed to the banner as its
     * data.
     */
    private ArrayList<XbannerDataBean> xbannerDataBeans = new ArrayList<>();
    private int[] imgArr = new int[]{R.drawable.banner01, R.drawable.banner02, R.drawable.banner03};

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_tools_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View mainView) {

    }

    @Override
    public void loadData() {
        initView();
    }


    private void initView() {
        // Each drawable id is wrapped in its own bean, so the three ids in imgArr give three
        // banner pages.
        for (int i = 0; i < imgArr.length; i++) {
            XbannerDataBean xbannerDataBean = new XbannerDataBean();
            xbannerDataBean.setImg(imgArr[i]);
            xbannerDataBeans.add(xbannerDataBean);
        }
        xbanner.setBannerData(R.layout.home_img_layout, xbannerDataBeans);
        // The banner passes back the models given to setBannerData, so the cast to XbannerDataBean
        // holds. Each page's drawable is set as the background of the img view inside
        // home_img_layout.
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                XbannerDataBean xbannerDataBean = (XbannerDataBean) model;
                ImageView img = view.findViewById(R.id.img);
                img.setBackgroundResource(xbannerDataBean.getImg());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.access_click, R.id.more_1_click, R.id.item_1_click, R.id.item_2_click, R.id.item_3_click, R.id.item_4_click, R.id.item_5_click, R.id.item_6_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_1_click:
                break;
            case R.id.item_2_click:
                break;
            case R.id.item_3_click:
                break;
            case R.id.item_4_click:
                break;
            case R.id.item_5_click:
                break;
            case R.id.item_6_click:
                break;
            case R.id.access_click:
                ShortcutkeyActivity.startActivity(mContext);
                break;
            // Opens the full video list and passes the fixed string "20" through unchanged.
            case R.id.more_1_click:
                AllVideoListActivity.startActivity(mContext, "20");
                break;
        }
    }
}

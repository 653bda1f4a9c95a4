/*
 * Fragment with a row of previously opened videos and a grid of listed videos, both filled from
 * Api requests. loadData runs initView, which builds two adapters over hisPlayBeans and playBeans
 * and installs a refresh listener. Each onResume scrolls to the top and calls autoRefresh, which
 * runs that listener to clear both lists and call initData. initData requests a detail for each
 * stored history id and requests list pages 1 and 2, then appends each reply to its list and
 * notifies that list's adapter.
 */
package com.selvarex.location.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.R;
import com.selvarex.location.activitys.VideoDetailActivity;
import com.selvarex.location.beans.HistoryRecordBean;
import com.selvarex.location.beans.PlayBean;
import com.selvarex.location.beans.PlayDetailBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.RecyUtils;
import com.selvarex.location.utils.baserecycler.GlideUtils;
import com.selvarex.location.utils.baserecycler.RecyclerAdapter;
import com.selvarex.location.utils.baserecycler.RecyclerViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class VideoTeachingFrg extends BaseFragment {

    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.data_recy)
    RecyclerView dataRecy;
    @BindView(R.id.history_recy)
    RecyclerView hisRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    private RecyclerAdapter<PlayDetailBean> hisPlayBeanRecyclerAdapter;
    private RecyclerAdapter<PlayBean.DataBean> playBeanRecyclerAdapter;
    private ArrayList<PlayDetailBean> hisPlayBeans = new ArrayList<>();
    private ArrayList<PlayBean.DataBean> playBeans = new ArrayList<>();
    /**
     * Counts initData rounds. Each round captures its own number and compares it with this value
     * in every callback.
     */
    private int loads;

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_video_teach_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View mainView) {
    }

    private void initData() {
        // Replies to an earlier load are dropped, so a refresh never appends them after clearing.
        final int load = ++loads;
        // The stored history is a JSON string read through SPUtil. An empty string falls through
        // to the last else branch and hides the history row.
        String historyRecord = SPUtil.getString(mContext, "history", "history_key");
        if (!TextUtils.isEmpty(historyRecord)) {
            Gson gson = new Gson();
            HistoryRecordBean historyRecordBean = gson.fromJson(historyRecord, HistoryRecordBean.class);
            // A null result from Gson is treated the same as having no history.
            if (historyRecordBean != null) {
                ArrayList<String> historyIdList = historyRecordBean.getHistoryIdList();
                if (historyIdList != null && historyIdList.size() > 0) {
                    // The row becomes visible before any detail arrives. Entries then appear one
                    // at a time, in the order the playDetail replies come back.
                    hisRecyclerView.setVisibility(View.VISIBLE);
                    for (String id : historyIdList) {
                        api.playDetail(id, new IBaseRequestImp<PlayDetailBean>() {
                            @Override
                            public void onRequestSuccess(PlayDetailBean data) {
                                // Example: if a refresh starts round 2 while replies from round 1
                                // are still pending, load is 1 but loads is 2, so the round 1 data
                                // is dropped and never lands in the cleared list.
                                if (load != loads) return;
                                hisPlayBeans.add(data);
                                hisPlayBeanRecyclerAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                } else {
                    hisRecyclerView.setVisibility(View.GONE);
                }
            } else {
                hisRecyclerView.setVisibility(View.GONE);
            }
        } else {
            hisRecyclerView.setVisibility(View.GONE);
        }

        // Pages 1 and 2 are both appended to playBeans, in whatever order their replies return.
        for (int i = 1; i <= 2; i++) {
            api.playList(i, new IBaseRequestImp<PlayBean>() {

                @Override
                public void onRequestSuccess(PlayBean data) {
                    if (load != loads) return;
                    playBeans.addAll(data.getData());
                    playBeanRecyclerAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment resets the scroll position and reloads both lists through
        // the refresh listener installed in initView.
        scrollview.scrollTo(0, 0);
        refresh.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only resets the scroll position when the fragment is shown again; it does not reload
        // data.
        if (!hidden) {
            scrollview.scrollTo(0, 0);
        }
    }

    private void initView() {
        // initData's callbacks call notifyDataSetChanged on both adapters. initData is reached
        // only through the refresh listener set at the end of this method, after both adapters
        // exist.
        hisPlayBeanRecyclerAdapter = new RecyclerAdapter<PlayDetailBean>(hisPlayBeans) {
            @Override
            protected void bindData(RecyclerViewHolder holder, PlayDetailBean item, int position) {
                ImageView iv = holder.findViewById(R.id.video_img);
                holder.setText(R.id.name_tv, item.getName());
                // The image address is the fixed host prefix followed by getPic() unchanged.
                GlideUtils.loadRoundCenterImage(iv, "https://www.videohost.example/" + item.getPic());
            }

            @Override
            protected int getLayoutIdType(int type) {
                return R.layout.adapter_video;
            }
        };
        RecyUtils.setRyLayoutManagerHor(hisRecyclerView, mContext);
        hisRecyclerView.setAdapter(hisPlayBeanRecyclerAdapter);
        hisPlayBeanRecyclerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes hisPlayBeans, the same list the adapter draws from, and the
                // numeric id is passed on as a string.
                VideoDetailActivity.startActivity(mContext, String.valueOf(hisPlayBeans.get(position).getId()));

            }
        });


        playBeanRecyclerAdapter = new RecyclerAdapter<PlayBean.DataBean>(playBeans) {
            @Override
            protected void bindData(RecyclerViewHolder holder, PlayBean.DataBean item, int position) {
                ImageView iv = holder.findViewById(R.id.video_img);
                holder.setText(R.id.name_tv, item.getName());
                GlideUtils.loadRoundCenterImage(iv, "https://www.videohost.example/" + item.getPic());
            }

            @Override
            protected int getLayoutIdType(int type) {
                return R.layout.data_video;
            }
        };
        RecyUtils.setRyLaSpanCount(dataRecy, mContext, 3);
        dataRecy.setAdapter(playBeanRecyclerAdapter);
        playBeanRecyclerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                VideoDetailActivity.startActivity(mContext, String.valueOf(playBeans.get(position).getId()));

            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing here, together with the round check in initData, means the lists only
                // ever hold data from the newest round.
                hisPlayBeans.clear();
                playBeans.clear();
                initData();
                // The refresh indicator is finished as soon as the requests are sent; the lists
                // fill in later as the callbacks arrive.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void loadData() {
        initView();
    }

    @OnClick({R.id.history_click, R.id.sel_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.history_click:
                break;
            case R.id.sel_click:
                break;
        }
    }
}

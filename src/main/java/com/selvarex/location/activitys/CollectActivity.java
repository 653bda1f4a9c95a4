/*
 * Builds a list of play details from ids saved in preferences. initData reads a JSON string from
 * the "history" store and parses it with Gson into a HistoryRecordBean. It then sends one
 * playDetail request per id. Each successful reply is appended to the list that the adapter shares
 * and the adapter is notified, so rows appear in the order the replies arrive, not the order of
 * the ids. Each row shows the name and an image loaded with Glide.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.beans.HistoryRecordBean;
import com.selvarex.location.beans.PlayDetailBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.RecyUtils;
import com.selvarex.location.utils.baserecycler.RecyclerAdapter;
import com.selvarex.location.utils.baserecycler.RecyclerViewHolder;

import java.util.ArrayList;

public class CollectActivity extends BaseActivity {
    /**
     * Raw type; it is built in initView over playDetailBeans as a RecyclerAdapter of
     * PlayDetailBean.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Grows by one entry per successful playDetail reply; it is never cleared, because initData
     * runs only once per creation.
     */
    private ArrayList<PlayDetailBean> playDetailBeans = new ArrayList<>();
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_collect_layout;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        setBackTitle("我的收藏");
        ivNavBack.setImageResource(R.drawable.back_white_icon);
        layoutTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_all));
        tvNavTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // initView must come first so the adapter exists before any request callback calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        // Uses the file name "history" and the key "history_key"; the string must be JSON that
        // Gson can map onto HistoryRecordBean.
        String hisrotyMsg = SPUtil.getString(mContext, "history", "history_key");
        LogUtils.e("hisrotyMsg=====" + hisrotyMsg);
        // A missing or empty string sends no requests and leaves the list empty.
        if (!TextUtils.isEmpty(hisrotyMsg)) {
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw JsonSyntaxException here, during creation.
            HistoryRecordBean historyRecordBean = gson.fromJson(hisrotyMsg, HistoryRecordBean.class);
            ArrayList<String> idList = historyRecordBean.getHistoryIdList();
            for (String id : idList) {
                LogUtils.e("id=====" + id);
                // Requests are sent in parallel with no de-duplication, so an id listed twice
                // yields two rows.
                api.playDetail(id, new IBaseRequestImp<PlayDetailBean>() {
                    @Override
                    public void onRequestSuccess(PlayDetailBean playDetailBean) {
                        // Appending in the callback means row order follows reply timing; for ids
                        // A and B, if B's reply comes first, B is row 0.
                        playDetailBeans.add(playDetailBean);
                        recyclerAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    private void initView() {
        recyclerAdapter = new RecyclerAdapter<PlayDetailBean>(playDetailBeans) {
            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.collect_adapter;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, PlayDetailBean playDetailBean, int position) {
                ImageView adapter_img = holder.findViewById(R.id.adapter_img);
                holder.setText(R.id.title_tv, playDetailBean.getName());
                // The image URL is the fixed host prefix shown, including its trailing slash,
                // followed by the pic value.
                Glide.with(mContext).load("https://www.videohost.example/"+playDetailBean.getPic()).into(adapter_img);
            }
        };
        RecyUtils.setRyLayoutManagerVer(recyclerView, mContext);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }
}

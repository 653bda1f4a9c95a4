/*
 * Detail screen for one broadcast, named by the broatcastId extra. initData ticks the collect
 * checkbox when that id is in the Gson-encoded list saved under "history"/"history_key". It then
 * asks for the play details and fills the title, synopsis, cover and a horizontal episode list,
 * with the first episode flagged as playing. Tapping an episode opens VideoActivity with that
 * episode's url. Toggling the checkbox adds the id to the saved list or removes it. initView has
 * to run first, because initData's callback uses playAdapter and its setChecked call reaches the
 * checkbox listener.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.location.R;
import com.selvarex.location.beans.HistoryRecordBean;
import com.selvarex.location.beans.PlayDetailBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.RecyUtils;
import com.selvarex.location.utils.baserecycler.GlideUtils;
import com.selvarex.location.utils.baserecycler.RecyclerAdapter;
import com.selvarex.location.utils.baserecycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivity extends BaseActivity {
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.synopsis_tv)
    TextView synopsisTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.collect_cb)
    CheckBox collectCb;
    @BindView(R.id.time_tv)
    TextView timeTv;
    /**
     * Wraps materialsBeans itself, so appending to that list and calling notifyDataSetChanged
     * updates what is shown.
     */
    private RecyclerAdapter<PlayDetailBean.MaterialsBean> playAdapter;
    private ArrayList<PlayDetailBean.MaterialsBean> materialsBeans = new ArrayList<>();
    private String broatcastId;

    public static void startActivity(Context mContext, String broatcastId) {
        Intent intent = new Intent(mContext, VideoDetailActivity.class);
        intent.putExtra("broatcastId", broatcastId);
        mContext.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        initView();
        initData();
    }

    /**
     * The saved list is read before the network call, so the checkbox can show the stored state
     * before any details arrive.
     */
    private void initData() {
        broatcastId = getIntent().getStringExtra("broatcastId");
        //判断是否收藏过
        String json = SPUtil.getString(mContext, "history", "history_key");
        // An empty or missing JSON string means nothing is collected yet, and the checkbox stays
        // unticked.
        if (!TextUtils.isEmpty(json)) {
            List<String> idList = new Gson().fromJson(json, HistoryRecordBean.class).getHistoryIdList();
            for (String savedId : idList) {
                // The listener set in initView is already attached, so this fires it with
                // isChecked true. It finds the id already stored and writes nothing.
                if (broatcastId.equals(savedId))
                    collectCb.setChecked(true);
            }
        }
        //网络请求
        api.playDetail(broatcastId, new IBaseRequestImp<PlayDetailBean>() {
            @Override
            public void onRequestSuccess(PlayDetailBean bean) {
                titleTv.setText(bean.getName());
                synopsisTv.setText(bean.getInfo());
                materialsBeans.addAll(bean.getMaterials());
                GlideUtils.loadRoundCenterImage(headImg, 5, "https://media.example/" + bean.getPic());
                // Exactly one episode ends up flagged. With three materials, index 0 becomes true
                // and indexes 1 and 2 become false.
                for (int i = 0; i < materialsBeans.size(); i++) {
                    materialsBeans.get(i).setCheckPlay(false);
                    if (i == 0)
                        materialsBeans.get(i).setCheckPlay(true);
                }
                playAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        playAdapter = new RecyclerAdapter<PlayDetailBean.MaterialsBean>(materialsBeans) {
            @Override
            protected int getLayoutIdType(int position) {
                return R.layout.video_adapter;
            }

            // Builds each horizontal episode card. For example, position 2 is labelled 第3集 with
            // its material name underneath.
            @Override
            protected void bindData(RecyclerViewHolder holder, PlayDetailBean.MaterialsBean item, int position) {
                TextView titleTv = holder.findViewById(R.id.title_tv);
                LinearLayout selLl = holder.findViewById(R.id.sel_ll);
                // setElevation and setTranslationZ exist only from API 21, so older devices draw
                // the card without a shadow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//>=5.0设置阴影效果
                    selLl.setElevation(3f);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    selLl.setTranslationZ(3f);
                }
                // position is zero-based, so the first episode reads 第1集.
                titleTv.setText("第" + (position + 1) + "集");
                holder.setText(R.id.content_tv, item.getName());
                LinearLayout bgLl = holder.findViewById(R.id.bg_ll);
                // The item marked as playing is drawn selected on a light blue, the others plain.
                titleTv.setSelected(item.isCheckPlay());
                bgLl.setBackgroundResource(item.isCheckPlay() ? R.color.play_sel : 0);
            }
        };
        RecyUtils.setRyLayoutManagerHor(recyclerView, mContext);
        recyclerView.setAdapter(playAdapter);
        playAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes materialsBeans, the same list the adapter draws, so the tapped
                // card's url is the one opened.
                VideoActivity.startActivity(mContext, materialsBeans.get(position).getUrl());
            }
        });
        collectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The list is read again on every toggle, so each change builds on the latest
                // saved state.
                String json = SPUtil.getString(mContext, "history", "history_key");

                if (isChecked) {
                    // With nothing saved yet, a new list holding only this id is written.
                    if (TextUtils.isEmpty(json)) {
                        HistoryRecordBean historyRecordBean = new HistoryRecordBean();
                        ArrayList<String> list = new ArrayList<>();
                        list.add(broatcastId);
                        historyRecordBean.setHistoryIdList(list);
                        String pref = new Gson().toJson(historyRecordBean);
                        SPUtil.save(mContext, "history", "history_key", pref);
                    } else {
                        HistoryRecordBean historyRecordBean = new Gson().fromJson(json, HistoryRecordBean.class);
                        // Copying into a new list makes room to append and copes with a stored
                        // object whose list is null.
                        ArrayList<String> idList = new ArrayList<>();
                        if (historyRecordBean.getHistoryIdList() != null) {
                            idList.addAll(historyRecordBean.getHistoryIdList());
                        }
                        int num = 0;
                        for (String savedId : idList) {//判断数据是否重复
                            if (broatcastId.equals(savedId)) {
                                //数据已存在
                                num++;
                            }
                        }
                        // The id is appended only when num is 0. If the list already holds it
                        // once, num is 1 and nothing is written, so checking twice stores the id
                        // once.
                        if (num == 0) {//不存在重复数据
                            idList.add(broatcastId);
                            historyRecordBean.setHistoryIdList(idList);
                            String pref = new Gson().toJson(historyRecordBean);
                            SPUtil.save(mContext, "history", "history_key", pref);
                        }
                    }
                } else {
                    HistoryRecordBean historyRecordBean = new Gson().fromJson(json, HistoryRecordBean.class);
                    // remove(Object) drops the first matching id, and the list is saved again only
                    // when something was actually removed.
                    boolean remove = historyRecordBean.getHistoryIdList().remove(broatcastId);
                    if (remove) {
                        String pref = new Gson().toJson(historyRecordBean);
                        SPUtil.save(mContext, "history", "history_key", pref);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_video_detail_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @OnClick(R.id.back_click)
    public void onViewClicked() {
        finish();
    }
}

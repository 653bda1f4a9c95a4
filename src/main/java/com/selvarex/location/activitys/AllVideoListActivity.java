/*
 * Shows the material names of one play-detail record in a recycler; the record id arrives as the
 * "id" intent extra. onBaseCreate first builds the adapter over the shared materialsBeans list,
 * then initData asks the Api for the detail. The success callback appends the materials to that
 * same list and notifies the adapter, so the rows appear only after the reply arrives.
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

import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.beans.PlayDetailBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.RecyUtils;
import com.selvarex.location.utils.baserecycler.RecyclerAdapter;
import com.selvarex.location.utils.baserecycler.RecyclerViewHolder;

import java.util.ArrayList;

public class AllVideoListActivity extends BaseActivity {

    /**
     * Read from the intent in initData; when it is null or empty, no request is made and the list
     * stays empty.
     */
    private String id;
    private RecyclerAdapter<PlayDetailBean.MaterialsBean> materialsBeanRecyclerAdapter;
    /**
     * The adapter is built on this list, so appending here and calling notifyDataSetChanged is how
     * rows reach the screen.
     */
    private ArrayList<PlayDetailBean.MaterialsBean> materialsBeans=new ArrayList<>();
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public static void startActivity(Context context,String id) {
        Intent intent = new Intent(context, AllVideoListActivity.class);
        // The key "id" must match the one initData reads, or the screen opens with an empty list.
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_all_video_list_layout;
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
        // initView must run before initData so the adapter already exists when the request
        // callback notifies it.
        initView();
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            api.playDetail(id, new IBaseRequestImp<PlayDetailBean>() {
                @Override
                public void onRequestSuccess(PlayDetailBean playDetailBean) {
                    // Materials are appended to whatever the list already holds; initData runs
                    // once per creation, so the list starts empty here.
                    materialsBeans.addAll(playDetailBean.getMaterials());
                    materialsBeanRecyclerAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void initView() {
        setBackTitle("更多视频");
        tvNavTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        layoutTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_all));
        ivNavBack.setImageResource(R.drawable.back_white_icon);
        // Every row uses the more_adapter layout whatever the view type, and only the material
        // name is bound into it.
        materialsBeanRecyclerAdapter = new RecyclerAdapter<PlayDetailBean.MaterialsBean>(materialsBeans) {
            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.more_adapter;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, PlayDetailBean.MaterialsBean materialsBean, int position) {
                holder.setText(R.id.more_tv,materialsBean.getName());
            }
        };
        // RecyUtils sets up the recycler with a count argument of 2 before the adapter is
        // attached.
        RecyUtils.setRyLaSpanCount(recyclerView,mContext,2);
        recyclerView.setAdapter(materialsBeanRecyclerAdapter);
        materialsBeanRecyclerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }
}

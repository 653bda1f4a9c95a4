/*
 * Shows the comments for the fixed id "161" and lets a logged-in user post a new one. initData
 * clears the list, decides which panels to show from the stored apptoken, and requests page 1 of
 * the comments. It runs from onResume rather than onCreate, so returning from LoginActivity
 * updates both the panels and the list. pushStr posts the text, and on success reloads through
 * initData, clears the input and hides the keyboard.
 */
package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.lib_base.views.BackEdit;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.activitys.login.LoginActivity;
import com.selvarex.location.beans.CommunityBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.RecyUtils;
import com.selvarex.location.utils.baserecycler.GlideUtils;
import com.selvarex.location.utils.baserecycler.RecyclerAdapter;
import com.selvarex.location.utils.baserecycler.RecyclerViewHolder;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.not_login_ll)
    LinearLayout notLoginLl;
    @BindView(R.id.login_ll)
    NestedScrollView loginLl;
    @BindView(R.id.edit_ll)
    LinearLayout editLl;
    /**
     * Built in initView over communityBeans; initData clears and refills that list and notifies
     * the adapter.
     */
    private RecyclerAdapter<CommunityBean.DataBean> communityBeanRecyclerAdapter;
    private ArrayList<CommunityBean.DataBean> communityBeans = new ArrayList<>();
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.edit_content)
    BackEdit editContent;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CommunityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_community_layout;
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
        setBackTitle("社区");
        layoutTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_all));
        tvNavTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        ivNavBack.setImageResource(R.drawable.back_white_icon);
        // initData is left out here because onResume always follows creation and performs the
        // first load.
        initView();
    }

    private void initView() {
        communityBeanRecyclerAdapter = new RecyclerAdapter<CommunityBean.DataBean>(communityBeans) {
            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.community_adapter;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, CommunityBean.DataBean dataBean, int position) {
                ImageView head_img = holder.findViewById(R.id.head_img);
                // A null or empty avatar shows the bundled default head icon instead of a network
                // load.
                if (TextUtils.isEmpty(dataBean.getAvatar())) {
                    head_img.setImageResource(R.drawable.def_head_icon);
                } else {
                    LogUtils.e("url==============" + dataBean.getAvatar());
                    // Avatars that already contain "uploads" are appended straight to the host;
                    // others get an "/uploads/" segment first. For example, "/uploads/a.png" and
                    // "a.png" both resolve to host + "/uploads/a.png".
                    if (dataBean.getAvatar().contains("uploads")) {
                        GlideUtils.loadRoundCenterImage(head_img, 50, "https://www.videohost.example" + dataBean.getAvatar());
                    } else {
                        GlideUtils.loadRoundCenterImage(head_img, 50, "https://www.videohost.example/uploads/" + dataBean.getAvatar());
                    }
                }
                if (TextUtils.isEmpty(dataBean.getNickname())) {
                    // Rows whose nickname is null or empty show this fixed placeholder name.
                    holder.setText(R.id.name_tv, "用户3897892");
                } else {
                    holder.setText(R.id.name_tv, dataBean.getNickname());
                }
                holder.setText(R.id.time_tv, dataBean.getCreate_time());
                holder.setText(R.id.content_tv, dataBean.getContent());
            }
        };
        RecyUtils.setRyLayoutManagerVer(recyclerView, mContext);
        recyclerView.setAdapter(communityBeanRecyclerAdapter);
    }

    private void initData() {
        // The list is cleared on each load so repeated resumes and post refreshes do not duplicate
        // rows; the view is told at once, so it shows no stale rows while the request runs.
        communityBeans.clear();
        communityBeanRecyclerAdapter.notifyDataSetChanged();
        // An empty token is treated as logged out: the edit box and the list are hidden and the
        // login prompt is shown. The comment request below is still sent in either state.
        String apptoken = SPUtil.getString(mContext, "apptoken", "apptoken_key");
        if (TextUtils.isEmpty(apptoken)) {
            editLl.setVisibility(View.GONE);
            loginLl.setVisibility(View.GONE);
            notLoginLl.setVisibility(View.VISIBLE);
        } else {
            editLl.setVisibility(View.VISIBLE);
            loginLl.setVisibility(View.VISIBLE);
            notLoginLl.setVisibility(View.GONE);
        }
        // Only page 1 is requested; an empty or null reply leaves the list empty.
        api.commentList("161", 1, new IBaseRequestImp<List<CommunityBean.DataBean>>() {
            @Override
            public void onRequestSuccess(List<CommunityBean.DataBean> dataBeanList) {
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    communityBeans.addAll(dataBeanList);
                    communityBeanRecyclerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.login_community_click, R.id.push_click})
    public void onViewClicked(View view) {
        // Both click ids are routed here by the @OnClick binding; each other id falls through with
        // no action.
        switch (view.getId()) {
            case R.id.login_community_click:
                LoginActivity.startActivity(mContext);
                break;
            case R.id.push_click:
                pushStr();
                break;
        }
    }

    private void pushStr() {
        // The text is not trimmed, so input made only of spaces passes the empty check and is
        // posted.
        String contentStr = editContent.getText().toString();
        if (TextUtils.isEmpty(contentStr)) {
            ToastUtils.s(mContext, "请输入评论内容");
            return;
        }
        // Uses the same fixed id as commentList in initData; changing one without the other would
        // post to a list this screen does not show.
        api.pushComment("161", contentStr, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack baseBack) {
                // Shows whatever message the server returns in the BaseBack reply.
                ToastUtil.showShort(mContext, baseBack.getMsg());
                // After a successful post the list is reloaded, the input cleared and the soft
                // keyboard hidden.
                initData();
                editContent.setText(null);
                InputMethodManager imm = (InputMethodManager) CommunityActivity.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editContent.getWindowToken(), 0);
            }
        });

    }
}

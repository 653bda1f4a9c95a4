package com.selvarex.location.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.MainActivity;
import com.selvarex.location.R;
import com.selvarex.location.activitys.EditMineDataActivity;
import com.selvarex.location.activitys.FeedBackActivity;
import com.selvarex.location.activitys.VersionActivity;
import com.selvarex.location.beans.LinkmanBean;
import com.selvarex.location.beans.MineDataBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.ActivityManager;
import com.selvarex.location.utils.CacheUtils;
import com.selvarex.location.utils.baserecycler.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment {

    @BindView(R.id.mine_head_img)
    ImageView mineHeadImg;
    @BindView(R.id.mine_name_tv)
    TextView mineNameTv;
    @BindView(R.id.list_size_tv)
    TextView listSizeTv;
    @BindView(R.id.location_number_tv)
    TextView locationNumberTv;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void created(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_mine_layout;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void loadData() {
        setTitle("我的");
    }

    private void initData() {
        api.setRedirect(false);
        String linkman = SPUtil.getString(mContext, "address", "address_key");
        int linkmanSize = 0;
        if (!TextUtils.isEmpty(linkman)) {
            Gson gson = new Gson();
            ArrayList<LinkmanBean> list = gson.fromJson(linkman, new TypeToken<List<LinkmanBean>>() {
            }.getType());
            linkmanSize = list.size();
            listSizeTv.setText(String.valueOf(linkmanSize));
        } else {
            listSizeTv.setText("0");
        }
        String number = SPUtil.getString(mContext, "number_all", "number_key");
        if (!TextUtils.isEmpty(number)) {
            locationNumberTv.setText(number);
        } else {
            locationNumberTv.setText("0");
        }

        api.mineData(new IBaseRequestImp<MineDataBean>() {
            @Override
            public void onRequestSuccess(MineDataBean datas) {
                MineDataBean.UserInfoBean user_info = datas.getUser_info();
                if (!TextUtils.isEmpty(user_info.getAvatar())) {
                    GlideUtils.loadCircleImage(mineHeadImg, "https://media.example/" + user_info.getAvatar());
                }
                if (!TextUtils.isEmpty(user_info.getNickname())) {
                    mineNameTv.setText(user_info.getNickname());
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void startPackageName(Context context, String pkgName, String packageName) {
        try {
            if (TextUtils.isEmpty(pkgName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.edit_click, R.id.out_click, R.id.record_click, R.id.clear_click, R.id.about_us_click, R.id.feedback_click, R.id.encourage_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out_click:
                SPUtil.save(mContext, "apptoken", "apptoken_key", null);
                SPUtil.save(mContext, "save_location", "save_location_key", null);
                ActivityManager.exit();
                MainActivity.startActivity(mContext);
                break;
            case R.id.feedback_click:
                FeedBackActivity.startActivity(mContext);
                break;
            case R.id.about_us_click:
                VersionActivity.startActivity(mContext);
                break;
            case R.id.encourage_click:
                startPackageName(mContext, "com.selvarex.location", "");
                break;
            case R.id.clear_click:
                CacheUtils.cleanInternalCache(mContext);
                ToastUtil.showShort(mContext, "清理成功");
                break;
            case R.id.edit_click:
                EditMineDataActivity.startActivity(mContext);
                break;
        }
    }
}

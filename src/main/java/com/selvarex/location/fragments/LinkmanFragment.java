package com.selvarex.location.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.activitys.PayActivity;
import com.selvarex.location.activitys.login.LoginActivity;
import com.selvarex.location.beans.LinkmanBean;
import com.selvarex.location.net.Api;
import com.selvarex.location.utils.ContactUtils;
import com.selvarex.location.utils.RecyUtils;
import com.selvarex.location.utils.baserecycler.RecyclerAdapter;
import com.selvarex.location.utils.baserecycler.RecyclerViewHolder;
import com.selvarex.location.utils.dialog.PopUpDialog;
import com.selvarex.location.utils.evebus.MessageWrap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkmanFragment extends BaseFragment {


    @BindView(R.id.tv_nav_right)
    TextView tvNavRight;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.iv_nav_right)
    ImageView ivNavRight;
    private RecyclerAdapter<LinkmanBean> linkmanBeanRecyclerAdapter;
    private ArrayList<LinkmanBean> linkmanBeanArrayList = new ArrayList<>();

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void created(View view) {
        tvNavRight.setVisibility(View.VISIBLE);
        ivNavBack.setVisibility(View.VISIBLE);
        tvNavRight.setText("一键报警");
        ivNavBack.setImageResource(R.drawable.address_icon);
        tvNavRight.setTextColor(ContextCompat.getColor(mContext, R.color.red));
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_linkman_layout;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void loadData() {
        initView();
        initData();
    }

    private void initData() {
        String linkman = SPUtil.getString(mContext, "address", "address_key");
        if (!TextUtils.isEmpty(linkman)) {
            Gson gson = new Gson();
            ArrayList<LinkmanBean> list = gson.fromJson(linkman, new TypeToken<List<LinkmanBean>>() {
            }.getType());
            linkmanBeanArrayList.addAll(list);
            linkmanBeanRecyclerAdapter.notifyDataSetChanged();
        }
    }

    private void getAddressData() {
        linkmanBeanArrayList.clear();
        ArrayList<LinkmanBean> allContacts = ContactUtils.getAllContacts(mContext);
        Gson gson = new Gson();
        String s = gson.toJson(allContacts);
        SPUtil.save(mContext, "address", "address_key", s);
        linkmanBeanArrayList.addAll(allContacts);
        linkmanBeanRecyclerAdapter.notifyDataSetChanged();
    }

    private void initView() {
        linkmanBeanRecyclerAdapter = new RecyclerAdapter<LinkmanBean>(linkmanBeanArrayList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, LinkmanBean item, int position) {
                holder.setText(R.id.item_name, item.getName());
                holder.findViewById(R.id.lication_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                .build();
                        FormBody formBody = new FormBody.Builder()
                                .build();
                        Request request = new Request.Builder()
                                .post(formBody)
                                .url("https://backend.example/app/index/get")
                                .build();
                        Call call = okHttpClient.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShort(mContext, e.getMessage());
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                    String data = jsonObject.getString("data").replaceAll("\\\\", "");
                                    if (data.contains(item.getPhone())) {
                                        getData(item.getPhone());
                                    } else {
                                        ((Activity) mContext).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShort(mContext, "该用户尚未注册");
                                            }
                                        });

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });

                holder.findViewById(R.id.call_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(item.getPhone());
                    }
                });

            }

            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.adapter_linkmanbean;
            }
        };
        RecyUtils.setRyLayoutManagerVer(recyclerView, mContext);
        recyclerView.setAdapter(linkmanBeanRecyclerAdapter);
    }


    private void getData(final String phone) {
        String apptoken = SPUtil.getString(mContext, "apptoken", "apptoken_key");
        String pay_status = SPUtil.getString(mContext, "pay_status", "pay_status_key");
        String command = SPUtil.getString(mContext, "command", "command_key");
        if (!TextUtils.isEmpty(apptoken)) {
            if ("1".equals(command)) {
                if ("0".equals(pay_status)) {
                    PayActivity.startActivity(mContext);
                    return;
                }
            }

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .build();
            FormBody formBody = new FormBody.Builder()
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url("https://backend.example/app/index/get")
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(mContext, e.getMessage());
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        boolean registered = false;
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        String data = jsonObject.getString("data").replaceAll("\\\\", "");
                        Gson gson = new Gson();
                        ArrayList<LinkmanBean> list = gson.fromJson(data, new TypeToken<List<LinkmanBean>>() {
                        }.getType());
                        for (LinkmanBean linkmanBean : list) {
                            if (linkmanBean.getPhone().equals(phone)) {
                                EventBus.getDefault().post(new MessageWrap("location"));
                                SPUtil.save(mContext, "phone_location", "phone_location_key", phone);
                                registered = true;
                                return;
                            }
                        }
                        if (!registered) {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(mContext, "该手机号尚未注册...");
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            LoginActivity.startActivity(mContext);
        }
    }

    @OnClick({R.id.tv_nav_right, R.id.iv_nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_right:
                //一键报警
                callPhone("110");
                break;

            case R.id.iv_nav_back:
                popupInput();
                break;
        }
    }

    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    private void popupInput() {
        final Dialog dialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_input_layout, Gravity.CENTER);
        dialog.show();


        dialog.findViewById(R.id.aff_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAddressData();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.close_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}

package com.selvarex.location.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.location.R;
import com.selvarex.location.net.Api;

import standin.billing.BillingClient;

/** Membership purchase: a paid purchase makes the user a vip, which lifts the export and locate gates. */
public class PayActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PayActivity.class));
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_layout;
    }

    @Override
    public View getTitleView() {
        return findViewById(R.id.layout_title);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setBackTitle("开通会员");
        findViewById(R.id.pay_click).setOnClickListener(v -> BillingClient.instance.pay(this, "vip", paid -> {
            if (!paid) {
                ToastUtil.showShort(mContext, "支付未完成");
                return;
            }
            api.setVip("1", new IBaseRequestImp<BaseBack>() {
                @Override
                public void onRequestSuccess(BaseBack back) {
                    SPUtil.save(mContext, "pay_status", "pay_status_key", "1");
                    finish();
                }
            });
        }));
    }
}

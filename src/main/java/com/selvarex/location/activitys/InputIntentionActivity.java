/*
 * Collects a job intention: a name, a lower and an upper number typed into two text fields, and a
 * checkbox. When the title bar save button is tapped, they are returned as Gson JSON under
 * "Intention" with RESULT_OK. There are no dialogs and no validation, so saving always finishes
 * the screen.
 */
package com.selvarex.location.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.beans.IntentionBean;
import com.selvarex.location.net.Api;

public class InputIntentionActivity extends BaseActivity {


    @BindView(R.id.tv_nav_right)
    TextView tvNavRight;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_floor)
    EditText editFloor;
    @BindView(R.id.edit_upper_limit)
    EditText editUpperLimit;
    @BindView(R.id.check)
    CheckBox check;

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_input_intention_layout;
    }

    @Override
    public void onBaseCreate(Bundle bundle) {
        // Makes the right-hand title text visible as the save button handled by onViewClicked().
        tvNavRight.setVisibility(View.VISIBLE);
        tvNavRight.setText("保存");
        setBackTitle("求职意向");
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }


    @OnClick(R.id.tv_nav_right)
    public void onViewClicked() {
        IntentionBean bean = new IntentionBean();
        String name = editName.getText().toString();
        String floor = editFloor.getText().toString();
        String upperLimit = editUpperLimit.getText().toString();

        if (!TextUtils.isEmpty(name))
            bean.setName(name);

        // The two bounds are stored only as a pair: a floor of "5" with an empty upper limit
        // stores neither. The strings are kept as typed, with no numeric check and no check on
        // their order.
        if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(upperLimit)) {
            bean.setDownNumber(floor);
            bean.setUpNumber(upperLimit);
        }
        // The checkbox state is always written, ticked or not.
        bean.setDiscuss(check.isChecked());
        String s = new Gson().toJson(bean);
        Intent intent = new Intent();
        intent.putExtra("Intention", s);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

/*
 * Collects one education entry: a school name typed into a text field, a start date and an end
 * date chosen from date picker dialogs, and a checkbox. Tapping either date field opens a picker
 * whose confirm callback writes the formatted date back into that field. Tapping the save button
 * in the title bar then reads all fields, fills a SchoolBean, serializes it to JSON with Gson and
 * returns it to the caller under the extra key "School" with RESULT_OK before finishing. The bound
 * views are the only shared state, so the dates must be picked before save reads them.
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

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.beans.SchoolBean;
import com.selvarex.location.net.Api;

import java.text.DateFormat;
import java.util.Date;

public class InputEducationActivity extends BaseActivity {

    @BindView(R.id.tv_nav_right)
    TextView tvNavRight;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.edit_school_name)
    EditText editSchoolName;
    @BindView(R.id.edit_old_time)
    TextView editOldTime;
    @BindView(R.id.edit_now_time)
    TextView editNowTime;
    @BindView(R.id.now_check)
    CheckBox nowCheck;

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_input_education_layout;
    }


    @Override
    public void onBaseCreate(Bundle bundle) {
        // Made visible and labelled so that it serves as the save button handled by
        // onViewClicked().
        tvNavRight.setVisibility(View.VISIBLE);
        tvNavRight.setText("保存");
        setBackTitle("教育背景");
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }


    @OnClick(R.id.tv_nav_right)
    public void onViewClicked() {
        SchoolBean bean = new SchoolBean();
        String schoolName = editSchoolName.getText().toString();
        String oldTime = editOldTime.getText().toString();
        String nowTime = editNowTime.getText().toString();

        // Only non-empty text is copied onto the bean; an empty field leaves that bean property at
        // the bean's own default.
        if (!TextUtils.isEmpty(schoolName))
            bean.setName(schoolName);
        if (!TextUtils.isEmpty(oldTime))
            bean.setOldTime(oldTime);
        if (!TextUtils.isEmpty(nowTime))
            bean.setNowTime(nowTime);

        // Unless the checkbox is ticked, both dates are required. For example, a start date with
        // an empty end date and the box unticked shows a short toast and returns without setting a
        // result, so the screen stays open. With the box ticked, either date may be missing.
        if (!nowCheck.isChecked()) {
            if (TextUtils.isEmpty(nowTime) || TextUtils.isEmpty(oldTime)) {
                ToastUtil.showShort(mContext, "请选择截至日期");
                return;
            }
        }
        bean.setNowCheck(nowCheck.isChecked());


        // The result travels as a JSON string under "School", so the caller must parse it back
        // with a matching SchoolBean shape.
        String s = new Gson().toJson(bean);
        Intent intent = new Intent();
        intent.putExtra("School", s);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Both date fields share this handler, and the tapped view's id picks which picker to open;
     * any other id does nothing.
     */
    @OnClick({R.id.edit_now_time, R.id.edit_old_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_now_time:
                nowTimeDiaLog();
                break;
            case R.id.edit_old_time:
                oldTimeDialog();
                break;
        }
    }

    /**
     * Builds a fresh picker on each tap, so nothing carries over between openings except the text
     * already shown in the field.
     */
    private void nowTimeDiaLog() {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(20);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The text written to the field is formatted by DateFormat's default-locale date
                // instance, so the layout of the saved string depends on the device locale.
                String format = DateFormat.getDateInstance().format(date);
                editNowTime.setText(format);
            }
        });

        dialog.show();
    }

    /**
     * Same setup as nowTimeDiaLog(), but the confirm callback fills the start-date field instead.
     */
    private void oldTimeDialog() {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(20);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                String format = DateFormat.getDateInstance().format(date);
                editOldTime.setText(format);
            }
        });

        dialog.show();
    }

}

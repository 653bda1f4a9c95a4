/*
 * Collects one work-experience entry: a name typed into the field bound as editSchoolName, a start
 * date and an end date from date pickers, a free-text description and a checkbox. Tapping a date
 * field opens a picker that writes the chosen date back into that field. The save button reads all
 * fields into a SchoolBean, serializes it with Gson and returns the JSON under the extra key
 * "Experience" with RESULT_OK. Both dates must be set before saving unless the checkbox is ticked.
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

public class InputExperienceActivity extends BaseActivity {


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
    @BindView(R.id.edit_content)
    EditText editContent;

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_input_experience_layout;
    }

    @Override
    public void onBaseCreate(Bundle bundle) {
        // Turns the right-hand title text into the save button that onViewClicked() handles.
        tvNavRight.setVisibility(View.VISIBLE);
        tvNavRight.setText("保存");
        setBackTitle("工作经历");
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
        String content = editContent.getText().toString();
        // Only non-empty inputs are copied, so a cleared field leaves that bean property at its
        // default instead of an empty string.
        if (!TextUtils.isEmpty(schoolName))
            bean.setName(schoolName);
        if (!TextUtils.isEmpty(oldTime))
            bean.setOldTime(oldTime);
        if (!TextUtils.isEmpty(nowTime))
            bean.setNowTime(nowTime);
        // The description is optional: an empty box leaves content unset and does not block
        // saving.
        if (!TextUtils.isEmpty(content)) {
            bean.setContent(content);
        }

        // With the checkbox unticked, a missing start or end date shows a short toast and returns
        // with no result, leaving the screen open; for example, an end date picked with no start
        // date still blocks saving. A ticked box skips this check entirely.
        if (!nowCheck.isChecked()) {
            if (TextUtils.isEmpty(nowTime) || TextUtils.isEmpty(oldTime)) {
                ToastUtil.showShort(mContext, "请选择截至日期");
                return;
            }
        }
        bean.setNowCheck(nowCheck.isChecked());
        // The bean's checkbox flag and fields go out as one JSON string, so the caller needs a
        // SchoolBean-compatible parser to read the "Experience" extra.
        String s = new Gson().toJson(bean);
        Intent intent = new Intent();
        intent.putExtra("Experience", s);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * A new dialog is built on every tap, with its confirm callback bound to the end-date field.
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
                // The stored text uses DateFormat's default-locale date format, so the saved
                // string differs between device locales.
                String format = DateFormat.getDateInstance().format(date);
                editNowTime.setText(format);
            }
        });

        dialog.show();
    }

    /**
     * Mirrors nowTimeDiaLog(), but the confirm callback fills the start-date field.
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

    @OnClick({R.id.edit_now_time, R.id.edit_old_time})
    public void onViewClicked(View view) {
        // Routes on the tapped view's id; an id other than the two date fields falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.edit_now_time:
                nowTimeDiaLog();
                break;
            case R.id.edit_old_time:
                oldTimeDialog();
                break;
        }
    }
}

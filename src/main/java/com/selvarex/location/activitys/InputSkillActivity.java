/*
 * Screen for editing a single block of text, with a save action shown in the title bar.
 * onBaseCreate fills the editor from a JSON SchoolBean passed in the "skill" extra. onViewClicked
 * wraps the current text in a new SchoolBean, returns it as JSON under the "Skill" extra with
 * RESULT_OK, and closes the screen. The view fields are assigned by the matching ViewBinding
 * class.
 */
package com.selvarex.location.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvarex.lib_base.views.FontLayout;
import com.selvarex.location.R;
import com.selvarex.location.beans.SchoolBean;
import com.selvarex.location.net.Api;

public class InputSkillActivity extends BaseActivity {

    @BindView(R.id.tv_nav_right)
    TextView tvNavRight;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.edit_content)
    EditText editContent;

    /**
     * Passes no extra, so the screen opens with an empty editor.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, InputSkillActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_input_skill_layout;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        tvNavRight.setVisibility(View.VISIBLE);
        tvNavRight.setText("保存");
        setBackTitle("工作经历");


        // An absent or empty extra leaves the editor blank; otherwise the JSON is parsed and only
        // its content is shown.
        String skillStr = getIntent().getStringExtra("skill");

        if (!TextUtils.isEmpty(skillStr)) {
            Gson gson = new Gson();
            SchoolBean schoolBean = gson.fromJson(skillStr, SchoolBean.class);
            editContent.setText(schoolBean.getContent());
        }
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @OnClick(R.id.tv_nav_right)
    public void onViewClicked() {
        String content = editContent.getText().toString();

        SchoolBean bean = new SchoolBean();
        // Empty text leaves content at the bean's default value rather than storing an empty
        // string.
        if (!TextUtils.isEmpty(content)) {
            bean.setContent(content);
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(bean);
        Intent intent = new Intent();
        intent.putExtra("Skill", jsonString);
        // The caller reads the JSON back from the result intent's "Skill" extra.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

/*
 * Edits basic personal details in six text fields. On creation it can prefill them from a JSON
 * PersonBean passed in the "person" extra. On save it copies the non-empty fields into a new
 * PersonBean, serializes it with Gson and returns it under "Person" with RESULT_OK before
 * finishing. Fields are read only at save time, so the result holds whatever the user left in
 * them.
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
import com.selvarex.location.beans.PersonBean;
import com.selvarex.location.net.Api;

public class InputPersonActivity extends BaseActivity {

    @BindView(R.id.tv_nav_right)
    TextView tvNavRight;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_age)
    EditText editAge;
    @BindView(R.id.edit_education)
    EditText editEducation;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.edit_email)
    EditText editEmail;


    /**
     * Starts the screen with no extra and not for a result, so the form opens empty.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, InputPersonActivity.class));
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_input_person_layout;
    }

    @Override
    public void onBaseCreate(Bundle bundle) {
        tvNavRight.setVisibility(View.VISIBLE);
        tvNavRight.setText("保存");
        setBackTitle("基本信息");
        // An absent or empty extra skips the prefill, while malformed JSON makes Gson throw during
        // creation.
        String personStr = getIntent().getStringExtra("person");
        if (!TextUtils.isEmpty(personStr)) {
            PersonBean bean = new Gson().fromJson(personStr, PersonBean.class);
            // Each field is prefilled only when the stored value is non-empty; otherwise the field
            // keeps the layout's own text.
            if (!TextUtils.isEmpty(bean.getName())) {
                editName.setText(bean.getName());
            }
            if (!TextUtils.isEmpty(bean.getNumber())) {
                editNumber.setText(bean.getNumber());
            }
            if (!TextUtils.isEmpty(bean.getAge())) {
                editAge.setText(bean.getAge());
            }
            if (!TextUtils.isEmpty(bean.getEducation())) {
                editEducation.setText(bean.getEducation());
            }
            if (!TextUtils.isEmpty(bean.getPhone())) {
                editPhone.setText(bean.getPhone());
            }
            if (!TextUtils.isEmpty(bean.getEmail())) {
                editEmail.setText(bean.getEmail());
            }
        }

    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }


    @OnClick(R.id.tv_nav_right)
    public void onViewClicked() {
        // A brand-new bean is built instead of updating the prefilled one, so any PersonBean
        // property that has no field on this screen is not carried into the result.
        PersonBean bean = new PersonBean();
        String name = editName.getText().toString();
        String education = editEducation.getText().toString();
        String phone = editPhone.getText().toString();
        String age = editAge.getText().toString();
        String number = editNumber.getText().toString();
        String email = editEmail.getText().toString();
        // Clearing a field drops that value from the result instead of storing an empty string.
        if (!TextUtils.isEmpty(name))
            bean.setName(name);
        if (!TextUtils.isEmpty(phone))
            bean.setPhone(phone);
        if (!TextUtils.isEmpty(education))
            bean.setEducation(education);
        if (!TextUtils.isEmpty(age))
            bean.setAge(age);
        if (!TextUtils.isEmpty(number))
            bean.setNumber(number);
        if (!TextUtils.isEmpty(email))
            bean.setEmail(email);

        // The caller receives the details as a JSON string under "Person" and must parse it with a
        // PersonBean-compatible shape.
        String s = new Gson().toJson(bean);
        Intent intent = new Intent();
        intent.putExtra("Person", s);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }
}

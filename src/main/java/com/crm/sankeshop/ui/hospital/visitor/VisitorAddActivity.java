/*
 * Adds or edits one visitor record held in the shared `bean` field. `initData` takes a
 * `VisitorBean` from the intent extra "bean". If there is one, the screen is in edit mode;
 * otherwise it creates an empty bean and uses add mode. `refreshUi` then copies the bean into the
 * views. The two pickers and the ID-number watcher write straight into the bean while the user
 * works. The confirm button copies the form back into the bean, validates it, and posts it to the
 * add or update endpoint. On success it posts an event and closes.
 */
package com.crm.sankeshop.ui.hospital.visitor;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.hospital.VisitorBean;
import com.crm.sankeshop.databinding.ActivityVisitorAddBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.CommonSelector;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.IDCardUtils;
import com.crm.sankeshop.utils.RegexUtils;
import com.crm.sankeshop.utils.StringUtils;

public class VisitorAddActivity extends BaseBindingActivity<ActivityVisitorAddBinding> {
    /**
     * The record every handler reads and writes; `initData` leaves it non-null in both modes.
     */
    VisitorBean bean;
    /**
     * Set by `initData` and used only to choose between the add and update endpoints.
     */
    private boolean isAdd = true;

    /**
     * Pass `null` to open in add mode; a non-null bean opens edit mode, because `initData` reads
     * it back with `getSerializableExtra`.
     */
    public static void launch(Context from, VisitorBean bean) {
        Intent i = new Intent(from, VisitorAddActivity.class);
        i.putExtra("bean", bean);
        from.startActivity(i);
    }

    @Override
    public void initEvent() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    // The form is copied into the bean before any check runs, so a rejected tap
                    // still leaves the bean holding the typed values. The next tap rereads every
                    // field anyway.
                    bean.patientName = binding.etName.getText().toString();
                    bean.patientCertNo = binding.etIdCard.getText().toString();
                    // The sex becomes 1 only when `rbBoy` is checked; any other state, including
                    // neither button checked, stores 2.
                    bean.patientSex = binding.rbBoy.isChecked() ? 1 : 2;
                    bean.patientAge = binding.etAge.getText().toString();
                    bean.defaultVisitor = binding.swDefault.isChecked() ? 1 : 0;
                    bean.pastMedicalHistory = binding.etPastMedicalHistory.getText().toString();
                    bean.allergyHistory = binding.etAllergyHistory.getText().toString();
                    // The checks run in this order: name, certificate number, 18-digit format
                    // (type 1 only), then age. The first one that fails shows a toast and returns
                    // before any request is sent.
                    if (StringUtils.isTrimEmpty(bean.patientName)) {
                        ToastUtils.show("请填写真实姓名");
                        return;
                    }
                    if (StringUtils.isTrimEmpty(bean.patientCertNo)) {
                        ToastUtils.show("请填写证件号");
                        return;
                    }
                    // Certificate types other than 1 accept any non-blank number.
                    if (bean.patientCertType == 1) {
                        if (!RegexUtils.isIDCard18(bean.patientCertNo)) {
                            ToastUtils.show("请填写正确证件号");
                            return;
                        }
                    }
                    if (StringUtils.isTrimEmpty(bean.patientAge)) {
                        ToastUtils.show("请填写年龄");
                        return;
                    }
                    // The whole bean is sent as the request body; `isAdd` alone decides which
                    // endpoint receives it.
                    SimpleRequest.post(isAdd ? "healthy/shopVisitor/add" : "healthy/shopVisitor/update")
                            .with(mContext).put(bean).execute(new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("保存成功");
                            // The posted bean carries no data; only its type serves as the signal
                            // that a save happened.
                            EventManager.post(new VisitorBean());
                            // `finish` is reached only from `onSuccess`, so the form stays open
                            // unless the save succeeds.
                            finish();
                        }
                    });
                }
            }
        });

        binding.tvType.setOnClickListener(view -> {
            // The callback's `data` is the chosen map key as a string. The label shown is looked
            // up again from the map by the parsed key, and `text` is not used.
            CommonSelector.showCommPickerView(mContext, "证件类型", DataUtils.genIDTypeMap(), "", new CommonSelector.CommonCallback<String>() {
                @Override
                public void onResult(String data, String text) {
                    // Changing the type does not re-run the ID watcher. A number typed before
                    // switching to type 1 is only parsed for age and sex on its next edit.
                    bean.patientCertType = Integer.parseInt(data);
                    binding.tvType.setText(DataUtils.findValueByKey(bean.patientCertType, DataUtils.genIDTypeMap()));
                }
            });
        });

        binding.tvRelation.setOnClickListener(view -> {
            CommonSelector.showCommPickerView(mContext, "关系", DataUtils.genRelationMap(), "", new CommonSelector.CommonCallback<String>() {
                @Override
                public void onResult(String data, String text) {
                    // The relationship is stored as the parsed integer key, and its label is
                    // re-read from the relationship map, just as the certificate type is.
                    bean.relationship = Integer.parseInt(data);
                    binding.tvRelation.setText(DataUtils.findValueByKey(bean.relationship, DataUtils.genRelationMap()));
                }
            });
        });

        // Any change to the ID field fires this watcher, including setText calls once it is
        // registered. For certificate type 1, each change overwrites the bean's age and sex and the
        // matching views.
        binding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For any other certificate type the watcher does nothing, so age and sex stay as
                // the user entered them.
                if (bean.patientCertType != 1) {
                    return;
                }
                // Derive age and gender from the ID number as it is typed
                String age = IDCardUtils.getAgeByIdCard(binding.etIdCard.getText().toString());
                // Both helpers receive the whole current text, including incomplete numbers while
                // typing, and whatever they return overwrites age and sex.
                int sex = IDCardUtils.getGenderByIdCard(binding.etIdCard.getText().toString());
                bean.patientAge = age;
                bean.patientSex = sex;
                binding.etAge.setText(bean.patientAge);
                // Clearing the group first means a sex value other than 1 or 2 leaves neither
                // button checked.
                binding.rg.clearCheck();
                binding.rbBoy.setChecked(bean.patientSex == 1);
                binding.rbGirl.setChecked(bean.patientSex == 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        // This is `null` when `launch` was given `null`, which selects add mode below.
        bean = (VisitorBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            binding.titleBar.setTitle("编辑就诊人");
            isAdd = false;
        } else {
            bean = new VisitorBean();
            binding.titleBar.setTitle("添加就诊人");
            isAdd = true;
        }
        refreshUi();
    }

    /**
     * Mirrors the copy made on confirm, but in the other direction, from bean to views. For a new
     * bean the labels are looked up with its default certificate type and relationship values.
     */
    private void refreshUi() {
        binding.etName.setText(bean.patientName);
        binding.tvType.setText(DataUtils.findValueByKey(bean.patientCertType, DataUtils.genIDTypeMap()));
        binding.etIdCard.setText(bean.patientCertNo);
        binding.rg.clearCheck();
        binding.rbBoy.setChecked(bean.patientSex == 1);
        binding.rbGirl.setChecked(bean.patientSex == 2);
        binding.etAge.setText(bean.patientAge);
        binding.tvRelation.setText(DataUtils.findValueByKey(bean.relationship, DataUtils.genRelationMap()));
        // The switch is on only when `defaultVisitor` is 1, matching the 1/0 that confirm writes
        // back.
        binding.swDefault.setChecked(bean.defaultVisitor == 1);
        binding.etPastMedicalHistory.setText(bean.pastMedicalHistory);
        binding.etAllergyHistory.setText(bean.allergyHistory);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_add;
    }

}

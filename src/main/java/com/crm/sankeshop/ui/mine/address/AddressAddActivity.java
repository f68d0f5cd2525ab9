/*
 * Form for creating a delivery address, or for editing one passed in through the "address" extra.
 * addressModel is the one working copy: initData picks it and decides between the add and update
 * endpoints, and initUi copies it into the views. The text watcher, the area picker and the
 * default switch copy edits back into it. The confirm button validates that copy and posts it
 * whole. On success it posts a blank AddressModel through EventManager and closes.
 */
package com.crm.sankeshop.ui.mine.address;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.databinding.ActivityAddressAddBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.CitySelector;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.RegexUtils;
import com.crm.sankeshop.utils.StringUtils;

/**
 * 添加或编辑收货地址
 */
public class AddressAddActivity extends BaseBindingActivity<ActivityAddressAddBinding> implements TextWatcher {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AddressAddActivity.class));
    }

    /**
     * Edit mode: the model goes in as a Serializable extra, and initData reads it back with
     * getSerializableExtra.
     */
    public static void launch(Context context, AddressModel addressModel) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra("address", addressModel);
        context.startActivity(intent);
    }

    /**
     * Chooses the endpoint on confirm: add while true, update once an existing model came in
     * through the intent.
     */
    private boolean isAdd = true;
    private AddressModel addressModel;

    @Override
    public void initEvent() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and only the first failure is shown, so a form with no
                // name and a bad phone reports only the missing name.
                if (addressModel != null) {
                    if (StringUtils.isTrimEmpty(addressModel.realName)) {
                        ToastUtils.show("请填写收货人");
                    } else if (!RegexUtils.isMatch("^((13)|(14)|(15)|(16)|(17)|(18)|(19))\\d{9}$", addressModel.phone)) {
                        ToastUtils.show("请输入11位联系号码");
                    } else if (TextUtils.isEmpty(addressModel.province)) {
                        ToastUtils.show("请选择所在地区");
                    } else if (addressModel.detail == null || addressModel.detail.length() < 2) {
                        ToastUtils.show("详细地址长度需要在2-120之间");
                    } else {
                        SimpleRequest.post(isAdd ? "healthy/api/v1/member/address/add" : "healthy/api/v1/member/address/update")
                                .with(mContext)
                                .put(addressModel)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        ToastUtils.show("保存成功");
                                        // The event object is a new, empty AddressModel, not the
                                        // one just saved.
                                        EventManager.post(new AddressModel());
                                        finish();
                                    }
                                });
                    }

                }
            }
        });

        binding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(view);
                CitySelector.showAreaPickerView(mContext, "", new CitySelector.SelectCityCallback() {
                    @Override
                    public void onResult(String province, String city, String area) {
                        // The picker result is written into the model first. changObjValue then
                        // pulls the typed fields back in before initUi rewrites every view from
                        // the model, so text typed but not yet saved survives the refresh.
                        addressModel.province = province;
                        addressModel.city = city;
                        addressModel.district = area;
                        changObjValue();
                        initUi();
                    }
                });
            }
        });

        // Every watched field, the area label included, runs changObjValue on each change, so the
        // model keeps up with what is on screen.
        binding.etPhone.addTextChangedListener(this);
        binding.tvArea.addTextChangedListener(this);
        binding.etDetailAddress.addTextChangedListener(this);
        binding.etName.addTextChangedListener(this);

        binding.swDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the switch to 1 or 0; initUi shows it checked only when the value is
                // exactly 1.
                addressModel.isDefault = binding.swDefault.isChecked() ? 1 : 0;
            }
        });
    }

    @Override
    public void initData() {
        // An extra means an existing address is being edited. Otherwise a blank model is created,
        // so every later handler can assume addressModel is non-null.
        addressModel = (AddressModel) getIntent().getSerializableExtra("address");
        if (addressModel != null) {
            binding.titleBar.setTitle("编辑收货地址");
            isAdd = false;
        } else {
            addressModel = new AddressModel();
            binding.titleBar.setTitle("添加收货地址");
            isAdd = true;
        }
        initUi();
    }

    /**
     * Rebuilds the views from addressModel. The area label shows province, city and district
     * joined by two spaces, or stays blank when no province is set.
     */
    private void initUi() {
        binding.swDefault.setChecked(addressModel.isDefault == 1);
        binding.etName.setText(addressModel.realName);
        binding.etPhone.setText(addressModel.phone);
        binding.etDetailAddress.setText(addressModel.detail);

        if (TextUtils.isEmpty(addressModel.province)) {
            binding.tvArea.setText("");
        } else {
            binding.tvArea.setText(addressModel.province + "  " + addressModel.city + "  " + addressModel.district);
        }
    }

    private void changObjValue() {
        // Copies only the three typed fields; region and default flag are set by their own
        // handlers.
        addressModel.realName = binding.etName.getText().toString();
        addressModel.phone = binding.etPhone.getText().toString();
        addressModel.detail = binding.etDetailAddress.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each keystroke in any watched field and re-reads all three fields, whichever one
        // changed.
        changObjValue();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_add;
    }
}

/*
 * A form for creating a delivery address, or for editing or deleting one passed in the launch
 * intent. Text edits, the checkbox and the three-level area picker all write into the shared
 * addressModel. The text watcher runs setBtnState and changObjValue on every change. A picker
 * selection sets selectProvince/selectCity/selectDistrict, then copies them into the model,
 * redraws the fields and rechecks the button. Confirm posts the whole model to the add or update
 * endpoint, chosen by isAdd. The picker's province, city and district lists are filled
 * asynchronously by initCityData.
 */
package com.crm.sankeshop.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.crm.sankeshop.widget.pickerview.builder.OptionsPickerBuilder;
import com.crm.sankeshop.widget.pickerview.listener.OnOptionsSelectListener;
import com.crm.sankeshop.widget.pickerview.view.OptionsPickerView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.Province;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.event.AddressDeleteEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.dialog.AppAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class AddressAddActivity extends BaseActivity2 implements TextWatcher {
    private EasyTitleBar titleBar;
    private EditText etName,  etPhone, etDetailAddress;
    private TextView tvArea, tvConfirm;
    private CheckBox cbDefault;
    /**
     * Chosen in initData and read on confirm: true posts to the add endpoint, false to the update
     * endpoint.
     */
    private boolean isAdd = true;//添加还是修改
    private AddressModel addressModel;
    /**
     * Parallel picker data: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j in province i. All three stay
     * empty until queryCityData succeeds.
     */
    private List<Province> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<Province.City>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Province.District>>> options3Items = new ArrayList<>();
    /**
     * Area names last picked, copied into the model by changObjValue. In edit mode they start from
     * the passed model.
     */
    private String selectProvince, selectCity, selectDistrict;

    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, AddressAddActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The model goes in as a serializable extra under "address", which initData reads to switch
     * into edit mode.
     */
    public static void launch(Context mContext, AddressModel addressModel) {
        Intent intent = new Intent(mContext, AddressAddActivity.class);
        intent.putExtra("address", addressModel);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvArea = findViewById(R.id.tv_area);
        etDetailAddress = findViewById(R.id.et_detail_address);
        tvConfirm = findViewById(R.id.tv_confirm);
        cbDefault = findViewById(R.id.cb_default);
    }

    @Override
    public void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs a phone that passes StringUtils.checkMobile. Otherwise the click
                // does nothing and shows no message, even though setBtnState enabled the button.
                if (null != addressModel && StringUtils.checkMobile(addressModel.phone)) {
                    // The model is sent as the request body. On success the activity finishes, and
                    // AddressListActivity refetches in its onResume.
                    SimpleRequest.post(isAdd ? "shop/api/v1/member/address/add" : "shop/api/v1/member/address/update")
                            .with(mContext)
                            .put(addressModel)
                            .execute(new DialogCallback<String>(mContext) {
                                @Override
                                public void onSuccess(String data) {
                                    ToastUtils.show("保存成功");
                                    finish();
                                }
                            });
                }
            }
        });
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden before the picker opens.
                KeyboardUtils.hideSoftInput(v);
                showCityPickerView();
            }
        });
        // tvArea is watched too, so initUi setting the area text after a pick fires onTextChanged
        // again.
        etPhone.addTextChangedListener(this);
        tvArea.addTextChangedListener(this);
        etDetailAddress.addTextChangedListener(this);
        etName.addTextChangedListener(this);
        cbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default flag is written straight into the model; changObjValue never touches
                // isDefault.
                addressModel.isDefault = cbDefault.isChecked() ? 1 : 0;
            }
        });
        // The right text is made visible only in edit mode, so deletion is reachable only for an
        // address that came in with an id.
        titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AppAlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setContent("是否删除该地址？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new AppAlertDialog.DialogClickListener() {
                            @Override
                            public void onClick(View view, AppAlertDialog dialog) {
                                dialog.dismiss();
                                SimpleRequest.post("shop/api/v1/member/address/del")
                                        .with(mContext)
                                        .put("id", addressModel.id)
                                        .execute(new DialogCallback<String>(mContext) {
                                            @Override
                                            public void onSuccess(String data) {
                                                ToastUtils.show("删除成功");
                                                // The deleted model is broadcast through
                                                // EventManager before the screen closes.
                                                EventManager.post(new AddressDeleteEvent(addressModel));
                                                finish();
                                            }
                                        });
                            }
                        }).build().show();
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra yields null, which selects add mode below.
        addressModel = (AddressModel) getIntent().getSerializableExtra("address");
        if (null != addressModel) {
            // keep the existing area so that editing other fields does not clear it
            selectProvince = addressModel.province;
            selectCity = addressModel.city;
            selectDistrict = addressModel.district;
            titleBar.setTitle("编辑收货地址");
            titleBar.setRightText("删除");
            titleBar.getRightText().setVisibility(View.VISIBLE);
            isAdd = false;
        } else {
            addressModel = new AddressModel();
            titleBar.setTitle("新增收货地址");
            isAdd = true;
        }
        // Fills the views from the model so that setBtnState checks the prefilled values.
        initUi();
        setBtnState();
        // The picker cannot open until this request has returned data.
        initCityData();
    }

    private void initUi() {
        // Only isDefault == 1 checks the box.
        cbDefault.setChecked(addressModel.isDefault == 1);
        etName.setText(addressModel.realName);
        etPhone.setText(addressModel.phone);
        etDetailAddress.setText(addressModel.detail);
        // The three names are joined with two spaces. An empty province leaves the area blank, so
        // setBtnState treats it as missing.
        if (TextUtils.isEmpty(addressModel.province)) {
            tvArea.setText("");
        } else {
            tvArea.setText(addressModel.province + "  " + addressModel.city + "  " + addressModel.district);
        }
    }

    private void initCityData() {
        CommHttpService.queryCityData(mContext, new HttpCallback<List<Province>>() {
            @Override
            public void onSuccess(List<Province> provinces) {
                // The nested lists are cleared before rebuilding, so a repeat load from
                // showCityPickerView does not append a second copy. options1Items is replaced by
                // reference.
                options2Items.clear();
                options3Items.clear();
                AddressAddActivity.this.options1Items = provinces;
                for (int i = 0; i < provinces.size(); i++) {//遍历省份
                    ArrayList<Province.City> cityList = new ArrayList<>();//该省的城市列表（第2级）
                    ArrayList<ArrayList<Province.District>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                    // For example, a province with two cities of 3 and 4 districts adds one entry
                    // of size 2 to options2Items and [[3 districts],[4 districts]] to
                    // options3Items.
                    for (int j = 0; j < provinces.get(i).getCitys().size(); j++) {//遍历该省份的所有城市
                        cityList.add(provinces.get(i).getCitys().get(j));
                        ArrayList<Province.District> cityAreaList = new ArrayList<>();
                        cityAreaList.addAll(provinces.get(i).getCitys().get(j).getDistrict());
                        provinceAreaList.add(cityAreaList);
                    }
                    AddressAddActivity.this.options2Items.add(cityList);
                    AddressAddActivity.this.options3Items.add(provinceAreaList);
                }
            }
        });
    }

    /**
     * The button is enabled only when all four texts are non-empty. Phone format is checked later,
     * on click.
     */
    private void setBtnState() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String area = tvArea.getText().toString();
        String detailAddress = etDetailAddress.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(area) || TextUtils.isEmpty(detailAddress)) {
            tvConfirm.setEnabled(false);
        } else {
            tvConfirm.setEnabled(true);
        }
    }

    /**
     * Copies the current form state into the model. It runs on every text change and after each
     * pick, so the posted model carries the latest input.
     */
    private void changObjValue() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String detailAddress = etDetailAddress.getText().toString();
        addressModel.realName = name;
        addressModel.phone = phone;
        addressModel.detail = detailAddress;
        addressModel.province = selectProvince;
        addressModel.city = selectCity;
        addressModel.district = selectDistrict;
    }

    private void showCityPickerView() {
        //弹出三级联动选择器
        if (options1Items.size() == 0 || options2Items.size() == 0 || options3Items.size() == 0) {
            initCityData();
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options11, int options2, int options3, View v) {
                // The indices address the parallel lists. For example, (2, 0, 5) picks province 2,
                // its first city and that city's sixth district. An empty level falls back to "".
                selectProvince = options1Items.size() > 0 ?
                        options1Items.get(options11).n
                        : "";
                selectCity = options2Items.size() > 0
                        && options2Items.get(options11).size() > 0 ?
                        options2Items.get(options11).get(options2).n
                        : "";
                selectDistrict = options2Items.size() > 0
                        && options3Items.get(options11).size() > 0
                        && options3Items.get(options11).get(options2).size() > 0 ?
                        options3Items.get(options11).get(options2).get(options3).n
                        : "";
                // The order is copy to model, redraw from model (the area text is rebuilt here),
                // then recheck the button.
                changObjValue();
                initUi();
                setBtnState();
            }
        }).setTitleText("城市选择").build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs for any of the four watched views.
        setBtnState();
        changObjValue();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

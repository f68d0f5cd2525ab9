/*
 * Shows province/city/district pickers backed by region data cached in static lists. Each public
 * entry point fetches the data through CommHttpService.queryCityData only when a cache level is
 * empty. It flattens the data with analysisData into the three index-aligned levels the picker
 * expects, then builds and shows the picker. The chosen positions are turned back into names and
 * passed to SelectCityCallback. The cache is shared by every caller in the process and is reused
 * on later calls.
 */
package com.crm.sankeshop.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.bean.comm.Province;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.widget.pickerview.builder.OptionsPickerBuilder;
import com.crm.sankeshop.widget.pickerview.listener.OnOptionsSelectListener;
import com.crm.sankeshop.widget.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class CitySelector {
    /**
     * The three levels are indexed [province], [province][city] and [province][city][district];
     * options2Items.get(i) holds the cities of options1Items.get(i), and
     * options3Items.get(i).get(j) holds that city's districts.
     */
    private static List<Province> options1Items = new ArrayList<>();
    private static ArrayList<ArrayList<Province.City>> options2Items = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<Province.District>>> options3Items = new ArrayList<>();

    public static void showAreaPickerView(final Context context, final String currStr, final SelectCityCallback callback) {
        // The server is asked again whenever any level is empty, so a response that leaves a level
        // empty triggers a fetch on every call.
        if (options1Items.size() == 0 || options2Items.size() == 0 || options3Items.size() == 0) {
            CommHttpService.queryCityData(context, new DialogCallback<List<Province>>(context) {
                @Override
                public void onSuccess(List<Province> data) {
                    // A null or empty response caches nothing and only shows a "no data" toast.
                    if (data != null && data.size() > 0) {
                        analysisData(data);
                        realShowAreaPickerView(context, currStr, callback);
                    } else {
                        ToastUtils.show("无数据");
                    }
                }
            });
        } else {
            realShowAreaPickerView(context, currStr, callback);
        }
    }

    private static void analysisData(List<Province> data) {
        // Clearing before refilling keeps the levels aligned with the new province list;
        // options1Items is replaced by a reference to the response list, not copied.
        options2Items.clear();
        options3Items.clear();

        options1Items = data;
        for (int i = 0; i < data.size(); i++) {//遍历省份
            ArrayList<Province.City> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<Province.District>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < data.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                Province.City cityModel = data.get(i).getCitys().get(c);
                cityList.add(cityModel);

                ArrayList<Province.District> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // addAll copies the districts into a new ArrayList so the nesting matches the
                // ArrayList types of options3Items.
                city_AreaList.addAll(data.get(i).getCitys().get(c).getDistrict());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    private static void realShowAreaPickerView(Context context, String currStr, final SelectCityCallback callback) {
        // Positions default to 0, so any level whose name is not found opens on its first entry.
        int p = 0;
        int c = 0;
        int d = 0;
        // Any exception during matching is swallowed, keeping whichever positions were already
        // found.
        try {
            if (!TextUtils.isEmpty(currStr)) {
                // currStr is split on single spaces as "province city district"; for example, "A B
                // C" gives three parts. Each level is searched only inside the entry chosen at the
                // level before. If a name occurs more than once, the last match wins.
                String[] parts = currStr.split(" ");

                int level = parts.length;
                if (level >= 1) {
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (parts[0].equals(options1Items.get(i).n)) {
                            p = i;
                        }
                    }
                }
                if (parts.length >= 2) {
                    // If the province name did not match, p is still 0 and the city is looked up
                    // among the first province's cities.
                    ArrayList<Province.City> currCitys = options2Items.get(p);
                    for (int i = 0; i < currCitys.size(); i++) {
                        if (parts[1].equals(currCitys.get(i).n)) {
                            c = i;
                        }
                    }
                }
                if (parts.length >= 3) {
                    ArrayList<Province.District> currDistrict = options3Items.get(p).get(c);
                    for (int i = 0; i < currDistrict.size(); i++) {
                        if (parts[2].equals(currDistrict.get(i).n)) {
                            d = i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 解析失败时保留已定位的选中位置
        }

        OptionsPickerView bottomPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pName = options1Items.size() > 0 ? options1Items.get(options1).n : "";
                // The size checks guard against levels with no entries; a city without districts
                // leaves dName as "".
                String cName = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2).n : "";

                String dName = "";
                if (options3Items.size() > 0) {
                    if (options3Items.get(options1).size() > 0) {
                        if (options3Items.get(options1).get(options2).size() > 0)
                            dName = options3Items.get(options1).get(options2).get(options3).n;
                    }
                }

                if (callback != null) {
                    callback.onResult(pName, cName, dName);
                }
            }
        })
                .isDialog(true)
                .build();

        // The three lists must stay index-aligned with one another, and setSelectOptions is called
        // after setPicker so the positions refer to the loaded data.
        bottomPicker.setPicker(options1Items, options2Items, options3Items);
        bottomPicker.setSelectOptions(p, c, d);
        // showPv docks the dialog at the bottom of the screen before showing it.
        CommonSelector.showPv(bottomPicker);
    }


    public static void showCityPickerView(final Context context, final String currStr, final SelectCityCallback callback) {
        // Uses the same cache and loading rule as showAreaPickerView, but only two levels are
        // shown.
        if (options1Items.size() == 0 || options2Items.size() == 0 || options3Items.size() == 0) {
            CommHttpService.queryCityData(context, new DialogCallback<List<Province>>(context) {
                @Override
                public void onSuccess(List<Province> data) {
                    if (data != null && data.size() > 0) {
                        analysisData(data);
                        realShowCityPickerView(context, currStr, callback);
                    } else {
                        ToastUtils.show("无数据");
                    }
                }
            });
        } else {
            realShowCityPickerView(context, currStr, callback);
        }
    }

    private static void realShowCityPickerView(Context context, String currStr, final SelectCityCallback callback) {

        OptionsPickerView bottomPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String pName = options1Items.size() > 0 ? options1Items.get(options1).n : "";
                String cName = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2).n : "";

                if (callback != null) {
                    callback.onResult(pName, cName, "");
                }
            }
        })
                .isDialog(true)
                .build();

        // Only the province and city levels are passed, so the callback always receives "" for the
        // district.
        bottomPicker.setPicker(options1Items, options2Items);
        CommonSelector.showPv(bottomPicker);
    }


    /**
     * 弹出对话框，获取三级地址信息
     */
    public interface SelectCityCallback {

        /**
         * Any level without a selection arrives as an empty string, not null.
         */
        void onResult(String provinceName, String cityName, String distract);

    }
}

/*
 * Builds and shows bottom-docked picker dialogs: single-column option lists, a date picker and an
 * option list fetched from the server. Each entry point builds the labels, a parallel list of
 * values to return, and a starting index. It then passes them to the generic showCommPickerView,
 * and every picker is displayed through showPv, which moves the dialog to the screen bottom. The
 * result goes back through CommonCallback as the chosen value plus its display label.
 */
package com.crm.sankeshop.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.widget.pickerview.builder.OptionsPickerBuilder;
import com.crm.sankeshop.widget.pickerview.builder.TimePickerBuilder;
import com.crm.sankeshop.widget.pickerview.listener.OnOptionsSelectListener;
import com.crm.sankeshop.widget.pickerview.listener.OnTimeSelectListener;
import com.crm.sankeshop.widget.pickerview.view.BasePickerView;
import com.crm.sankeshop.widget.pickerview.view.OptionsPickerView;
import com.crm.sankeshop.widget.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommonSelector {

    public static void showCommPickerView(Context context,
                                          String title,
                                          LinkedHashMap<String, String> data,
                                          String currentValue,
                                          final CommonCallback<String> callback) {

        // Labels and keys are filled in the same order, so a picker index maps back to its key.
        // The LinkedHashMap keeps insertion order: with the gender map {"1": male, "0": female}
        // and currentValue female, selectedIndex is 1 and the callback receives key "0".
        List<String> options1Items = new ArrayList<>();

        List<String> options1ItemKey = new ArrayList<>();

        int selectedIndex = 0;

        int index = 0;
        for (Map.Entry<String, String> item : data.entrySet()) {
            String value = item.getValue();
            // If several entries have the current label, the last one is preselected.
            if (value.equals(currentValue)) {
                selectedIndex = index;
            }
            options1ItemKey.add(item.getKey());

            options1Items.add(value);

            index++;
        }

        showCommPickerView(context,
                title,
                options1Items,
                options1ItemKey,
                selectedIndex,
                callback);
    }

    public static  void showCommPickerView(Context context,
                                           String title,
                                           List<String> options1Items,
                                           List options1ItemKey,
                                           int selectIndex,
                                           final CommonCallback callback) {


        OptionsPickerView bottomPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                if (callback != null) {

                    // Keys and labels must have the same size and order, or the wrong key is
                    // returned or get throws.
                    callback.onResult(options1ItemKey.get(options1), (String) options1Items.get(options1));
                }
            }
        })
                .setTitleText(title)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // onCancel is optional because CommonCallback gives it an empty
                            // default.
                            callback.onCancel();
                        }
                    }
                })
                .build();


        bottomPicker.setPicker(options1Items);

        bottomPicker.setSelectOptions(selectIndex);
        showPv(bottomPicker);
    }

    /**
     * 显示pv
     */
    public static void showPv(BasePickerView bpv) {

        Dialog dialog = bpv.getDialog();
        if (dialog != null) {

            // The container gets the full screen width with zero side margins and bottom gravity,
            // so the picker spans edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    DensityUtil.getScreenWidth(Utils.getContext()),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            bpv.getDialogContainerLayout().setLayoutParams(params);

            // The animation and bottom gravity are applied only when the picker has a dialog;
            // otherwise the picker is simply shown.
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.BottomAnimStyle);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        bpv.show();
    }

    public static void showDatePickerView(Context context, String currentDateStr, final CommonCallback<Date> callback) {
        Calendar start = Calendar.getInstance();
        // The selectable range is 1 January 1900 to 1 January 2100; Calendar months are
        // zero-based, so 0 means January.
        start.set(1900, 0, 1);
        Calendar end = Calendar.getInstance();
        end.set(2100, 0, 1);

        Calendar curr = Calendar.getInstance();

        if (!TextUtils.isEmpty(currentDateStr)) {
            try {
                // currentDateStr must be in yyyy-MM-dd form; if parsing fails, the stack trace is
                // printed and the picker opens on today.
                curr.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(currentDateStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The callback receives the Date and the same date formatted as yyyy-MM-dd as its
                // name.
                String dateStr = TimeUtils.date2String(date, "yyyy-MM-dd");
                if (callback != null) {
                    callback.onResult(date, dateStr);
                }
            }
        }).setRangDate(start, end)
                .setDate(curr)
                .setCancelColor(ResUtils.getColor(R.color.color666))
                .setSubmitColor(ResUtils.getColor(R.color.red))
                .isDialog(true)
                .build();

        showPv(pvTime);
    }

    public interface CommonCallback<T> {
        void onResult(T t, String name);

        default void onCancel() {
        }
    }

    public static void showAuxiliaryPV(Context context,
                                       String title,
                                       String url,
                                       String selecedValue,
                                       final CommonCallback<AuxiliaryModel> callback) {
        // The url argument becomes the bosKey query value of a GET request, and the picker appears
        // only if the response list is not empty.
        SimpleRequest.get("healthy/api/v1/home/getByTypeKey?bosKey=" + url)
                .with(context)
                .execute(new DialogCallback<List<AuxiliaryModel>>(context) {
                    @Override
                    public void onSuccess(List<AuxiliaryModel> data) {
                        if (data != null && data.size() > 0) {
                            realAuxiliaryPV(context, title, data, selecedValue, callback);
                        } else {
                            ToastUtils.show("未配置数据");
                        }
                    }
                });
    }

    private static void realAuxiliaryPV(Context context,
                                        String title,
                                        List<AuxiliaryModel> resultModels,
                                        String currentValue,
                                        final CommonCallback<AuxiliaryModel> callback) {
        // If no name matches currentValue, the picker starts at position 0; with duplicate names,
        // the last match is preselected.
        int position = 0;

        ArrayList<String> options1Items = new ArrayList<>();

        for (int i = 0; i < resultModels.size(); i++) {
            AuxiliaryModel item = resultModels.get(i);

            options1Items.add(item.name);

            if (!TextUtils.isEmpty(item.name) && item.name.equals(currentValue)) {
                position = i;
            }
        }

        // The models themselves serve as the key list, so onResult receives the chosen
        // AuxiliaryModel together with its name.
        showCommPickerView(context,
                title,
                options1Items,
                resultModels,
                position,
                callback);
    }
}

package com.crm.sankeshop.widget.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.crm.sankeshop.widget.pickerview.configure.PickerOptions;
import com.crm.sankeshop.widget.pickerview.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * Up to three linked wheels: the second level shows the list under the first level's pick, the
 * third the list under the first two picks. Items that implement {@link IPickerViewData} are
 * labelled with {@code getPickerViewText()}, others with {@code String.valueOf(item)}.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheelsLayout.addView(wheel1, params);
        wheelsLayout.addView(wheel2, new LinearLayout.LayoutParams(params));
        wheelsLayout.addView(wheel3, new LinearLayout.LayoutParams(params));
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillLevel2(wheel2.getValue());
            fillLevel3(wheel3.getValue());
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillLevel3(wheel3.getValue()));
        setPicker(null, null, null);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Sets the lists of the three levels; the second and third may be null. Selects the first items. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /** Selects the given indexes (each clamped to its list). */
    public void setSelectOptions(int option1, int option2, int option3) {
        fillWheel(wheel1, options1Items, option1);
        fillLevel2(option2);
        fillLevel3(option3);
    }

    private void fillLevel2(int select) {
        fillWheel(wheel2, itemAt(options2Items, wheel1.getValue()), select);
    }

    private void fillLevel3(int select) {
        List<List<T>> underFirst = itemAt(options3Items, wheel1.getValue());
        fillWheel(wheel3, itemAt(underFirst, wheel2.getValue()), select);
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fillWheel(NumberPicker wheel, List<T> items, int select) {
        int size = items == null ? 0 : items.size();
        String[] labels;
        if (size == 0) {
            labels = new String[]{""};
        } else {
            labels = new String[size];
            for (int i = 0; i < size; i++) {
                labels[i] = labelOf(items.get(i));
            }
        }
        setWheel(wheel, 0, labels.length - 1, labels, select);
        wheel.setEnabled(size > 0);
    }

    private static String labelOf(Object item) {
        if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text != null ? text : "";
        }
        return String.valueOf(item);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}

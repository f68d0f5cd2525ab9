package com.crm.sankeshop.widget.pickerview.wheelview.interfaces;

/**
 * An item of an options picker that gives its own label. Items that don't implement it are shown
 * with {@code String.valueOf(item)}.
 */
public interface IPickerViewData {

    String getPickerViewText();
}

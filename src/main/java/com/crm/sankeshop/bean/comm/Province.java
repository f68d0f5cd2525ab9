/*
 * Three-level region tree for a wheel picker: each Province holds City entries in c, and each City
 * holds District entries in c. Every level shows its n text through getPickerViewText.
 */
package com.crm.sankeshop.bean.comm;

import com.crm.sankeshop.widget.pickerview.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省级
 */
public class Province implements IPickerViewData {
    public String n;
    public int v;
    public List<City> c;

    @Override
    public String getPickerViewText() {
        return n;
    }

    /**
     * Returns the c field itself, not a copy, so it is null if c was never set.
     */
    public List<City> getCitys() {
        return c;
    }


    public static class City implements IPickerViewData {
        public String n;
        public int v;
        public List<District> c;

        public List<District> getDistrict() {
            return c;
        }

        @Override
        public String getPickerViewText() {
            return n;
        }
    }

    public static class District implements IPickerViewData {
        public String n;
        public int v;

        @Override
        public String getPickerViewText() {
            return n;
        }
    }
}

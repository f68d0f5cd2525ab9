/*
 * Serializable item with id, name, number and note, plus isSelect and isAdd flags that default to
 * false.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;

public class AuxiliaryModel implements Serializable {

    public String id;
    public String name;
    public String number;
    public String note;
    public boolean isSelect;
    public boolean isAdd;
}

/*
 * Serializable drug entry with id, name and a selection flag for lists.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;

public class DrugModel implements Serializable {
    public String id;
    public String name;
    public boolean isSelect;
}

/*
 * Category tree node; children holds nested CategoryModel entries and is null until assigned.
 */
package com.crm.sankeshop.bean.shop;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {

    public String id;
    public String name;
    public String longName;
    public String pic;
    public boolean isSelect;
    public ArrayList<CategoryModel> children;
}

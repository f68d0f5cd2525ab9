/*
 * A serializable holder for a user's id and name.
 */
package com.crm.sankeshop.ui.community.at.bean;

import java.io.Serializable;

public class AtUser implements Serializable {

    public String id;
    public String name;
}

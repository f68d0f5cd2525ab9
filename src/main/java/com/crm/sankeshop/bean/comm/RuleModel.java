/*
 * Serializable holder for a rule page's url, title and rule text.
 */
package com.crm.sankeshop.bean.comm;

import java.io.Serializable;

public class RuleModel implements Serializable {

    public String url;
    public String title;
    public String rule;
}

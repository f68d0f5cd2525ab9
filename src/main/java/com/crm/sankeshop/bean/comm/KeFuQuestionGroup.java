/*
 * Groups a list of KeFuQuestion items under one comment string; the group itself is not
 * Serializable.
 */
package com.crm.sankeshop.bean.comm;

import java.util.List;

public class KeFuQuestionGroup {

    public String comment;
    public List<KeFuQuestion> questionList;

}

package com.crm.sankeshop.bean.comm;

import java.io.Serializable;

/**
 * One condition of a list query. A list of these is sent by Gson as one JSON string under the
 * request key "advanceFilter", for example
 * [{"andOr":"and","leftBracket":"","field":"aid","condition":"equal","value":"12","rightBracket":""}].
 * condition is "equal" or "contains".
 */
public class AdvanceFilterDto implements Serializable {

    public String andOr;
    public String leftBracket;
    public String field;
    public String condition;
    public String value;
    public String rightBracket;

    public AdvanceFilterDto() {
    }

    public AdvanceFilterDto(String andOr, String leftBracket, String field, String condition, String value, String rightBracket) {
        this.andOr = andOr;
        this.leftBracket = leftBracket;
        this.field = field;
        this.condition = condition;
        this.value = value;
        this.rightBracket = rightBracket;
    }
}

/*
 * Response holding an entry list and monthly totals split by direction.
 */
package com.crm.sankeshop.bean.user;

import java.util.List;

public class JinTieListRsp {


    public List<JinTieDetailModel> list;

    public List<TotalMoney> month;

    /**
     * One total per pm direction, with the amount kept as text in qty.
     */
    public static class TotalMoney {
        public int pm;//0-支出，1-获得
        public String qty;
    }


}

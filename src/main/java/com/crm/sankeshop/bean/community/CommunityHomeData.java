/*
 * Splits DtGroupBean groups into joinList and notJoinList inside one Serializable result.
 */
package com.crm.sankeshop.bean.community;

import java.io.Serializable;
import java.util.List;

public class CommunityHomeData implements Serializable {
    public List<DtGroupBean> joinList;
    public List<DtGroupBean> notJoinList;

}

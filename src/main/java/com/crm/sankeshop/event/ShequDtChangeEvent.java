/*
 * Carries a DtDetailModel plus an isDel flag. The one-argument constructor leaves isDel at Java's
 * default false, so only the two-argument form can set it true.
 */
package com.crm.sankeshop.event;

import com.crm.sankeshop.bean.community.DtDetailModel;

public class ShequDtChangeEvent {

    public DtDetailModel changeDtDetailModel;

    public boolean isDel;

    public ShequDtChangeEvent(DtDetailModel dtDetailModel) {
        this.changeDtDetailModel = dtDetailModel;
    }

    public ShequDtChangeEvent(DtDetailModel dtDetailModel, boolean isDel) {
        this.changeDtDetailModel = dtDetailModel;
        this.isDel = isDel;
    }

}

/*
 * Carries one AddressModel, stored by reference in deleteAddressModel without copying or null
 * checking.
 */
package com.crm.sankeshop.event;

import com.crm.sankeshop.bean.user.AddressModel;

public class AddressDeleteEvent {

    public AddressModel deleteAddressModel;

    public AddressDeleteEvent(AddressModel addressModel) {
        this.deleteAddressModel = addressModel;
    }
}

/*
 * ViewModel holding one shared edit-mode flag, which is false until something sets it.
 */
package com.crm.sankeshop.bean.comm;

import androidx.lifecycle.ViewModel;

import com.crm.sankeshop.base.liveData.UnPeekLiveData;

public class EditViewModel extends ViewModel {
    public UnPeekLiveData<Boolean> isEditStatus = new UnPeekLiveData<>(false);
}

/*
 * A doctor detail screen whose only override supplies activity_doctor_detail as the layout for the
 * base binding activity.
 */
package com.crm.sankeshop.ui.hospital.doctor;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityDoctorDetailBinding;

public class DoctorDetailActivity extends BaseBindingActivity<ActivityDoctorDetailBinding> {

    @Override public int getLayoutId() {
        return R.layout.activity_doctor_detail;
    }
}

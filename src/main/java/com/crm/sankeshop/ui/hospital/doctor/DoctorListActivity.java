/*
 * A screen that lists online doctors in a RecyclerContainer. The container calls back into this
 * activity, as its IPage, for the row layout, the spacing and the data for each page.
 */
package com.crm.sankeshop.ui.hospital.doctor;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.ArrayList;
import java.util.List;

public class DoctorListActivity extends BaseBindingActivity<CommonListContainerTitleBinding>
        implements IPage<String> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DoctorListActivity.class));
    }

    RecyclerContainer recyclerContainer;

    @Override public void initView() {
        binding.titleBar.setTitle("在线医生");
        // The container is built over the binding's list view with this activity as the page
        // source. The refresh call triggers the first load, which calls getData.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
        recyclerContainer.getDelegate().refresh();
    }

    /**
     * Rows are separated by a vertical space of app_dp_8.
     */
    @Override public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override public int getItemLayout() {
        return R.layout.doctor_rv_item;
    }

    /**
     * Each call hands the delegate the same four-item list whatever pageIndex is. Every row
     * therefore binds doctor_rv_item from one string entry.
     */
    @Override public void getData(int pageIndex) {
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        recyclerContainer.getDelegate().handleData(list);
    }
}

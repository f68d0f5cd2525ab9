/*
 * Shows every prescription attached to one consultation, using the same PrescriptionAdapter cards
 * as the user's own list. The consultation id arrives as an intent extra from launch and is read
 * in initView. getData sends it as cid to an endpoint that returns a plain list rather than a
 * page, so the curPage argument is not used. The whole list is handed to the container's delegate,
 * and errors go to handleError.
 */
package com.crm.sankeshop.ui.hospital.prescription;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.hospital.PrescriptionBean;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.List;

/**
 * 查询处方列表
 */
public class PrescriptionListByConsulActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage<PrescriptionBean> {

    /**
     * Created with the field so that createAdapter returns a ready adapter whenever the container
     * asks for it.
     */
    private PrescriptionAdapter adapter = new PrescriptionAdapter();

    private String consultationId;
    private RecyclerContainer recyclerContainer;

    public static void launch(Context context, String consultationId) {
        Intent localIntent = new Intent(context, PrescriptionListByConsulActivity.class);
        localIntent.putExtra("consultationId", consultationId);
        context.startActivity(localIntent);
    }

    @Override
    public void initView() {
        // Read before the first refresh, so getData always has the id by the time it sends cid.
        consultationId = getIntent().getStringExtra("consultationId");

        binding.titleBar.setTitle("查看处方");
        // The container is built with three extra boolean flags, unlike PrescriptionListActivity,
        // which uses the shorter constructor.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer, true, true, false);
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter<PrescriptionBean, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override
    public void getData(int curPage) {
        // The request carries no page parameters, so every call returns the full list for the
        // consultation.
        SimpleRequest.get("healthy/shopPrescription/getPrescriptionNoteByCid")
                .with(this)
                .put("cid", consultationId)
                .execute(new HttpCallback<List<PrescriptionBean>>() {
                    @Override
                    public void onSuccess(List<PrescriptionBean> data) {
                        recyclerContainer.getDelegate().handleData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }
}

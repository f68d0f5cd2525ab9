/*
 * A bottom-sheet dialog that lists the user's visitors so that one can be chosen. The constructor
 * wires the close and add buttons, pull-to-refresh and row taps, then loads the list. queryData
 * fetches the whole list in one request, replaces the adapter rows, and stops the refresh
 * indicator on both success and error. setSelectVid marks one row as current by its id. Tapping a
 * row passes its VisitorBean to the SelectListener and closes the dialog.
 */
package com.crm.sankeshop.ui.hospital.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.hospital.VisitorBean;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.hospital.visitor.VisitorAddActivity;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.IDCardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public final class SelectVisitorDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Kept as a field so queryData's callbacks can end the pull-to-refresh animation.
     */
    private final SmartRefreshLayout refreshLayout;
    private VisitorAdapter adapter;
    private SelectListener selectListener;

    public SelectVisitorDialog(Context context) {
        super(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_visitor, null);
        view.findViewById(R.id.ivClose).setOnClickListener(this);
        view.findViewById(R.id.tvAdd).setOnClickListener(this);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView rv = view.findViewById(R.id.rv);
        adapter = new VisitorAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Pulling down reruns queryData. There is no paging, so each refresh reloads the entire
        // list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap does nothing and the dialog stays open. The row is
                // read from the outer adapter field.
                if (selectListener != null) {
                    selectListener.onSelect((VisitorBean) SelectVisitorDialog.this.adapter.getItem(position));
                    dismiss();
                }
            }
        });
        setContentView(view);
        // The first load runs without any pull gesture from the user.
        queryData();

        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * It is public, so code holding the dialog can also reload the list.
     */
    public void queryData() {
        SimpleRequest.post("healthy/shopVisitor/findMyList").with(getContext())
                .execute(new HttpCallback<List<VisitorBean>>() {
                    @Override
                    public void onSuccess(List<VisitorBean> data) {
                        if (adapter != null) {
                            adapter.setNewData(data);
                        }
                        // finishRefresh is called on both paths so the indicator does not stay
                        // spinning after a failed request.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * It stores the id, then rebinds every row so the check mark moves to the matching row. A null
     * id leaves every row unchecked.
     */
    public void setSelectVid(String selectVid) {
        if (adapter != null) {
            adapter.setSelectVid(selectVid);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvAdd:
                // It opens the add screen with null and leaves the dialog open. The list is not
                // reloaded here.
                VisitorAddActivity.launch(getContext(), null);
                break;
        }

    }

    private static class VisitorAdapter extends BaseQuickAdapter<VisitorBean, BaseViewHolder> {

        /**
         * The id of the visitor shown as chosen. convert compares it against each item's id.
         */
        private String selectVid;

        public VisitorAdapter() {
            super(R.layout.dialog_select_visitor_rv_item);
        }

        public void setSelectVid(String selectVid) {
            this.selectVid = selectVid;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, VisitorBean item) {
            ImageView cbLayout = (ImageView) helper.getView(R.id.ivCb);

            // The selected state drives the check image. Because equals(null) is false, every row
            // is unchecked when no id has been set.
            if (item.id.equals(selectVid)) {
                cbLayout.setSelected(true);
            } else {
                cbLayout.setSelected(false);
            }

            // The edit and delete icons register as child clicks. The adapter reports these
            // through its child-click listener, separately from row taps.
            helper.addOnClickListener(R.id.iv_modify, R.id.ivDelete);
            helper.setText(R.id.tvName, item.patientName);
            // The default badge is shown only when defaultVisitor is exactly 1. Any other value
            // hides it.
            helper.getView(R.id.stv_default).setVisibility(1 == item.defaultVisitor ? View.VISIBLE : View.GONE);

            // The text is the gender label looked up from patientSex, then three spaces, then the
            // age with a suffix. For example, age 30 gives the label, three spaces, "30" and the
            // suffix.
            helper.setText(R.id.tvGender, DataUtils.findValueByKey(item.patientSex, DataUtils.genGenderMap2()) + "   " + item.patientAge + "岁");

            // The ID number is displayed only after it passes through
            // IDCardUtils.encryptionIdCard.
            helper.setText(R.id.tvIdCard, IDCardUtils.encryptionIdCard(item.patientCertNo));
        }
    }


    public SelectVisitorDialog setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public interface SelectListener {
        void onSelect(VisitorBean data);
    }
}

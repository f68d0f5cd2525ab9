/*
 * A bottom-sheet dialog that lets the user search for a disease record and pick one. The
 * constructor wires up the list, the keyboard search action and row taps, then loads an unfiltered
 * list straight away. Each search action reruns queryData with the trimmed text. queryData posts a
 * filter list and replaces the adapter's rows when the request succeeds. Tapping a row hands that
 * row's AuxiliaryModel to the listener set through setSelectListener and closes the dialog.
 */
package com.crm.sankeshop.ui.hospital.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.comm.AdvanceFilterDto;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class SelectDiseaseDialog extends AppCompatDialog implements View.OnClickListener {

    private final EditText etSearch;
    /**
     * queryData's success callback checks this for null before it replaces the rows.
     */
    private DiseaseAdapter adapter;
    private SelectListener selectListener;

    public SelectDiseaseDialog(Context context) {
        super(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_disease, null);
        view.findViewById(R.id.ivClose).setOnClickListener(this);
        etSearch = view.findViewById(R.id.etSearch);
        RecyclerView rv = view.findViewById(R.id.rv);
        adapter = new DiseaseAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false leaves the
                // event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(etSearch);
                    // The text is trimmed so that whitespace-only input such as "   " becomes
                    // blank, and queryData then sends only the base filter.
                    String trim = etSearch.getText().toString().trim();
                    queryData(trim);
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap does nothing and the dialog stays open. The row is
                // read from the outer adapter field, not from the callback parameter.
                if (selectListener != null) {
                    selectListener.onSelect((AuxiliaryModel) SelectDiseaseDialog.this.adapter.getItem(position));
                    dismiss();
                }
            }
        });
        setContentView(view);
        // The first load passes empty text, so the list starts with every record that matches the
        // base filter.
        queryData("");


        // The window is set to bottom gravity, full width and content height on top of the
        // BottomDialog style.
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void queryData(String data) {

        List<AdvanceFilterDto> list = new ArrayList<>();

        // Every query carries this bosKey-equals filter as its first entry.
        AdvanceFilterDto dto = new AdvanceFilterDto("and", "", "bosKey", "equal", "ICD-10", "");
        list.add(dto);
        // For example, a search for "flu" adds a second entry, name contains "flu", so the JSON
        // array has two elements. Blank text adds nothing.
        if (StringUtils.isNotBlank(data)) {
            AdvanceFilterDto dto2 = new AdvanceFilterDto("and", "", "name", "contains", data, "");
            list.add(dto2);
        }


        // The request asks for one page of up to 500 records and sends both the page/pageIndex and
        // the pageSize/rows names. No later page is requested, so records past the first 500 are
        // never shown.
        SimpleRequest.post("healthy/shopConsultation/findPageByBosKey").with(getContext())
                .put("page", 1)
                .put("pageIndex", 1)
                .put("pageSize", 500)
                .put("rows", 500)
                .put("advanceFilter", new Gson().toJson(list))
                .execute(new HttpCallback<PageRsp<AuxiliaryModel>>() {
                    @Override
                    public void onSuccess(PageRsp<AuxiliaryModel> data) {
                        if (adapter != null) {
                            // setNewData replaces the whole list rather than appending to it.
                            adapter.setNewData(data.records);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    /**
     * Each row binds the item's name into tvName.
     */
    private static class DiseaseAdapter extends BaseQuickAdapter<AuxiliaryModel, BaseViewHolder> {

        public DiseaseAdapter() {
            super(R.layout.dialog_select_disease_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuxiliaryModel item) {
            ((TextView) helper.getView(R.id.tvName)).setText(item.name);
        }
    }


    /**
     * It returns this so it can be chained, as in new
     * SelectDiseaseDialog(ctx).setSelectListener(l).show().
     */
    public SelectDiseaseDialog setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public interface SelectListener {
        void onSelect(AuxiliaryModel data);
    }
}

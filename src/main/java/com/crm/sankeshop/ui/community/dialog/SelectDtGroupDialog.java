/*
 * Shows a bottom sheet that lists the user's groups page by page so that one can be picked. The
 * dialog is itself the IPage handed to a RecyclerContainer built inside listContainer, supplying
 * the row layout, spacing, row binding, click handling and page loading. getData queries the
 * findMyPage endpoint and routes the records, or the failure, back to the container's delegate.
 * Tapping a row notifies the select listener, if one is set, then dismisses the sheet.
 */
package com.crm.sankeshop.ui.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.HashMap;

public final class SelectDtGroupDialog extends AppCompatDialog implements IPage<DtGroupBean> {

    private final FrameLayout listContainer;
    /**
     * Package-private and read inside the getData callbacks, which guard against it or its
     * delegate being null.
     */
    RecyclerContainer recyclerContainer;
    private OnSelectListener selectListener;

    public SelectDtGroupDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_dt_group, null);

        view.findViewById(R.id.tvClose).setOnClickListener(v -> dismiss());

        listContainer = view.findViewById(R.id.listContainer);

        recyclerContainer = new RecyclerContainer<DtGroupBean>(getContext(), this, listContainer);
        // The refresh is requested in the constructor, before setContentView and before show, so
        // any setup a caller does afterwards happens after this call.
        recyclerContainer.getDelegate().refresh();

        setContentView(view);
        //设置宽度全屏
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public int getItemLayout() {
        return R.layout.dt_group_rv_item3;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Adds 23dp of vertical space between rows.
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_23));
    }

    @Override
    public void setItemView(BaseViewHolder holder, DtGroupBean item) {
        ImageView ivIcon = holder.getView(R.id.iv);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvCount = holder.getView(R.id.tvCount);
        GlideManage.load(ivIcon, item.url);
        tvName.setText(item.name);
        // For example, a memberCount of 12 reads "12位成员".
        tvCount.setText(item.memberCount + "位成员");
    }

    @Override
    public void handleItemClick(DtGroupBean item, View view, BaseQuickAdapter adapter, int position) {
        if (selectListener != null) {
            selectListener.onSelect(item);
        }
        dismiss();
    }

    @Override
    public void getData(int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        // enableStatus=1 is sent as a query filter, together with the page index handed in by the
        // container.
        map.put("enableStatus", 1);
        CommHttpService.queryList(this, "healthy/plat/association/api/findMyPage", pageIndex, null, map, new HttpCallback<PageRsp<DtGroupBean>>() {
            @Override
            public void onSuccess(PageRsp<DtGroupBean> data) {
                if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                    // Only the records list is passed on, and no other field of PageRsp is read
                    // here.
                    recyclerContainer.getDelegate().handleData(data.records);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (recyclerContainer != null && recyclerContainer.getDelegate() != null) {
                    // Any request failure is left to the delegate's handleError, and nothing is
                    // retried here.
                    recyclerContainer.getDelegate().handleError();
                }
            }
        });
    }

    /**
     * Read at click time, so it may be set at any point before a row is tapped.
     */
    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelect(DtGroupBean bean);
    }
}

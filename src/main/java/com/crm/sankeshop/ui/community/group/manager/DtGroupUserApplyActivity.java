/*
 * Shows a paged list of membership applications for one group. The activity acts as the IPage for
 * a RecyclerContainer, supplying the row layout, binding each row in setItemView and loading pages
 * in getData filtered by the group id. A pending row shows agree and reject buttons, while a
 * decided row shows a status label instead. Tapping a button sends the matching request, and on
 * success the item's status is changed locally and the list is redrawn without refetching.
 */
package com.crm.sankeshop.ui.community.group.manager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.comm.AdvanceFilterDto;
import com.crm.sankeshop.bean.community.DtGroupUserBean;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class DtGroupUserApplyActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage<DtGroupUserBean> {

    /**
     * Group id taken from the intent. getData filters the member query by it, so it must be set
     * before the first refresh in initData.
     */
    private String dtGroupId;

    public static void launch(Context context, String id) {
        Intent starter = new Intent(context, DtGroupUserApplyActivity.class);
        starter.putExtra("dtGroupId", id);
        context.startActivity(starter);
    }

    /**
     * Created in initView and used by initData, by the row buttons and by the page callbacks, so
     * initView must run before any of them.
     */
    RecyclerContainer recyclerContainer;

    @Override
    public void initView() {
        binding.titleBar.setTitle("申请审核");
        binding.llRoot.setBackgroundColor(ResUtils.getColor(R.color.white));
        // This activity is passed for both of the first two arguments; as the IPage it supplies
        // the item layout, the row binding and the page loading.
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer);
    }

    @Override
    public void initData() {
        dtGroupId = getIntent().getStringExtra("dtGroupId");
        // dtGroupId is read before refresh because refresh is expected to request the first page
        // through getData, which needs it.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void setItemView(BaseViewHolder helper, DtGroupUserBean item) {
        ImageView ivUserHead = helper.getView(R.id.ivUserHead);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvStatusDes = helper.getView(R.id.tvStatusDes);
        TextView tvAgree = helper.getView(R.id.tvAgree);
        TextView tvUnAgree = helper.getView(R.id.tvUnAgree);
        GlideManage.loadHead(ivUserHead, item.userImg);
        tvName.setText(item.nickName);
        // status: 0 pending, 1 agreed, otherwise rejected
        if (item.status == 0) {
            tvAgree.setVisibility(View.VISIBLE);
            tvUnAgree.setVisibility(View.VISIBLE);
            tvStatusDes.setVisibility(View.GONE);
        } else {
            tvAgree.setVisibility(View.GONE);
            tvUnAgree.setVisibility(View.GONE);
            tvStatusDes.setVisibility(View.VISIBLE);
            if (item.status == 1) {
                tvStatusDes.setText("已同意");
            } else {
                tvStatusDes.setText("已拒绝");
            }
        }
        // The listeners are set again on every bind, replacing those of a recycled row, so a click
        // always acts on the item now bound to it. They stay attached while the buttons are
        // hidden, but hidden views cannot be tapped.
        tvAgree.setOnClickListener(v -> {
            SimpleRequest.get("healthy/plat/associationMember/pass")
                    .with(mContext)
                    .put("id", item.id)
                    .execute(new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            // The status is changed in place rather than by reloading, so on
                            // redraw the row swaps its buttons for the 已同意 label and the loaded
                            // page is kept.
                            item.status = 1;
                            // notifyDataSetChanged rebinds every visible row, and that rebind is
                            // what moves this row from buttons to label.
                            recyclerContainer.getDelegate().getAdapter().notifyDataSetChanged();
                        }
                    });
        });
        tvUnAgree.setOnClickListener(v -> {
            SimpleRequest.get("healthy/plat/associationMember/reject")
                    .with(mContext)
                    .put("id", item.id)
                    .execute(new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            // 2 falls into the rejected branch of the binding, since any status
                            // other than 0 or 1 shows 已拒绝.
                            item.status = 2;
                            recyclerContainer.getDelegate().getAdapter().notifyDataSetChanged();
                        }
                    });
        });
    }

    @Override
    public void getData(int pageIndex) {
        ArrayList<AdvanceFilterDto> filterList = new ArrayList<>();
        // A single filter that keeps rows whose aid equals dtGroupId, joined with "and".
        filterList.add(new AdvanceFilterDto("and", "", "aid", "equal", dtGroupId, ""));
        CommHttpService.queryList(
                this, "healthy/plat/associationMember/findPage", pageIndex, filterList, null, new HttpCallback<PageRsp<DtGroupUserBean>>() {
                    @Override
                    public void onSuccess(PageRsp<DtGroupUserBean> data) {
                        // Only the page's records list is passed to the delegate; other fields of
                        // PageRsp are not read here.
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleError lets the container deal with a failed page load, both on a
                        // first load and on later pages.
                        recyclerContainer.getDelegate().handleError();
                    }
                }
        );
    }

    @Override
    public int getItemLayout() {
        // This row layout must contain every view id that setItemView looks up.
        return R.layout.dt_group_user_apply_rv_item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }
}

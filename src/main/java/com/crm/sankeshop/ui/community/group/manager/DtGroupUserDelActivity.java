/*
 * Android screen that lists a community group's active members with paging and keyword search, and
 * lets the user switch into a batch mode to tick members and remove them. RecyclerContainer drives
 * the list: a refresh calls getData, which queries the member page endpoint and hands the records
 * to handleData, and setItemView binds each row. Selection lives in each bean's localIsCheck flag,
 * which row clicks, the select-all toggle and the delete button all read or write; these handlers
 * never tick the signed-in user's own row. isEditStatus controls checkbox visibility and the
 * bottom bar, and each change to it or to the flags is followed by notifyDataSetChanged so rows
 * rebind.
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
import com.crm.sankeshop.databinding.ActivityDtGroupUserDelBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DtGroupUserDelActivity extends BaseBindingActivity<ActivityDtGroupUserDelBinding> implements IPage<DtGroupUserBean> {
    /**
     * Created in initView and must exist before initData calls refresh on its delegate.
     */
    RecyclerContainer recyclerContainer;

    /**
     * Read from the launch extra and used as the "aid" filter in getData.
     */
    private String dtGroupId;
    /**
     * Batch-selection mode, off when the screen opens.
     */
    private boolean isEditStatus;

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, DtGroupUserDelActivity.class);
        // The extra key must match the one read in initData.
        intent.putExtra("dtGroupId", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);

    }

    @Override
    public void initData() {
        // Must be set before the refresh below, because getData puts it into the query filter.
        dtGroupId = getIntent().getStringExtra("dtGroupId");
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        binding.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving batch mode does not clear localIsCheck, so ticks made earlier reappear
                // when the mode is entered again.
                isEditStatus = !isEditStatus;
                changeStatus();
            }

        });

        binding.searchView.setSearchCallBack(key -> {
            // The callback's key is unused; getData rereads the text from the search view.
            recyclerContainer.getDelegate().refresh();
        });

        binding.ivCbAll.setOnClickListener(view -> {
            binding.ivCbAll.setSelected(!binding.ivCbAll.isSelected());
            // Applies the new select-all state to every loaded row except the user's own.
            setAllStatus(binding.ivCbAll.isSelected());

            recyclerContainer.getDelegate().getAdapter().notifyDataSetChanged();
        });

        binding.stvDelete.setOnClickListener(view -> {
            // Shows "please select members first" when nothing is ticked.
            if (!hasCheck()) {
                ToastUtils.show("请先选择成员");
                return;
            }

            // Collects ids only from rows loaded so far, not from pages that have not been
            // fetched.
            List<String> list = new ArrayList<>();
            List<DtGroupUserBean> deList = recyclerContainer.getDelegate().getAdapter().getData();
            for (int i = 0; i < deList.size(); i++) {
                DtGroupUserBean dtGroupUserBean = deList.get(i);
                if (dtGroupUserBean.localIsCheck) {
                    list.add(dtGroupUserBean.id);
                }
            }

            new MessageDialog.Builder(mContext)
                    .setMessage("确认移除" + list.size() + "名成员？")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Posts the ticked member ids as idList, then reloads the list on
                            // success so the removed members disappear.
                            SimpleRequest.post("healthy/plat/associationMember/batch/remove")
                                    .with(mContext)
                                    .put("idList", list)
                                    .execute(new DialogCallback<String>(mContext) {
                                        @Override
                                        public void onSuccess(String userInfoBeanProjResponse) {
                                            recyclerContainer.getDelegate().refreshNoLoading();
                                        }
                                    });

                        }
                    })
                    .show();
        });

    }

    @Override
    public void setItemView(BaseViewHolder helper, DtGroupUserBean data) {
        ImageView ivCb = helper.getView(R.id.ivCb);
        ImageView ivUserHead = helper.getView(R.id.ivUserHead);
        TextView tvName = helper.getView(R.id.tvName);

        GlideManage.load(ivUserHead, data.userImg);
        tvName.setText(data.nickName);

        // The checkbox shows only in batch mode and never on the signed-in user's own row.
        if (isEditStatus) {
            if (data.uid.equals(UserCache.getInstance().getUserId())) {
                ivCb.setVisibility(View.GONE);
            } else {
                ivCb.setVisibility(View.VISIBLE);
            }
        } else {
            ivCb.setVisibility(View.GONE);
        }

        // Rebinds the tick from the flag so recycled views don't keep a previous row's state.
        ivCb.setSelected(data.localIsCheck);

        helper.itemView.setOnClickListener(view -> {
            if (isEditStatus) {
                // Clicks on the user's own row are ignored, so it can't be selected for removal.
                if (data.uid.equals(UserCache.getInstance().getUserId())) {
                } else {
                    data.localIsCheck = !data.localIsCheck;

                    // Recomputes the select-all indicator after each single tick.
                    boolean isAll = isAllCheck();
                    binding.ivCbAll.setSelected(isAll);

                    recyclerContainer.getDelegate().getAdapter().notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Returns false for an empty list and skips the user's own row; a list holding only that row
     * returns true. With the own row plus two others both ticked it is true, and unticking one
     * makes it false.
     */
    private boolean isAllCheck() {
        List<DtGroupUserBean> deList = recyclerContainer.getDelegate().getAdapter().getData();
        if (deList == null || deList.size() <= 0) {
            return false;
        } else {
            for (DtGroupUserBean dtGroupUserBean : deList) {
                if (!dtGroupUserBean.uid.equals(UserCache.getInstance().getUserId())) {
                    if (!dtGroupUserBean.localIsCheck) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * True if any loaded row is ticked; an empty list gives false.
     */
    private boolean hasCheck() {
        List<DtGroupUserBean> deList = recyclerContainer.getDelegate().getAdapter().getData();
        for (DtGroupUserBean dtGroupUserBean : deList) {
            if (dtGroupUserBean.localIsCheck) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves the user's own row untouched, whatever value is passed.
     */
    private void setAllStatus(boolean selected) {
        List<DtGroupUserBean> deList = recyclerContainer.getDelegate().getAdapter().getData();

        for (DtGroupUserBean dtGroupUserBean : deList) {
            if (!dtGroupUserBean.uid.equals(UserCache.getInstance().getUserId())) {
                dtGroupUserBean.localIsCheck = selected;
            }
        }
    }

    @Override
    public int getItemLayout() {
        return R.layout.dt_group_user_del_rv_item;
    }

    @Override
    public void getData(int pageIndex) {
        // The current search text is sent as the keyword on every page request.
        String key = binding.searchView.getSearchText();

        ArrayList<AdvanceFilterDto> filters = new ArrayList<>();
        // Limits results to this group's members whose status equals "1".
        filters.add(new AdvanceFilterDto("and", "", "aid", "equal", dtGroupId, ""));
        filters.add(new AdvanceFilterDto("and", "", "status", "equal", "1", ""));

        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", key);

        CommHttpService.queryList(this, "healthy/plat/associationMember/findPage", pageIndex, filters, map
                , new HttpCallback<PageRsp<DtGroupUserBean>>() {
                    @Override
                    public void onSuccess(PageRsp<DtGroupUserBean> rsp) {
                        // Resets the select-all indicator on every successful page load, including
                        // later pages.
                        binding.ivCbAll.setSelected(false);
                        recyclerContainer.getDelegate().handleData(rsp.records);
                    }

                    @Override
                    public void onError(Throwable error) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    /**
     * Shows the bottom bar and sets the title button to "done" in batch mode; otherwise hides the
     * bar and sets it to "batch operation". The rebind updates each row's checkbox visibility.
     */
    public void changeStatus() {
        if (isEditStatus) {
            binding.clBottom.setVisibility(View.VISIBLE);
            binding.titleBar.setRightText("完成");
        } else {
            binding.clBottom.setVisibility(View.GONE);
            binding.titleBar.setRightText("批量操作");
        }

        recyclerContainer.getDelegate().getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_group_user_del;
    }

}

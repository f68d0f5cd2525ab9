/*
 * Lists the user's collected posts in a paged list that can switch into a select-and-remove mode.
 * The edit flag lives in an EditViewModel scoped to the host activity, so the activity's title
 * button and this fragment read the same value; each change redraws the adapter and shows or hides
 * the bottom bar. Checkbox taps and the select-all icon set localIsSelect on the loaded models,
 * and the delete button posts the selected ids and then reloads. Every successful load also
 * reports the response total to the parent fragment manager under "zxCount" for the tab title.
 */
package com.crm.sankeshop.ui.mine.collect;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.listener.OnCheckBoxClickListener;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.comm.EditViewModel;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.databinding.FragmentDeleteListBinding;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.adapter.DtListNewAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectDtListFragment extends BaseBindingFragment<FragmentDeleteListBinding> implements IPage<DtDetailModel>, View.OnClickListener {
    public static final String TAG = "CollectDtListFragment";
    public static Fragment newInstance() {
        return new CollectDtListFragment();
    }
    private RecyclerContainer<DtDetailModel> recyclerContainer;

    /**
     * Shared edit-mode holder, assigned in initEvent, so changeStatus must not run before
     * initEvent has set it.
     */
    EditViewModel vm;

    private DtListNewAdapter adapter = new DtListNewAdapter();

    /**
     * Returning true marks this fragment as an event user for the base class; onChangeEvent is its
     * only subscriber method.
     */
    @Override
    protected boolean isUseEvent() {
        return true;
    }

    /**
     * Pushes the current edit flag into the adapter and redraws every row so the checkboxes appear
     * or vanish; the bottom bar holding select-all and delete is visible only in edit mode.
     */
    private void changeStatus() {
        Boolean isEditStatus = vm.isEditStatus.getValue();
        adapter.setIsEdit(isEditStatus);
        adapter.notifyDataSetChanged();
        if (isEditStatus) {
            binding.clBottom.setVisibility(View.VISIBLE);
        } else {
            binding.clBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // This fragment acts as both owner and IPage, so the container takes its adapter from
        // createAdapter and its pages from getData.
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer);
        // Refresh is requested as soon as the container exists; the same call reloads the list
        // after a delete and after a deletion event.
        recyclerContainer.getDelegate().refresh();
    }


    @Override
    public void initEvent() {
        // Using the activity as the provider owner returns the same EditViewModel instance that
        // the activity and the goods fragment use, so one toggle drives all three.
        vm = new ViewModelProvider(getActivity()).get(EditViewModel.class);
        vm.isEditStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                changeStatus();
            }
        });
        binding.ivCbAll.setOnClickListener(this);
        binding.stvDelete.setOnClickListener(this);
        adapter.setListener(new OnCheckBoxClickListener<DtDetailModel>() {
            @Override
            public void onCheckBoxClick(DtDetailModel item, int position) {
                //点击按钮 改状态
                item.localIsSelect = !item.localIsSelect;
                //查看是否全选
                boolean isAllCheck = isAllCheck();
                // Example: with three posts, selecting the last unselected one makes isAllCheck
                // true and lights the select-all icon; deselecting any of them turns it off again.
                binding.ivCbAll.setSelected(isAllCheck);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ShequDtChangeEvent event) {
        // A deletion changes the list itself, so the whole list is reloaded; any other change is
        // merged into the loaded item in place, and the list is redrawn only when DataUtils
        // reports that it updated something.
        if (event.isDel) {
            recyclerContainer.getDelegate().refresh();
        } else {
            if (adapter != null && DataUtils.verifyAndUpdateData(adapter.getData(), event.changeDtDetailModel)) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;
        //全选
        switch (v.getId()) {
            case R.id.ivCbAll:
                // Toggles the icon first and then copies its new state to every item, so the icon
                // and the items stay in step.
                binding.ivCbAll.setSelected(!binding.ivCbAll.isSelected());
                setAllStatus(binding.ivCbAll.isSelected());
                adapter.notifyDataSetChanged();
                break;
            case R.id.stvDelete:
                if (!hasCheck()) {
                    ToastUtils.show("请先选择帖子");
                    return;
                }
                // Ids are gathered in list order from items whose localIsSelect is set, and the
                // whole id list is sent as the request body.
                List<String> arr = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DtDetailModel model = adapter.getData().get(i);
                    if (model.localIsSelect) {
                        arr.add(model.id);
                    }
                }
                SimpleRequest.post("healthy/api/v1/plat/video/cancelShoucang")
                        .with(this)
                        .put(arr)
                        .execute(new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String apiResult) {
                                //刷新收藏列表
                                recyclerContainer.getDelegate().refresh();
                            }
                        });
                break;
        }
    }

    private void setAllStatus(boolean status) {
        for (DtDetailModel item : adapter.getData()) {
            item.localIsSelect = status;
        }
    }

    private boolean hasCheck() {
        for (DtDetailModel item : adapter.getData()) {
            if (item.localIsSelect) {
                return true;
            }
        }
        return false;
    }

    private boolean isAllCheck() {
        // A null or empty list counts as not all selected, so the select-all icon never lights on
        // an empty list.
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            return false;
        }
        for (DtDetailModel item : adapter.getData()) {
            if (!item.localIsSelect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public BaseQuickAdapter<DtDetailModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public void getData(int page) {
        // The user id comes from UserCache and the fixed 1 is passed through unchanged; page is
        // the number the container asks for.
        SheQuHttpService.queryDtListForUser(mContext, UserCache.getInstance().getUserId(), 1, page, new HttpCallback<PageRsp<DtDetailModel>>() {
            @Override
            public void onSuccess(PageRsp<DtDetailModel> rsp) {
                recyclerContainer.getDelegate().handleData(rsp.records);
                Bundle bundle = new Bundle();
                // The response total, not the size of this page, is sent so the tab can show the
                // full count; the "zxCount" key must match the listener registered in the host
                // activity.
                bundle.putInt("zxCount", rsp.total);
                getParentFragmentManager().setFragmentResult("zxCount", bundle);
            }

            @Override
            public void onError(Throwable throwable) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

}

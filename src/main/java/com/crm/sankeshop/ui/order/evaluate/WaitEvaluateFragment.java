/*
 * Lists the products still waiting for a review. Each row shows the product image and name and has
 * a button that opens SendEvaluateActivity in new-review mode (type 0). Loading goes through
 * RecyclerContainer with this fragment as the IPage: getData fetches and passes the result back
 * through the delegate. The first onResume triggers one refresh, and each later
 * EvaluateRefreshEvent reloads the list, so a submitted review drops off this tab.
 */
package com.crm.sankeshop.ui.order.evaluate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.order.EvaluateModel;
import com.crm.sankeshop.event.EvaluateRefreshEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.GlideManage;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitEvaluateFragment extends BaseFragment2 implements IPage<EvaluateModel> {

    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;

    private WaitEvaluateListAdapter adapter;

    /**
     * Limits the resume-triggered fetch to the first time the page is shown.
     */
    private boolean isFirstGetData = false;//第一次展示该页面时获取一次数据

    public static WaitEvaluateFragment newInstance() {
        return new WaitEvaluateFragment();
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluate_list;
    }

    @Override
    public void initView() {
        listContainer = findViewById(R.id.listContainer);
        adapter = new WaitEvaluateListAdapter();
        // The adapter must exist before this line, because the container obtains it through
        // createAdapter. The three flags select container behaviour that this fragment does not
        // use directly.
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer, true, true, false);
    }

    @Override
    public void initEvent() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.stv_go_evaluate) {//去评价
                    // The row's model is read from the adapter's data by position and handed to
                    // the form.
                    SendEvaluateActivity.launch(mContext, 0, (EvaluateModel) adapter.getData().get(position));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstGetData) {
            isFirstGetData = true;
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvaluateRefresh(EvaluateRefreshEvent event) {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter<EvaluateModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public void getData(int pageIndex) {
        // pageIndex is not passed on, so every call loads the whole list.
        OrderHttpService.queryWaitEvaluateList(mContext, new HttpCallback<List<EvaluateModel>>() {
            @Override
            public void onSuccess(List<EvaluateModel> data) {
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    /**
     * 待评论列表适配器
     */
    public static class WaitEvaluateListAdapter extends BaseQuickAdapter<EvaluateModel, BaseViewHolder> {

        public WaitEvaluateListAdapter() {
            super(R.layout.evaluate_wait_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvaluateModel item) {
            // Registers the button as a clickable child. Without this, the listener in initEvent
            // would never fire.
            helper.addOnClickListener(R.id.stv_go_evaluate);
            helper.setText(R.id.tv_goods_name, item.name);
            GlideManage.load((ImageView) helper.getView(R.id.iv), item.image);
        }
    }

}

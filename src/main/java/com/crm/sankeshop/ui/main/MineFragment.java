/*
 * Builds the "mine" tab. It has a header with the cached user's name, level and avatar, four
 * order-status badges with counts, and a two-column staggered list of recommended goods that
 * scrolls below that header. initView finds the views and inflates the header. initData, which
 * needs rv and headLayout from initView, sets up the grid, the spacing and the adapter. onResume
 * and pull-to-refresh reset the shared page field to 1 and reload both the goods list and the
 * order counts. Load-more fetches the page that the last successful response left in page. Every
 * click target first passes through isLogin, which opens the login screen instead when no user is
 * logged in.
 */
package com.crm.sankeshop.ui.main;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.order.OrderCount;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.ui.mine.SettingActivity;
import com.crm.sankeshop.ui.mine.personal.MineInfoActivity;
import com.crm.sankeshop.ui.order.OrderListActivity;
import com.crm.sankeshop.ui.order.evaluate.EvaluateActivity;
import com.crm.sankeshop.ui.shop.adapter.GoodsAdapter2;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.kproduce.roundcorners.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment2 implements View.OnClickListener {
    public static final String TAG = "MineFragment";

    /**
     * Reuses the fragment already registered under TAG in the given manager so the tab is not
     * duplicated. Any exception from the lookup, such as a cast failure when another fragment type
     * holds the tag, is swallowed, and a new instance is returned instead.
     */
    public static Fragment newInstance(FragmentManager fragmentManager) {
        MineFragment fragment = null;
        try {
            fragment = (MineFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {

        }
        if (fragment == null) fragment = new MineFragment();

        return fragment;
    }

    private ConstraintLayout cl_title;
    private ImageView ivMsg;
    private ImageView ivSet;
    private SmartRefreshLayout  refreshLayout;
    private RecyclerView        rv;

    /**
     * The header and the goods share this adapter, so adapter position 0 is the header and goods
     * start at position 1.
     */
    GoodsAdapter2 goodsAdapter = new GoodsAdapter2();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    private View headLayout;
    private CircleImageView ivUserHead;
    private TextView tvUsername;
    private TextView tvLevelName;
    private LinearLayout llDfk;
    private LinearLayout llDsh;
    private LinearLayout llSh;
    private LinearLayout llDpj;
    private SuperTextView stv_dfk_count;
    private SuperTextView stv_dsh_count;
    private SuperTextView stv_sh_count;
    private SuperTextView stv_dpj_count;
    private LinearLayout llAllOrder;

    @Override
    public void initView() {
        cl_title = findViewById(R.id.cl_title);
        ivMsg  = findViewById(R.id.iv_msg);
        ivSet  = findViewById(R.id.iv_set);
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);

        // The header is inflated with no parent because it is handed to the adapter as a header
        // view in initData rather than placed in the fragment layout.
        headLayout = View.inflate(mContext,R.layout.mine_head_layout,null);
        ivUserHead = headLayout.findViewById(R.id.iv_userHead);
        tvUsername = headLayout.findViewById(R.id.tv_username);
        tvLevelName = headLayout.findViewById(R.id.tv_levelName);
        llDfk = headLayout.findViewById(R.id.ll_dfk);
        llDsh = headLayout.findViewById(R.id.ll_dsh);
        llSh = headLayout.findViewById(R.id.ll_sh);
        llDpj = headLayout.findViewById(R.id.ll_dpj);
        stv_dfk_count = headLayout.findViewById(R.id.stv_dfk_count);
        stv_dsh_count = headLayout.findViewById(R.id.stv_dsh_count);
        stv_sh_count = headLayout.findViewById(R.id.stv_sh_count);
        stv_dpj_count = headLayout.findViewById(R.id.stv_dpj_count);
        llAllOrder = headLayout.findViewById(R.id.ll_all_order);

        // Load-more stays off until a first-page response is as long as a full page.
        refreshLayout.setEnableLoadMore(false);
        MetricsUtils.compatTitlePadding(mContext,cl_title);
    }

    /**
     * The first page's response list replaces this reference, and the delayed setNewData call
     * reads it.
     */
    List<SimpleGoodsItem> recommendList = new ArrayList<>();

    @Override
    public void initData() {
        // Two spans with orientation 1 (vertical). With GAP_HANDLING_NONE, items are not moved
        // between columns to fill gaps after scrolling.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);//item位置
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();//获取该 item 占了第几列
                int space = ResUtils.getDimen(R.dimen.app_dp_10);

                // Position 0 is the header, so it gets no offsets. For goods, an even span index
                // means the left column: it gets the full space on the outer left and half on the
                // inner right. The right column mirrors this. With space 10 px, the outer edges
                // are 10 and the middle gap is 5 + 5 = 10, so all gaps are equal. An odd space
                // such as 11 loses one pixel in the middle because of integer division.
                if (pos != 0) {
                    if (spanIndex % 2 == 0) {
                        outRect.left = space;
                        outRect.right = (int) (space / 2);
                    } else {
                        outRect.left = space / 2;
                        outRect.right = space;
                    }
                    outRect.bottom = space;
                }
            }
        });

        goodsAdapter.bindToRecyclerView(rv);
        goodsAdapter.addHeaderView(headLayout);
        rv.setAdapter(goodsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        showUserInfo();
        // Every return to the tab refetches the first page, which replaces the list instead of
        // appending to it.
        page = 1;
        querySpecialList();
        queryOrderCount();
    }

    private void queryOrderCount() {
        // A logged-out user gets all badges hidden and no request is sent. This callback has no
        // onError, so nothing here changes the badges when the request fails.
        if(UserCache.getInstance().isLogin()) {
            OrderHttpService.queryOrderCount(mContext, new HttpCallback<OrderCount>() {
                @Override
                public void onSuccess(OrderCount data) {
                    // Each badge is shown only for a positive count, and a zero count hides it.
                    // The "" + prefix turns the int into text.
                    if(data.unpaidCount>0) {
                        stv_dfk_count.setVisibility(View.VISIBLE);
                        stv_dfk_count.setText(""+data.unpaidCount);
                    }else {
                        stv_dfk_count.setVisibility(View.GONE);
                    }

                    if(data.waitReceivedCount>0) {
                        stv_dsh_count.setVisibility(View.VISIBLE);
                        stv_dsh_count.setText(""+data.waitReceivedCount);
                    }else {
                        stv_dsh_count.setVisibility(View.GONE);
                    }

                    if(data.refundCount>0) {
                        stv_sh_count.setVisibility(View.VISIBLE);
                        stv_sh_count.setText(""+data.refundCount);
                    }else {
                        stv_sh_count.setVisibility(View.GONE);
                    }

                    if(data.waitCommented>0) {
                        stv_dpj_count.setVisibility(View.VISIBLE);
                        stv_dpj_count.setText(""+data.waitCommented);
                    }else {
                        stv_dpj_count.setVisibility(View.GONE);
                    }

                }
            });
        }else {
            stv_dfk_count.setVisibility(View.GONE);
            stv_dsh_count.setVisibility(View.GONE);
            stv_sh_count.setVisibility(View.GONE);
            stv_dpj_count.setVisibility(View.GONE);
        }
    }

    private int page = 1;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private void querySpecialList() {
        // The page number is captured at send time. Advancing from it, instead of from the field,
        // keeps a refresh that resets page to 1 from being offset by an older response.
        final int requestPage = page;
        GoodsHttpService.querySpecialList(mContext, requestPage, new HttpCallback<List<SimpleGoodsItem>>() {
            @Override
            public void onSuccess(List<SimpleGoodsItem> data) {
                LogUtils.e("数量："+data.size());
                // Both finish calls are made because either pull-to-refresh or load-more may have
                // started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // For page 1 the list scrolls to the top first, and the adapter swaps in the data
                // 100 ms later. The runnable reads the recommendList field when it runs, so the
                // most recent first-page result is the one shown.
                if(requestPage==1) {
                    recommendList = data;
                    rv.scrollToPosition(0);
                    rv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goodsAdapter.setNewData(recommendList);
                        }
                    }, 100);
                }else {
                    goodsAdapter.addData(data);
                }
                // For example, if page 2 succeeds, page becomes 3. If the response has fewer items
                // than SanKeConstant.PAGE_SIZE, such as 7 when the page size is 10, it is treated
                // as the last page and load-more is turned off. A full page turns load-more back
                // on.
                page = requestPage + 1;
                if(data.size()<SanKeConstant.PAGE_SIZE)
                    refreshLayout.setEnableLoadMore(false);
                else
                    refreshLayout.setEnableLoadMore(true);

            }

            @Override
            public void onError(Throwable e) {
                // On failure, page is left unchanged, so the next load-more asks for the same page
                // again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void showUserInfo() {
        // A null cached user is shown as logged out: a placeholder avatar with the
        // "login/register" and "registered member" prompt texts. A logged-in user whose image URL
        // is empty also gets the placeholder instead of a Glide load.
        UserInfo info = UserCache.getInstance().getUserInfo();
        if(info!=null) {
            tvUsername.setText(info.nickName);
            tvLevelName.setText(info.levelName);
            if(TextUtils.isEmpty(info.img)) {
                ivUserHead.setImageResource(R.mipmap.ic_app_placeholder);
            }else {
                GlideManage.load(ivUserHead,info.img);
            }
        }else {
            ivUserHead.setImageResource(R.mipmap.ic_app_placeholder);
            tvUsername.setText("登录/注册");
            tvLevelName.setText("注册会员");
        }

    }

    @Override
    public void initEvent() {
        ivSet.setOnClickListener(this);
        tvUsername.setOnClickListener(this);
        ivUserHead.setOnClickListener(this);
        llDfk.setOnClickListener(this);
        llDpj.setOnClickListener(this);
        llDsh.setOnClickListener(this);
        llAllOrder.setOnClickListener(this);
        llSh.setOnClickListener(this);
        ivMsg.setOnClickListener(this);

        // Pull-to-refresh does the same reload as onResume, except that it does not redraw the
        // cached user info.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                querySpecialList();
                queryOrderCount();
            }
        });

        // Load-more sends no page reset, so it uses the page advanced by the last successful
        // response.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                querySpecialList();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Taps that come too quickly after the previous one are dropped before any navigation or
        // login redirect.
        if(ClickHelper.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_msg://消息
                if(!isLogin()) return;
                break;
            case R.id.iv_set://设置
                if(!isLogin()) return;
                startActivity(new Intent(mContext,SettingActivity.class));
                break;
            case R.id.iv_userHead://头像
            case R.id.tv_username://昵称
                if(!isLogin()) return;
                MineInfoActivity.launch(mContext);
                break;
            // The four order entries open OrderListActivity with tab index 0 (unpaid), 1 (awaiting
            // receipt), 2 (after-sales) and 3 (all orders). The to-review entry opens
            // EvaluateActivity instead.
            case R.id.ll_dfk://待付款
                if(!isLogin()) return;
                OrderListActivity.launch(mContext,0);
                break;
            case R.id.ll_dsh://待收货
                if(!isLogin()) return;
                OrderListActivity.launch(mContext,1);
                break;
            case R.id.ll_dpj://待评价
                if(!isLogin()) return;
                EvaluateActivity.launch(mContext);
                break;
            case R.id.ll_sh://售后
                if(!isLogin()) return;
                OrderListActivity.launch(mContext,2);
                break;
            case R.id.ll_all_order://我的订单
                if(!isLogin()) return;
                OrderListActivity.launch(mContext,3);
                break;
        }
    }

    @Override
    public boolean isLogin() {
        // When no user is logged in, this opens LoginActivity with true and returns false. Each
        // onClick branch then returns before navigating, so the only effect of the tap is the
        // login screen.
        if(!UserCache.getInstance().isLogin()) {
            LoginActivity.launch(mContext,true);
            return false;
        }
        return true;
    }
}

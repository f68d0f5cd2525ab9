/*
 * Runs the search entry screen: a search box, tags for saved search history and, for one type of
 * search, a grid of recommended goods. The "type" extra, read in initData, controls both whether
 * recommendations are loaded and which results screen a keyword opens. Keywords are stored through
 * SearchCacheUtils. The tag area is rebuilt from that cache in onResume, after each search and
 * after the history is cleared. The keyboard is raised shortly after initView so the user can type
 * straight away.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.ActivitySearchHistoryBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.community.search.CommunitySearchResultActivity2;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunSearchActivity;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SearchCacheUtils;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

import java.util.List;

/**
 *  搜索历史页面
 */
public class SearchHistoryActivity extends BaseBindingActivity<ActivitySearchHistoryBinding> implements View.OnClickListener {

    /**
     * Defaults to 0 when the extra is missing. goNextPage opens a screen only for 0 or 1, so any
     * other value saves the keyword but navigates nowhere.
     */
    private int type; // 0-社区搜索 1-咨询搜索

    /**
     * 推荐商品
     */
    GoodsNewAdapter goodsNewAdapter = new GoodsNewAdapter();

    /**
     * The caller's type is stored as an intent extra and read back in initData.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    public void initView() {
        // 推荐商品列表
        binding.rvGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two-column spacing at app_dp_10 for the recommended goods grid.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), true);
        decoration.setNoShowSpace(0, 0);
        binding.rvGoods.addItemDecoration(decoration);
        binding.rvGoods.setAdapter(goodsNewAdapter);

        // 弹出键盘
        binding.searchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted on the search view with a 200 ms delay, so focus and the soft keyboard
                // are requested after initView returns rather than during it.
                binding.searchView.focus();
                KeyboardUtils.showSoftInput(binding.searchView.getEditTextView());
            }
        }, 200);
    }

    @Override
    public void initEvent() {
        binding.leftImage.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        // 设置搜索回调
        binding.searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String trim) {
                // An empty keyword only shows a toast: nothing is saved and no results screen
                // opens.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.show("请输入关键词");
                    return;
                }
                // 保存搜索记录
                SearchCacheUtils.save(trim);
                // The tags are redrawn right after saving, so the new keyword is already listed
                // when the user comes back from the results screen.
                initSearchHistoryUi();
                // 跳转搜索结果
                goNextPage(trim);
            }
        });

    }

    @Override
    public void initData() {
        // 判断搜索页面类型
        type = getIntent().getIntExtra("type", 0);
        // Type 1 hides the "guess you like" title and grid and never requests recommendations. Any
        // other type shows them and loads page 1 of recommended goods into goodsNewAdapter.
        if (type == 1) {
            // 不需要展示"猜你喜欢"
            binding.tvGoodsTitle.setVisibility(View.GONE);
            binding.rvGoods.setVisibility(View.GONE);
        } else {
            binding.tvGoodsTitle.setVisibility(View.VISIBLE);
            binding.rvGoods.setVisibility(View.VISIBLE);
            // 查询产品推荐 "猜你喜欢"
            GoodsHttpService.queryRecommendGoods(mContext, 1, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
                @Override
                public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                    goodsNewAdapter.setNewData(data.records);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        // Rebuilds the history each time the screen returns to the foreground, so it reflects any
        // changes made to the cache while this screen was hidden.
        super.onResume();
        // 查询搜索记录
        initSearchHistoryUi();
    }

    /**
     * Always empties flexLayout before adding tags, so repeated calls do not duplicate entries.
     * Tags follow the order of the list returned by getSearchCache. An empty cache hides the whole
     * history box.
     */
    private void initSearchHistoryUi() {
        List<String> list = SearchCacheUtils.getSearchCache();
        if (list.size() > 0) {
            binding.llSearchBox.setVisibility(View.VISIBLE);
            binding.flexLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                String bean = list.get(i);
                chipsView(bean);
            }
        } else {
            binding.llSearchBox.setVisibility(View.GONE);
            binding.flexLayout.removeAllViews();
        }
    }

    /**
     * 添加view
     *
     * @param bean
     */
    private void chipsView(String bean) {
        // Inflated with a null parent, so layout_* attributes on the tag's root view are not
        // applied before it is added to flexLayout.
        View view = LayoutInflater.from(this).inflate(R.layout.search_tag, null);
        TextView tv_tag = view.findViewById(R.id.tv_tag);
        tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click passes the full stored keyword, not the shortened label, so the search
                // runs on the original text.
                goNextPage(bean);
            }
        });
        // 去除多余信息
        String text = bean;
        // Labels longer than 7 characters keep their first 7 characters plus "...". For example, a
        // 10-character keyword shows 7 characters and the dots, while one of 7 or fewer is shown
        // unchanged.
        if (text.length() > 7) {
            text = text.substring(0, 7) + "...";
        }
        tv_tag.setText(text);
        binding.flexLayout.addView(view);
    }

    @Override
    public void onClick(View view) {
        // The back arrow closes the screen. The delete icon asks for confirmation before anything
        // is removed.
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
            // Only the dialog's confirm action clears the cache. Calling initSearchHistoryUi
            // afterwards hides the now-empty history box.
            case R.id.iv_delete:
                // 弹窗清除历史记录
                new MessageDialog.Builder(mContext)
                        .setMessage("搜索历史记录清除后无法恢复，是否清除全部记录？")
                        .setConfirm("清除")
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // 清除搜索记录
                                SearchCacheUtils.clear();
                                initSearchHistoryUi();
                            }
                        }).show();
                break;
        }
    }


    /**
     * 搜索和点击搜索历史
     *
     * @param searchTxt
     */
    private void goNextPage(String searchTxt) {
        // Type 0 opens community search results and type 1 opens consultation search, both with
        // the same keyword.
        if (type == 0) {
            CommunitySearchResultActivity2.launch(mContext, searchTxt);
        } else if (type == 1) {
            ZiXunSearchActivity.launch(mContext, searchTxt);
        }
    }

}

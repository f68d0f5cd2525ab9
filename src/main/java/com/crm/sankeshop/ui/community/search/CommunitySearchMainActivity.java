/*
 * Search landing screen for the community section. It shows a search box that gets focus and the
 * keyboard shortly after start, a tag cloud of saved search history, a two-column hot-keyword
 * list, and a horizontal row of expert users. Submitting a query, tapping a hot keyword or tapping
 * a history tag all open CommunitySearchResultActivity, but only a submitted query is saved to
 * history. History comes from SearchCacheUtils and is rebuilt in onResume and after each save or
 * clear. Hot keywords and experts are fetched in initData, and each section is hidden when its
 * result is null or empty.
 */
package com.crm.sankeshop.ui.community.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.HotSearchModel;
import com.crm.sankeshop.bean.wenda.WenDaHomeWrap;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.search.adapter.HotSearchListAdapter;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunListAdapter;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.wenda.WenDaExpertUserListActivity;
import com.crm.sankeshop.ui.wenda.adapter.WenDaUserAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SearchCacheUtils;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 功能：社区搜索界面
 */
@Deprecated
public class CommunitySearchMainActivity extends BaseActivity2 implements View.OnClickListener {

    private ImageView            left_image;
    private View                 clHistorySearch, llHotSearch;
    private CommSearchView       searchView;
    private FlexboxLayout        flexLayout;
    private ImageView            ivDelete;
    private RecyclerView rvHotSearch, rvZiXun, rvWenDaUser;
    /**
     * The adapters are created when the fields are initialized, so initView can attach them right
     * away.
     */
    private HotSearchListAdapter hotSearchListAdapter       = new HotSearchListAdapter();
    private ZiXunListAdapter     ziXunListAdapter           = new ZiXunListAdapter();
    private WenDaUserAdapter     wenDaUserAdapter           = new WenDaUserAdapter();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CommunitySearchMainActivity.class));
    }

    @Override
    public void initView() {
        left_image = findViewById(R.id.left_image);
        clHistorySearch =  findViewById(R.id.clHistorySearch);
        llHotSearch =  findViewById(R.id.llHotSearch);
        searchView =  findViewById(R.id.searchView);
        flexLayout =  findViewById(R.id.flexLayout);
        ivDelete =  findViewById(R.id.iv_delete);

        rvHotSearch =  findViewById(R.id.rvHotSearch);
        // clZiXun, stvZiXunMore, clWenDa and stvWenDaMore are fields declared further down the
        // class; Java allows that.
        clZiXun =  findViewById(R.id.clZiXun);
        stvZiXunMore =  findViewById(R.id.stvZiXunMore);
        rvZiXun =  findViewById(R.id.rvZiXun);
        clWenDa =  findViewById(R.id.clWenDa);
        stvWenDaMore =  findViewById(R.id.stvWenDaMore);
        rvWenDaUser =  findViewById(R.id.rvWenDaUser);

        rvHotSearch.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvHotSearch.setAdapter(hotSearchListAdapter);

        rvZiXun.setLayoutManager(new LinearLayoutManager(mContext));
        rvZiXun.setAdapter(ziXunListAdapter);

        rvWenDaUser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Adds a fixed 10dp horizontal gap between expert cards.
        rvWenDaUser.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_10)));
        rvWenDaUser.setAdapter(wenDaUserAdapter);

        // Focus and the soft keyboard are requested 200 ms later instead of at once in initView,
        // because showing the keyboard needs a focused view in an attached window.
        searchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchView.focus();
                KeyboardUtils.showSoftInput(searchView.getEditTextView());
            }
        }, 200);
    }


    @Override
    public void initData() {

        // A null or empty hot-keyword result hides llHotSearch; otherwise the whole list replaces
        // the adapter data.
        SheQuHttpService.queryHotKeyword(mContext, new HttpCallback<List<HotSearchModel>>() {
            @Override
            public void onSuccess(List<HotSearchModel> hotSearchModels) {
                if (hotSearchModels != null && hotSearchModels.size() > 0) {
                    llHotSearch.setVisibility(View.VISIBLE);
                    hotSearchListAdapter.setNewData(hotSearchModels);
                } else {
                    llHotSearch.setVisibility(View.GONE);
                }
            }
        });

        // Only expertUserList is used from this response. A null wrapper, a null list or an empty
        // list hides clWenDa.
        WenDaHttpService.queryHomeList(mContext, new HttpCallback<WenDaHomeWrap>() {
            @Override
            public void onSuccess(WenDaHomeWrap wenDaHomeWrap) {
                if (wenDaHomeWrap != null && wenDaHomeWrap.expertUserList != null
                        && wenDaHomeWrap.expertUserList.size() > 0) {
                    clWenDa.setVisibility(View.VISIBLE);
                    wenDaUserAdapter.setNewData(wenDaHomeWrap.expertUserList);
                } else {
                    clWenDa.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initEvent() {

        // All four clicks are routed to this activity's onClick switch.
        left_image.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        stvZiXunMore.setOnClickListener(this);
        stvWenDaMore.setOnClickListener(this);

        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String key) {
                //保存搜索记录
                SearchCacheUtils.save(key);
                initSearchHistoryUi();
                CommunitySearchResultActivity.launch(mContext, key);
            }
        });

        hotSearchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fast second tap is ignored so that the result screen does not open twice.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // Opens results for the keyword's title without saving it to history.
                HotSearchModel item = hotSearchListAdapter.getItem(position);
                CommunitySearchResultActivity.launch(mContext, item.title);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次回到页面时刷新历史记录
        initSearchHistoryUi();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; any id not listed is ignored.
        switch (v.getId()) {
            case R.id.left_image:
                finish();
                break;
            case R.id.iv_delete:
                // History is cleared only after the user confirms. The section is then hidden by
                // initSearchHistoryUi, and the dialog is closed explicitly.
                new MessageDialog.Builder(mContext).setTitle("是否清空历史记录？").setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        SearchCacheUtils.clear();
                        initSearchHistoryUi();
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.stvWenDaMore:
                WenDaExpertUserListActivity.launch(mContext);
                break;
            case R.id.stvZiXunMore:
                // The consultation "more" link opens MainActivity on its HOME tab instead of a
                // list screen.
                MainActivity.launch(mContext, MainActivity.HOME);
                break;
        }
    }

    private ConstraintLayout   clZiXun;
    private SuperTextView      stvZiXunMore;
    private ConstraintLayout   clWenDa;
    private SuperTextView      stvWenDaMore;

    /**
     * Rebuilds the history tags from scratch on every call. removeAllViews runs first so that
     * repeated calls do not duplicate tags. For example, 3 cached keys show the section with 3
     * tags, and an empty cache hides it.
     */
    private void initSearchHistoryUi() {

        List<String> searchCache = SearchCacheUtils.getSearchCache();
        // Relies on getSearchCache returning a non-null list.
        if (searchCache.size() > 0) {
            clHistorySearch.setVisibility(View.VISIBLE);
            flexLayout.removeAllViews();
            for (int i = 0; i < searchCache.size(); i++) {
                // Each tag is inflated with a null parent and then added to flexLayout.
                View view = LayoutInflater.from(this).inflate(R.layout.search_tag, null);
                final TextView textview = view.findViewById(R.id.tv_tag);

                textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag's text is read at click time through the final reference, and
                        // tapping it does not save it to history again.
                        CommunitySearchResultActivity.launch(mContext, textview.getText().toString());
                    }
                });

                // The cached keys are shown in the order getSearchCache returns them.
                textview.setText(searchCache.get(i));
                flexLayout.addView(view);
            }
        } else {
            clHistorySearch.setVisibility(View.GONE);
            flexLayout.removeAllViews();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_search_main;
    }


}

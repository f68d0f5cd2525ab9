/*
 * Search screen for expert users by nickname, built on the same RecyclerContainer paging as the
 * list screen. Nothing is fetched on open: initData shows the content state and then focuses the
 * search box with the keyboard. Submitting non-empty text stores it in searchKey and refreshes,
 * and getData sends that query with each page index. The same EventBus handlers reload after login
 * and patch follow state in the loaded results.
 */
package com.crm.sankeshop.ui.wenda;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.ShequUserFollowChangeEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.wenda.adapter.ExpertUserListAdapter;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WenDaExpertUserSearchActivity extends BaseActivity2 implements IPage {

    private FrameLayout listContainer;
    private ImageView leftImage;
    private CommSearchView searchView;
    private RecyclerContainer recyclerContainer;
    private ExpertUserListAdapter mAdapter = new ExpertUserListAdapter();
    /**
     * Last submitted query. It is null until the first search, and until then getData falls back
     * to the box's current text.
     */
    private String searchKey;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WenDaExpertUserSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
        leftImage = (ImageView) findViewById(R.id.left_image);
        searchView = (CommSearchView) findViewById(R.id.searchView);
        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer);
    }

    @Override
    public void initEvent() {
        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String content) {
                // An empty submission only shows a toast asking for a nickname and leaves the
                // results and searchKey unchanged.
                if (0 == content.length()) {
                    ToastUtils.show("请输入用户昵称");
                } else {
                    // The submitted text is kept so every page of this search uses the same query.
                    searchKey = content;
                    recyclerContainer.getDelegate().refresh();
                }
            }
        });
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Posted, so it runs after the current setup finishes. showContent is called instead of
        // refresh, so opening the screen sends no query.
        searchView.post(new Runnable() {
            @Override
            public void run() {
                recyclerContainer.getDelegate().showContent();
            }
        });
        // Runs 200 ms later, after the posted showContent, to focus the search field and raise the
        // soft keyboard on it.
        searchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchView.focus();
                KeyboardUtils.showSoftInput(searchView.getEditTextView());
            }
        }, 200);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public void getData(int pageIndex) {
        // For example, after searching "li", typing "lin" without submitting still loads more "li"
        // pages.
        String searchText = searchKey != null ? searchKey : searchView.getSearchText();

        WenDaHttpService.queryExpertUser(mContext, searchText, pageIndex, new HttpCallback<PageRsp<SheQuUser>>() {
            @Override
            public void onSuccess(PageRsp<SheQuUser> data) {
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // After login the current results reload. Before any search this sends whatever text is in
        // the box.
        if (recyclerContainer != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShequUserFollowChangeEvent(ShequUserFollowChangeEvent event) {
        // Same in-place follow update as the list screen, applied to the results loaded here.
        if (mAdapter != null && DataUtils.verifyAndUpdateShequUser(mAdapter.getData(), event)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_da_expert_user_search;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }
}

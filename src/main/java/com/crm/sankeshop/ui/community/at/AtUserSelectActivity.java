/*
 * Lets the user search the current user's follow list and pick one person to @-mention, reporting
 * the choice through AtUserSelector's static listener. Paging, refresh, error and empty states are
 * handled by a RecyclerContainer, which is given this activity as its IPage for getData,
 * createAdapter and handleEmptyView. Tapping a user who has a name sends onResult and clears the
 * listener before finishing. Any other exit reaches onDestroy with the listener still set and
 * sends onCancel, so the caller receives one of the two, not both.
 */
package com.crm.sankeshop.ui.community.at;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.widget.CommSearchView;

public class AtUserSelectActivity extends BaseActivity2 implements View.OnClickListener, IPage {
    private SelectAtUserAdapter atUserAdapter;


    private ImageView leftImage;
    private CommSearchView searchView;
    private FrameLayout listContainer; //recyclerview的父类容器,或是swiperecyclerview的父容器
    private RecyclerContainer recyclerContainer;

    public static void launch(Context context) {
        Intent intent = new Intent(context, AtUserSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        leftImage = findViewById(R.id.left_image);
        searchView = findViewById(R.id.searchView);
        listContainer = findViewById(R.id.listContainer);

        // The adapter is built before the container so that the field createAdapter returns is
        // already set when the container is constructed with this page.
        atUserAdapter = new SelectAtUserAdapter();
        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer);

        // The 200 ms delay lets the search field take focus and open the keyboard after the screen
        // is laid out.
        searchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //显示键盘
                searchView.focus();
                KeyboardUtils.showSoftInput(searchView.getEditTextView());
            }
        },200);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();

    }

    @Override
    public void initEvent() {
        leftImage.setOnClickListener(this);

        searchView.setSearchCallBack(new CommSearchView.SearchCallBack() {
            @Override
            public void searchAction(String value) {
                // A search does not fetch by itself. It asks the container to refresh, and getData
                // reads the current search text when it runs.
                recyclerContainer.getDelegate().refresh();
            }
        });
        atUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SheQuUser sheQuUser = atUserAdapter.getData().get(position);
                // A user without a name cannot be mentioned, so the tap shows a toast and the
                // screen stays open.
                if(TextUtils.isEmpty(sheQuUser.name)){
                    ToastUtils.show("昵称为空无法选择");
                    return;
                }
                // With no listener the pick is dropped, but the screen still finishes.
                if (AtUserSelector.mListener != null) {
                    AtUser atUser = new AtUser();
                    atUser.id = sheQuUser.id;
                    atUser.name = sheQuUser.name;
                    AtUserSelector.mListener.onResult(atUser);
                    // Answered, so onDestroy does not also cancel.
                    AtUserSelector.destroy();
                }
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_at_user_select;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_image) {
            // Back only finishes the screen; onDestroy then reports the cancel.
            finish();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left without a choice: the caller is told, then the shared listener is cleared.
        if (AtUserSelector.mListener != null) {
            AtUserSelector.mListener.onCancel();
        }
        AtUserSelector.destroy();
    }

    @Override
    public void getData(int pageIndex) {
        String searchText = searchView.getSearchText();
        // Queries the logged-in user's follow list, filtered by the current search text, for the
        // page index supplied by the caller. Both success and error are handed back to the
        // container's delegate so it can update the list, paging and error views.
        UserHttpService.queryUserFollow(mContext,pageIndex, UserCache.getInstance().getUserId(),searchText, new HttpCallback<PageRsp<SheQuUser>>() {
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

    @Override
    public void handleEmptyView( ImageView emptyImageView, TextView tvTip) {
        // Only the tip text is replaced; the image is left unchanged, and a null tvTip is skipped.
        if (tvTip != null) tvTip.setText("未搜索到用户");
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return atUserAdapter;
    }

    /**
     * Binds each followed user's avatar and name into the row layout. Rows with an empty name are
     * still shown, but taps on them are refused.
     */
    public static class SelectAtUserAdapter extends BaseQuickAdapter<SheQuUser, BaseViewHolder> {

        public SelectAtUserAdapter() {
            super(R.layout.at_user_select_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SheQuUser item) {
            GlideManage.load((ImageView) helper.getView(R.id.ivUserHead),item.img);
            helper.setText(R.id.tvUsername,item.name);
        }
    }

}

/*
 * Lists questions that other users asked the signed-in user, one page at a time, in a
 * RecyclerContainer driven through IPage. initView finds the title bar and list container by id,
 * initData refreshes only when logged in, and getData feeds MsgHttpService.queryMsgAskMe results
 * into the container's delegate. Each row shows the asker, a three-column picture grid and the
 * question text. Taps lead to the asker's home page, the answer editor or the question detail.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.ImgAdapter;
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.wenda.detail.WenDaDetailActivity;
import com.crm.sankeshop.ui.wenda.publish.PublishDaActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

import java.util.List;

/**
 * 已经弃用
 */
@Deprecated
public class MsgAskMeActivity extends BaseActivity2 implements IPage{

    private EasyTitleBar titleBar;
    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;
    /**
     * Single instance handed to the container by createAdapter.
     */
    private MsgAskMeListAdapter msgAskMeListAdapter=new MsgAskMeListAdapter();

    public static void launch(Context context){
        context.startActivity(new Intent(context,MsgAskMeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }

    @Override
    public void initView() {
        titleBar=(EasyTitleBar)findViewById(R.id.titleBar);
        listContainer=(FrameLayout)findViewById(R.id.listContainer);
        titleBar.setTitle("向我提问");
        // Needs listContainer to be found first; initData and getData both rely on this field.
        recyclerContainer=new RecyclerContainer<PushMsgModel>(mContext,this,listContainer);
    }

    @Override
    public void initData() {
        // Logged-out users leave the screen without any request being made.
        if(UserCache.getInstance().isLogin()){
            recyclerContainer.getDelegate().refresh();
        }else{
            finish();
        }
    }

    @Override
    public void getData(int pageIndex) {
        // Successful pages go to handleData and failures to handleError, as the container expects.
        MsgHttpService.queryMsgAskMe(mContext, pageIndex, new HttpCallback<List<PushMsgModel>>() {
            @Override
            public void onSuccess(List<PushMsgModel> data) {
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return msgAskMeListAdapter;
    }

    /**
     * Single-layout adapter whose convert rebuilds the nested picture grid on every bind.
     */
    public static class MsgAskMeListAdapter extends BaseQuickAdapter<PushMsgModel,BaseViewHolder>{

        public MsgAskMeListAdapter() {
            super(R.layout.msg_ask_me_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PushMsgModel item) {
            GlideManage.load((ImageView) helper.getView(R.id.ivUserHead),item.img);
            helper.setText(R.id.tvUsername,item.name);
            helper.setText(R.id.tvTime,item.time);

            RecyclerView rvPic=helper.getView(R.id.rvPic);
            // A new layout manager, decoration and ImgAdapter are made on each bind, because a
            // recycled row still holds the previous item's grid.
            rvPic.setLayoutManager(new GridLayoutManager(mContext,3));
            GridSpaceItemDecoration gridSpaceItemDecoration=new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10),false);
            gridSpaceItemDecoration.setNoShowSpace(0,0);
            // The earlier decoration is removed first so spacing does not stack each time a
            // recycled row is bound; only index 0 is removed, which covers the single decoration
            // added below.
            if(rvPic.getItemDecorationCount()>0){
                rvPic.removeItemDecorationAt(0);
            }
            rvPic.addItemDecoration(gridSpaceItemDecoration);
            ImgAdapter picAdapter=new ImgAdapter();
            // Each picture cell is sized to app_dp_68 in both width and height.
            picAdapter.setItemWidthHeight(ResUtils.getDimen(R.dimen.app_dp_68));
            rvPic.setAdapter(picAdapter);
            picAdapter.setNewData(item.urls);
            // Null or empty urls hide the grid; the adapter is still given the list, possibly
            // null, before this check.
            if(item.urls == null || item.urls.size() == 0){
                rvPic.setVisibility(View.GONE);
            }else{
                rvPic.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tvContent,item.content);

            // Both the head and the name open the asker's home page by userId.
            helper.getView(R.id.ivUserHead).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiUtils.goUserHomePage(mContext,item.userId);
                }
            });
            helper.getView(R.id.tvUsername).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiUtils.goUserHomePage(mContext,item.userId);
                }
            });

            helper.getView(R.id.tvGoAnswer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast repeat taps are ignored so the target screen is not opened twice.
                    if(ClickHelper.isFastDoubleClick()){
                        return;
                    }
                    // A deleted question (isDelete 1) only shows a toast; otherwise the answer
                    // editor gets questionId and the asker's name.
                    if(item.isDelete==1){
                        ToastUtils.show("该提问已被删除");
                        return;
                    }
                    PublishDaActivity.launch(mContext,item.questionId,item.name);
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickHelper.isFastDoubleClick()){
                        return;
                    }
                    if(item.isDelete==1){
                        ToastUtils.show("该提问已被删除");
                        return;
                    }
                    // Opens the question detail, after the same double-tap and deleted checks as
                    // the answer button.
                    WenDaDetailActivity.launch(mContext,item.questionId);
                }
            });
        }
    }
}

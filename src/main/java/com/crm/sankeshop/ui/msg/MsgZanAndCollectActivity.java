package com.crm.sankeshop.ui.msg;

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
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.detail.DtDetailActivity;
import com.crm.sankeshop.ui.msg.data.MsgDataUtils;
import com.crm.sankeshop.ui.wenda.detail.WenDaDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.EasyTitleBar;

import java.util.List;

@Deprecated
public class MsgZanAndCollectActivity extends BaseActivity2 implements IPage {
    private EasyTitleBar titleBar;
    private FrameLayout listContainer;

    private RecyclerContainer recyclerContainer;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MsgZanAndCollectActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        listContainer = findViewById(R.id.listContainer);

        titleBar.setTitle("赞与收藏");

        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer);
    }

    @Override
    public void initData() {
        if (!UserCache.getInstance().isLogin()) {
            finish();
            return;
        }
        recyclerContainer.getDelegate().refresh();
    }

    private MsgZanCollectListAdapter zanCollectListAdapter = new MsgZanCollectListAdapter();

    @Override
    public void getData(int pageIndex) {
        MsgHttpService.queryMsgZanAndCollect(mContext, pageIndex, new HttpCallback<List<PushMsgModel>>() {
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
        return zanCollectListAdapter;
    }


    public static class MsgZanCollectListAdapter extends BaseQuickAdapter<PushMsgModel, BaseViewHolder> {
        public MsgZanCollectListAdapter() {
            super(R.layout.msg_zan_collect_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PushMsgModel item) {
            GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.img);
            helper.setText(R.id.tvUsername, item.name);
            helper.setText(R.id.tvTime, item.time);

            TextView tvContent = (TextView) helper.getView(R.id.tvContent);

            tvContent.setText(MsgDataUtils.getZanAndCollectDesForType(item.mesType));

            helper.getView(R.id.ivUserHead).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiUtils.goUserHomePage(mContext, item.userId);
                }
            });

            helper.getView(R.id.tvUsername).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiUtils.goUserHomePage(mContext, item.userId);
                }
            });

            //点击事件
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickHelper.isFastDoubleClick()) {
                        return;
                    }
                    if (item.isDelete == 1) {
                        ToastUtils.show("该内容已删除");
                    } else {
                        switch (item.mesType) {
                            case 6:
                            case 7:
                            case 8: {
                                if (TextUtils.isEmpty(item.platId)) {
                                    ToastUtils.show("该内容不存在");
                                } else {
                                    DtDetailActivity.launch(
                                            mContext,
                                            item.platId);
                                }
                            }
                            break;
                            case 9:
                            case 10: {
                                if (TextUtils.isEmpty(item.questionId)) {
                                    ToastUtils.show("该内容不存在");
                                } else {
                                    WenDaDetailActivity.launch(
                                            mContext,
                                            item.questionId);
                                }
                            }
                            break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
    }
}

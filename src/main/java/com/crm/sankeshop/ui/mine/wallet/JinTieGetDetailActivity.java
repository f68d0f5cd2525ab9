/*
 * Loads one JinTie earning record by the id from the launching intent and shows its amount, buyer
 * name and time. llContentRoot takes the loading states: content when data arrives, empty on a
 * null result and error on failure. reTry runs the same query again. The record's videoId and
 * videoType are kept in detailModel so tvGoDetail can open the linked detail screen.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.JinTieDetailModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.detail.DtDetailPicActivity;
import com.crm.sankeshop.ui.community.detail.DtDetailVideoActivity;

/**
 * 金贴获得详情
 */

public class JinTieGetDetailActivity extends BaseActivity2 {

    private String id;
    private LinearLayout llContentRoot;
    private TextView tvMoney;
    private TextView tvGoDetail;
    private TextView tvBuyUser;
    private TextView tvTime;
    /**
     * Set only after a non-null response; it stays null while loading or after an error, and then
     * tvGoDetail does nothing.
     */
    private JinTieDetailModel detailModel;

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, JinTieGetDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        tvMoney = (TextView) findViewById(R.id.tvMoney);
        tvGoDetail = (TextView) findViewById(R.id.tvGoDetail);
        tvBuyUser = (TextView) findViewById(R.id.tvBuyUser);
        tvTime = (TextView) findViewById(R.id.tvTime);
        llContentRoot = (LinearLayout) findViewById(R.id.llContentRoot);
        // llContentRoot is the view given to setLoadSir; the query callbacks then call
        // showContent, showEmpty or showError.
        setLoadSir(llContentRoot);
    }

    @Override
    public void initData() {
        // A missing extra leaves id null, and it is still passed to queryJinTieDetail.
        id = getIntent().getStringExtra("id");
        queryData();
    }

    @Override
    public void initEvent() {
        tvGoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does something only with a loaded model and a non-empty videoId.
                if (detailModel != null && !TextUtils.isEmpty(detailModel.videoId)) {
                    // videoType 0 opens DtDetailPicActivity and 1 opens DtDetailVideoActivity; any
                    // other value is ignored.
                    if (detailModel.videoType == 0) {
                        DtDetailPicActivity.launch(mContext, detailModel.videoId);
                    } else if (detailModel.videoType == 1) {
                        DtDetailVideoActivity.launch(mContext, detailModel.videoId);
                    }
                }
            }
        });
    }

    private void queryData() {
        UserHttpService.queryJinTieDetail(mContext, id, new HttpCallback<JinTieDetailModel>() {
            @Override
            public void onSuccess(JinTieDetailModel data) {
                if (data != null) {
                    detailModel = data;
                    // number is appended to the ¥ sign as is, with no formatting, so 12.5 shows as
                    // ¥12.5.
                    tvMoney.setText("¥" + data.number);
                    tvBuyUser.setText(data.buyName);
                    tvTime.setText(data.addTime);
                    showContent();
                } else {
                    // A successful reply with no body shows the empty state rather than the error
                    // state.
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        // Repeats the query with the id stored in initData.
        queryData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jin_tie_get_detail;
    }
}

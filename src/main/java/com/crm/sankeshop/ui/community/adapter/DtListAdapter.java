/*
 * Lays out posts as two-column cards. Each cover image gets a fixed column width and a height
 * scaled from the post's own width and height, with a minimum height. The card also shows the
 * author, title, like count and a video tag. Tapping a card opens the video or picture detail
 * screen according to videoType.
 */
package com.crm.sankeshop.ui.community.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.ui.community.detail.DtDetailPicActivity;
import com.crm.sankeshop.ui.community.detail.DtDetailVideoActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.DensityUtil;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.Utils;

public class DtListAdapter extends BaseQuickAdapter<DtDetailModel, BaseViewHolder> {


    private boolean isEdit;


    public DtListAdapter() {
        super(R.layout.dt_rv_item);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Computed once per adapter: screen width minus three app_dp_5 gaps, halved. For example, 1080
     * px with 15 px gaps gives (1080 − 45) / 2 = 517 px.
     */
    int imgWidth = (DensityUtil.getScreenWidth(Utils.getContext()) - ResUtils.getDimen(R.dimen.app_dp_5) * 3) / 2;

    @Override
    protected void convert(BaseViewHolder helper, DtDetailModel item) {
        ImageView ivPic = (ImageView) helper.getView(R.id.ivPic);
        ImageView ivVideoTag = helper.getView(R.id.ivVideoTag);
        ImageView ivZan = helper.getView(R.id.ivZan);
        ViewGroup.LayoutParams params = ivPic.getLayoutParams();
        // If either dimension is unknown (zero), the image cannot be scaled, so the cover falls
        // back to a fixed app_dp_200 height.
        if (item.width == 0 || item.height == 0) {
            params.width = imgWidth;
            params.height = ResUtils.getDimen(R.dimen.app_dp_200);
            ivPic.setLayoutParams(params);
            GlideManage.load(ivPic, item.poster);
        } else {
            params.width = imgWidth;
            // The height keeps the post's aspect ratio. A 1000×1500 post at a width of 517 gives a
            // scale of 0.517 and a height of 775. A 1000×200 post gives 103, which is raised to
            // app_dp_120 if that is larger.
            float widthScale = (imgWidth + 0.0f) / item.width;
            int imgHeight = (int) (item.height * widthScale);
            params.height = imgHeight < ResUtils.getDimen(R.dimen.app_dp_120) ? ResUtils.getDimen(R.dimen.app_dp_120) : imgHeight;
            ivPic.setLayoutParams(params);
            GlideManage.load(ivPic, item.poster);
        }
        GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.createUserPic);
        ivVideoTag.setVisibility(item.videoType == 1 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvTitle, item.videoName);
        helper.setText(R.id.tvUsername, item.createUsername);
        // The raw like count is shown here, unlike the formatted counts in the follow list.
        helper.setText(R.id.tvZanCount, item.dianzanCount + "");
        if (item.myDianzanCount == 1) {
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        } else {
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()){
                    return;
                }
                // videoType 1 opens the video detail and 0 the picture detail. Any other value
                // makes the tap do nothing.
                if (item.videoType == 1) {
                    DtDetailVideoActivity.launch(mContext, item.id);
                } else if (item.videoType == 0) {
                    DtDetailPicActivity.launch(mContext, item.id);
                }
            }
        });
    }
}

/*
 * Holds the thumbnails of uploaded images, with a placeholder "add" tile (isAddPic) always kept as
 * the last item. The constructor seeds that placeholder, and the add and set methods insert before
 * it at index size-1. As a result, the image count is size-1 and getImages skips the placeholder.
 * Taps are forwarded to OnImgItemClickListener: the add tile calls addClick and a close icon calls
 * deleteClick with its position. The adapter never removes items on its own.
 */
package com.crm.sankeshop.ui.community.publish.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.comm.UploadImageVo;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishUploadImgAdapter extends BaseQuickAdapter<UploadImageVo, BaseViewHolder> {
    /**
     * The default of -1 never matches size-1, which is at least 0 while the placeholder exists, so
     * by default the add tile is never hidden for reaching a limit.
     */
    private int maxImgCount = -1;
    private boolean isShowAdd = true;
    /**
     * This is the side length applied to both the width and the height of every image view on each
     * bind.
     */
    private int itemWidthHeight = ResUtils.getDimen(R.dimen.app_dp_60);
    private OnImgItemClickListener onImgItemClickListener;

    public PublishUploadImgAdapter() {
        super(R.layout.publish_upload_img_rv_item);
        addData(new UploadImageVo("", true));
    }

    public void setShowAdd(boolean isShowAdd) {
        this.isShowAdd = isShowAdd;
    }

    public void setItemWidthHeight(int itemWidthHeight) {
        this.itemWidthHeight = itemWidthHeight;
    }

    public void setMaxImgCount(int maxImgCount) {
        this.maxImgCount = maxImgCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImageVo item) {
        ImageView ivImg = helper.getView(R.id.iv);
        ImageView ivClose = helper.getView(R.id.ivClose);
        ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
        layoutParams.width = itemWidthHeight;
        layoutParams.height = itemWidthHeight;
        if (item.isAddPic) {
            ivImg.setImageResource(R.mipmap.ic_add_img);
            ivClose.setVisibility(View.GONE);
            // The add tile hides once the image count reaches the limit. For example, with a limit
            // of 9 and a list of 10 items (9 images plus the placeholder), 10-1 equals 9, so the
            // tile is hidden. setShowAdd(false) hides it at any count.
            if (maxImgCount == getData().size() - 1 || !isShowAdd) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
            }
        } else {
            ivImg.setVisibility(View.VISIBLE);
            GlideManage.load(ivImg, item.url);
            ivClose.setVisibility(View.VISIBLE);
        }

        // Listeners are reattached on every bind; the row click does something only for the add
        // tile.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImgItemClickListener != null && item.isAddPic) {
                    onImgItemClickListener.addClick();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImgItemClickListener != null) {
                    // The position comes from the holder at tap time, so it reflects any earlier
                    // removals.
                    onImgItemClickListener.deleteClick(helper.getBindingAdapterPosition());
                }
            }
        });

    }

    public void addImages(String url) {
        // Inserting at size-1 keeps the placeholder last. A full notifyDataSetChanged rebinds the
        // placeholder too, so its visibility is checked again against the new image count.
        getData().add(getData().size() - 1, new UploadImageVo(url, false));
        notifyDataSetChanged();
    }

    public void setImages(String url) {
        // Resets the list to the placeholder plus exactly one image, with the image first.
        getData().clear();
        getData().add(new UploadImageVo("", true));
        getData().add(getData().size() - 1, new UploadImageVo(url, false));
        notifyDataSetChanged();
    }

    public void addImages(List<String> urls) {
        // A null list changes nothing; a non-null one triggers a single refresh after all of its
        // URLs are inserted.
        if (urls != null) {
            for (String url : urls) {
                getData().add(getData().size() - 1, new UploadImageVo(url, false));
            }
            notifyDataSetChanged();
        }
    }

    public List<String> getImages() {
        List<String> res = new ArrayList<>();
        for (UploadImageVo vo : getData()) {
            if (!vo.isAddPic) res.add(vo.url);
        }
        return res;
    }

    public int getImagesSize() {
        // This relies on the placeholder being present; without it the count would be one too low.
        return getData().size() - 1;
    }

    public void setOnImgItemClickListener(OnImgItemClickListener onImgItemClickListener) {
        this.onImgItemClickListener = onImgItemClickListener;
    }

    public interface OnImgItemClickListener {
        void deleteClick(int pos);

        void addClick();
    }

}

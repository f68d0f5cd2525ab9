/*
 * Manages an editable list of uploaded images that keeps an add placeholder as its last entry,
 * with every insert going just before it at size minus one. Tapping the placeholder either hands
 * off to an outside click listener or picks and uploads one picture, then appends the returned
 * URL. Tapping an image previews it, and its close icon removes it. Removal and addDataByUrl
 * report the current URL list to the change listener; the other setters do not.
 */
package com.crm.sankeshop.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.comm.UploadImageVo;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传列表，最后一项固定为添加按钮
 */
public class UploadImgAdapter extends BaseQuickAdapter<UploadImageVo, BaseViewHolder>  {

    /**
     * -1, like any negative value, means no limit.
     */
    private int maxImgCount = -1;
    private boolean isShowAdd = true;
    private OnChangeListener changeListener;
    private OnImgItemClickListener onImgItemClickListener;
    private int itemWidthHeight;

    public UploadImgAdapter() {
        super(R.layout.common_upload_img_rv_item);
        itemWidthHeight = ResUtils.getDimen(R.dimen.app_dp_60);
        // Starts with the placeholder alone, so getImagesSize is zero before any image is added.
        addData(new UploadImageVo("", true));
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void setItemWidthHeight(int itemWidthHeight) {
        this.itemWidthHeight = itemWidthHeight;
    }

    /**
     * 设置最大上传图片张数
     */
    public void setMaxImgCount(int maxImgCount) {
        this.maxImgCount = maxImgCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImageVo item) {
        ImageView imageView = helper.getView(R.id.iv);
        ImageView closeView = helper.getView(R.id.ivClose);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = itemWidthHeight;
        layoutParams.height = itemWidthHeight;
        // The placeholder has no close icon, so only real images can be removed.
        if (item.isAddPic) {
            imageView.setImageResource(R.mipmap.ic_add_img);
            closeView.setVisibility(View.GONE);
            // Shows the add button only while the image count, the size minus the add item,
            // is below the limit. With a limit of 3 and 3 images the button is hidden.
            if ((maxImgCount < 0 || getData().size() - 1 < maxImgCount) && isShowAdd) {
                imageView.setVisibility(View.VISIBLE);
            }else {
                imageView.setVisibility(View.GONE);
            }

        }else {
            imageView.setVisibility(View.VISIBLE);
            GlideManage.load(imageView, item.url);
            closeView.setVisibility(View.VISIBLE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An outside add listener takes over only the placeholder tap; image taps still
                // open the preview below.
                if (onImgItemClickListener != null && item.isAddPic) {
                    onImgItemClickListener.addClick();
                }else {
                    if (item.isAddPic) {
                        // mContext must be an Activity for this cast to work. The uploaded
                        // picture's URL comes back in onSuccess and is inserted before the
                        // placeholder.
                        UiUtils.openSelectPicOneAndUpload((Activity) mContext, false,1,1,new HttpCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                addDataByUrl(data);
                            }
                        });
                    }else {
                        List<String> urls = new ArrayList<>();
                        urls.add(item.url);
                        UiUtils.openPreImageView(mContext, urls,0, imageView);
                    }
                }

            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the current binding position. A full notifyDataSetChanged also
                // rebinds the placeholder, so its visibility is rechecked against maxImgCount.
                getData().remove(helper.getBindingAdapterPosition());
                notifyDataSetChanged();
                notifyCountChange();
            }
        });
    }

    public void addImages(String url) {
        // Inserting at size minus one keeps the placeholder last: [A, add] becomes [A, B, add]. No
        // change listener call is made.
        getData().add(getData().size() - 1,new UploadImageVo(url, false));
        notifyDataSetChanged();
    }

    /**
     * 清空后只保留添加按钮和一张图片
     */
    public void setImages(String url) {
        getData().clear();
        getData().add(new UploadImageVo("", true));
        //添加图片
        getData().add(getData().size() - 1, new UploadImageVo(url, false));
        notifyDataSetChanged();
    }

    public void setDataByAllUrl(String urls) {
        getData().clear();
        if (urls != null) {
            if (!TextUtils.isEmpty(urls)) {
                String[] strings = urls.split(",");
                if (strings != null && strings.length > 0) {
                    for (String url : strings) {
                        getData().add(new UploadImageVo(url, false));
                    }
                }
            }
        }
        // The placeholder is re-added after the parsed URLs, so "a,b" gives [a, b, add], and null
        // or empty gives [add].
        getData().add(new UploadImageVo("", true));
        notifyDataSetChanged();
    }

    /**
     * 上传成功后添加图片
     */
    public void addDataByUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // A full refresh rather than an insert notification, so the placeholder rebinds and
            // may hide once the limit is reached.
            getData().add(getData().size() - 1, new UploadImageVo(url, false));
            notifyDataSetChanged();
            notifyCountChange();
        }

    }
    public void addImages(List<String> urls) {
        if (urls != null) {
            for (String url : urls) {
                getData().add(getData().size() - 1, new UploadImageVo(url, false));
            }
            notifyDataSetChanged();
        }
    }


    /**
     * 获取上传成功路径字符串
     */
    public String getUrlsStr() {
        return StringUtils.list2Str(getImages());
    }

    /**
     * 获取上传成功路径集合
     */
    public List<String> getImages() {
        List<String> list = new ArrayList<>();
        for (UploadImageVo vo : getData()) {
            // Filters by the flag, not by position, so the placeholder is skipped wherever it
            // sits.
            if (!vo.isAddPic) {
                list.add(vo.url);
            }
        }
        return list;
    }



    /**
     * 获取图片数量
     */
    public int getImagesSize() {
        // Counts every entry but one, relying on the list holding exactly one placeholder.
        return getData().size() - 1;
    }

    public void setOnImgItemClickListener(OnImgItemClickListener listener) {
        onImgItemClickListener = listener;
    }
    /**
     * Does nothing without a listener; otherwise it sends the joined string and the list built
     * from the same images.
     */
    private void notifyCountChange() {
        if (changeListener != null) {
            List<String> images = getImages();
            String urls = StringUtils.list2Str(images);
            changeListener.onChange(urls, images);
        }
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface OnChangeListener{
        void onChange(String urlsStr, List<String> urls);
    }
    public interface OnImgItemClickListener{
        void addClick();
    }
}

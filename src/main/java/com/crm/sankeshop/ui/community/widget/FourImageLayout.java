/*
 * A FrameLayout widget that shows either one large image (a video cover or a lone picture) or a
 * row of two to four small images, chosen from a URL list and a video flag. Constructors inflate
 * the layout and look up its views. The caller must then call setImageUrl, which hides every
 * container, reveals the ones matching the content, loads URLs through GlideManage, stores the
 * list and registers this view as the click listener. A later tap is read in onClick against that
 * stored list to open a preview at the tapped slot's index.
 */
package com.crm.sankeshop.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.UiUtils;

import java.util.List;

public class FourImageLayout extends FrameLayout implements View.OnClickListener {

    private FrameLayout flOne;//只图一张的时候
    private ImageView ivVideoTag;//是否为视频标识
    private LinearLayout clFour;//4长图

    private ImageView ivOnlyOne;//只图一张的时候
    private ImageView four1, four2, four3, four4;//四张图片

    /**
     * Null until setImageUrl runs, so taps before then are ignored by onClick.
     */
    private List<String> imageUrls;//点击查看各一张图片的大图用

    public FourImageLayout(Context context) {
        this(context, null);
    }

    public FourImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FourImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to the widget, which
     * is why the findViewById lookups below must come after the inflate call.
     */
    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.widget_four_image_layout, this);
        flOne = findViewById(R.id.flOne);//只图一张的时候
        ivVideoTag = findViewById(R.id.ivVideoTag);//是否为视频标识
        ivOnlyOne = findViewById(R.id.ivOnlyOne);//只图一张的时候
        clFour = findViewById(R.id.clFour);//4长图
        four1 = findViewById(R.id.four1);
        four2 = findViewById(R.id.four2);
        four3 = findViewById(R.id.four3);
        four4 = findViewById(R.id.four4);
    }

    /**
     * 初始化4张图片
     *
     * @param urlList
     */
    public void setImageUrl(List<String> urlList,String videoUrl,int width,int height,int videoType) {
        //videoType视频类型 0图片 1是视频
        this.imageUrls = urlList;
        // Reset all three containers on every call so a reused view never keeps the previous
        // item's arrangement; each branch below then turns on only what it needs.
        flOne.setVisibility(GONE);
        ivVideoTag.setVisibility(GONE);
        clFour.setVisibility(GONE);
        // In video mode only videoUrl is shown, in the single large frame; urlList is stored but
        // not drawn.
        if(videoType==1){//视频
            setVisibility(VISIBLE);
            flOne.setVisibility(VISIBLE);
            GlideManage.load(ivOnlyOne,videoUrl);
        }else if(videoType==0){//图片
            // A null or empty image list hides the whole widget.
            if(urlList!=null && urlList.size()>0){
                setVisibility(VISIBLE);
                // A single image uses the large frame, so the four small slots are hidden.
                if(urlList.size()==1){//1张图
                    flOne.setVisibility(VISIBLE);
                    four1.setVisibility(GONE);
                    four2.setVisibility(GONE);
                    four3.setVisibility(GONE);
                    four4.setVisibility(GONE);
                    GlideManage.load(ivOnlyOne,urlList.get(0));
                }else if(urlList.size()==2){
                    clFour.setVisibility(VISIBLE);
                    four1.setVisibility(VISIBLE);
                    four2.setVisibility(VISIBLE);
                    four3.setVisibility(GONE);
                    four4.setVisibility(GONE);
                    GlideManage.load(four1,urlList.get(0));
                    GlideManage.load(four2,urlList.get(1));
                }else if(urlList.size()==3){
                    clFour.setVisibility(VISIBLE);
                    four1.setVisibility(VISIBLE);
                    four2.setVisibility(VISIBLE);
                    four3.setVisibility(VISIBLE);
                    four4.setVisibility(GONE);
                    GlideManage.load(four1,urlList.get(0));
                    GlideManage.load(four2,urlList.get(1));
                    GlideManage.load(four3,urlList.get(2));
                }else if(urlList.size()==4){
                    clFour.setVisibility(VISIBLE);
                    four1.setVisibility(VISIBLE);
                    four2.setVisibility(VISIBLE);
                    four3.setVisibility(VISIBLE);
                    four4.setVisibility(VISIBLE);
                    GlideManage.load(four1,urlList.get(0));
                    GlideManage.load(four2,urlList.get(1));
                    GlideManage.load(four3,urlList.get(2));
                    GlideManage.load(four4,urlList.get(3));
                }
            }else{
                this.setVisibility(GONE);
            }
        }else{
            // Any videoType other than 0 or 1 hides the widget.
            this.setVisibility(GONE);
        }
        // Listeners are attached on every call whatever the mode; setting them again simply
        // replaces this same listener.
        ivOnlyOne.setOnClickListener(this);
        four1.setOnClickListener(this);
        four2.setOnClickListener(this);
        four3.setOnClickListener(this);
        four4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(imageUrls==null){
            return;
        }
        // Each view id maps to a list index. ivOnlyOne and four1 both open index 0, then four2
        // opens 1, four3 opens 2 and four4 opens 3, so the preview starts on the tapped image.
        switch (view.getId()){
            case R.id.four1:
            case R.id.ivOnlyOne:
                UiUtils.openPreImageView(getContext(),imageUrls,0,view);
                break;
            case R.id.four2:
                UiUtils.openPreImageView(getContext(),imageUrls,1,view);
                break;
            case R.id.four3:
                UiUtils.openPreImageView(getContext(),imageUrls,2,view);
                break;
            case R.id.four4:
                UiUtils.openPreImageView(getContext(),imageUrls,3,view);
                break;
        }
    }
}

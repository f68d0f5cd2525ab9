/*
 * Shows a post's media in one of several prebuilt groups: a single sized image with a video tag
 * for video, or a grid for one, two, three, four, five, or six or more images. The constructors
 * inflate the layout and cache every group and ImageView. setImageUrl hides all groups, works out
 * the single-image height from the given media size scaled to the screen width, then shows the
 * group that matches state and list size and loads URLs through GlideManage. Lists longer than six
 * show their first six; empty lists and other states hide the whole view.
 */
package com.crm.sankeshop.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.Utils;

import java.util.List;

public class SixImageLayout extends FrameLayout {
    /**
     * Ignores defStyleAttr and delegates to the two-argument constructor, which does the
     * inflation.
     */
    public SixImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Group for a single image or video cover; it also holds the video tag.
     */
    private FrameLayout flOne;
    private ImageView ivVideoTag;
    private ImageView ivOnlyOne;
    private ConstraintLayout clTwo;
    private ImageView two1;
    private ImageView two2;
    private ConstraintLayout clThree;
    private ImageView three1;
    private ImageView three2;
    private ImageView three3;
    private ConstraintLayout clFour;
    private ImageView four1;
    private ImageView four2;
    private ImageView four3;
    private ImageView four4;
    private ConstraintLayout clFive;
    private ImageView five1;
    private ImageView five2;
    private ImageView five3;
    private ImageView five4;
    private ImageView five5;
    private ConstraintLayout clSix;
    private ImageView six1;
    private ImageView six2;
    private ImageView six3;
    private ImageView six4;
    private ImageView six5;
    private ImageView six6;

    public SixImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SixImageLayout(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates into this view, so the ids below are searched among the new children and must
        // all exist in the layout.
        LayoutInflater.from(context).inflate(R.layout.widget_six_image_layout, this);
        /**1张图**/
        flOne = findViewById(R.id.flOne);
        ivVideoTag = findViewById(R.id.ivVideoTag);
        ivOnlyOne = findViewById(R.id.ivOnlyOne);
        /**2张图**/
        clTwo = findViewById(R.id.clTwo);
        two1 = findViewById(R.id.two1);
        two2 = findViewById(R.id.two2);
        /**3张图**/
        clThree = findViewById(R.id.clThree);
        three1 = findViewById(R.id.three1);
        three2 = findViewById(R.id.three2);
        three3 = findViewById(R.id.three3);
        /**4张图**/
        clFour = findViewById(R.id.clFour);
        four1 = findViewById(R.id.four1);
        four2 = findViewById(R.id.four2);
        four3 = findViewById(R.id.four3);
        four4 = findViewById(R.id.four4);
        /**5张图**/
        clFive = findViewById(R.id.clFive);
        five1 = findViewById(R.id.five1);
        five2 = findViewById(R.id.five2);
        five3 = findViewById(R.id.five3);
        five4 = findViewById(R.id.five4);
        five5 = findViewById(R.id.five5);
        /**>=6张图**/
        clSix = findViewById(R.id.clSix);
        six1 = findViewById(R.id.six1);
        six2 = findViewById(R.id.six2);
        six3 = findViewById(R.id.six3);
        six4 = findViewById(R.id.six4);
        six5 = findViewById(R.id.six5);
        six6 = findViewById(R.id.six6);

    }


    /**
     * @param urlList    图片地址数组
     * @param posterList 封面/视频地址
     * @param width      视频宽
     * @param height     视频高
     * @param state      类型 视频/图片
     */
    public void setImageUrl(List<String> urlList, String posterList, int width, int height, int state) {
        // Every group is hidden first so one from an earlier call never stays visible beside the
        // new one.
        flOne.setVisibility(GONE);
        ivVideoTag.setVisibility(GONE);
        clTwo.setVisibility(GONE);
        clThree.setVisibility(GONE);
        clFour.setVisibility(GONE);
        clFive.setVisibility(GONE);
        clSix.setVisibility(GONE);
        //封面的高度
        int defValue = ResUtils.getDimen(R.dimen.app_dp_200);
        //布局/屏幕宽度
        int screenWidth = MetricsUtils.getScreenWidth(Utils.getContext());
        // A zero width or height falls back to app_dp_200. Otherwise the height is scaled to
        // screen width and capped at app_dp_400: 1920x1080 on a 1080 px screen gives 1080 *
        // (1080/1920) = 607 px, kept if under the cap.
        if (width == 0 || height == 0) {
            height = ResUtils.getDimen(R.dimen.app_dp_200);
        } else {
            // Adding 0f forces float division, so a width larger than the screen does not truncate
            // the ratio to 0.
            height = (int) (height * ((screenWidth + 0f) / width));
            if (height < ResUtils.getDimen(R.dimen.app_dp_400)) {
                defValue = height;
            } else {
                defValue = ResUtils.getDimen(R.dimen.app_dp_400);
            }
        }
        // State 1 ignores urlList, shows the video tag and loads posterList as the single cover.
        if (state == 1) {
            setVisibility(VISIBLE);
            ivVideoTag.setVisibility(VISIBLE);
            flOne.setVisibility(VISIBLE);
            // Only the single-image view is resized, to screen width and the capped height from
            // above.
            ViewGroup.LayoutParams layoutParams = ivOnlyOne.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = defValue;
            ivOnlyOne.setLayoutParams(layoutParams);
            GlideManage.load(ivOnlyOne, posterList);
        } else if (state == 0) {
            // A null or empty list in state 0 hides the whole view.
            if (urlList != null && urlList.size() > 0) {
                setVisibility(VISIBLE);
                if (urlList.size() == 1) {
                    flOne.setVisibility(VISIBLE);
                    ViewGroup.LayoutParams layoutParams = ivOnlyOne.getLayoutParams();
                    layoutParams.width = screenWidth;
                    layoutParams.height = defValue;
                    ivOnlyOne.setLayoutParams(layoutParams);
                    GlideManage.load(ivOnlyOne, urlList.get(0));
                } else if (urlList.size() == 2) {
                    // Multi-image groups keep the sizes set in the layout; only their images are
                    // loaded.
                    clTwo.setVisibility(VISIBLE);
                    GlideManage.load(two1, urlList.get(0));
                    GlideManage.load(two2, urlList.get(1));
                } else if (urlList.size() == 3) {
                    clThree.setVisibility(VISIBLE);
                    GlideManage.load(three1, urlList.get(0));
                    GlideManage.load(three2, urlList.get(1));
                    GlideManage.load(three3, urlList.get(2));
                } else if (urlList.size() == 4) {
                    clFour.setVisibility(VISIBLE);
                    GlideManage.load(four1, urlList.get(0));
                    GlideManage.load(four2, urlList.get(1));
                    GlideManage.load(four3, urlList.get(2));
                    GlideManage.load(four4, urlList.get(3));
                } else if (urlList.size() == 5) {
                    clFive.setVisibility(VISIBLE);
                    GlideManage.load(five1, urlList.get(0));
                    GlideManage.load(five2, urlList.get(1));
                    GlideManage.load(five3, urlList.get(2));
                    GlideManage.load(five4, urlList.get(3));
                    GlideManage.load(five5, urlList.get(4));
                } else {
                    // Reached for six or more URLs; entries from index 6 on are never shown.
                    clSix.setVisibility(VISIBLE);
                    GlideManage.load(six1, urlList.get(0));
                    GlideManage.load(six2, urlList.get(1));
                    GlideManage.load(six3, urlList.get(2));
                    GlideManage.load(six4, urlList.get(3));
                    GlideManage.load(six5, urlList.get(4));
                    GlideManage.load(six6, urlList.get(5));
                }
            } else {
                setVisibility(GONE);
            }
        } else {
            // Any state other than 0 or 1 hides the view.
            setVisibility(GONE);
        }


    }

}

/*
 * A compound view that pairs a like button with a like-count label. Both are inflated from
 * widget_comment_like into the view itself. Callers set the count and the liked state through the
 * setters and receive like and unlike events through the listener passed on to the LikeButton.
 * Every constructor chains to the three-argument one, so init runs exactly once.
 */
package com.crm.sankeshop.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.StringUtils;
import com.like.LikeButton;
import com.like.OnLikeListener;

/**
 * 自定义UI：点赞界面效果
 */
public class CommentLikeView extends ConstraintLayout {

    private TextView tvZanCount;
    private LikeButton likeBtn;


    public CommentLikeView(@NonNull Context context) {
        this(context, null);
    }

    public CommentLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflating with this view as the root attaches the layout's children directly, so
        // findViewById can find them. The setters below depend on the fields being filled here.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_comment_like, this);
        tvZanCount = findViewById(R.id.tvZanCount);
        likeBtn= findViewById(R.id.likeBtn);

    }

    public void setZanCount(int zanCount) {
        tvZanCount.setText(StringUtils.formatCountW(zanCount,"赞"));
    }

    public void setZanState(int myZanCount) {
        // Only a value of exactly 1 shows as liked. Values such as 0, 2 or -1 all show as not
        // liked.
        if(myZanCount == 1){
            likeBtn.setLiked(true);
        }else{
            likeBtn.setLiked(false);
        }
    }


    public void setOnLikeListener(OnLikeListener likeListener) {
        // Like and unlike events go straight from the button to the caller's listener.
        likeBtn.setOnLikeListener(likeListener);
    }
}

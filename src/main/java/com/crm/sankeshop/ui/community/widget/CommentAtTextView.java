/*
 * Shows a comment, with an optional reply header, and turns each @mention into a tappable user
 * span. setCommentText2 builds the spanned text and installs CustomLinkMovementMethod2 to handle
 * taps on spans. onTouchEvent reports a touch as consumed only if mLinkHitFlag is true after super
 * has handled it, so taps outside links can reach the parent.
 */
package com.crm.sankeshop.ui.community.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.utils.CustomLinkMovementMethod2;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;

import java.util.List;

public class CommentAtTextView extends AppCompatTextView {

    /**
     * This flag is reset before every touch. onTouchEvent returns whatever value it holds once
     * super has run.
     */
    public boolean mLinkHitFlag = false;

    public CommentAtTextView(Context context) {
        super(context);
    }

    public CommentAtTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentAtTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCommentText2(String content, String replyId, String replyName, List<AtUser> atUserList) {
        // Blank or whitespace-only content hides the view and skips all span work, even when a
        // reply name or mentions are given.
        if (StringUtils.isTrimEmpty(content)) {
            this.setVisibility(GONE);
            return;
        } else {
            this.setVisibility(VISIBLE);
        }
        this.setMovementMethod(CustomLinkMovementMethod2.getInstance());
        SpannableStringBuilder spannableStringBuilder;
        if (TextUtils.isEmpty(replyName)) {
            spannableStringBuilder = new SpannableStringBuilder(content);
        } else {
            // content is reassigned so the mention search below runs over the same prefixed string
            // the builder holds. "回复 " is three characters long, so the gray span from 3 to 3 +
            // name length + 1 covers the name plus the full-width colon. For example, with name
            // "Ann" it spans indices 3 to 7 and covers "Ann：".
            content = "回复 " + replyName + "：" + content;
            spannableStringBuilder = new SpannableStringBuilder(content);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color666)),
                    3, 3 + replyName.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (atUserList != null && atUserList.size() > 0) {
            for (int i = 0; i < atUserList.size(); i++) {
                AtUser atUser = atUserList.get(i);
                String at_viewId = "@" + atUser.name;
                // A mention with an empty name or id gets no span. Even so, the zero-width
                // character below is still appended when that mention is the last one.
                if (!TextUtils.isEmpty(atUser.name) && !TextUtils.isEmpty(atUser.id)) {
                    int index = -1;
                    // This loop finds every occurrence. After a hit, j is set to index and the
                    // loop then increments it, so the next search starts one past the hit.
                    // Example: "@Bo hi @Bo" gets spans at 0–3 and 7–10, and then j=8 fails the
                    // bound check.
                    for (int j = 0; j < content.length(); j++) {
                        // Positions past the last possible start of "@name" are skipped without
                        // searching.
                        if (j <= content.length() - at_viewId.length()) {
                            index = content.indexOf(at_viewId, j);
                            if (index >= 0) {
                                spannableStringBuilder.setSpan(new AtUserClickableSpan(atUser), index, at_viewId.length() + index,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                j = index;
                            }
                        }
                    }
                }

                if (i == atUserList.size() - 1) {
                    // This runs only when the mention list is not empty. It leaves the text ending
                    // in an invisible character that lies outside every span.
                    spannableStringBuilder.append("\u200B"); //零宽字符
                }
            }
        }

        this.setText(spannableStringBuilder);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is cleared before super runs, so a true value left from an earlier touch is
        // never returned.
        mLinkHitFlag = false;
        super.onTouchEvent(event);
        return mLinkHitFlag; // 等于true,事件无法冒泡，所以这里，重写super.onTouchEvent(event)，根据可能存在的子View spannable是否能处理点击事件来返回
    }
}

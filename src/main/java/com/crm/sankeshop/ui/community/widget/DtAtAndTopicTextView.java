/*
 * Builds the display text of a post. URLs become an icon followed by a "网页链接" label, @mentions
 * become user spans, and topics are appended on a new line as #topic spans. Text longer than
 * showMaxText is cut and ends with "..." and "全文". The order matters: links are replaced first, so
 * the mention search runs on the shortened text, and topics are added before the cut, so the cut
 * can remove them. onTouchEvent reports a touch as consumed only if mLinkHitFlag is true after
 * super runs.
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
import com.crm.sankeshop.ui.community.at.bean.AtTopic;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.utils.CustomLinkMovementMethod2;
import com.crm.sankeshop.utils.ResUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义TextView：显示动态内容，动态内容@人或者话题
 */
public class DtAtAndTopicTextView extends AppCompatTextView {

    /**
     * This flag is reset before every touch. onTouchEvent returns whatever value it holds once
     * super has run.
     */
    public boolean mLinkHitFlag = false;

    public DtAtAndTopicTextView(Context context) {
        super(context);
    }

    public DtAtAndTopicTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DtAtAndTopicTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDetailText(String content, List<AtUser> atUserList, List<AtTopic> atTopicList, int showMaxText) {
        // The movement method is set before the empty check, so it stays installed even when the
        // view ends up hidden.
        this.setMovementMethod(CustomLinkMovementMethod2.getInstance());
        // The view is hidden only when the content and both lists are all empty. Null content with
        // mentions or topics still shows, built on an empty base string.
        if (TextUtils.isEmpty(content)
                && (atUserList == null || atUserList.size() == 0)
                && (atTopicList == null || atTopicList.size() == 0)) {
            this.setVisibility(GONE);
            return;
        } else {
            this.setVisibility(VISIBLE);
        }

        SpannableStringBuilder resultSpannableStringBuilder = new SpannableStringBuilder(content == null ? "" : content);

        /*添加网址链接*/
        String pattern = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|" +
                "(http://www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";
        Pattern r = Pattern.compile(pattern);
        // The matcher reads a snapshot taken before any replacement, so m.start() and m.end() are
        // positions in the original text. offset records how much shorter the builder has become
        // since then.
        Matcher m = r.matcher(resultSpannableStringBuilder.toString());

        int offset = 0;
        while (m.find()) {
            int start = m.start();
            int end = m.end();

            // Subtracting offset maps each original match position onto the builder's current
            // text.
            final String url = resultSpannableStringBuilder.subSequence(start - offset, end - offset).toString();
            // 截取链接内容
            //替换内容为小图标+网页链接
            resultSpannableStringBuilder.setSpan(new UrlClickableSpan(
                            url, ResUtils.getColor(R.color.blue)),
                    start - offset, end - offset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            resultSpannableStringBuilder.replace(start - offset, end - offset, "  网页链接");//替换字符只有头部添加小图标的效果，其它坐标还是会重

            CenterImageSpan imageSpan = new CenterImageSpan(this.getContext(), R.mipmap.ic_link); // Link对象
            // The icon is scaled to a square whose side equals the text size.
            imageSpan.setDrawableSize((int) this.getTextSize(),(int) this.getTextSize());
            //在span上添加小图标
            resultSpannableStringBuilder.setSpan(imageSpan, start - offset,
                    start - offset + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: a 20-character URL is replaced by 6 characters, so offset grows by 14. The
            // next match's original start then sits 14 positions past its spot in the builder.
            offset += end - start  - 6; // 替换后的"  网页链接"共6个字符
        }

        /*添加@人*/
        if (atUserList != null && atUserList.size() > 0) {
            // 链接替换后位置已变化，在替换后的文本中查找
            String text = resultSpannableStringBuilder.toString();
            for (int i = 0; i < atUserList.size(); i++) {
                AtUser atUser = atUserList.get(i);
                if (!TextUtils.isEmpty(atUser.name) && !TextUtils.isEmpty(atUser.id)) {
                    String at_viewId = "@" + atUser.name;
                    int index = -1;
                    // This uses the same scan as the comment view: after each hit, j moves past it
                    // so that every occurrence gets its own span.
                    for (int j = 0; j < text.length(); j++) {
                        if (j <= text.length() - at_viewId.length()) {
                            index = text.indexOf(at_viewId, j);
                            if (index >= 0) {
                                resultSpannableStringBuilder.setSpan(
                                        new AtUserClickableSpan(atUser),
                                        index, index + at_viewId.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                j = index;
                            }
                        }
                    }
                }

                if (i == atUserList.size() - 1) {
                    // The character is appended after the search ends, so it cannot shift any
                    // mention index. It is added only when the list is not empty.
                    resultSpannableStringBuilder.append("\u200B"); //零宽字符
                }
            }
        }

        /*添加话题*/
        SpannableStringBuilder topicSpannableStringBuilder = new SpannableStringBuilder();
        if (atTopicList != null && atTopicList.size() > 0) {
            // The leading newline puts the topics on their own line. Span positions are local to
            // this builder, so counting starts at 1, just past "\n".
            topicSpannableStringBuilder.append("\n");

            int start = 1;
            for (int i = 0; i < atTopicList.size(); i++) {
                AtTopic atTopic = atTopicList.get(i);
                topicSpannableStringBuilder.append("#"+atTopic.content);

                // Each span covers the "#" plus the topic text, and topics are joined with no
                // separator. For topics "ab" and "c" the builder holds "\n#ab#c", with spans 1–4
                // and 4–6.
                int end = start + atTopic.content.length() + 1;
                topicSpannableStringBuilder.setSpan(
                        new AtTopicClickableSpan(atTopic),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end;
            }

            topicSpannableStringBuilder.append("\u200B"); //零宽字符
        }

        // Appending copies the topic spans with their positions shifted by the current length, so
        // no manual offset is needed.
        resultSpannableStringBuilder.append(topicSpannableStringBuilder);

        /*超出显示全文*/
        if (resultSpannableStringBuilder.length() > showMaxText) {
            // The length counted here includes link labels, zero-width characters and topics. For
            // example, with showMaxText 100 and length 130, the first 100 characters are kept and
            // "..." replaces the rest. "全文" is then added, colored but with no click span.
            resultSpannableStringBuilder.replace(showMaxText, resultSpannableStringBuilder.length(), "...");
            resultSpannableStringBuilder.append("全文",
                    new ForegroundColorSpan(ResUtils.getColor(R.color.blue)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        this.setText(resultSpannableStringBuilder);
        // A transparent highlight stops a colored background from showing on a span while it is
        // pressed.
        this.setHighlightColor(ResUtils.getColor(R.color.transparent));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is cleared before super runs, so only a span hit during this touch can make it
        // consume the event.
        mLinkHitFlag = false;
        super.onTouchEvent(event);
        return mLinkHitFlag; // 等于true,事件无法冒泡，所以这里，重写super.onTouchEvent(event)，根据可能存在的子View spannable是否能处理点击事件来返回
    }
}

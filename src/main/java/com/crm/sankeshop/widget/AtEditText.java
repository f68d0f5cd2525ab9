/*
 * Edit text that inserts "@name" mentions as colored spans and treats each span as one unit. A
 * delete-key listener selects a whole mention before it can be erased. A span watcher, attached to
 * every Editable through a custom factory, moves the cursor out of a mention's interior. Inserted
 * users are kept in a list that is filtered against the current text on read.
 */
package com.crm.sankeshop.widget;

import android.content.Context;
import android.text.Editable;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class AtEditText extends AppCompatEditText {
    public AtEditText(Context context) {
        super(context);
        init();
    }

    public AtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogUtils.e("删除");
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int selectionStart = getSelectionStart();
                    int selectionEnd = getSelectionEnd();
                    LogUtils.e("selectionStart:" + selectionStart + " selectionEnd:" + selectionEnd);
                    ForegroundColorSpan[] spans = getText().getSpans(selectionStart, selectionEnd, ForegroundColorSpan.class);
                    for (ForegroundColorSpan span : spans) {
                        // A span qualifies only when it ends exactly at the cursor, so pressing
                        // delete just after a mention selects the whole mention rather than
                        // removing its last character.
                        if (span != null && getText().getSpanEnd(span) == selectionStart) {
                            int spanStart = getText().getSpanStart(span);
                            int spanEnd = getText().getSpanEnd(span);
                            Selection.setSelection(getText(), spanStart, spanEnd);
                            LogUtils.e("selectionStart == selectionEnd:" + (selectionStart == selectionEnd));
                            // With a collapsed cursor the key is consumed, so the first press only
                            // selects the mention. On the next press start and end differ, the
                            // span no longer ends at selectionStart, and false lets the default
                            // delete remove the selection.
                            return selectionStart == selectionEnd;
                        }

                    }
                }
                return false;
            }
        });
        // The factory is used whenever the view builds its Editable, so the watcher is present
        // from the first setText onward.
        setEditableFactory(new NoCopySpanEditableFactory(new MySpanWatcher()));
    }


    public void insertAtUser(AtUser atUser) {
        String str = "@" + atUser.name;
        Editable editable = getText();
        int start = getSelectionStart();
        int end = start + str.length();
        editable.insert(start, str);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.colorPrimary));
        editable.setSpan(blueSpan, end - str.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        atUserList.add(atUser);
    }

    /**
     * Every inserted user is appended here, including repeats, and nothing is removed when text is
     * deleted.
     */
    List<AtUser> atUserList = new ArrayList<>();

    /**
     * A user is kept if its name occurs anywhere in the plain text, whether or not it is still
     * inside a colored span.
     */
    public List<AtUser> getAtUserList() {
        List<AtUser> userList = new ArrayList<>();
        String atText = getText().toString();
        for (AtUser atUser : atUserList) {
            if (atText.contains(atUser.name)) {
                userList.add(atUser);
            }
        }
        return userList;
    }

    public class MySpanWatcher implements SpanWatcher {

        /**
         * These fields record the last handled positions, so a repeated notification for the same
         * position is ignored, including the one caused by this watcher's own setSelection.
         */
        private int selectStart = 0;
        private int selectEnd = 0;

        @Override
        public void onSpanAdded(Spannable text, Object what, int start, int end) {

        }

        @Override
        public void onSpanRemoved(Spannable text, Object what, int start, int end) {

        }

        @Override
        public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
            if (what == Selection.SELECTION_END && selectEnd != nstart) {
                selectEnd = nstart;// 保存光标结束位置
                ForegroundColorSpan[] spans = text.getSpans(nstart, nend, ForegroundColorSpan.class);
                if (spans != null && spans.length > 0) {
                    if (spans[0] != null) {
                        int spanStart = text.getSpanStart(spans[0]);
                        int spanEnd = text.getSpanEnd(spans[0]);
                        int end;
                        // Only the first span touching the cursor is used, and the cursor moves to
                        // its nearer edge, with ties going to the end. For a span at 3..9, a
                        // cursor at 5 moves to 3, and a cursor at 6 moves to 9.
                        if (Math.abs(selectEnd - spanEnd) <= Math.abs(selectEnd - spanStart)) {
                            end = spanEnd;
                        } else {
                            end = spanStart;
                        }
                        Selection.setSelection(text, Selection.getSelectionStart(text), end);
                    }
                }
            }

            // The start is snapped the same way while the current selection end is kept, so a
            // range can be widened to whole mentions.
            if (what == Selection.SELECTION_START && selectStart != nstart) {
                selectStart = nstart;// 保存光标起始位置
                ForegroundColorSpan[] spans = text.getSpans(nstart, nend, ForegroundColorSpan.class);
                if (spans != null && spans.length > 0) {
                    if (spans[0] != null) {
                        int spanStart = text.getSpanStart(spans[0]);
                        int spanEnd = text.getSpanEnd(spans[0]);
                        int start;
                        if (Math.abs(selectStart - spanEnd) <= Math.abs(selectStart - spanStart)) {
                            start = spanEnd;
                        } else {
                            start = spanStart;
                        }
                        Selection.setSelection(text, start, Selection.getSelectionEnd(text));// 将选取的起始位置设置为光标起始位置
                    }
                }
            }

        }

    }

    public class NoCopySpanEditableFactory extends Editable.Factory {

        private final NoCopySpan[] mSpans;

        /**
         * NoCopySpan keeps these watchers from being carried into copies of the text.
         */
        public NoCopySpanEditableFactory(NoCopySpan... spans) {
            mSpans = spans;
        }

        @Override
        public Editable newEditable(CharSequence source) {
            final SpannableStringBuilder b = SpannableStringBuilder.valueOf(source);
            if (mSpans != null && mSpans.length > 0) {
                for (NoCopySpan span : mSpans) {
                    if (span != null) {
                        // INCLUSIVE_INCLUSIVE over 0..length makes the span grow with text
                        // inserted at either end, so it keeps covering the whole content.
                        b.setSpan(span, 0, source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
            return b;
        }

    }

}

package com.crm.sankeshop.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.sankeshop.databinding.CommSearchLayoutBinding;

/**
 * Search box: an input with a search button. The button and the keyboard's search key both hand
 * the trimmed text (possibly "") to the SearchCallBack.
 * The overlay from getViewMark() lets touches through until a click listener is set on it; then
 * the whole box acts as one button (used to open the search page from a tab).
 */
public class CommSearchView extends FrameLayout {

    public interface SearchCallBack {
        void searchAction(String key);
    }

    private final CommSearchLayoutBinding binding;
    private SearchCallBack searchCallBack;

    public CommSearchView(@NonNull Context context) {
        this(context, null);
    }

    public CommSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CommSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // A view that is not clickable does not take touches, so the input below gets them.
        binding.viewMark.setVisibility(View.VISIBLE);
        binding.viewMark.setClickable(false);

        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setSingleLine(true);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enterKey) {
                doSearch();
                return true;
            }
            return false;
        });
        binding.tvSearch.setOnClickListener(v -> doSearch());
    }

    private void doSearch() {
        if (searchCallBack != null) {
            searchCallBack.searchAction(getSearchText());
        }
    }

    public void setSearchCallBack(SearchCallBack searchCallBack) {
        this.searchCallBack = searchCallBack;
    }

    /**
     * The input text without surrounding spaces; "" when empty.
     */
    public String getSearchText() {
        Editable text = binding.etSearch.getText();
        return text == null ? "" : text.toString().trim();
    }

    /**
     * Puts the text in the input with the cursor at its end.
     */
    public void setSearchText(String text) {
        binding.etSearch.setText(text);
        Editable editable = binding.etSearch.getText();
        if (editable != null) {
            binding.etSearch.setSelection(editable.length());
        }
    }

    /**
     * Moves the input focus into the search field.
     */
    public void focus() {
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        Editable editable = binding.etSearch.getText();
        if (editable != null) {
            binding.etSearch.setSelection(editable.length());
        }
    }

    public EditText getEditTextView() {
        return binding.etSearch;
    }

    public View getViewMark() {
        return binding.viewMark;
    }
}

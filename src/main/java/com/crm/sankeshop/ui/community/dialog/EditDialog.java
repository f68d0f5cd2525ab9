package com.crm.sankeshop.ui.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;
import com.crm.sankeshop.databinding.DialogEditBinding;

/**
 * Bottom sheet for the owner of a post or question: delete, or cancel. Delete only tells the
 * listener; the caller closes the sheet and confirms.
 */
public class EditDialog extends AppCompatDialog {

    private EditClickListener listener;

    public EditDialog(Context context) {
        super(context, R.style.BottomDialog);
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
        binding.tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickDelete();
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Full width along the bottom edge, height following the content.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public void setListener(EditClickListener listener) {
        this.listener = listener;
    }

    public interface EditClickListener {
        void onClickDelete();
    }
}

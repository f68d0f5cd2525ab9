package com.crm.sankeshop.ui.community.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;
import com.crm.sankeshop.databinding.DialogFirstTipBinding;
import com.crm.sankeshop.http.utils.AppCache;

/**
 * One-time tip of the community home. Closing it stores COMMUNITY_FIRST_TIP, so it is not shown
 * again.
 */
public class FirstTipDialog extends AppCompatDialog {

    public FirstTipDialog(Context context) {
        super(context, R.style.AppDialogStyle);
        DialogFirstTipBinding binding = DialogFirstTipBinding.inflate(LayoutInflater.from(context));
        binding.tvClose.setOnClickListener(v -> {
            AppCache.getInstance().putBoolean("COMMUNITY_FIRST_TIP", true);
            dismiss();
        });
        setContentView(binding.getRoot());
    }
}

package com.crm.sankeshop.widget.dialog2.bottomsheetdialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom-sheet fragment whose dialog is a {@link ProxyBottomSheetDialog}, so the dialog holds the
 * fragment's cancel/dismiss listeners only weakly and cannot leak the fragment.
 */
public class ProxyBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new ProxyBottomSheetDialog(requireContext(), getTheme());
    }
}

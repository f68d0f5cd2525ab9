/*
 * Bottom sheet around a GroupAdapter list that forwards clicks on child views inside a row to
 * OnGroupListener, along with the row's GroupModel, position and adapter. Without a listener,
 * these taps do nothing.
 */
package com.crm.sankeshop.ui.shop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.GroupModel;
import com.crm.sankeshop.databinding.DialogGroupBinding;
import com.crm.sankeshop.ui.shop.adapter.GroupAdapter;

/**
 * Bottom sheet listing the open group-buys of a goods item. A tap on a row's join button goes to
 * the OnGroupListener.
 */
public class GroupDialog extends AppCompatDialog {

    /**
     * Created along with the dialog, so the same adapter serves every showing of it.
     */
    private final GroupAdapter adapter = new GroupAdapter();
    private OnGroupListener listener;

    public GroupDialog(Context context) {
        super(context, R.style.BottomDialog);
        DialogGroupBinding binding = DialogGroupBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText("正在拼团");
        binding.tvClose.setOnClickListener(v -> dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Item child clicks, not whole-row clicks, are forwarded; the item is read from the
        // adapter's data at the clicked position.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (listener != null) {
                listener.onGroupJoinClick((GroupModel) a.getData().get(position), position, a);
            }
        });
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Placed along the bottom edge at full width, with its height following the list.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * The listener may be set or replaced at any time, because the click handler reads the field
     * on each tap.
     */
    public void setOnGroupListener(OnGroupListener listener) {
        this.listener = listener;
    }

    public interface OnGroupListener {
        void onGroupJoinClick(GroupModel item, int pos, BaseQuickAdapter adapter);
    }
}

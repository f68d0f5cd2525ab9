/*
 * Lists the diseases picked for a consultation as chips, and can end the list with an "add"
 * placeholder item whose isAdd flag is true. Tapping the placeholder opens SelectDiseaseDialog,
 * and the picked disease is inserted just before the placeholder. A clear icon on a real item
 * removes it. getIcdCode and getIcdName join the real items' numbers and names with "|", and
 * setDisease(String, String) splits such strings back into items. Only the add and remove taps in
 * convert call OnChangeListener; the public addDisease and setDisease methods refresh the list
 * without notifying it.
 */
package com.crm.sankeshop.ui.hospital.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.ui.hospital.dialog.SelectDiseaseDialog;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class DiseaseAdapter extends BaseQuickAdapter<AuxiliaryModel, BaseViewHolder> {

    /**
     * When true, the code keeps one placeholder as the last element, and the index arithmetic in
     * addDisease and getRealSize depends on it.
     */
    private boolean isShowAdd = true; //是否显示最后一个添加,默认是

    /**
     * With isShowAdd the new adapter already holds the placeholder, so its data size is 1 and
     * getRealSize returns 0.
     */
    public DiseaseAdapter(boolean isShowAdd) {
        super(R.layout.disease_rv_item);
        this.isShowAdd = isShowAdd;

        if (isShowAdd) {
            AuxiliaryModel bean = new AuxiliaryModel();
            bean.isAdd = true;
            addData(bean);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AuxiliaryModel item) {
        SuperTextView stvName = helper.getView(R.id.stvName);
        ImageView ivClear = helper.getView(R.id.ivClear);

        if (item.isAdd) {
            SpanUtils.with(stvName)
                    .append("+ ")
                    .setForegroundColor(ResUtils.getColor(R.color.red))
                    .append("添加")
                    .create();
            ivClear.setVisibility(View.GONE);
            stvName.setVisibility(View.VISIBLE);
        } else {
            stvName.setText(item.name);
            stvName.setVisibility(View.VISIBLE);

            if (isShowAdd) {
                ivClear.setVisibility(View.VISIBLE);
            } else {
                ivClear.setVisibility(View.GONE);
            }
        }

        // The listener is set on every bind but acts only for the placeholder; taps on real chips
        // do nothing.
        stvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isAdd) {
                    new SelectDiseaseDialog(mContext)
                            .setSelectListener(new SelectDiseaseDialog.SelectListener() {
                                @Override
                                public void onSelect(AuxiliaryModel item) {
                                    // The chosen disease goes before the placeholder, and the
                                    // listener then receives the updated joined strings.
                                    addDisease(item);
                                    notifyChangeListener();
                                }
                            }).show();
                }
            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it matches
                // the current data after earlier removals. notifyDataSetChanged then rebinds every
                // row.
                getData().remove(helper.getBindingAdapterPosition());
                notifyDataSetChanged();
                notifyChangeListener();
            }
        });
    }

    /**
     * Sends the freshly rebuilt joined code and name strings.
     */
    private void notifyChangeListener() {
        if (changeListener != null) {
            changeListener.onChange(getIcdCode(), getIcdName());
        }
    }

    public void addDisease(AuxiliaryModel d) {
        if (isShowAdd) {
            // Inserting at size - 1 places the item before the placeholder. For example, [A, +]
            // has size 2, so B goes in at index 1, giving [A, B, +].
            getData().add(getData().size() - 1, d);//插在最后的添加项之前
        } else {
            getData().add(d);
        }

        notifyDataSetChanged();
    }

    /**
     * A null list is ignored with no refresh. Each element is inserted before the placeholder in
     * turn, so the input order is kept.
     */
    public void addDisease(List<AuxiliaryModel> list) {
        if (list != null) {
            for (AuxiliaryModel bean : list) {
                if (isShowAdd) {
                    getData().add(getData().size() - 1, bean);
                } else {
                    getData().add(bean);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setDisease(List<AuxiliaryModel> list) {
        // Replaces the data, then appends a new placeholder so it stays last.
        setNewData(list);

        if (isShowAdd) {
            AuxiliaryModel bean = new AuxiliaryModel();
            bean.isAdd = true;
            getData().add(bean);
        }

        notifyDataSetChanged();
    }

    /**
     * For example, codes "A|B" and names "x|y" give two items, (A, x) and (B, y). The pipe is
     * escaped because split takes a regex. If either string is null or the counts differ, the list
     * is empty and only the placeholder remains.
     */
    public void setDisease(String codes, String names) {
        List<AuxiliaryModel> list = new ArrayList<>();
        if (codes != null && names != null) {
            String[] codeSplit = codes.split("\\|");
            String[] nameSplit = names.split("\\|");

            if (codeSplit.length == nameSplit.length) {
                for (int i = 0; i < codeSplit.length; i++) {
                    AuxiliaryModel d = new AuxiliaryModel();
                    d.number = codeSplit[i];
                    d.name = nameSplit[i];
                    list.add(d);
                }
            }
        }
        setDisease(list);
    }

    public List<AuxiliaryModel> getDisease() {
        // Returns a new list of the real items, with the placeholder left out.
        List<AuxiliaryModel> list = new ArrayList<>();
        for (AuxiliaryModel d : getData()) {
            if (!d.isAdd) {
                list.add(d);
            }
        }

        return list;
    }

    /**
     * Two items numbered A01 and B02 give "A01|B02". With no real items the result is "".
     * getIcdName builds names the same way.
     */
    public String getIcdCode() {
        StringBuilder builder = new StringBuilder();
        for (AuxiliaryModel d : getDisease()) {
            if (TextUtils.isEmpty(builder.toString())) {
                builder.append(d.number);
            } else {
                builder.append("|" + d.number);
            }
        }
        return builder.toString();
    }

    public String getIcdName() {
        StringBuilder builder = new StringBuilder();
        for (AuxiliaryModel d : getDisease()) {
            if (TextUtils.isEmpty(builder.toString())) {
                builder.append(d.name);
            } else {
                builder.append("|" + d.name);
            }
        }
        return builder.toString();
    }

    /**
     * The count of real items, with the placeholder excluded.
     */
    public int getRealSize() {
        if (isShowAdd) {
            return getData().size() - 1;
        } else {
            return getData().size();
        }
    }

    public interface OnChangeListener {
        /**
         * Receives the same strings that getIcdCode and getIcdName return.
         */
        void onChange(String code, String name);
    }

    private OnChangeListener changeListener;

    public void setChangeListener(OnChangeListener l) {
        this.changeListener = l;
    }
}

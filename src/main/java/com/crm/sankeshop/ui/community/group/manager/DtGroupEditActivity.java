/*
 * Loads one group by the id passed in the intent and shows its name, join-approval switch and
 * background image. A group with enablingStatus 0, or a missing group, closes the screen after a
 * toast. Changing the image or the switch posts a modified clone to the update endpoint. On
 * success the clone becomes bean, the view is redrawn and the bean is broadcast; on failure the
 * view is redrawn from the unchanged bean. The member and apply rows open lists for this group's
 * id.
 */
package com.crm.sankeshop.ui.community.group.manager;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.ActivityDtGroupEditBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.Utils;

public class DtGroupEditActivity extends BaseBindingActivity<ActivityDtGroupEditBinding> {

    /**
     * Null until the first load succeeds; afterwards it holds the last state the server accepted,
     * and refreshUi draws only from it.
     */
    DtGroupBean bean;
    private String id;

    public static void launch(Context context, String id) {
        Intent starter = new Intent(context, DtGroupEditActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // Gives llContent to the base class so that the showContent and showError calls in getData
        // have a view to switch.
        setLoadSir(binding.llContent);
        getData();
    }

    public void getData() {
        SimpleRequest.get("healthy/plat/association/get")
                .with(this)
                .put("id", id)
                .execute(new HttpCallback<DtGroupBean>() {
                    @Override
                    public void onSuccess(DtGroupBean data) {
                        if (data != null) {
                            bean = data;
                            // A disabled group is never displayed: the screen closes after the
                            // toast instead of showing its controls.
                            if (bean.enablingStatus == 0) {
                                ToastUtils.show("社群已停用，暂时不可查看");
                                finish();
                            } else {
                                refreshUi();
                                showContent();
                            }
                        } else {
                            ToastUtils.show("社群不存在");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load shows the error state; reTry runs getData again with the
                        // same id.
                        showError();
                    }
                });
    }


    @Override
    public void reTry() {
        getData();
    }

    @Override
    public void initEvent() {
        // Changes go to a copy; the shown bean is replaced only after the update succeeds
        binding.llIv.setOnClickListener(v -> {
            UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // The upload has already finished when this runs, so if the update then fails
                    // the screen keeps showing the old image.
                    DtGroupBean tempBean = Utils.cloneObject(bean);
                    tempBean.url = data;
                    requestEdit(tempBean);
                }
            });
        });
        binding.sw.setOnClickListener(v -> {
            DtGroupBean tempBean = Utils.cloneObject(bean);
            // The switch has already toggled itself when the click arrives, so isChecked gives the
            // new value. For example, turning it on sends isJoinCheck 1 while bean still holds 0.
            tempBean.isJoinCheck = binding.sw.isChecked()?1:0;
            requestEdit(tempBean);
        });
        binding.llMember.setOnClickListener(v -> {
            DtGroupUserDelActivity.launch(mContext, bean.id);
        });
        binding.llApply.setOnClickListener(v -> {
            DtGroupUserApplyActivity.launch(mContext, bean.id);
        });
    }

    /**
     * Posts the candidate bean and swaps it in only when the server accepts it. On failure, bean
     * is left as it was.
     */
    final void requestEdit(DtGroupBean tempBean) {
        SimpleRequest.post("healthy/plat/association/update")
                .with(mContext)
                .put(tempBean)
                .execute(new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        bean = tempBean;
                        refreshUi();
                        // Broadcasts the accepted bean through EventManager for any listeners of
                        // this type elsewhere in the app.
                        EventManager.post(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Redrawing from the unchanged bean puts the switch back to its previous
                        // position, undoing the toggle the server refused.
                        refreshUi();
                    }
                });
    }

    private void refreshUi() {
        binding.tvName.setText(bean.name);
        // Only 1 counts as on; any other value shows the switch off.
        binding.sw.setChecked(bean.isJoinCheck == 1);
        GlideManage.load(binding.iv, bean.url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_group_edit;
    }
}

/*
 * Collects a new group's name, background image, search keyword and join-approval setting into one
 * DtGroupBean. Text watchers and the upload callback keep the bean up to date as the user edits.
 * Confirm checks the fields in a fixed order and stops at the first failure with a toast. It then
 * posts the whole bean to the add endpoint, and on success opens the auditing page and closes this
 * form.
 */
package com.crm.sankeshop.ui.community.group.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.listener.SimpleTextWatcher;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.ActivityDtGroupCreateBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.RegexUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;

public class DtGroupCreateActivity extends BaseBindingActivity<ActivityDtGroupCreateBinding> {

    /**
     * The single draft that every listener writes into; it is posted whole on confirm, so any
     * field the form never sets keeps its default.
     */
    DtGroupBean bean = new DtGroupBean();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DtGroupCreateActivity.class));
    }

    @Override
    public void initEvent() {
        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed on every keystroke, so validation and the request both see the name
                // without surrounding spaces.
                bean.name = s.toString().trim();
            }
        });
        binding.llIv.setOnClickListener(v -> {
            UiUtils.openSelectPicOneAndUpload(mContext, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // url is set only once the upload succeeds, so the url check at confirm blocks
                    // submission until an image has finished uploading.
                    bean.url = data;
                    GlideManage.load(binding.iv, bean.url);
                }
            });
        });
        binding.etKeyword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.keyword = s.toString().trim();
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // The switch is read only at confirm time rather than tracked: checked maps to 1 and
            // unchecked to 0.
            bean.isJoinCheck = binding.sw.isChecked()?1:0;
            // This runs before the regex so that an empty name gets its own message, even though
            // the regex would also reject it.
            if (StringUtils.isTrimEmpty(bean.name)) {
                ToastUtils.show("请输入社群名");
                return;
            }
            // Each of 1 to 14 characters must be an ASCII letter, digit or underscore, or a CJK
            // ideograph in u4e00 to u9fa5. For example, "健康_群1" passes, while "健康 群" fails on its
            // inner space (trimming removed only the outer ones), and a name of 15 ideographs
            // fails on length.
            if (!RegexUtils.isMatch("^[\\w\\u4e00-\\u9fa5]{1,14}$", bean.name)) {
                ToastUtils.show("社群名不超过14个字，且不能包含特殊符号");
                return;
            }
            if (TextUtils.isEmpty(bean.url)) {
                ToastUtils.show("请上传背景图");
                return;
            }
            if (StringUtils.isTrimEmpty(bean.keyword)) {
                ToastUtils.show("请输入搜索关键词");
                return;
            }
            SimpleRequest.post("healthy/plat/association/add")
                    .with(mContext)
                    .put(bean)
                    .execute(new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            // The auditing page is opened before finish(), so the user lands there
                            // and not on the screen that opened the form.
                            DtGroupAuditingActivity.launch(mContext);
                            ToastUtils.show("社群创建提交成功，正在等待审核");
                            finish();
                        }
                    });
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_group_create;
    }
}

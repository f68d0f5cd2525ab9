/*
 * Edits the nickname. It loads the current name from UserCache into the field and keeps a live
 * "n/20" character counter. When the title bar's right text is tapped, it checks the text with
 * StringUtils.checkUsername and sends a copy of the cached profile carrying the new name. On
 * success it caches that copy, posts ModifyUserInfoEvent, and closes.
 */
package com.crm.sankeshop.ui.mine.personal;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.databinding.ActivityModifyNameBinding;
import com.crm.sankeshop.event.ModifyUserInfoEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.Utils;

public class ModifyNameActivity extends BaseBindingActivity<ActivityModifyNameBinding> {
    
    public static void launch(Context context) {
        context.startActivity(new Intent(context,ModifyNameActivity.class));
    }
    
    @Override
    public void initData() {
        // Needs a cached UserInfo; if getUserInfo returned null, reading nickName here would throw
        // a NullPointerException.
        String nickName = UserCache.getInstance().getUserInfo().nickName;
        binding.etName.setText(nickName);
        // The count is read back from the EditText after setText, so it matches what the field
        // shows; for example, "Tom" displays "3/20".
        binding.tvCount.setText(binding.etName.getText().toString().length() + "/20");
    }

    @Override
    public void initEvent() {
        binding.titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps, so one quick double tap sends one request instead of
                // two.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                String s = binding.etName.getText().toString();
                // If checkUsername rejects the text, the method returns here and no request is
                // sent.
                if (!StringUtils.checkUsername(s)) {
                    return;
                }
                // Copies the cached profile and changes only the nickname, so every other field is
                // sent unchanged and the cache stays untouched until the server accepts the
                // change.
                UserInfo cloneUserInfo = Utils.cloneObject(UserCache.getInstance().getUserInfo());
                cloneUserInfo.nickName = s;
                UserHttpService.modifyUserInfo(mContext, cloneUserInfo, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // The cache is updated before the event is posted, so subscribers that
                        // read UserCache see the new name.
                        UserCache.getInstance().saveUserInfo(cloneUserInfo);
                        ToastUtils.show("修改成功");
                        EventManager.post(new ModifyUserInfoEvent());
                        finish();
                    }
                });
                
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounts from the field on every change. length() counts UTF-16 chars, so a
                // character outside the BMP counts as 2.
                binding.tvCount.setText(binding.etName.getText().toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_name;
    }
}

/*
 * Edits the self-introduction. It works like the nickname screen, but finds its views by id
 * instead of using view binding and shows a "n/50" counter. When the right title text is tapped,
 * it sends a copy of the cached profile with the new text, without any content check, so an empty
 * introduction is sent too. On success it caches the copy, posts ModifyUserInfoEvent, and
 * finishes.
 */
package com.crm.sankeshop.ui.mine.personal;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.event.ModifyUserInfoEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.widget.EasyTitleBar;

public class ModifySignActivity extends BaseActivity2 {
    
    
    private EasyTitleBar titleBar;
    private EditText etSign;
    private TextView tvCount;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ModifySignActivity.class));
    }

    @Override
    public void initView() {
        // initData and initEvent dereference these three fields, so they depend on initView having
        // run first.
        titleBar = (EasyTitleBar) findViewById(R.id.titleBar);
        etSign = (EditText) findViewById(R.id.etSign);
        tvCount = (TextView) findViewById(R.id.tvCount);
    }

    @Override
    public void initData() {
        // Needs a cached UserInfo; a null from getUserInfo would make this line throw.
        String selfIntroduction = UserCache.getInstance().getUserInfo().selfIntroduction;
        etSign.setText(selfIntroduction);
        // For example, a 12-char introduction shows "12/50".
        tvCount.setText(etSign.getText().toString().length() + "/50");
    }

    @Override
    public void initEvent() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that follows the previous one too quickly, so a double tap does
                // not send two requests.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // Works on a copy, so the cached profile only changes after the server accepts the
                // new text.
                UserInfo cloneUserInfo = Utils.cloneObject(UserCache.getInstance().getUserInfo());
                // Whatever the field holds, including an empty string, is sent as the
                // introduction.
                cloneUserInfo.selfIntroduction = etSign.getText().toString();
                UserHttpService.modifyUserInfo(mContext, cloneUserInfo, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // Cache first, then the event, then finish, so listeners reading the cache
                        // after the event see the saved text.
                        UserCache.getInstance().saveUserInfo(cloneUserInfo);
                        ToastUtils.show("修改成功");
                        EventManager.post(new ModifyUserInfoEvent());
                        finish();
                    }
                });

            }
        });
        
        etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit from the field's full text, not from the change
                // arguments.
                tvCount.setText(etSign.getText().toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_sign;
    }
}

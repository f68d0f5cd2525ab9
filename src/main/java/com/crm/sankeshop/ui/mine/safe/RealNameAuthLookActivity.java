/*
 * Shows the cached user's real-name details in masked form, together with a gender icon worked out
 * from the ID card number. The name keeps only its last character, and the ID card keeps only its
 * first and last characters, with getXing supplying the asterisks. Nothing is shown if there is no
 * cached user info.
 */
package com.crm.sankeshop.ui.mine.safe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.databinding.ActivityRealNameAuthLookBinding;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.IDCardUtils;

/**
 * describe：查看实名认证信息
 */
public class RealNameAuthLookActivity extends BaseBindingActivity<ActivityRealNameAuthLookBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RealNameAuthLookActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth_look;
    }

    @Override
    public void initData() {
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo != null) {
            //真实姓名脱敏
            String realName = userInfo.name;
            if (!TextUtils.isEmpty(realName) && realName.length() >= 2) {
                // Example: a three-character name becomes two asterisks followed by its last
                // character. Empty or one-character names are shown unmasked.
                realName = getXing(realName.length() - 1) + realName.substring(realName.length() - 1);
            }
            binding.tvRealName.setText(realName);

            //身份证号脱敏
            String idCard = userInfo.certificatePhone;
            if (!TextUtils.isEmpty(idCard) && idCard.length() >= 3) {
                // Example: an 18-character number keeps its first and last characters with 16
                // asterisks between them. Values shorter than 3 characters are shown as they are.
                idCard = idCard.substring(0, 1) + getXing(idCard.length() - 2) + idCard.substring(idCard.length() - 1);
            }
            binding.tvIdCard.setText(idCard);

            //性别
            if (IDCardUtils.getGenderByIdCard(userInfo.certificatePhone) == 1) {
                //男
                binding.ivGender.setImageResource(R.mipmap.auth_man);
            } else {
                //女
                binding.ivGender.setImageResource(R.mipmap.auth_woman);
            }
        }
    }

    /**
     * Builds a string of num asterisks. A num of zero or less gives an empty string.
     */
    private String getXing(int num) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < num; i++) {
            sb.append("*");
        }
        return sb.toString();
    }
}

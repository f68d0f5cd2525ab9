/*
 * Shows the cached profile (avatar, nickname, gender, area) and lets the user change the avatar,
 * gender and area on this screen, while nickname editing goes to ModifyNameActivity. Each in-place
 * edit writes into the userInfo field and then calls saveUserInfo. saveUserInfo sends a copy to
 * the server and, only when the request succeeds, stores that copy in UserCache, redraws, and
 * posts ModifyUserInfoEvent. onResume calls updateUi, which reloads userInfo from the cache, so
 * changes saved on the name screen appear when the user returns.
 */
package com.crm.sankeshop.ui.mine.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.databinding.ActivityMineInfoBinding;
import com.crm.sankeshop.event.ModifyUserInfoEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.CitySelector;
import com.crm.sankeshop.utils.CommonSelector;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.Utils;

public class MineInfoActivity extends BaseBindingActivity<ActivityMineInfoBinding> {
    
    
    /**
     * Profile being edited. initData sets it from UserCache, and updateUi replaces it with the
     * cached object whenever the cache has one. The picker callbacks write their results into
     * whatever object this holds, just before saveUserInfo copies it.
     */
    private UserInfo userInfo;

    public static void launch(Activity context) {
        context.startActivity(new Intent(context, MineInfoActivity.class));
    }

    @Override
    public void initData() {
        userInfo = UserCache.getInstance().getUserInfo();
    }

    @Override
    public void initEvent() {
        binding.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks one image and uploads it. The string the upload returns becomes the avatar
                // value, and then the whole profile is saved.
                UiUtils.openSelectPicOneAndUpload(mContext, true, 1, 1, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        userInfo.img = data;
                        saveUserInfo();
                    }
                });
            }
        });

        binding.llGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is fed from DataUtils.genGenderMap(). The selected key (data), not
                // the shown text, is stored; updateUi turns the key back into display text with
                // findValueByKey on the same map.
                CommonSelector.showCommPickerView(mContext, "", DataUtils.genGenderMap(), "", new CommonSelector.CommonCallback<String>() {
                    @Override
                    public void onResult(String data, String text) {
                        userInfo.gender = data;
                        saveUserInfo();
                    }
                });
            }
        });

        binding.llArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current area. On a result the three parts are stored
                // separately and also joined with single spaces, so a choice of "P", "C", "D"
                // gives area "P C D".
                CitySelector.showAreaPickerView(mContext, userInfo.area, new CitySelector.SelectCityCallback() {
                    @Override
                    public void onResult(String selectProvince, String selectCity, String selectDistrict) {
                        userInfo.province = selectProvince;
                        userInfo.city = selectCity;
                        userInfo.district = selectDistrict;
                        userInfo.area = selectProvince + " " + selectCity + " " + selectDistrict;
                        saveUserInfo();
                    }
                });
            }
        });

        binding.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name screen saves on its own. This screen only shows the new name once
                // onResume re-reads the cache.
                ModifyNameActivity.launch(mContext);
            }
        });
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only at creation, so edits cached by other
        // screens are shown here.
        updateUi();
    }

    /**
     * Re-reads UserCache rather than trusting the field. If the cache returns null, both the views
     * and userInfo are left as they were.
     */
    private void updateUi() {
        UserInfo info = UserCache.getInstance().getUserInfo();
        if (null != info) {
            userInfo = info;
            binding.tvName.setText(userInfo.nickName);
            binding.tvGender.setText(DataUtils.findValueByKey(userInfo.gender, DataUtils.genGenderMap()));
            binding.tvArea.setText(userInfo.area);
            GlideManage.loadHead(binding.ivHead, info.img);
        }
    }

    private void saveUserInfo() {
        // The request and the later cache write both use this snapshot, so they match even if
        // userInfo changes while the request is pending.
        UserInfo cloneUserInfo = Utils.cloneObject(userInfo);
        UserHttpService.modifyUserInfo(mContext, cloneUserInfo, new DialogCallback<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                // The cache must be written before updateUi, because updateUi reloads from the
                // cache and would otherwise redraw the old values.
                UserCache.getInstance().saveUserInfo(cloneUserInfo);
                updateUi();
                EventManager.post(new ModifyUserInfoEvent());
                ToastUtils.show("修改成功");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_info;
    }
}

/*
 * Settings screen that sends each row tap to another screen or action: profile, account safety,
 * message settings, clearing the cache, the user agreement, the privacy policy, the about page,
 * and logout. All rows share one onClick, which drops a tap that follows another too closely. The
 * two policy rows fetch a RuleModel from the server first and show its URL in a WebActivity.
 * Logout asks for confirmation first. It then clears the cached user, posts a LogoutEvent, removes
 * the push alias and opens MainActivity on its HOME tab.
 */
package com.crm.sankeshop.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.databinding.ActivitySettingBinding;
import com.crm.sankeshop.event.LogoutEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.mine.personal.MineInfoActivity;
import com.crm.sankeshop.ui.mine.safe.AccountSafeActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.FileUtils;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

/**
 * 设置
 */
public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> implements View.OnClickListener {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void initEvent() {
        binding.llPersonInfo.setOnClickListener(this);
        binding.llSafe.setOnClickListener(this);
        binding.llTipSet.setOnClickListener(this);
        binding.llPrivacySet.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        binding.llYhxy.setOnClickListener(this);
        binding.llYszc.setOnClickListener(this);
        binding.llAbout.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too soon after the previous one, so a single gesture cannot open a
        // screen twice or send two requests.
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.llPersonInfo:
                MineInfoActivity.launch(mContext);

                break;
            case R.id.llSafe:
                AccountSafeActivity.launch(mContext);

                break;
            case R.id.llTipSet:
                MsgSetActivity.launch(mContext);
                break;
            case R.id.llClear:
                //清除缓存
                FileUtils.deleteDirectory(getCacheDir());
                ToastUtils.show("缓存已清除");
                break;
            case R.id.llYhxy://用户协议
                // Rule type 1 asks the server for the user-agreement page; the returned RuleModel
                // supplies both the URL and the title shown by WebActivity.
                CommHttpService.getUrlRules(mContext, 1, true, new DialogCallback<RuleModel>(mContext) {
                    @Override
                    public void onSuccess(RuleModel data) {
                        WebActivity.launch(mContext, data.url, data.title);
                    }
                });
                break;
            case R.id.llYszc://隐私政策
                // Same request with rule type 2, for the privacy policy.
                CommHttpService.getUrlRules(mContext, 2, true, new DialogCallback<RuleModel>(mContext) {
                    @Override
                    public void onSuccess(RuleModel data) {
                        WebActivity.launch(mContext, data.url, data.title);
                    }
                });
                break;
            case R.id.llAbout:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.tvLogout://退出登录
                new MessageDialog.Builder(mContext)
                        .setMessage("是否确认退出？")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The cached user is cleared before LogoutEvent is posted, so
                                // listeners that react to the event already see a logged-out
                                // state. The 1 given to deleteAlias is the sequence number JPush
                                // returns in its alias callback.
                                UserCache.getInstance().clearAll();
                                EventManager.post(new LogoutEvent());
                                JPushInterface.deleteAlias(Utils.getContext(), 1);
                                // Opens MainActivity on the HOME tab rather than finishing back to
                                // the screen that opened settings.
                                MainActivity.launch(mContext, MainActivity.HOME);
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}

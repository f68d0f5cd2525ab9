/*
 * Shows the app name and a fixed version label. Tapping the check-update row asks the server for
 * version info and passes the result to the update manager.
 */
package com.crm.sankeshop.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.UpdateInfo;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UpdateAppManager;

public class AboutActivity extends BaseActivity2 {

    private TextView tvVersionInfo;
    private TextView tvAppName;
    private LinearLayout llCheckUpdate;

    @Override
    public void initView() {
        tvVersionInfo = (TextView) findViewById(R.id.tv_version_info);
        tvAppName = (TextView) findViewById(R.id.tvAppName);
        llCheckUpdate = (LinearLayout) findViewById(R.id.llCheckUpdate);
        tvAppName.setText(ResUtils.getString(R.string.app_name));
        // The label is a literal here and is not read from the installed package, so it changes
        // only when this string is edited.
        tvVersionInfo.setText("版本 2.0.9");

        llCheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request; nothing here stops repeated taps from stacking
                // requests.
                CommHttpService.checkVersion(mContext, new HttpCallback<UpdateInfo>() {
                    @Override
                    public void onSuccess(UpdateInfo data) {
                        // This runs only when the version request succeeds; on failure, this
                        // callback adds no handling of its own.
                        UpdateAppManager.checkVersion(mContext, data, true);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}

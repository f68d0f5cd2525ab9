/*
 * Lets a user pick the server environment from a list stored as JSON in AppCache. initEnvData
 * parses the "SERVER_LOCAL_LIST" entry into mEnvs and hands it to the adapter, which highlights
 * the entry flagged isSelected. Tapping a row moves that flag, and the activity then saves the
 * chosen bean under "SERVER_URL_KEY" and rewrites the whole list. The reset button clears the
 * stored list and calls ServerConfigManager.init before reloading. The server URL from
 * ServerCommCfg is recorded when the screen opens and compared on destroy, and a change is
 * announced through EventManager.
 */
package com.crm.sankeshop.ui.login;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.bean.ServerUrlBean;
import com.crm.sankeshop.http.net.ServerCommCfg;
import com.crm.sankeshop.http.net.ServerConfigManager;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.EventManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ServerConfigActivity extends BaseActivity2 {
    RecyclerView rv;
    ServerUrlAdapter mAdapter;
    List<ServerUrlBean> mEnvs = new ArrayList<>();
    Button btn_init;
    TextView tvVersionInfo;
    /**
     * Snapshot of the server URL taken when the screen opened, compared again in onDestroy.
     */
    private String oldUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_config;
    }

    @Override
    public void initView() {
        oldUrl = ServerCommCfg.getJavaServerUrl();
        tvVersionInfo = findViewById(R.id.tv_version_info);
        btn_init = findViewById(R.id.btn_init);
        rv = findViewById(R.id.rv);

        btn_init.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored list is blanked before ServerConfigManager.init runs, and initEnvData
                // then rereads whatever the entry holds after init.
                AppCache.getInstance().putString("SERVER_LOCAL_LIST", "");
                ServerConfigManager.init();
                initEnvData();
            }
        });

        mAdapter = new ServerUrlAdapter();
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setListener(new ServerUrlAdapter.ServerSelectListener() {
            @Override
            public void onSelect(ServerUrlBean data, int selectPos) {
                try {
                    String jsonStr = new Gson().toJson(data);
                    // Saves the selected bean as JSON, and the whole list is saved too so the
                    // moved isSelected flag survives the next load.
                    AppCache.getInstance().putString("SERVER_URL_KEY", jsonStr);

                    //将环境存储到本地
                    AppCache.getInstance().putString("SERVER_LOCAL_LIST",
                            new Gson().toJson(mEnvs));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        initVersionInfo();
        initEnvData();

    }

    private void initVersionInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("当前版本:").append(" V ").append("2.0.9").append("\n")
                .append("VersionCode:").append(" ").append(14);
        tvVersionInfo.setText(sb.toString());
    }

    private void initEnvData() {
        // Defaults to an empty string. Gson returns null for empty input, so addAll then throws
        // and the catch branch runs.
        String list = AppCache.getInstance().getString("SERVER_LOCAL_LIST", "");
        //读取本地配置的环境
        try {
            mEnvs.clear();
            List<ServerUrlBean> envList = new Gson()
                    .fromJson(list, new TypeToken<List<ServerUrlBean>>() {
                    }.getType());
            mEnvs.clear();
            mEnvs.addAll(envList);
        } catch (Exception e) {
            //环境一个都没有配可是才可能会抛异常 直接结束掉
            ToastUtils.show("服务器环境初始化异常,无法设置");
            // finish only schedules closing, so execution carries on to setMyData below with
            // mEnvs, which is empty after the clear.
            finish();
            e.printStackTrace();
        }
        mAdapter.setMyData(mEnvs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts an empty ServerUrlBean as a change signal only when the current URL differs from
        // the one captured in initView.
        if (!ServerCommCfg.getJavaServerUrl().equals(oldUrl)) {
            EventManager.post(new ServerUrlBean());
        }

    }

    public static class ServerUrlAdapter extends BaseQuickAdapter<ServerUrlBean, BaseViewHolder> {
        /**
         * Index of the highlighted row in mData. It stays 0 until setMyData finds a flagged entry.
         */
        private int mSelectPos = 0;
        private ServerSelectListener mListener;

        public ServerUrlAdapter() {
            super(R.layout.sever_url_item_layout);
        }

        public void setMyData(List<ServerUrlBean> data) {
            //找出当前那个被选中
            for (int i = 0, size = data.size(); i < size; i++) {
                if (data.get(i).isSelected) {
                    mSelectPos = i;
                    break;
                }
            }
            //刷新数据
            setNewData(data);
        }

        public void setListener(ServerSelectListener listener) {
            mListener = listener;
        }


        @Override
        protected void convert(final BaseViewHolder helper, final ServerUrlBean item) {
            helper.setText(R.id.tv_tag,item.tag);
            LinearLayout llRoot = helper.getView(R.id.ll_root);

            // The background follows the bean's isSelected flag, so rebinding after
            // notifyDataSetChanged repaints every row to match the data.
            if (item.isSelected) {
                llRoot.setBackgroundColor(Color.parseColor("#FFC107"));
            } else {
                llRoot.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            helper.setText(R.id.tv_env, item.javaServerUrl);
            helper.setText(R.id.tvWebSocket, item.webSocketUrl);
            llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //将上一个选中的取消
                    BaseViewHolder old =
                            (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(mSelectPos);
                    // A row that is off screen has no holder, so it is refreshed through
                    // notifyItemChanged instead.
                    if (old != null) {
                        old.getView(R.id.ll_root).setSelected(false);
                    } else {
                        notifyItemChanged(mSelectPos);
                    }
                    // Clears the old flag before mSelectPos moves, so only one bean stays flagged.
                    mData.get(mSelectPos).isSelected = false;//当前选中的位置设为false
                    // Subtracting the header count turns the layout position into an mData index;
                    // with one header, layout position 3 becomes index 2.
                    int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
                    mSelectPos = pos;
                    mData.get(mSelectPos).isSelected = true;//当前点击的item设为选中
                    // A full refresh repaints both the old row and the new row from their flags.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onSelect(item, mSelectPos);
                    }
                }
            });
        }


        public interface ServerSelectListener {
            void onSelect(ServerUrlBean data, int selectPos);
        }
    }
}

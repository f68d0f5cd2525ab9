/*
 * Started service that keeps a voice-call floating window on screen. onCreate takes the
 * VoiceWinManager singleton and registers for EventManager events; each onStartCommand attaches
 * the click listener and shows the window. A click hides the window and opens VoiceActivity, and
 * onDestroy hides the window, drops the manager and unregisters.
 */
package com.crm.sankeshop.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import com.crm.sankeshop.event.VoiceFloatCreateEvent;
import com.crm.sankeshop.event.VoiceFloatShowEvent;
import com.crm.sankeshop.ui.phone.VoiceActivity;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.utils.VoiceWinManager;
import com.crm.sankeshop.widget.VoiceFloatingView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceFloatService extends Service {

    /**
     * view工具类：包含悬浮窗的显示、隐藏、拖拽、单击等事件
     */
    private VoiceWinManager floatViewManager;

    private VoiceFloatingView mVoiceFloatingView;

    private ClickListener mClickListener;

    @Override
    public void onCreate() {
        super.onCreate();
        floatViewManager = VoiceWinManager.getInstance();
        EventManager.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The listener is created once and reused, so repeated start commands reattach the same
        // instance.
        if (mClickListener == null) mClickListener = new ClickListener();
        floatViewManager.setListener(mClickListener);
        floatViewManager.showLiveWindow();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service runs only through start commands.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(VoiceFloatShowEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(VoiceFloatCreateEvent event) {
        boolean isCreate = event.isCreate;
    }

    @Override
    public void onDestroy() {
        if (floatViewManager != null) {
            floatViewManager.hide();
            // Cleared so a click arriving after destruction skips hide.
            floatViewManager = null;
        }
        EventManager.unregister(this);
        super.onDestroy();
    }

    public class ClickListener implements VoiceWinManager.onViewClickListener {

        @Override
        public void onClick(View v) {
            if (floatViewManager != null) {
                floatViewManager.hide();
            }
            Intent audioIntent = new Intent(Utils.getContext(), VoiceActivity.class);
            // Required because the activity is started from a Service context, which has no task
            // of its own.
            audioIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(audioIntent);
        }
    }
}

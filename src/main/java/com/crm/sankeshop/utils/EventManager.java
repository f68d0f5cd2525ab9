package com.crm.sankeshop.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Thin wrapper over the default EventBus, the same bus the base classes register with.
 */
public class EventManager {

    public static void post(Object event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Registers once; a second call for a subscriber that is already registered does nothing.
     */
    public static void register(Object subscriber) {
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}

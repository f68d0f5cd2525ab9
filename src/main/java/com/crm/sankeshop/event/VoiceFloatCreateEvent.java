/*
 * Carries a single boolean, isCreate, taken from the constructor argument.
 */
package com.crm.sankeshop.event;

//延迟创建语音通话悬浮球, 是否延迟判断事件
public class VoiceFloatCreateEvent {

    public boolean isCreate;

    public VoiceFloatCreateEvent(boolean isCreate) {
        this.isCreate = isCreate;
    }
}

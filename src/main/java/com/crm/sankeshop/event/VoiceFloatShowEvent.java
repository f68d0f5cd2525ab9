/*
 * Carries a single boolean, isVisible, taken from the constructor argument.
 */
package com.crm.sankeshop.event;

//显示或隐藏语音通话悬浮球
public class VoiceFloatShowEvent {

    public boolean isVisible;

    public VoiceFloatShowEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}

// Stand-in for the Easemob helpdesk SDK's AgentInfo (SDK not served by the registry).
package com.hyphenate.helpdesk.model;

/**
 * The service agent who sent a message.
 */
public class AgentInfo {

    private final String nickname;

    public AgentInfo(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}

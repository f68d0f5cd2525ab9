// Stand-in for the Easemob helpdesk SDK's MessageHelper (SDK not served by the registry).
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;

/**
 * Reads helpdesk details out of a message.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    /**
     * The agent who sent the message, or null when it carries no agent details (messages here carry
     * none).
     */
    public static AgentInfo getAgentInfo(Message message) {
        return null;
    }
}

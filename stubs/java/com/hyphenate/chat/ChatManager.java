// Stand-in for the Easemob helpdesk SDK's ChatManager (SDK not served by the registry).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversations by service number. With no chat server there are no messages; a conversation is
 * created empty on first use.
 */
public class ChatManager {

    private final Map<String, Conversation> conversations = new HashMap<>();

    ChatManager() {
    }

    public synchronized Conversation getConversation(String id) {
        Conversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new Conversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** True for messages that should not alert the user; none are silent here. */
    public boolean isSilentMessage(Message message) {
        return false;
    }
}

// Stand-in for the Easemob helpdesk SDK's Conversation (SDK not served by the registry).
package com.hyphenate.chat;

/**
 * A conversation with one service number.
 */
public class Conversation {

    private final String id;
    private OfficialAccount officialAccount;

    public Conversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    /** The service account behind the conversation, or null when none is known. */
    public OfficialAccount officialAccount() {
        return officialAccount;
    }
}

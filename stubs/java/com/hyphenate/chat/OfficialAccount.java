// Stand-in for the Easemob helpdesk SDK's OfficialAccount (SDK not served by the registry).
package com.hyphenate.chat;

/**
 * The service account a conversation is held with.
 */
public class OfficialAccount {

    private final String name;

    public OfficialAccount(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

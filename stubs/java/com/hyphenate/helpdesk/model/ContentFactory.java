// Stand-in for the Easemob helpdesk SDK's ContentFactory (SDK not served by the registry).
package com.hyphenate.helpdesk.model;

/**
 * Creates the extra contents a chat can carry.
 */
public final class ContentFactory {

    private ContentFactory() {
    }

    /** Routes the chat to the agent with this name. */
    public static AgentIdentityInfo createAgentIdentityInfo(String agentName) {
        return new AgentIdentityInfo(agentName);
    }
}

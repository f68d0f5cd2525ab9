// Stand-in for the AgentWeb library's IEventHandler (library not served by the registry).
package com.just.agentweb;

/**
 * Back handling of an AgentWeb page.
 */
public interface IEventHandler {

    /** Goes back one page in the web history; false when there is no history to go back to. */
    boolean back();
}

// Stand-in for the AgentWeb library's WebLifeCycle (library not served by the registry).
package com.just.agentweb;

/**
 * Forwards the screen's lifecycle to the web view.
 */
public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}

// Stand-in for the AgentWeb library's WebCreator (library not served by the registry).
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Gives access to the views an AgentWeb created.
 */
public interface WebCreator {

    WebView getWebView();

    /** The frame that holds the web view and the progress indicator. */
    FrameLayout getWebParentLayout();
}

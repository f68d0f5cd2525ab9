// Stand-in for the AgentWeb library's WebChromeClient (library not served by the registry).
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A platform WebChromeClient that also drives the AgentWeb progress indicator, when there is one.
 * Subclasses that override {@link #onProgressChanged} keep the indicator moving by calling super.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    private ProgressBar indicator;

    void setIndicator(ProgressBar indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}

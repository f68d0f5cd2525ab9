// Stand-in for the Easemob helpdesk SDK's Callback (SDK not served by the registry).
package com.hyphenate.helpdesk.callback;

/**
 * Result of an asynchronous helpdesk call.
 */
public interface Callback {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

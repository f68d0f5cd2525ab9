// Stand-in for the Easemob helpdesk SDK's ChatClient (SDK not served by the registry). The chat
// service is not rebuilt: no one is ever signed in, and sign-in and registration report an error.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

/**
 * Entry point of the helpdesk chat.
 */
public final class ChatClient {

    /** Error code reported when the chat server can't be reached. */
    public static final int ERROR_NO_SERVICE = 2;

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Nothing to connect to here; always true so start-up goes on. */
    public boolean init(Context context, Options options) {
        return true;
    }

    /** Never signed in, since there is no chat server. */
    public boolean isLoggedInBefore() {
        return false;
    }

    public void login(String userName, String password, Callback callback) {
        if (callback != null) {
            callback.onError(ERROR_NO_SERVICE, "chat service not available");
        }
    }

    public void register(String userName, String password, Callback callback) {
        if (callback != null) {
            callback.onError(ERROR_NO_SERVICE, "chat service not available");
        }
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    /**
     * The app key and tenant of the helpdesk account.
     */
    public static class Options {
        private String appkey;
        private String tenantId;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public String getAppkey() {
            return appkey;
        }

        public String getTenantId() {
            return tenantId;
        }
    }
}

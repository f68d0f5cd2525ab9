// Stand-in for the Douyin open SDK's Authorization models (SDK not served by the registry).
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * Sign-in with a Douyin account.
 */
public final class Authorization {

    public static final int TYPE_REQUEST = 1;
    public static final int TYPE_RESPONSE = 2;

    private Authorization() {
    }

    /**
     * Asks the Douyin app for an authorization code.
     */
    public static class Request extends BaseReq {
        /** Comma-separated permissions asked for, e.g. "user_info". */
        public String scope;

        @Override
        public int getType() {
            return TYPE_REQUEST;
        }
    }

    /**
     * The Douyin app's answer; on success it carries the authorization code.
     */
    public static class Response extends BaseResp {
        public String authCode;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE_RESPONSE;
        }
    }
}

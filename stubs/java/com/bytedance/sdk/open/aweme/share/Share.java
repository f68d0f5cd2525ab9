// Stand-in for the Douyin open SDK's Share models (SDK not served by the registry).
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * Sharing to Douyin.
 */
public final class Share {

    public static final int TYPE_RESPONSE = 4;

    private Share() {
    }

    /**
     * The Douyin app's answer to a share.
     */
    public static class Response extends BaseResp {
        @Override
        public int getType() {
            return TYPE_RESPONSE;
        }
    }
}

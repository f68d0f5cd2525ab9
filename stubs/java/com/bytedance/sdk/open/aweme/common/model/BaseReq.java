// Stand-in for the Douyin open SDK's BaseReq (SDK not served by the registry).
package com.bytedance.sdk.open.aweme.common.model;

/**
 * A request the app sends to the Douyin app.
 */
public abstract class BaseReq {

    /** Free text the app gets back unchanged in the response. */
    public String state;

    /** The request kind: 1 authorization, 3 share. */
    public abstract int getType();
}

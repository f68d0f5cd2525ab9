// Stand-in for the Douyin open SDK's BaseResp (SDK not served by the registry).
package com.bytedance.sdk.open.aweme.common.model;

/**
 * A response the Douyin app sends back.
 */
public abstract class BaseResp {

    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = -2;

    public int errorCode = ERR_OK;
    public String errorMsg;
    public String state;

    /** The response kind: 2 authorization, 4 share. */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == ERR_OK;
    }

    public boolean isCancel() {
        return errorCode == ERR_CANCEL;
    }
}

// Stand-in for the Douyin open SDK's DouYinOpenConfig (SDK not served by the registry).
package com.bytedance.sdk.open.douyin;

/**
 * The app's client key on the Douyin open platform.
 */
public class DouYinOpenConfig {

    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}

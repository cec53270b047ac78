/*
 * Wraps the ad SDK's static entry points: init starts the SDK at most once, guarded by a static
 * flag, with the app id from Constants, and get returns its ad manager.
 */
package com.hx.poxiao.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hx.poxiao.Constants;

public class TTAdManagerHolder {
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(Constants.APPID).build());
            sInit = true;
        }
    }
}

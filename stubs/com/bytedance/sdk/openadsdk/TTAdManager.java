// Stand-in for the ad SDK, not the real one.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    void requestPermissionIfNecessary(Context context);
    TTAdNative createAdNative(Context context);
    String getSDKVersion();
}

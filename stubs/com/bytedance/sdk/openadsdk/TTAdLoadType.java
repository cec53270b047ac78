// Stand-in for the ad SDK, not the real one.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { LOAD }

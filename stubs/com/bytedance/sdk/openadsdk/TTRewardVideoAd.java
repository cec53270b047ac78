// Stand-in for the ad SDK, not the real one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * The real interface declares more methods than these two.
 */
public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean verify, int amount, String name, int code, String message);
        void onSkippedVideo();
    }
}

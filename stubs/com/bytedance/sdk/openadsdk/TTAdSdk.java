// Stand-in for the ad SDK, not the real one: it answers on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TTAdSdk implements TTAdManager, TTAdNative {
    public static final List<String> codeIds = new ArrayList<>();
    public static final List<Ad> ads = new ArrayList<>();
    public static RewardVideoAdListener lastListener;

    public static void init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "init appId " + config.appId);
    }

    public static TTAdManager getAdManager() { return new TTAdSdk(); }

    static void later(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }

    @Override
    public void requestPermissionIfNecessary(Context context) {
        String phone = "android.permission.READ_PHONE_STATE";
        if (context.checkSelfPermission(phone) != PackageManager.PERMISSION_GRANTED) {
            ((Activity) context).requestPermissions(new String[]{phone}, 1);
        }
    }

    @Override
    public TTAdNative createAdNative(Context context) { return this; }

    @Override
    public String getSDKVersion() { return "stand-in 1.0"; }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        codeIds.add(adSlot.codeId);
        lastListener = listener;
        if (adSlot.codeId.isEmpty()) {
            later(() -> listener.onError(40004, "empty code id"));
            return;
        }
        // The real SDK fetches an ad; this stub makes one at once and posts both callbacks to the
        // main looper.
        Ad ad = new Ad();
        ads.add(ad);
        later(() -> listener.onRewardVideoAdLoad(ad));
        later(() -> listener.onRewardVideoCached(ad));
    }

    public static class Ad implements TTRewardVideoAd {
        public RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

        @Override
        public void showRewardVideoAd(Activity activity) {
            // The real SDK plays a video; this fires show, complete, reward and close in one
            // posted task.
            later(() -> {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "reward", 0, "");
                listener.onAdClose();
            });
        }
    }
}

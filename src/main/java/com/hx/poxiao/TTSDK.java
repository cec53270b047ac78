/*
 * Loads and shows rewarded video ads through the ad SDK, and tells the game's JavaScript when a
 * reward is due. init stores the activity, builds the ad loader and requests the first ad. The
 * load listener keeps the returned ad and marks it ready once it is cached. playVideoAd shows the
 * ad on the UI thread only when both are set, then drops it. On close after a full play, the
 * JavaScript callback runs and the next ad is requested; init must run before playVideoAd, which
 * relies on the static state it sets.
 */
package com.hx.poxiao;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hx.poxiao.config.TTAdManagerHolder;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/*
 * 头条sdk
 */

public class TTSDK extends SDKClass {
    private static final String TAG = "TTSDK";
    private static TTRewardVideoAd mttRewardVideoAd;
    private static AppActivity app;
    private static TTAdNative mTTAdNative;
    /**
     * True only after the current ad has been cached; playVideoAd needs this as well as a stored
     * ad.
     */
    private static boolean mIsLoaded;
    /**
     * Set when the shown video plays to the end, then read and cleared on close; a skipped video
     * leaves it false, so no reward is sent.
     */
    private boolean mIsComplete = false;
    public static final int REQUEST_READ_PHONE_STATE = 1;


    @Override
    public void init(Context applicationContext) {
        super.init(applicationContext);

        Log.i(TAG, "---------初始化函数----------");

        // The context must be an AppActivity, since the static playVideoAd uses it for both the UI
        // and GL threads.
        app = (AppActivity) getContext();

        // 初始化
        TTAdManagerHolder.init(getContext());
        TTAdManager m = TTAdManagerHolder.get();
        m.requestPermissionIfNecessary(getContext());
        mTTAdNative = m.createAdNative(getContext());

        Log.i(TAG, "getSDKVersion : " + m.getSDKVersion());

        // Requests the first ad right away so one can be cached before the game asks to play.
        loadAdRewardVideoAd(Constants.RewardVideoADPosID);
    }

    // 加载激励视频广告
    private void loadAdRewardVideoAd(final String codeId) {
        Log.i(TAG, "加载激励视频广告");
        AdSlot adSlot = new AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.LOAD)
                .setCodeId(codeId)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
    }

    private TTAdNative.RewardVideoAdListener rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {

        // 失败
        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "激励视频广告请求失败 onError: " + code + ", " + message);
            // Only this error code retries with the same slot ID; other codes just log, so no new
            // load is requested from here.
            if (code == 20001) {
                Log.i(TAG, "再次加载激励视频广告");
                loadAdRewardVideoAd(Constants.RewardVideoADPosID);
            }
        }
        // 成功
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            Log.i(TAG, "视频广告的素材加载完毕");
            // Clears readiness so the new ad is not playable until one of the cached callbacks
            // fires.
            mIsLoaded = false;
            mttRewardVideoAd = ttRewardVideoAd;
            mttRewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
        }

        @Override
        @Deprecated
        public void onRewardVideoCached() {
            mIsLoaded = true;
            Log.i(TAG, "视频资源缓存到本地111");
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            Log.i(TAG, "视频资源缓存到本地222");
            mIsLoaded = true;
        }
    };

    // 播放激励视频
    public static void playVideoAd() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttRewardVideoAd != null && mIsLoaded) {
                    mttRewardVideoAd.showRewardVideoAd(app);
                    // Dropping the reference stops the same ad from being shown twice; the next
                    // one comes from the load started in onAdClose.
                    mttRewardVideoAd = null;
                } else {
                    Log.i(TAG, "请先加载激励视频广告");
                }
            }
        });
    }

    // 接口回调
    private TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "激励视频展示 onAdShow");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "激励视频点击 onAdVideoBarClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "激励视频关闭 onAdClose");
            if (mIsComplete) {  // 播放完成
                // The JavaScript bridge is called on the GL thread, where the Cocos JavaScript
                // engine runs.
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "激励视频关闭 --------下发奖励--------");
                        Cocos2dxJavascriptJavaBridge.evalString("window.videoAdCallback(\"Javascript Java bridge!\")");
                    }
                });
            }
            mIsComplete = false;
            // Preloads the next ad after every close, whether or not a reward was given.
            loadAdRewardVideoAd(Constants.RewardVideoADPosID);
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "激励视频播放完成 onVideoComplete");
            mIsComplete = true;
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "激励视频出错 onVideoError");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            // Only logs; the reward above depends on onVideoComplete, not on this verification.
            Log.e(TAG, "视频播放完成后，奖励验证回调 onRewardVerify verify:" + rewardVerify + " amount:" + rewardAmount
                    + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
        }

        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "激励视频跳过 onSkippedVideo");
        }
    };
}

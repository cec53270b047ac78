/*
 * Robolectric tests that run TTSDK against the stub ad SDK and Cocos bridge, reading load requests
 * from codeIds, ads and lastListener and rewards from evaluated scripts; as the stubs answer on
 * the main looper, reward checks idle it first.
 */
package com.hx.poxiao;

import static com.bytedance.sdk.openadsdk.TTAdSdk.ads;
import static com.bytedance.sdk.openadsdk.TTAdSdk.codeIds;
import static com.bytedance.sdk.openadsdk.TTAdSdk.lastListener;
import static org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evaluated;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTSDKTest {
    private static final List<String> REWARD = List.of("window.videoAdCallback(\"Javascript Java bridge!\")");
    private AppActivity app;

    @Before
    public void start() {
        // These lists are static, so they are cleared before each activity starts or entries would
        // carry over between tests.
        codeIds.clear();
        ads.clear();
        evaluated.clear();
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAsksPermissionAndPreloadsAnAdThatPlays() {
        assertEquals("android.permission.READ_PHONE_STATE", shadowOf(app).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(List.of(Constants.RewardVideoADPosID), codeIds);
        TTSDK.playVideoAd();
        idle();
        assertEquals(REWARD, evaluated);
    }

    @Test
    public void onlyError20001LoadsOnceMore() {
        // Setup's load gave one code id; this retry adds a second, and error 40000 adds none.
        lastListener.onError(20001, "retry");
        assertEquals(2, codeIds.size());
        lastListener.onError(40000, "no ad");
        assertEquals(2, codeIds.size());
    }

    @Test
    public void playShowsOnlyALoadedAndCachedAdAndOnlyOnce() {
        // Three plays around a repeated load callback must give exactly one reward script.
        TTSDK.playVideoAd();
        TTSDK.playVideoAd();
        lastListener.onRewardVideoAdLoad(ads.get(0));
        TTSDK.playVideoAd();
        idle();
        assertEquals(REWARD, evaluated);
    }

    @Test
    public void onlyACompletedVideoIsRewardedAndEveryCloseLoadsTheNext() {
        // Events go straight to setup's ad: complete then close rewards, skip then close does not,
        // and each close loads again, so three code ids.
        var ad = ads.get(0).listener;
        ad.onVideoComplete();
        ad.onAdClose();
        ad.onSkippedVideo();
        ad.onAdClose();
        idle();
        assertEquals(REWARD, evaluated);
        assertEquals(3, codeIds.size());
    }
}

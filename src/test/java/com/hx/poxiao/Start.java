package com.hx.poxiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: launches the app, plays one ad as JavaScript would, prints the log.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        // Sends log output to the console so the run can be read.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        TTSDK.playVideoAd();
        // Ad and script callbacks are posted to the main looper and run only here.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Holds the app ID and the reward video ad position ID used for loading ads.
 */
package com.hx.poxiao;

/**
 * 常量
 */
public class Constants {
    public static final String APPID = "YOUR_APP_ID";
    public static final String RewardVideoADPosID = "YOUR_REWARD_VIDEO_AD_POS_ID";

}

/*
 * Stand-in for the XY channel SDK (sign-in, billing and the channel's server are not rebuilt
 * here): the channel's settings.
 */
package com.xy.mid_common.config;

public class ChannelConfig {
    public static String appChannel;
    public static String cAppId;
    public static String cAppKey;
    public static String cAppSecret;
    public static String cAppPublKey;
    public static String xyChannelId;
    public static String productUnit;
    public static boolean huawei_fenbao;
    public static boolean isHWNewGame;
    public static String game_channel;
    public static boolean isYYBNewKey;
    public static int exchangeRate;
    public static int screenOrientation;
}

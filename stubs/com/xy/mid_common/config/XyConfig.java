/*
 * Stand-in for the XY channel SDK (sign-in, billing and the channel's server are not rebuilt
 * here): the game's settings. is_login and is_pay are the server's
 * switches: "1" allows, "0" forbids.
 */
package com.xy.mid_common.config;

public class XyConfig {
    public static String gameId;
    public static String fgameId;
    public static String gameFlag;
    public static boolean isInit;
    public static boolean isFaInit;
    public static String payPackageName;
    public static String is_login = "1";
    public static String is_pay = "1";
}

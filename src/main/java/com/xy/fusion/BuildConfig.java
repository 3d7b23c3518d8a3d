package com.xy.fusion;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.eltelio.zjjh.aligames";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "再见江湖_ucUc";
    public static final int VERSION_CODE = 25;
    public static final String VERSION_NAME = "2.25.25";
    public static final String FLAVOR_channel = "uc";
    public static final String game_channel = "2000005231023000000";

    public static final int exchangeRate = 10;

    public static final boolean fenbao = false;
    public static final boolean isHWNewGame = true;
    public static final boolean isYYBNewKey = true;

    public static final String gameId = "1424";
    public static final String channelId = "12213300";
    public static final String cAppKey = "";
    public static final String payPackageName = "com.eltelio.zjjh.aligames";

    public static final String FLAVOR_app = "再见江湖_uc";
    public static final String cAppId = "3037353";
    public static final String appChannel = "uc";

    public static final String merchantName = "";
    public static final String cAppSecret = "";
    public static final String cAppPublKey = "";

    public static final String channelFlag = "xy";
    public static final String gameFlag = "zjjh";
    public static final boolean isInit = true;
    public static final boolean isFaInit = false;
    public static final boolean isExit = true;
    public static final String product_unit = "元";
    public static final boolean isXYPlat = true;
    public static final String game_opName = "xy3";
    public static final String game_pid = "5";
}

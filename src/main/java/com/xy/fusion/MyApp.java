/*
 * Copies the build constants into the static XyConfig and ChannelConfig fields when the
 * application process starts, then calls Soul.litBonfire and XYSdk.initApplication. Because the
 * copies come first, both calls and every later XYSdk use, including MainActivity's yyb check on
 * ChannelConfig.appChannel, see the populated values. Context attachment and configuration changes
 * are also forwarded to XYSdk.
 */
package com.xy.fusion;

import android.content.Context;
import android.content.res.Configuration;

import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.ui.CommonApplication;
import com.ys.soul.Soul;

public class MyApp extends CommonApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        XyConfig.gameId = BuildConfig.gameId;
        // fgameId is the only XyConfig value set here from a literal instead of from BuildConfig.
        XyConfig.fgameId = "1221";
        XyConfig.gameFlag = BuildConfig.gameFlag;
        XyConfig.isInit = BuildConfig.isInit;
        XyConfig.isFaInit = BuildConfig.isFaInit;
        XyConfig.payPackageName = BuildConfig.payPackageName;

        ChannelConfig.appChannel = BuildConfig.appChannel;
        ChannelConfig.cAppId = BuildConfig.cAppId;
        ChannelConfig.cAppKey = BuildConfig.cAppKey;
        ChannelConfig.cAppSecret = BuildConfig.cAppSecret;
        ChannelConfig.cAppPublKey = BuildConfig.cAppPublKey;
        ChannelConfig.xyChannelId = BuildConfig.channelId;
        ChannelConfig.productUnit = BuildConfig.product_unit;
        ChannelConfig.huawei_fenbao = BuildConfig.fenbao;
        ChannelConfig.isHWNewGame = BuildConfig.isHWNewGame;
        ChannelConfig.game_channel = BuildConfig.game_channel;
        ChannelConfig.isYYBNewKey = BuildConfig.isYYBNewKey;
        ChannelConfig.exchangeRate = BuildConfig.exchangeRate;
        ChannelConfig.screenOrientation = 0;
        Soul.litBonfire(this, false);
        XYSdk.getInstance().initApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls attachBaseContext before onCreate, so XYSdk receives the base context
        // before any XyConfig or ChannelConfig field is set.
        XYSdk.getInstance().attachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }
}

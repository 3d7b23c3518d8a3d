/*
 * Plain holder for three game version strings, each a private field with a getter and setter and
 * no checks, so each reads null until it is set.
 */
package com.zenmelin.sdk.base.bean;

public class LTGameInfo {
    private String gameVersion;
    private String gameResVersion;
    /**
     * Kept as a String, like the text that LTSDKUtils.getAppVersionCode returns, not as an int.
     */
    private String gameVersionCode;

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getGameResVersion() {
        return gameResVersion;
    }

    public void setGameResVersion(String gameResVersion) {
        this.gameResVersion = gameResVersion;
    }

    public String getGameVersionCode() {
        return gameVersionCode;
    }

    public void setGameVersionCode(String gameVersionCode) {
        this.gameVersionCode = gameVersionCode;
    }
}

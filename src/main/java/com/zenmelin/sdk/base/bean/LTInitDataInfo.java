/*
 * Mutable holder with a getter and setter for each field and no validation. Every field starts
 * null, so readers must treat an unset value as null rather than as empty.
 */
package com.zenmelin.sdk.base.bean;

/**
 * Session data: the session id, the saved ZenmeLin id and the URLs taken from the local config.
 */
public class LTInitDataInfo {
    private String sessionId;
    private String zenmelinId;
    /**
     * LTInitDataLocalInfo also has a statisticsUrl field; the two are separate fields, so setting
     * one never changes the other.
     */
    private String statisticsUrl;
    private String userCentreUrl;
    private String userCoreUrl;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getZenmelinId() {
        return zenmelinId;
    }

    public void setZenmelinId(String zenmelinId) {
        this.zenmelinId = zenmelinId;
    }

    public String getStatisticsUrl() {
        return statisticsUrl;
    }

    public void setStatisticsUrl(String statisticsUrl) {
        this.statisticsUrl = statisticsUrl;
    }

    public String getUserCentreUrl() {
        return userCentreUrl;
    }

    public void setUserCentreUrl(String userCentreUrl) {
        this.userCentreUrl = userCentreUrl;
    }

    public String getUserCoreUrl() {
        return userCoreUrl;
    }

    public void setUserCoreUrl(String userCoreUrl) {
        this.userCoreUrl = userCoreUrl;
    }
}

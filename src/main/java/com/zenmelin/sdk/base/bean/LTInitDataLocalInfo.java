/*
 * Mutable holder for settings parsed from a config file; it does no parsing itself, and whoever
 * reads the file fills it through the setters. Fields start null, or 0 for promptNotiDelayed,
 * until they are set.
 */
package com.zenmelin.sdk.base.bean;

/**
 * The SDK's settings as read from assets/ltgame.cfg.
 */
public class LTInitDataLocalInfo {
    /**
     * The getter hands out this array itself, so changing an element through it changes the stored
     * settings.
     */
    private String[] initUrl;
    private String serviceId;
    private String channelId;
    /**
     * channelName, gscUrl, promptNotistyle and initBillingUrl have setters but no getters, so
     * nothing outside this class can read them back.
     */
    private String channelName;
    private String deviceGroupId;
    private String localeId;
    private String statisticsUrl;
    private String gscUrl;
    private String opid;
    private String promptNotistyle;
    /**
     * A primitive long, so unlike the String fields it reads 0, not null, when the config never
     * set it.
     */
    private long promptNotiDelayed;
    private String prePrivacyUrl;
    private String initBillingUrl;

    public String[] getInitUrl() {
        return initUrl;
    }

    public void setInitUrl(String[] initUrl) {
        // Stores the caller's array without copying it, so later changes the caller makes show
        // through here.
        this.initUrl = initUrl;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDeviceGroupId() {
        return deviceGroupId;
    }

    public void setDeviceGroupId(String deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
    }

    public String getLocaleId() {
        return localeId;
    }

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

    public String getStatisticsUrl() {
        return statisticsUrl;
    }

    public void setStatisticsUrl(String statisticsUrl) {
        this.statisticsUrl = statisticsUrl;
    }

    public void setGscUrl(String gscUrl) {
        this.gscUrl = gscUrl;
    }

    public String getOpid() {
        return opid;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public void setPromptNotistyle(String promptNotistyle) {
        this.promptNotistyle = promptNotistyle;
    }

    public long getPromptNotiDelayed() {
        return promptNotiDelayed;
    }

    public void setPromptNotiDelayed(long promptNotiDelayed) {
        this.promptNotiDelayed = promptNotiDelayed;
    }

    public String getPrePrivacyUrl() {
        return prePrivacyUrl;
    }

    public void setPrePrivacyUrl(String prePrivacyUrl) {
        this.prePrivacyUrl = prePrivacyUrl;
    }

    public void setInitBillingUrl(String initBillingUrl) {
        this.initBillingUrl = initBillingUrl;
    }
}

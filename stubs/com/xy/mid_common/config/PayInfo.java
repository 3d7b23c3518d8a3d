/*
 * Stand-in for the XY channel SDK (sign-in, billing and the channel's server are not rebuilt
 * here): an order, as the stand-in writes it to the log.
 */
package com.xy.mid_common.config;

public class PayInfo {
    public String money;
    public String productId;
    public String productName;
    public String gameUid;
    public String orderId;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String callbackUrl;
    public String purchaseType;
    public String extra1;
    public String extra2;

    @Override
    public String toString() {
        return "money=" + money + ", productId=" + productId + ", productName=" + productName
                + ", gameUid=" + gameUid + ", orderId=" + orderId + ", serverId=" + serverId
                + ", serverName=" + serverName + ", roleId=" + roleId + ", roleName=" + roleName
                + ", roleLevel=" + roleLevel + ", callbackUrl=" + callbackUrl
                + ", purchaseType=" + purchaseType + ", extra1=" + extra1 + ", extra2=" + extra2;
    }
}

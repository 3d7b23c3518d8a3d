/*
 * Stand-in for the XY channel SDK (sign-in, billing and the channel's server are not rebuilt
 * here): a role report, as the stand-in writes it to the log.
 */
package com.xy.mid_common.config;

import org.json.JSONObject;

public class RoleInfo {
    public String uid;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String level;
    public String createRoleTime;
    public int roleSum;
    public String ext1;
    public int itemType;
    public String itemId;
    public String type;
    public JSONObject paramsObj;

    @Override
    public String toString() {
        return "uid=" + uid + ", serverId=" + serverId + ", serverName=" + serverName
                + ", roleId=" + roleId + ", roleName=" + roleName + ", level=" + level
                + ", createRoleTime=" + createRoleTime + ", roleSum=" + roleSum + ", ext1=" + ext1
                + ", itemType=" + itemType + ", itemId=" + itemId + ", type=" + type
                + ", paramsObj=" + paramsObj;
    }
}

/*
 * Stand-in for the XY channel SDK (sign-in, billing and the channel's server are not rebuilt
 * here): the account that a login answers with.
 */
package com.xy.mid_common.bean;

public class XYUserInfo {
    public String id;
    public String qduid;
    public String token;
    public String nickName;
}

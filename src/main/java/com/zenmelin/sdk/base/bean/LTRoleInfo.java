package com.zenmelin.sdk.base.bean;

/**
 * The player's current role.
 */
public class LTRoleInfo {
}

/*
 * Holds one shared callback-name string, so callers do not repeat the literal.
 */
package com.eltelio.rjsdk;

public class PlatformCallbackDefine
{
    public static final String GET_NOTCH_INFO = "OnGetNotchInfoFinish";
}

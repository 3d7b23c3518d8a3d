/*
 * Holds two shared JSON key-name strings for callers to use.
 */
package com.eltelio.rjsdk;

public class PlatformJsonDefine {
    public static final String NOTCH = "Notch";
    public static final String NOTCH_HEIGHT = "NotchHeight";
}

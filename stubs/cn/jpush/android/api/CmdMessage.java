/*
 * Stand-in for the JPush client SDK for Android (not served by any registry): a command result, with the
 * values that a receiver reads.
 */
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public Bundle extra;
}

/*
 * Stand-in for the JPush client SDK for Android (not served by any registry): a custom message, with the
 * values that a receiver reads.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}

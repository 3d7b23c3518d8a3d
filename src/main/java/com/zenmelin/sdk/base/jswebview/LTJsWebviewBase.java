package com.zenmelin.sdk.base.jswebview;

/**
 * The game's current web view.
 */
public class LTJsWebviewBase {
}

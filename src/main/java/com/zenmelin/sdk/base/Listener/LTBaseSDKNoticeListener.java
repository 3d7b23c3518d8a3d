package com.zenmelin.sdk.base.Listener;

/**
 * Receives the SDK's notices; LTBaseDataCollector only keeps it.
 */
public interface LTBaseSDKNoticeListener {
}

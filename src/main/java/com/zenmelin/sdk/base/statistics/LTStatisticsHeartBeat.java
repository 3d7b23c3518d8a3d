package com.zenmelin.sdk.base.statistics;

/**
 * The statistics heart-beat manager that LTBaseDataCollector creates on first use.
 */
public class LTStatisticsHeartBeat {
}

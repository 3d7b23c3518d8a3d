package com.zenmelin.sdk.base.bean;

/**
 * A purchasable item, keyed by its SKU in LTBaseDataCollector's props map.
 */
public class LTPropInfo {
}

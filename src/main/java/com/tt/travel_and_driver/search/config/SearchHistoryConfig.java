/*
 * Shared-preference key and size cap for the stored search-address history.
 */
package com.tt.travel_and_driver.search.config;

/**
 *
 * 搜索历史记录
 */
public interface SearchHistoryConfig {
    String HISTORY_KEY = "searchAdreeeHistoryKey";
    // 历史记录最大值
    int MAX_HISTORY_SIZE = 10;
}

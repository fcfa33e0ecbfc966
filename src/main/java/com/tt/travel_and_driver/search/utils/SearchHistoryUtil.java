/*
 * Keeps a most-recent-first list of searched addresses, stored as JSON under HISTORY_KEY through
 * TravelSpUtils. The constructor loads the stored list into the history field. add and remove edit
 * that field and then rewrite the whole list to storage, while getHistory rereads storage.
 */
package com.tt.travel_and_driver.search.utils;

import static com.tt.travel_and_driver.search.config.SearchHistoryConfig.HISTORY_KEY;
import static com.tt.travel_and_driver.search.config.SearchHistoryConfig.MAX_HISTORY_SIZE;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import java.util.LinkedList;
import java.util.List;

public class SearchHistoryUtil {
    public List<AddressBean> history;

    public SearchHistoryUtil() {
        history = loadHistory();
    }

    public final List<AddressBean> loadHistory() {
        String history = TravelSpUtils.getString(HISTORY_KEY);
        if (!StringUtils.isEmpty(history)) {
            Gson gson = new Gson();
            // The TypeToken carries the generic type so Gson builds AddressBean elements. With
            // nothing stored, the result is null, not an empty list.
            return gson.fromJson(history, new TypeToken<List<AddressBean>>() {
            }.getType());
        }
        return null;
    }

    public void add(AddressBean addressBean) {
        // 相同地址去重
        if (CollectionUtils.isNotEmpty(history)) {
            int repeatPosition = -1;
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getAddress().equals(addressBean.getAddress())) {
                    repeatPosition = i;
                    break;
                }
            }
            if (-1 != repeatPosition) {
                history.remove(repeatPosition);
            }
        } else {
            history = new LinkedList<>();
        }

        //添加到历史记录顶部
        history.add(0, addressBean);

        //删除过多的历史记录
        if (history.size() > MAX_HISTORY_SIZE) {
            // One add grows the list by at most one, so dropping the last entry is enough: 10
            // entries plus a new address gives 11, trimmed to 10. Re-adding an existing address
            // gives 10, with no trim.
            history.remove(history.size() - 1);
        }
        saveHistory();
    }

    /**
     * 移除历史记录
     *
     * @param addressBean
     */
    public void remove(AddressBean addressBean) {
        if (CollectionUtils.isNotEmpty(history)) {
            int repeatPosition = -1;
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getAddress().equals(addressBean.getAddress())) {
                    repeatPosition = i;
                    break;
                }
            }
            if (-1 != repeatPosition) {
                history.remove(repeatPosition);
            }
        }
        saveHistory();
    }

    public final void saveHistory() {
        Gson gson = new Gson();
        String historyStr = gson.toJson(history);
        TravelSpUtils.put(HISTORY_KEY, historyStr);
    }

    public List<AddressBean> getHistory() {
        return loadHistory();
    }
}

/*
 * Shows a list built from three hard-coded strings through BuyItemCardAdapter, and pops a long
 * toast with whatever string the adapter reports for a chosen item. The list and adapter are set
 * up while handling the intent. initData only adds the back button and the title.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.callback.SingleResultCallBack;
import com.tt.travel_and_driver.databinding.ActivityBuyItemCardBinding;
import com.tt.travel_and_driver.member.wallet.adapter.BuyItemCardAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 购买道具卡界面
 */

public class BuyItemCardActivity extends BaseNetPresenterActivity<ActivityBuyItemCardBinding> {
    //初始化实例
    @Override
    public ActivityBuyItemCardBinding createBinding() {
        return ActivityBuyItemCardBinding.inflate(getLayoutInflater());
    }

    //获取intent
    @Override
    public void handleIntent(Intent intent) {
        //初始化数据
        List<String> strings = Arrays.asList("1", "2", "3");
        //设置adapter
        BuyItemCardAdapter adapter = new BuyItemCardAdapter(activity,R.layout.item_buy_item_card,strings);
        //设置recyclerview
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter must be attached before a callback can fire, because the callback only
        // exists for items the adapter has bound.
        binding.recyclerView.setAdapter(adapter);
        //获取item
        adapter.setSingleResultCallBack(new SingleResultCallBack() {
            @Override
            public void singleResult(String result) {
                // Shows the string the adapter passes back, unchanged.
                ToastUtils.showLong(result);
            }
        });

    }

    //初始化数据或监听数据
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化左上角的返回按钮
        initGoBack();
        //设置标题
        setBarTitle("购买道具卡");
    }
}

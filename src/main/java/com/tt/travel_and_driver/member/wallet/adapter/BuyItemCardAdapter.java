/*
 * Binds a list of plain string items into card views, where only the item at position 0 gets
 * highlighted blue backgrounds and a visible, running countdown. The string value of each item is
 * not read while binding.
 */
package com.tt.travel_and_driver.member.wallet.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.callback.SingleResultCallBack;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.widget.countdown.CountDownListener;
import com.tt.travel_and_driver.databinding.ItemBuyItemCardBinding;

import java.util.List;

public class BuyItemCardAdapter extends CommonAdapter<String> {

    public SingleResultCallBack singleResultCallBack;

    public BuyItemCardAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        // Binds to the holder's existing view rather than inflating, so the layout passed to the
        // constructor must be the one that generates ItemBuyItemCardBinding.
        ItemBuyItemCardBinding binding = ItemBuyItemCardBinding.bind(holder.itemView);
        // Only the first card is highlighted and shows the countdown. Every other position is
        // bound with nothing set.
        if (position == 0) {
            binding.layoutCard.setBackground(context.getDrawable(R.drawable.bg_blue_ten_b3dbfb));
            binding.layoutCardContent.setBackground(context.getDrawable(R.drawable.bg_blue_ten_eef8ff));
            binding.layoutCountDown.setVisibility(View.VISIBLE);

            // init must come before start. The values are 60000 ms total and a 1000 ms step, so
            // the countdown lasts 60 seconds and ticks 60 times.
            binding.countDownView.init(60000L, 1000L);
            binding.countDownView.start();
            binding.countDownView.addCountDownListener(new CountDownListener() {
                @Override
                public void updateTime(String[] times) {

                }

                @Override
                public void onFinish() {

                }
            });
        }

    }

    public void setSingleResultCallBack(SingleResultCallBack singleResultCallBack) {
        this.singleResultCallBack = singleResultCallBack;
    }
}

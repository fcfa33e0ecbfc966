/*
 * A bottom popup with a list of trip progress entries, sized to 45% of the screen height. The
 * popup owns one list instance that the adapter reads, and setData refills that same instance in
 * place. Item-click and phone listeners are passed straight to the adapter.
 */
package com.tt.travel_and_driver.main.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and_driver.databinding.PopTripMoreBinding;
import com.tt.travel_and_driver.main.adapter.TripMoreAdapter;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

import java.util.ArrayList;
import java.util.List;

public class TripMorePop extends BaseBottomAlphaPop<PopTripMoreBinding> {
    public List<TripProgressBean> items;
    public TripMoreAdapter adapter;

    public TripMorePop(Context context) {
        super(context);
        items = new ArrayList<>();
        // The height is 45% of the screen, truncated to an int; a 2000-pixel screen gives 900
        // pixels.
        setHeight((int) (ScreenUtils.getScreenHeight()*0.45f));
        // initAdapter uses the binding and context, so it relies on the base constructor having
        // already set both, and on items existing first.
        initAdapter();
    }

    public final void initAdapter() {
        // The adapter gets the items list itself, which is why setData must change that list and
        // never replace it.
        adapter = new TripMoreAdapter(context, R.layout.item_trip_more, items);
        binding.popRvMore.setLayoutManager(new LinearLayoutManager(context));
        binding.popRvMore.setAdapter(adapter);
    }

    @Override
    public PopTripMoreBinding createBinding() {
        return PopTripMoreBinding.inflate(LayoutInflater.from(context));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemLisenter(MultiItemTypeAdapter.OnItemClickListener itemClickListener) {
        adapter.setOnItemClickListener(itemClickListener);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TripProgressBean> data){
        // Clears and refills the shared list, then redraws the whole list; passing null throws
        // before anything is redrawn, after the old items are gone.
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setLisenter(TripMoreAdapter.PhoneListener pphoneListener) {
        adapter.setPhoneListener(pphoneListener);
    }
}

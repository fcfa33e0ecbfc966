/*
 * Hosts a TripCostDetailFragment for the order named by the "id" extra, under the title 费用详情 (cost
 * details). handleIntent stores orderId and initData passes it to the fragment. The override of
 * onCreate keeps the system from restoring an older fragment.
 */
package com.tt.travel_and_driver.member.order;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityTripCostDetailBinding;
import com.tt.travel_and_driver.member.order.fragment.TripCostDetailFragment;

public class TripCostDetailActivity extends BaseNetPresenterActivity<ActivityTripCostDetailBinding> {

    public String orderId;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("费用详情");
        initGoBack();
        // A fresh fragment is built each time initData runs, so the container never shows a
        // restored copy.
        replaceFragment(new TripCostDetailFragment(orderId, true),R.id.fl_trip_fragment_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // the fragments are built again in initData; restoring them would need constructors they lack
        super.onCreate(null);
    }

    @Override
    public void handleIntent(Intent intent) {
        // Null when the intent has no "id" extra, and the fragment receives that null.
        orderId = intent.getStringExtra("id");

    }

    @Override
    public ActivityTripCostDetailBinding createBinding() {
        return ActivityTripCostDetailBinding.inflate(getLayoutInflater());
    }
}

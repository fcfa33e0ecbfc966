/*
 * Binds in-progress trips into list rows. Each row shows a booking-time label, the start and end
 * areas, the passenger avatar and, for type 31 only, a flight number. Taps on the phone icon pass
 * the order id to a listener set by the owner.
 */
package com.tt.travel_and_driver.main.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

import java.util.List;

public class TripMoreAdapter extends CommonAdapter<TripProgressBean> {
    public PhoneListener listener;

    public TripMoreAdapter(Context context, int layoutId, List<TripProgressBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, TripProgressBean tripData, int position) {
        // Hides the separator on the last row only, where position equals items.size() - 1.
        holder.setVisible(R.id.item_v_more, items.size() - 1 != position);
        String time = "";
        // Parsed with TimeUtils' default pattern and shown as "MM.dd HH:mm"; an empty planTime
        // leaves the time empty.
        if (!StringUtils.isEmpty(tripData.getPlanTime())) {
            time = TimeUtils.date2String(TimeUtils.string2Date(tripData.getPlanTime()), "MM.dd HH:mm");
        }
        String reservationBookedTime = "";
        // Only businessType 2 shows the reserved label followed by the time. Any other value shows
        // the real-time label and ignores the time.
        if (tripData.getBusinessType()==2){
            reservationBookedTime = "预约 "+time;
        }else {
            reservationBookedTime = "实时";
        }
        holder.setText(R.id.item_tv_wait_pay_time, reservationBookedTime)
                .setText(R.id.item_tv_more_start, tripData.getAreaStart())
                .setText(R.id.item_tv_more_end, tripData.getAreaEnd())
                .setImageByUrl(R.id.item_civ_more, tripData.getPassengerAvatar(), R.mipmap.def_profile)
                .setOnClickListener(R.id.item_iv_phone, view -> onPhoneClick(tripData, view));
        // Shows the flight number for type 31 rows and hides it for rows of other types.
        if ("31".equals(tripData.getType())) {
            // Both branches set visibility because rows are recycled, so a row reused after a type
            // 31 record would otherwise keep the flight number shown.
            holder.getView(R.id.stv_trip_flight_number).setVisibility(View.VISIBLE);
            holder.setText(R.id.stv_trip_flight_number, tripData.getFlightNo());
        } else {
            holder.getView(R.id.stv_trip_flight_number).setVisibility(View.GONE);
        }
    }

    /**
     * Only the order id reaches the listener, and only when a listener is set.
     */
    private void onPhoneClick(TripProgressBean data, View view) {
        if (null != listener)
            listener.call(data.getId());
    }

    public void setPhoneListener(PhoneListener listener) {
        this.listener = listener;
    }

    public interface PhoneListener {
        void call(String orderId);
    }
}

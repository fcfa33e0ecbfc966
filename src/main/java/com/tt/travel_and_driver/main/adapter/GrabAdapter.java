/*
 * Binds grab-able orders into list rows and passes taps on each row's grab button to a listener
 * set by the owner. convert formats the planned time, shortens the start and end areas to a third
 * of the screen width, shows the distance in whole kilometers and picks the price caption by type
 * code.
 */
package com.tt.travel_and_driver.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.main.bean.GrabOrderBean;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.List;

public class GrabAdapter extends CommonAdapter<GrabOrderBean> {

    /**
     * May stay null; onGrabClick checks it before each call, so taps made before setGrabListener
     * are dropped.
     */
    public GrabListener listener;

    public GrabAdapter(Context context, int layoutId, List<GrabOrderBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, GrabOrderBean grabData, int position) {
        // An empty planTime shows nothing. If parsing against "yyyy-MM-dd HH:mm:ss" or formatting
        // throws, the catch shows the placeholder text instead.
        try {
            holder.setText(R.id.item_tv_grab_time, TextUtils.isEmpty(grabData.getPlanTime()) ? "" : TimeUtils.date2String(TimeUtils.string2Date(grabData.getPlanTime(), "yyyy-MM-dd HH:mm:ss"), "MM.dd HH:mm"));
        } catch (Exception exception) {
            holder.setText(R.id.item_tv_grab_time, "预约时间");
        }
        String areaStartStr = grabData.getAreaStart();
        String areaEndStr = grabData.getAreaEnd();
        TextView startTV = (TextView) holder.getView(R.id.item_tv_trip_start);
        // The area name is cut to fit a third of the screen width in pixels before it is set.
        areaStartStr = StringUtils.ellipsizeString(startTV, areaStartStr, ScreenUtils.getScreenWidth() / 3);
        TextView endTV = (TextView) holder.getView(R.id.item_tv_trip_end);
        areaEndStr = StringUtils.ellipsizeString(endTV, areaEndStr, ScreenUtils.getScreenWidth() / 3);
        holder.setText(R.id.item_tv_grab_price, grabData.getAmountPlan())
                .setText(R.id.item_tv_trip_start, areaStartStr)
                .setText(R.id.item_tv_trip_end, areaEndStr)
                .setOnClickListener(R.id.item_stv_grab, view -> onGrabClick(grabData, view));
        // Integer division truncates, so a distance of 2500 shows "2KM". Font size 13 applies only
        // to the "KM" span.
        SpanUtils.with((TextView) holder.getView(R.id.item_tv_grab_distance)).append("" + (grabData.getDistance() / 1000L)).append("KM")
                .setFontSize(13, true)
                .create();
        holder.setText(R.id.tv_item_tv_grab_order_type,grabData.getOrderType());
        // Only type codes "31" to "34" get the fixed-price caption; every other code, null
        // included, gets the estimated-price caption.
        if ("31".equals(grabData.getType())||"32".equals(grabData.getType())||"33".equals(grabData.getType())||"34".equals(grabData.getType())){
            holder.setText(R.id.item_tv_grab_price_title,"一口价");
        }else {
            holder.setText(R.id.item_tv_grab_price_title,"预估价");
        }
    }

    /**
     * The lambda captures the row's own bean, so the listener receives the tapped record.
     */
    private void onGrabClick(GrabOrderBean data, View view) {
        if (null != listener)
            listener.grab(data);
    }

    public void setGrabListener(GrabListener listener) {
        this.listener = listener;
    }

    public interface GrabListener {
        void grab(GrabOrderBean data);
    }
}
